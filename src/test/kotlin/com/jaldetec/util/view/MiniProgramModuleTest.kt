/*
 * Calls the app's MangaUtil module the way a mini program would, by launching PandoraEntry with a
 * unimp URI that names the method and carries its arguments as a JSON array. Each call gets a
 * fresh host activity, and the test reads the answers it collects and the activities it starts.
 * The calls covered open the bookshelf and the reader, download a chapter image with progress,
 * report the version and channel, store a manga detail with its chapters, and set and clear the
 * login.
 */
package com.jaldetec.util.view

import android.app.AppOpsManager
import android.content.Intent
import android.net.Uri
import android.os.Process
import com.jaldetec.ServerTest
import com.jaldetec.demo.JaldeTec
import com.jaldetec.reader.ReaderActivity
import com.jaldetec.ui.main.MainActivity
import com.jaldetec.util.DownloadUtil
import com.pushtorefresh.storio.sqlite.queries.Query
import io.dcloud.PandoraEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.zaltenor.data.database.DatabaseHelper
import org.zaltenor.data.database.models.Chapter
import org.zaltenor.data.preference.PreferencesHelper
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get
import java.io.File

/**
 * Each test sends the module one or more calls and then checks their effects on screens, files,
 * the database or preferences.
 */
@RunWith(RobolectricTestRunner::class)
class MiniProgramModuleTest : ServerTest() {

    /** The mini-program host as the mini-program's call of MangaUtil.METHOD(args) reaches it. */
    private fun call(method: String, args: String = "[]"): PandoraEntry {
        // The arguments are URL-encoded, so JSON with quotes and brackets passes intact through
        // the query parameter.
        val data = Uri.parse("unimp://__UNI__/MangaUtil/$method?args=" + Uri.encode(args))
        return Robolectric.buildActivity(PandoraEntry::class.java, Intent(app, PandoraEntry::class.java).setData(data)).setup().get()
    }

    @Test
    fun opensTheBookshelfAndTheReader() {
        call("startBookshelfActivity")
        val shelf = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, shelf.component!!.className)
        // The bookshelf opens MainActivity with the Activity extra Bookshelf, the extra that picks
        // the library as its root.
        assertEquals("Bookshelf", shelf.getStringExtra("Activity"))

        call("startReaderActivity", "[1, 101]")
        // Builds the reader from the intent the call started, then waits for its first of 3 pages.
        val reader = Robolectric.buildActivity(ReaderActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitFor { reader.pageNumber.text == "1 / 3" }
        assertEquals("第1话 开店", reader.pageTitle.text)
    }

    @Test
    fun downloadsAChapterReportingProgress() {
        // Gives the test an external directory and grants manage-external-storage, so the download
        // can write its file.
        ShadowEnvironment.addExternalDir("sdcard")
        app.getSystemService(AppOpsManager::class.java)
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        // The file is saved under the manga and chapter named in the query: the manga folder and
        // 1.png.
        val url = server.url() + "/comic/image/1_101_1.png?manga=海边的书店&chapter=1.png"
        val host = call("downloadChapter", "[\"$url\"]")
        waitFor { "下载成功" in host.answers }
        assertEquals("下载成功", host.answers.last())
        // The answer before the final success message is the progress 100.
        assertEquals(100, host.answers[host.answers.size - 2])
        assertTrue(File(DownloadUtil.DEFAULT_SAVE_PATH, "海边的书店/1.png").length() > 0)
    }

    @Test
    fun answersVersionChannelStoresDetailsAndTakesTheLogin() {
        // Each of these calls answers with exactly one value.
        for ((method, answer) in listOf("getAppVersion" to "2.0.7.2", "getChannel" to "101_01_01_000")) {
            val host = call(method)
            waitFor { host.answers.isNotEmpty() }
            assertEquals(listOf<Any>(answer), host.answers)
        }

        val detail = """{"title":"星夜列车","status":"连载中","chapters":[{"chapter_id":"201"},{"chapter_id":"202"}]}"""
        // Arguments are the id 5 and the detail as a JSON string.
        call("fetchMangaDetail", org.json.JSONArray().put(5).put(detail).toString())
        val db = Injekt.get<DatabaseHelper>()
        // Reads the chapters table rows whose manga_id is 5.
        val chapters = {
            db.db.get().listOfObjects(Chapter::class.java)
                .withQuery(Query.builder().table("chapters").where("manga_id = ?").whereArgs(5).build()).prepare().executeAsBlocking()
        }
        waitFor { chapters().size == 2 }
        // The manga is stored under the id that was passed, and its chapters under their chapter
        // ids.
        assertEquals(5L, db.getManga("星夜列车", JaldeTec.ID).executeAsBlocking()!!.id)
        assertEquals(listOf("201", "202"), chapters().map { it.url })

        call("setLoginToken", "[\"10001\", \"token-10001\"]")
        waitFor { PreferencesHelper(app).getLoginUid() == "10001" }
        assertEquals("10001", PreferencesHelper(app).getLoginUid())
        call("logout", "[\"10001\", \"\"]")
        waitFor { PreferencesHelper(app).getLoginUid().isNullOrEmpty() }
        // orEmpty lets the check pass whether the cleared uid is null or empty.
        assertEquals("", PreferencesHelper(app).getLoginUid().orEmpty())
    }
}
