/*
 * Launches the app's entry screens under Robolectric with a paused main looper, so nothing posted
 * to it runs until idle() advances the clock and executes what has come due. The tests cover the
 * splash screen opening the main screen exactly once, the privacy dialog that stays until it is
 * accepted, deep links that pass through the splash before the details screen opens, and the
 * Activity extra that picks MainActivity's root controller. main() is the shared way in: it builds
 * and resumes MainActivity with a given intent and then runs whatever it posted. Tests read the
 * started activities and services from Robolectric's shadows, which hand each one back once.
 */
package com.jaldetec.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jaldetec.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast
import com.jaldetec.demo.JaldeTec
import org.zaltenor.data.database.DatabaseHelper
import org.zaltenor.data.database.models.Manga
import org.zaltenor.data.preference.PreferencesHelper
import org.zaltenor.ui.browse.source.browse.BrowseSourceController
import org.zaltenor.data.library.UpdateDingYueService
import org.zaltenor.ui.library.LibraryController
import com.jaldetec.ui.details.MangaActivity
import org.zaltenor.ui.setting.SettingsDownloadController
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get
import java.time.Duration

/** The start path: splash, main screen and its privacy dialog, deep links. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class StartTest {

    /**
     * Read through a getter so each use gets the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Advances the main looper's clock by millis and runs every task due by then; the default 0
     * runs only what is already due.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Runs posted work straight after setup, so dialogs and redirects that the activity posts are
     * in place before the test looks for them.
     */
    private fun main(intent: Intent) = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { idle() }

    @Test
    fun splashShowsTheSplashAdThenOpensTheMainScreenOnce() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        idle()
        val ad = splash.findViewById<android.view.ViewGroup>(R.id.splash_container).getChildAt(0) as android.widget.TextView
        assertEquals("广告", ad.text)
        // Advances 3000 ms so the splash's delayed start of the main screen runs.
        idle(3000)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertTrue(started.getBooleanExtra("isSplashLanuch", false))
        assertTrue(splash.isFinishing)
        // Ten more seconds with no second start proves the main screen is opened only once.
        idle(10000)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun privacyDialogShowsUntilItIsAccepted() {
        val first = main(Intent().putExtra("isSplashLanuch", true))
        // The dialog is found by its fragment tag privacy; accepting it must turn off the
        // agreement preference so a second launch shows no dialog.
        val dialog = first.supportFragmentManager.findFragmentByTag("privacy") as FirstPrivacyDialogFragment
        dialog.requireView().findViewById<View>(R.id.tv_pass).performClick()
        idle()
        assertFalse(PreferencesHelper(app).isShowAgreement()!!)
        val again = main(Intent().putExtra("isSplashLanuch", true))
        assertNull(again.supportFragmentManager.findFragmentByTag("privacy"))
    }

    @Test
    fun declinedPrivacyDialogIsShownAgain() {
        // Declining leaves the agreement preference as it was, so the next launch shows the dialog
        // again.
        val first = main(Intent().putExtra("isSplashLanuch", true))
        (first.supportFragmentManager.findFragmentByTag("privacy") as FirstPrivacyDialogFragment)
            .requireView().findViewById<View>(R.id.tv_no_pass).performClick()
        idle()
        val again = main(Intent().putExtra("isSplashLanuch", true))
        assertTrue(again.supportFragmentManager.findFragmentByTag("privacy") is FirstPrivacyDialogFragment)
    }

    @Test
    fun deepLinkNotFromTheSplashGoesThroughIt() {
        val link = Uri.parse("link://jaldetec.deeplink?cate=1&id=7")
        // Without the isSplashLanuch extra, MainActivity forwards the same link to SplashActivity
        // and closes itself.
        val activity = main(Intent(Intent.ACTION_VIEW, link))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, started.component!!.className)
        assertEquals(link, started.data)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun deepLinkFromTheSplashOpensTheWorkOrSaysTheIdIsBad() {
        // With the extra, a numeric id opens the works details screen; the id x below is not a
        // number, so only a toast reporting bad link parameters appears.
        val good = main(Intent(Intent.ACTION_VIEW, Uri.parse("link://jaldetec.deeplink?cate=1&id=7")).putExtra("isSplashLanuch", true))
        val details = shadowOf(good).nextStartedActivity
        assertEquals("com.jaldetec.ui.details.WorksDetailsActivity", details.component!!.className)

        main(Intent(Intent.ACTION_VIEW, Uri.parse("link://jaldetec.deeplink?cate=1&id=x")).putExtra("isSplashLanuch", true))
        assertEquals("DeepLink参数异常", com.jaldetec.latestToast())
    }

    @Test
    fun activityExtraPicksTheMainScreensOwnScreen() {
        val db: DatabaseHelper = Injekt.get()
        // Only the first manga is a favourite, so the bookshelf lists it alone.
        db.insertManga(Manga.create("/comic/1.json", "海边的书店", JaldeTec.ID).apply { favorite = true }).executeAsBlocking()
        db.insertManga(Manga.create("/comic/2.json", "未收藏", JaldeTec.ID)).executeAsBlocking()
        fun root(screen: String) =
            main(Intent().putExtra("isSplashLanuch", true).putExtra("Activity", screen)).router.backstack.first().controller

        val library = root("Bookshelf") as LibraryController
        // Flattens the titles across all library pages.
        assertEquals(listOf("海边的书店"), library.pages.flatMap { it.second }.map { it.title })
        // A pull starts the subscription sync, and the list follows the favourites it saves.
        val refresh = library.view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The refresh listener is private, so it is fetched by reflection and called directly; the
        // pull must start the subscription update service.
        assertEquals(UpdateDingYueService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // A new favourite inserted after the pull must show up once the main looper has run for
        // 100 ms; sorting the titles keeps the check independent of list order.
        db.insertManga(Manga.create("/comic/3.json", "山城物语", JaldeTec.ID).apply { favorite = true }).executeAsBlocking()
        idle(100)
        assertEquals(listOf("山城物语", "海边的书店"), library.pages.flatMap { it.second }.map { it.title }.sorted())
        val rows = library.view!!.findViewById<RecyclerView>(R.id.library_list)
        // Measuring and laying the list out at 720 by 1000 creates view holders, so row 0 can be
        // clicked.
        rows.measure(0, 0)
        rows.layout(0, 0, 720, 1000)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(MangaActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // Browse and Settings put their own controllers at the root.
        assertTrue(root("Browse") is BrowseSourceController)
        assertTrue(root("Settings") is SettingsDownloadController)
    }
}
