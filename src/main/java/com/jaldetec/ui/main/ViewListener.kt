/*
 * Click listener whose onClick is empty, so clicks do nothing.
 */
package com.jaldetec.ui.main

import android.view.View

class ViewListener : View.OnClickListener {
    /**
     * 当控件onClick时触发
     */
    override fun onClick(v: View?) {
    }
}
