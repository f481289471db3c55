/*
 * A RecyclerView adding no behaviour, with constructors for creation from code or layout XML.
 */
package org.zaltenor.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class AutofitRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs)
