/*
 * Callback for item clicks that carry the clicked view, an item and group and child positions.
 */
package com.jaldetec.ui.room.donghua

import android.view.View

interface OnRecyclerViewItemClick<T> {
    fun OnItemClick(imageView: View?, `object`: T?, positionGroup: Int, positionChild: Int)
}
