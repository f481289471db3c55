/*
 * Checks two ways into the app from outside its own screens. A VIEW link goes to ZmhUrlActivity,
 * which turns it into a search intent and finishes; MainActivity receives that intent and starts
 * SearchActivity with the query. The settings screen's privacy row opens WebViewActivity on a page
 * the test server serves.
 */
package com.jaldetec.demo

import android.content.Intent
import android.net.Uri
import com.jaldetec.ServerTest
import com.jaldetec.ui.main.MainActivity
import com.jaldetec.ui.search.SearchActivity
import com.jaldetec.ui.setting.SettingListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.zaltenor.ui.webview.WebViewActivity

/** The screens the system or a web link opens: the URL handler and the web pages. */
@RunWith(RobolectricTestRunner::class)
class EntryPointsTest : ServerTest() {

    @Test
    fun aLinkBecomesTheSearchIntentAndTheAppLivesOn() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://m.comics.example/x/123"))
        // The handler starts the search intent during setup, so the test reads it from the shadow
        // right after.
        val handler = Robolectric.buildActivity(ZmhUrlActivity::class.java, link).setup().get()
        val search = shadowOf(handler).nextStartedActivity
        assertEquals("com.jaldetec.SEARCH", search.action)
        // The link's numeric path segment becomes the query "id:123".
        assertEquals("id:123", search.getStringExtra("query"))
        // The implicit SEARCH action is resolved against the manifest to confirm that MainActivity
        // is the one that handles it.
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(search, 0)!!.activityInfo.name)
        assertTrue(handler.isFinishing)
        // The main screen hands the query on to the search screen.
        val main = Robolectric.buildActivity(MainActivity::class.java, search).setup().get()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, opened.component!!.className)
        // MainActivity passes the query on under the extra name "word", not "query".
        assertEquals("id:123", opened.getStringExtra("word"))
    }

    @Test
    fun thePrivacyPageOpensWithItsTitleFromTheServer() {
        val settings = Robolectric.buildActivity(SettingListActivity::class.java).setup().get()
        settings.binding!!.rlYs.performClick()
        val page = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        assertEquals("隐私政策", page.binding.appTitle.text.toString())
        val url = shadowOf(page.binding.webview).lastLoadedUrl
        // The expected URL is built from the test server's base address.
        assertEquals(server.url() + "/public/yinsicelue.html", url)
        // The served page carries the same title, read straight from the server.
        assertTrue(get("/public/yinsicelue.html").contains("<title>隐私政策</title>"))
    }
}
