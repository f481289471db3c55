/*
 * Runs the reader against the test server's chapters and pages. The tests cover opening from a
 * manga's chapter list, paging by tap and volume key across a chapter boundary, the menu and its
 * three sheets, surviving recreation, webtoon mode, and a local zip folder. Before each test,
 * first launch is marked done and today's first interstitial is marked as seen. Helpers build
 * intents, send real touch and key events, and open menu sheets by fragment tag. Progress is read
 * from pageNumber and pageTitle and from the server's recorded history and viewpoints.
 */
package com.jaldetec.reader

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.jaldetec.MyApplication
import com.jaldetec.R
import com.jaldetec.ServerTest
import com.jaldetec.latestToast
import com.jaldetec.reader.viewer.pager.L2RPagerViewer
import com.jaldetec.reader.viewer.webtoon.WebtoonViewer
import com.jaldetec.ui.details.MangaActivity
import com.jaldetec.ui.main.MainActivity
import io.flutter.plugin.common.DartSide
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.zaltenor.data.database.models.Manga
import org.zaltenor.ui.browse.source.browse.BrowseSourceController
import org.zaltenor.ui.manga.MangaController
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** The picture of the page the viewer shows; a plain colour when the image couldn't be had. */
internal fun pageImage(reader: ReaderActivity): Drawable? {
    // Works only with a pager viewer: the cast throws in webtoon mode. ViewPager2's first child is
    // its RecyclerView, whose holder for the current item holds the page.
    val pager = reader.viewer!!.view as ViewPager2
    // Null until the holder for the current page is laid out, which waitFor loops treat as not
    // ready.
    val item = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView as? ViewGroup
    return (item?.getChildAt(0) as? ImageView)?.drawable
}

@RunWith(RobolectricTestRunner::class)
class ReaderTest : ServerTest() {

    @Before
    fun overlaySeen() {
        MyApplication.getPrefHelper(app).setFirstLaunch(false)
        // Today's first interstitial was seen, so no ad covers the pages (ReaderAdsTest shows it).
        app.getSharedPreferences(ReaderRunner.PREFS_NAME, 0).edit().putLong(ReaderRunner.KEY_DAILY_FIRST_AD, System.currentTimeMillis()).apply()
    }

    private fun open(intent: Intent) = Robolectric.buildActivity(ReaderActivity::class.java, intent).setup().visible().get()

    /**
     * Opens manga 1 at the given chapter, with mangaSource set to "http".
     */
    private fun http(chapterId: Int) = Intent(app, ReaderActivity::class.java)
        .putExtra("mangaId", 1).putExtra("mangaTitle", "海边的书店").putExtra("chapterId", chapterId).putExtra("mangaSource", "http")

    /** A tap on the viewer at the point given in fractions of its size, as the screen delivers it. */
    private fun tap(reader: ReaderActivity, x: Float, y: Float) {
        // The viewer's position in the window is added because the events go to the decor view,
        // which routes them as a real touch would be routed.
        val view = reader.viewerContainer
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            reader.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + x * view.width, at[1] + y * view.height, 0))
        }
        // The condition never holds, so this just lets up to 500 ms of work run and the tap's
        // effects settle before the caller goes on.
        waitFor(500) { false }
    }

    /** The sheet a menu button opens, once it is shown. */
    private fun sheet(reader: ReaderActivity, button: View, tag: String): View {
        button.performClick()
        // A sheet is a fragment, and its view exists only after the fragment transaction has run.
        waitFor { reader.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        return reader.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
    }

    private fun key(reader: ReaderActivity, code: Int) {
        // Both down and up are sent, as a real key press would send them.
        reader.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        reader.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
    }

    @Test
    fun readsAComicFromItsChapterListPageByPageIntoTheNextChapter() {
        val manga = Manga.create("/v1/comic/comic_1.json?version=2.7.019", "海边的书店", 2884190037559093788L)
        val mangaActivity = Robolectric.buildActivity(MangaActivity::class.java, MangaActivity.newIntent(app, manga)).setup().get()
        // The details screen hosts its controllers in a router, and the first one on the back
        // stack is the MangaController with the chapter list.
        val list = (router(mangaActivity).backstack.first().controller as MangaController).binding.chaptersRecycler!!
        waitFor { list.findViewHolderForAdapterPosition(1) != null }
        assertEquals("第2话 来客", list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tv_chapter_title).text)
        // Row 0 is the first chapter, and clicking it starts the reader.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val reader = open(shadowOf(mangaActivity).nextStartedActivity)
        waitFor { reader.pageNumber.text == "1 / 3" }
        assertEquals("第1话 开店", reader.pageTitle.text)
        waitFor { pageImage(reader) is BitmapDrawable }
        assertTrue(pageImage(reader) is BitmapDrawable)

        // A tap on the right tenth of the viewer turns to the next page in the default direction.
        tap(reader, 0.9f, 0.5f)
        waitFor { reader.pageNumber.text == "2 / 3" }
        assertEquals("2 / 3", reader.pageNumber.text)
        key(reader, KeyEvent.KEYCODE_VOLUME_DOWN)
        waitFor { reader.pageNumber.text == "3 / 3" }
        assertEquals("3 / 3", reader.pageNumber.text)

        // Volume down on the last page crosses into chapter 2, which has two pages.
        key(reader, KeyEvent.KEYCODE_VOLUME_DOWN)
        waitFor { reader.pageTitle.text == "第2话 来客" && reader.pageNumber.text == "1 / 2" }
        assertEquals("1 / 2", reader.pageNumber.text)
        // Two more presses: the first goes to page 2, and the second tries to go past the last
        // chapter, which shows a toast instead of turning.
        key(reader, KeyEvent.KEYCODE_VOLUME_DOWN)
        key(reader, KeyEvent.KEYCODE_VOLUME_DOWN)
        waitFor(2000) { latestToast() != null }
        assertEquals("已到达最新一话，无法继续向后翻页。", latestToast())
        // The reading history sent to the server holds chapter 102 at page 1, with the comic's
        // title.
        assertTrue(server.comicHistory.any { it["chapterId"] == "102" && it["page"] == "1" && it["comicTitle"] == "海边的书店" })
    }

    @Test
    fun menuSlidesSwitchesModeJumpsChaptersAndTakesViewpoints() {
        val reader = open(http(102))
        waitFor { reader.pageNumber.text == "1 / 2" }
        // A tap in the middle opens the menu instead of turning a page.
        tap(reader, 0.5f, 0.5f)
        assertTrue(reader.menuVisible)
        val menu = reader.navigationMenu
        // A DPAD_RIGHT key on the slider moves it one step, from page 1 to page 2.
        menu.pageSlider.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        waitFor { reader.pageNumber.text == "2 / 2" }
        assertEquals("2 / 2", menu.pageIndicator.text)

        val settings = sheet(reader, menu.settingsButton, "SettingMenu")
        // btn4 switches to webtoon mode and stores direction 3 in the Dart-side prefs. btn1 then
        // goes back to left-to-right paging.
        settings.findViewById<android.view.View>(R.id.btn4).performClick()
        waitFor { reader.viewer is WebtoonViewer }
        assertEquals(3, DartSide.prefs["flutter.ComicReaderDirection"])
        settings.findViewById<android.view.View>(R.id.btn1).performClick()
        waitFor { reader.viewer is L2RPagerViewer }
        assertTrue(reader.viewer is L2RPagerViewer)

        val chapters = sheet(reader, menu.menuButton, "ChapterMenu").findViewById<ListView>(R.id.lv_menu_chapters)
        assertEquals(2, chapters.adapter.count)
        // Item 0 of the chapter list is chapter 1, which has three pages.
        chapters.performItemClick(null, 0, 0)
        waitFor { reader.pageTitle.text == "第1话 开店" && reader.pageNumber.text == "1 / 3" }
        assertEquals("1 / 3", reader.pageNumber.text)

        // Turning show_status off stores false and hides viewerStatus.
        settings.findViewById<CompoundButton>(R.id.show_status).performClick()
        assertEquals(false, DartSide.prefs["flutter.ComicReaderShowStatus"])
        assertEquals(View.GONE, reader.viewerStatus.visibility)
        // Left-hand mode swaps the tap zones, so a tap on the left tenth now goes forward, from
        // page 1 to page 2.
        settings.findViewById<CompoundButton>(R.id.left_hand_mode_switch).performClick()
        assertEquals(true, DartSide.prefs["flutter.ComicNavInvertMode"])
        tap(reader, 0.1f, 0.5f)
        waitFor { reader.pageNumber.text == "2 / 3" }
        assertEquals("2 / 3", reader.pageNumber.text)

        val chat = sheet(reader, menu.commentButton, "ChatMenu")
        // An empty input is refused with a toast, and nothing is sent.
        chat.findViewById<android.view.View>(R.id.btn_confirm).performClick()
        assertEquals("请输入有效内容", latestToast())
        chat.findViewById<TextView>(R.id.et_input).text = "开店第一天"
        chat.findViewById<android.view.View>(R.id.btn_confirm).performClick()
        // The viewpoint is posted for chapter 101, the chapter being read after the jump.
        waitFor { get("/comic/viewpoints?comicId=1&chapterId=101").contains("开店第一天") }
        assertTrue(get("/comic/viewpoints?comicId=1&chapterId=101").contains("开店第一天"))
        // Its chip shows it, and a tap puts it back into the input.
        val chips = chat.findViewById<ViewGroup>(R.id.chip_group)
        // Also waiting for the input to clear shows that the send has finished and its chip has
        // been added.
        waitFor { chips.childCount > 0 && chat.findViewById<TextView>(R.id.et_input).text.isEmpty() }
        // The last chip is the newest viewpoint.
        chips.getChildAt(chips.childCount - 1).performClick()
        assertEquals("开店第一天", chat.findViewById<TextView>(R.id.et_input).text.toString())
    }

    @Test
    fun itsSheetsStillWorkWhenTheSystemRecreatesTheReader() {
        // The controller is kept so that the same activity can be recreated.
        val controller = Robolectric.buildActivity(ReaderActivity::class.java, http(102)).setup().visible()
        waitFor { controller.get().pageNumber.text == "1 / 2" }
        tap(controller.get(), 0.5f, 0.5f)
        sheet(controller.get(), controller.get().navigationMenu.commentButton, "ChatMenu")
        sheet(controller.get(), controller.get().navigationMenu.settingsButton, "SettingMenu")

        // recreate tears down and rebuilds the activity. The fragment manager restores the sheets
        // under their tags, and the test checks that they still drive the new reader.
        val reader = controller.recreate().get()
        waitFor { reader.pageNumber.text == "1 / 2" && reader.supportFragmentManager.findFragmentByTag("ChatMenu")?.view != null }
        reader.supportFragmentManager.findFragmentByTag("SettingMenu")!!.requireView().findViewById<View>(R.id.btn4).performClick()
        waitFor { reader.viewer is WebtoonViewer }
        assertTrue(reader.viewer is WebtoonViewer)
        val chat = reader.supportFragmentManager.findFragmentByTag("ChatMenu")!!.requireView()
        chat.findViewById<TextView>(R.id.et_input).text = "再读一遍"
        chat.findViewById<View>(R.id.btn_confirm).performClick()
        // This viewpoint goes to chapter 102, the chapter the reader was opened on.
        waitFor { get("/comic/viewpoints?comicId=1&chapterId=102").contains("再读一遍") }
        assertTrue(get("/comic/viewpoints?comicId=1&chapterId=102").contains("再读一遍"))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun webtoonModeMovesAPageAKeyPressAndReportsEach() {
        val reader = open(http(101))
        waitFor { reader.pageNumber.text == "1 / 3" }
        tap(reader, 0.5f, 0.5f)
        sheet(reader, reader.navigationMenu.settingsButton, "SettingMenu").findViewById<View>(R.id.btn4).performClick()
        waitFor { reader.viewer is WebtoonViewer }
        // In webtoon mode the viewer's view is a RecyclerView of page images, not a pager.
        val strip = reader.viewer!!.view as RecyclerView
        // Waits until the first page's image is shown before any key is sent.
        waitFor { (strip.getChildAt(0) as? ImageView)?.drawable != null }
        for (page in listOf("2 / 3", "3 / 3")) {
            key(reader, KeyEvent.KEYCODE_VOLUME_DOWN)
            waitFor { reader.pageNumber.text == page }
            assertEquals(page, reader.pageNumber.text)
        }
        // The server's history has page 2 of chapter 101, reported while paging through the strip.
        assertTrue(server.comicHistory.any { it["chapterId"] == "101" && it["page"] == "2" })
    }

    @Test
    fun readsAZipOfImagesFromTheLocalSourceAndRefusesAMissingChapter() {
        // Fetches a real page image from the server so that the zip holds decodable PNGs.
        val image = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(server.url() + "/comic/image/1_101_1.png").build()).execute().body!!.bytes()
        val dir = File(app.getExternalFilesDir(null), "local/海边").apply { mkdirs() }
        ZipOutputStream(File(dir, "卷一.zip").outputStream()).use { zip ->
            for (name in listOf("10.png", "2.png")) {
                zip.putNextEntry(ZipEntry(name))
                zip.write(image)
                zip.closeEntry()
            }
        }
        // The local source lists the folder; its row opens the reader on the first chapter.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("isSplashLanuch", true).putExtra("Activity", "Browse")).setup().get()
        val rows = (main.router.backstack.first().controller as BrowseSourceController).binding.catalogueView.getChildAt(0) as RecyclerView
        // The list is measured and laid out by hand so that its first row gets a view holder to
        // click.
        rows.measure(0, 0)
        rows.layout(0, 0, 720, 1000)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val local = shadowOf(main).nextStartedActivity
        val reader = open(local)
        waitFor { reader.pageNumber.text == "1 / 2" }
        // The chapter's title is the zip's file name without its extension.
        assertEquals("卷一", reader.pageTitle.text)
        waitFor { pageImage(reader) is BitmapDrawable }
        assertTrue(pageImage(reader) is BitmapDrawable)

        // The same intent is reused with chapterId 0, a chapter the folder does not have, and the
        // reader finishes during setup.
        val missing = Robolectric.buildActivity(ReaderActivity::class.java, local.putExtra("chapterId", 0)).setup().get()
        assertTrue(missing.isFinishing)
    }
}
