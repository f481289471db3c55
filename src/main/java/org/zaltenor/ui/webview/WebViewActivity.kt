/*
 * Shows one web page in the app. A caller builds the intent with newIntent, and onCreate reads the
 * title and URL back. If the URL parses as HTTP or HTTPS it is loaded through
 * NetworkHelper.redirect; otherwise it is loaded as given. A WebViewClient toggles the progress
 * bar and supplies the page's own title when none was passed, and back walks the page history
 * before leaving.
 */
package org.zaltenor.ui.webview

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.jaldetec.databinding.WebviewActivityBinding
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import org.zaltenor.network.NetworkHelper

/** A web page with its title; the close button ends it. Pages go where the app's requests go (see [NetworkHelper]). */
class WebViewActivity : AppCompatActivity() {

    lateinit var binding: WebviewActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebviewActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing or null title becomes empty, which onPageFinished takes as the cue to show the
        // page's own title.
        binding.appTitle.text = intent.getStringExtra(TITLE_KEY).orEmpty()
        binding.ivClose.setOnClickListener { finish() }
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String?) {
                binding.progressBar.visibility = View.GONE
                if (binding.appTitle.text.isNullOrEmpty()) binding.appTitle.text = view.title
            }
        }
        val url = intent.getStringExtra(URL_KEY).orEmpty()
        // Strings OkHttp cannot parse as HTTP URLs, such as an empty one or another scheme, are
        // loaded unchanged.
        binding.webview.loadUrl(url.toHttpUrlOrNull()?.let { NetworkHelper.redirect(Request.Builder().url(it).build()).url.toString() } ?: url)
    }

    override fun onBackPressed() {
        if (binding.webview.canGoBack()) binding.webview.goBack() else super.onBackPressed()
    }

    companion object {
        const val URL_KEY = "url_key"
        const val SOURCE_KEY = "source_key"
        const val TITLE_KEY = "title_key"

        fun newIntent(context: Context, url: String, sourceId: Long? = null, title: String? = ""): Intent =
            Intent(context, WebViewActivity::class.java).apply {
                // Needed so that a non-activity context, such as the application, can start it.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra(URL_KEY, url)
                putExtra(SOURCE_KEY, sourceId)
                putExtra(TITLE_KEY, title)
            }
    }
}
