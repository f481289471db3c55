package com.selvodor.ui.rss.read

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * A WebView subclass with no overrides; every setting and client is left to the code holding it.
 */
class VisibleWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs)
