package com.jaldetec

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.bluelinelabs.conductor.Router
import com.jaldetec.data.database.models.UserMessage
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.zaltenor.data.database.DatabaseHelper
import org.zaltenor.data.preference.PreferencesHelper
import server.LocalServer
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get
import java.time.Duration

/** The base of the tests that run the app against the server stand-in, which it starts and stops around each test. */
abstract class ServerTest {
    lateinit var server: LocalServer
    val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server = LocalServer.start()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** Runs the main looper until [done] or [millis] have passed, so the app's requests can come back. */
    fun waitFor(millis: Long = 5000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    /** A request to the server stand-in, as a person or another device would send it. */
    fun get(path: String) =
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(server.url() + path).build()).execute().body!!.string()

    /** The state a login through the server leaves: the server's session, the token in the preferences, the stored user. */
    fun logIn() {
        get("/UCenter/comicsv2/10001.json?uid=10001&dmzj_token=token-10001")
        PreferencesHelper(app).setLoginUser("10001", "token-10001")
        Injekt.get<DatabaseHelper>().addLoginUser(UserMessage.User().apply { uid = "10001"; token = "token-10001"; nickname = "reader" })
    }

    /** The router of a host activity that keeps it private. */
    fun router(activity: Activity) =
        activity.javaClass.getDeclaredField("router").apply { isAccessible = true }.get(activity) as Router
}
