/*
 * AppCompat's SearchView under the same simple name; the BaseSearchView alias avoids the clash,
 * and nothing is overridden.
 */
package com.selvodor.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SearchView as BaseSearchView

class SearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseSearchView(context, attrs)
