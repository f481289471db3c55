/*
 * A ViewPager adding no behaviour, with the constructors that code and layout inflation call.
 */
package org.zaltenor.util.sheet

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class BottomSheetViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs)
