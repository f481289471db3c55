/*
 * Hosts a web page, loaded from the address in ComicSourceCatalogConfigStore, where the user
 * installs or removes extension comic sources through a JavaScript bridge. The page reads the
 * installed keys and asks to install or remove a key. Each key is checked against the built-in
 * catalog before ComicSourceInstallStore changes. After each change the activity sets RESULT_OK
 * and calls the page's onNativeStateChanged hook so the page can refresh. Navigation is held to
 * the exact catalog address, and the bridge is detached before the WebView is destroyed.
 */
package com.selvodor.ui.comic.source

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.jaldetec.comicsource.builtin.BuiltInComicSources
import org.json.JSONArray

/** 逐款安装或下线扩展漫源的网页控制台。 */
class ComicSourceCatalogActivity : AppCompatActivity() {

    companion object

    private lateinit var webView: WebView

    /**
     * Keys of every source in the built-in catalog; the bridge refuses any key outside this set.
     */
    private val allowedKeys: Set<String> by lazy { BuiltInComicSources.catalog().map { it.key }.toSet() }
    /**
     * Read once per activity instance, so a new address takes effect only when the activity is
     * opened again.
     */
    private val catalogUrl: String by lazy { ComicSourceCatalogConfigStore.url() }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val background = resolveThemeColor(android.R.attr.colorBackground)
        val foreground = resolveThemeColor(android.R.attr.textColorPrimary)
        val window = window
        window.setupComicSourceSystemBars(background)
        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(background)
        }
        val topInset = View(this).apply { setBackgroundColor(background) }.also(View::fitComicSourceStatusBarSpacer)
        val toolbar = Toolbar(this).apply {
            title = "选择扩展漫源"
            setTitleTextColor(foreground)
            setBackgroundColor(background)
            navigationIcon = resolveHomeAsUpIcon()
            navigationIcon?.setTint(foreground)
            setNavigationOnClickListener { finish() }
        }
        webView = WebView(this).apply {
            setBackgroundColor(background)
            settings.javaScriptEnabled = true
            // DOM storage and file and content access are disabled; JavaScript stays on because
            // the page drives the bridge.
            settings.domStorageEnabled = false
            settings.allowContentAccess = false
            settings.allowFileAccess = false
            settings.allowFileAccessFromFileURLs = false
            settings.allowUniversalAccessFromFileURLs = false
            settings.setSupportMultipleWindows(false)
            addJavascriptInterface(CatalogBridge(), "ComicSourceBridge")
            webViewClient = object : WebViewClient() {
                // Returning true cancels the load, so any navigation whose URL string differs from
                // catalogUrl is blocked, including other pages of the same site; the String
                // overload applies the same rule.
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?) =
                    request?.url?.toString() != catalogUrl

                override fun shouldOverrideUrlLoading(view: WebView?, url: String?) = url != catalogUrl
            }
            // An address without an http or https scheme or without a host shows an inline message
            // instead of loading.
            if (isValidHttpUrl(catalogUrl)) loadUrl(catalogUrl) else loadData("<html><body><p style='padding:24px'>扩展漫源页面地址无效</p></body></html>", "text/html", "UTF-8")
        }
        root.addView(topInset, LinearLayout.LayoutParams.MATCH_PARENT, 0)
        root.addView(toolbar, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        // Zero height with weight 1 lets the WebView fill the space below the spacer and toolbar.
        root.addView(webView, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
    }

    override fun onDestroy() {
        // The interface is removed and loading stopped before destroy so no further bridge calls
        // reach the activity while it is torn down.
        webView.removeJavascriptInterface("ComicSourceBridge")
        webView.stopLoading()
        webView.destroy()
        super.onDestroy()
    }

    /** 从当前主题读取标准工具栏返回图标。 */
    private fun resolveHomeAsUpIcon(): Drawable? {
        val attributes = obtainStyledAttributes(intArrayOf(android.R.attr.homeAsUpIndicator))
        val icon = attributes.getDrawable(0)
        attributes.recycle()
        return icon
    }

    /** 网页只能操作本应用登记在目录里的扩展漫源。 */
    private inner class CatalogBridge {
        /**
         * Keys are sorted before conversion, so the page gets a stable order such as ["a","b"].
         */
        @JavascriptInterface
        fun getInstalledSources(): String = JSONArray(ComicSourceInstallStore.extensionSourceKeys().sorted()).toString()

        @JavascriptInterface
        fun installSource(sourceKey: String): Boolean {
            if (sourceKey !in allowedKeys) return false
            ComicSourceInstallStore.addExtension(sourceKey)
            notifyNativeStateChangedOnUiThread()
            return true
        }

        @JavascriptInterface
        fun removeSource(sourceKey: String): Boolean {
            // A key that is in the catalog but not installed still returns true and still notifies
            // the page.
            if (sourceKey !in allowedKeys) return false
            ComicSourceInstallStore.removeExtension(sourceKey)
            notifyNativeStateChangedOnUiThread()
            return true
        }
    }

    /**
     * The hook call is guarded, so a page that does not define onNativeStateChanged raises no
     * script error.
     */
    private fun notifyNativeStateChangedOnUiThread() = runOnUiThread {
        setResult(Activity.RESULT_OK)
        webView.evaluateJavascript("window.onNativeStateChanged && window.onNativeStateChanged()", null)
    }

    /** 只接受带主机名的 HTTP/HTTPS 地址。 */
    private fun isValidHttpUrl(value: String): Boolean =
            runCatching {
                // Any parse exception counts as invalid through getOrDefault(false); the scheme
                // test ignores case, so "HTTPS" passes.
                val uri = Uri.parse(value)
                (uri.scheme.equals("http", true) || uri.scheme.equals("https", true)) &&
                        !uri.host.isNullOrBlank()
            }.getOrDefault(false)

    /** 从当前主题解析颜色属性。 */
    private fun resolveThemeColor(attr: Int): Int {
        val value = TypedValue()
        theme.resolveAttribute(attr, value, true)
        // A resource reference is resolved through ContextCompat; otherwise the raw data is used,
        // and 0 is returned when neither is set.
        return when {
            value.resourceId != 0 -> ContextCompat.getColor(this, value.resourceId)
            value.data != 0 -> value.data
            else -> 0
        }
    }
}
