/*
 * A BottomNavigationView with no added behavior; @JvmOverloads yields the (Context) and (Context,
 * AttributeSet) constructors layout inflation calls.
 */
package com.selvodor.lib.theme.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.bottomnavigation.BottomNavigationView

class ThemeBottomNavigationVIew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BottomNavigationView(context, attrs)
