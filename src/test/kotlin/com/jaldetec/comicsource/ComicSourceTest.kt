/*
 * Drives the comic-source features from end to end through the test server: a details screen and
 * the reader it opens, repository search and image requests, the API controller, the proxy manager
 * and the catalog web console. Each test gets a source's id by its name through sourceId. It then
 * works either through real activities built by Robolectric, finding views by their visible text
 * with texts and text, or by calling the repository, controller and manager objects directly.
 * Screens load asynchronously, so every UI check waits with waitFor until the expected text or
 * image is there.
 */
package com.jaldetec.comicsource

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.jaldetec.MyApplication
import com.jaldetec.ServerTest
import com.jaldetec.comicsource.dto.ComicMangaDto
import com.jaldetec.comicsource.dto.ComicMangasPageDto
import com.jaldetec.network.ComicSourceProxyConfig
import com.jaldetec.network.ComicSourceProxyManager
import com.jaldetec.network.ComicSourceProxyType
import com.jaldetec.reader.ReaderActivity
import com.jaldetec.reader.pageImage
import com.selvodor.api.controller.ComicSourceController
import com.selvodor.ui.comic.source.ComicMangaDetailActivity
import com.selvodor.ui.comic.source.ComicSourceCatalogActivity
import com.selvodor.ui.comic.source.ComicSourceCatalogConfigStore
import java.net.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The comic sources against the server stand-in's MangaDex and Komiic: details screen and reader, search, API object, proxy, catalog console. */
@RunWith(RobolectricTestRunner::class)
class ComicSourceTest : ServerTest() {
    /**
     * Looks a source up by display name in the repository's list. first throws
     * NoSuchElementException when no source has that name, so the test fails at once.
     */
    private fun sourceId(name: String) = ComicSources.repository.sources().first { it.name == name }.id

    /**
     * Walks the view tree depth first and collects every TextView leaf. Buttons are TextViews too,
     * so clickable labels such as the shelf button are found here.
     */
    private fun texts(view: View): List<View> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else listOfNotNull(view as? TextView)

    /**
     * Gives the first TextView in the whole window whose text equals the string exactly, or null.
     * Inside waitFor, tests treat null as "not shown yet".
     */
    private fun text(activity: Activity, text: String) =
        texts(activity.window.decorView).firstOrNull { (it as TextView).text == text }

    @Test
    fun detailsScreenShowsTheComicShelvesItAndOpensAChapterInTheReader() {
        // Set before the activity is built, so the screen starts with first launch turned off.
        MyApplication.getPrefHelper(app).setFirstLaunch(false)
        // Only the source, key and title are filled in. The details screen must fetch the
        // description, author and chapters itself, and the checks below test that.
        val manga = ComicMangaDto(sourceId("MangaDex"), "md-lighthouse", "灯塔看守人", null, null, null, null, 0, null, false)
        val details = Robolectric.buildActivity(ComicMangaDetailActivity::class.java, ComicMangaDetailActivity.intent(app, manga)).setup().visible().get()
        // The second chapter's row only appears once the chapter list has loaded, so the other
        // texts are checked after this wait.
        waitFor { text(details, "Ch. 2 - 雾中船") != null }
        assertTrue(listOf("守着海角灯塔的少女与过往船只的故事。", "林澄", "Ch. 1 - 初夜", "加入书架").all { text(details, it) != null })

        // The button's label changes to the on-shelf text only after the asynchronous save, which
        // is why the next line waits.
        text(details, "加入书架")!!.performClick()
        waitFor { text(details, "已在书架") != null }
        assertTrue(text(details, "已在书架") != null)

        text(details, "Ch. 1 - 初夜")!!.performClick()
        // The click only records the started intent on the shadow, and the reader is built from
        // that intent by hand.
        val reader = Robolectric.buildActivity(ReaderActivity::class.java, shadowOf(details).nextStartedActivity).setup().visible().get()
        // A "1 / 3" counter means the chapter's three pages were listed, and a BitmapDrawable
        // means the first image was downloaded and decoded.
        waitFor { reader.pageNumber.text == "1 / 3" && pageImage(reader) is BitmapDrawable }
        assertEquals("1 / 3", reader.pageNumber.text)
        assertTrue(pageImage(reader) is BitmapDrawable)
    }

    @Test
    fun komiicSearchFindsASeededWordABlankQueryListsThePopularOnesAndImagesNameTheirChapter() = runBlocking {
        val komiic = sourceId("Komiic")
        assertEquals(listOf("山城物语"), ComicSources.repository.search(komiic, "山城", 1).mangas.map { it.title })
        // A query of a single space does not give an empty result: it lists the popular titles in
        // the order shown.
        assertEquals(listOf("山城物语", "剑与茶"), ComicSources.repository.search(komiic, " ", 1).mangas.map { it.title })
        val manga = ComicSources.repository.search(komiic, "山城", 1).mangas.single()
        val page = ComicSources.repository.pages(ComicSources.repository.chapters(manga).first()).first()
        // imageRequest sets a Referer built from the manga and chapter of the page, here the ids
        // 2001 and 3001.
        assertEquals("https://komiic.com/comic/2001/chapter/3001/images/all", ComicSources.repository.imageRequest(page).header("Referer"))
    }

    @Test
    fun apiObjectAnswersPopularAndRefusesABadSourceId() {
        // The controller takes query parameters as a map from name to a list of values, the way a
        // web request supplies them.
        val popular = ComicSourceController.popular(mapOf("sourceId" to listOf(sourceId("MangaDex").toString())))
        assertEquals(listOf("灯塔看守人", "轨道面包房"), (popular.data as ComicMangasPageDto).mangas.map { it.title })
        // A sourceId that is not a number gives an error response with this message; no exception
        // is thrown.
        assertEquals("parameter sourceId format error", ComicSourceController.popular(mapOf("sourceId" to listOf("abc"))).errorMsg)
    }

    @Test
    fun proxyRefusesPortZeroAndRebuildsTheClientForAValidOne() {
        // Port 0 lies outside 1..65535, so update rejects it with IllegalArgumentException.
        val refused = assertThrows(IllegalArgumentException::class.java) {
            ComicSourceProxyManager.update(ComicSourceProxyConfig(ComicSourceProxyType.HTTP, "localhost", 0))
        }
        assertEquals("代理端口必须在 1 到 65535 之间", refused.message)
        // The host is padded with spaces to show that update trims it: currentConfig below holds
        // "localhost".
        ComicSourceProxyManager.update(ComicSourceProxyConfig(ComicSourceProxyType.SOCKS5, " localhost ", 1080))
        // The shared client now carries a proxy, and SOCKS5 maps to java.net.Proxy.Type.SOCKS.
        assertEquals(Proxy.Type.SOCKS, ComicSourceRuntime.client.proxy!!.type())
        assertEquals(ComicSourceProxyConfig(ComicSourceProxyType.SOCKS5, "localhost", 1080), ComicSourceProxyManager.currentConfig())
    }

    @Test
    fun catalogConsoleShowsTheStoredPageAndInstallsOnlyCatalogKeys() {
        val console = Robolectric.buildActivity(ComicSourceCatalogActivity::class.java).setup().get()
        // webView is a private field, so it is read through reflection.
        val web = console.javaClass.getDeclaredField("webView").apply { isAccessible = true }.get(console) as WebView
        // With no catalog address stored, the console loads inline HTML that contains this message
        // instead of loading a URL.
        assertTrue(shadowOf(web).lastLoadData.data.contains("扩展漫源页面地址无效"))
        // This is the object registered for page scripts under this name. call invokes its methods
        // by name through reflection, as page JavaScript would.
        val bridge = shadowOf(web).getJavascriptInterface("ComicSourceBridge")
        fun call(name: String, vararg args: String) =
            bridge.javaClass.declaredMethods.first { it.name == name }.apply { isAccessible = true }.invoke(bridge, *args)
        // Only known catalog keys install: an unknown key returns false and komiic returns true.
        assertEquals(false, call("installSource", "unknown"))
        assertEquals(true, call("installSource", "komiic"))
        // The installed keys come back as a JSON array string.
        assertEquals("[\"komiic\"]", call("getInstalledSources"))
        // A successful install sets RESULT_OK on the console.
        assertEquals(Activity.RESULT_OK, shadowOf(console).resultCode)

        // Once an address is stored, a newly built console loads that URL directly instead of the
        // inline page.
        ComicSourceCatalogConfigStore.updateUrl("${server.url()}/catalog.html")
        val stored = Robolectric.buildActivity(ComicSourceCatalogActivity::class.java).setup().get()
        val page = stored.javaClass.getDeclaredField("webView").apply { isAccessible = true }.get(stored) as WebView
        assertEquals("${server.url()}/catalog.html", shadowOf(page).lastLoadedUrl)
    }
}
