/*
 * Runs the subscription sync service under Robolectric against a LocalServer that is started
 * before each test and stopped after it. A logged-in user and one favourite already in the
 * database are set up first, then the service is started with the CHAPTERS target. The test polls
 * the database until three favourites appear or ten seconds pass, then compares their sorted
 * titles.
 */
package org.zaltenor.data.library

import android.content.Intent
import android.os.Looper
import com.jaldetec.data.database.models.UserMessage
import com.jaldetec.demo.JaldeTec
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.zaltenor.data.database.DatabaseHelper
import org.zaltenor.data.database.models.Manga
import org.zaltenor.data.preference.PreferencesHelper
import server.LocalServer
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/** The subscription sync pages the server's list and keeps each new entry as a favourite. */
@RunWith(RobolectricTestRunner::class)
class UpdateDingYueServiceTest {
    private lateinit var server: LocalServer

    @Before
    fun start() {
        server = LocalServer.start()
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun syncSavesEachNewSubscriptionAsAFavouriteOnce() {
        val db: DatabaseHelper = Injekt.get()
        // The same uid and token go into both the preferences and the database, and this happens
        // before the service is built, so the login is there when the sync starts.
        PreferencesHelper(RuntimeEnvironment.getApplication()).setLoginUser("10001", "token-10001")
        db.addLoginUser(UserMessage.User().apply { uid = "10001"; token = "token-10001" })
        // One favourite exists before the sync. The expected list below names this title once, so
        // if the sync saved a second copy of it, the equality check would fail.
        db.insertManga(Manga.create("/pages/comic/detail/1.html", "海边的书店", JaldeTec.ID).apply { favorite = true })
            .executeAsBlocking()

        // create() runs onCreate, and startCommand(0, 1) delivers the intent with flags 0 and
        // start id 1.
        Robolectric.buildService(
            UpdateDingYueService::class.java,
            Intent().putExtra(UpdateDingYueService.KEY_TARGET, UpdateDingYueService.Target.CHAPTERS),
        ).create().startCommand(0, 1)

        val deadline = System.currentTimeMillis() + 10_000
        var favourites = emptyList<Manga>()
        // The loop stops at three favourites or at the deadline. On a timeout it simply ends, and
        // the assertion then shows what was saved.
        while (favourites.size < 3 && System.currentTimeMillis() < deadline) {
            // Idling runs the tasks posted to Robolectric's paused main looper. The sleep gives
            // background work time to finish between database reads.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            favourites = db.getFavoriteMangas().executeAsBlocking()
        }
        // Sorting makes the check independent of row order. The expected list is already in String
        // order.
        assertEquals(listOf("山城物语", "星夜列车", "海边的书店"), favourites.map { it.title }.sorted())
    }
}
