/*
 * Checks the JS bridge's preview-config handlers through JsBridge.call, which takes a method name
 * and a JSON string argument (or null) and returns a JSON reply whose "code" gives the outcome.
 * The tests seed and read the "tt_preview_config" shared preferences directly, where each rit id
 * is a key holding a JSON string, so stored state can be compared with the bridge's replies.
 * Opening the detail page needs a bridge built on an activity, because Robolectric records the
 * intent that activity starts.
 */
package app.jsbridge

import android.app.Activity
import android.content.Context
import bridge.JsBridge
import com.bytedance.tools.ui.webview.ToolsAdPreviewDetailActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class JsBridgeHandlersTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Bound to the application context; the handler that starts a page gets its own bridge bound
     * to an activity instead.
     */
    private val bridge = JsBridge(app)

    @Test
    fun removesARitsPreviewConfigAndRefusesAnEmptyOrMissingRitId() {
        val store = app.getSharedPreferences("tt_preview_config", Context.MODE_PRIVATE)
        // commit() writes at once, so the removal below finds the entry and the check on contains
        // sees it gone.
        store.edit().putString("945", """{"rit_type":1}""").commit()

        // The two refusals differ: an empty rit_id answers 10000 with its message, while a null
        // argument answers 10001.
        val empty = JSONObject(bridge.call(JsMethodNames.removeRitPreviewConfigName, """{"rit_id":""}"""))
        assertEquals(10000, empty.getInt("code"))
        assertEquals("ritId is null", empty.getString("msg"))
        assertEquals(10001, JSONObject(bridge.call(JsMethodNames.removeRitPreviewConfigName, null)).getInt("code"))

        val removed = JSONObject(bridge.call(JsMethodNames.removeRitPreviewConfigName, """{"rit_id":"945"}"""))
        assertEquals(1, removed.getInt("code"))
        assertFalse(store.contains("945"))
    }

    @Test
    fun loadsAndKeepsARitsPreviewConfigAndOpensItsDetailPage() {
        // rit_type comes back as the number 3 although it was sent as the string "3", while
        // image_mode stays the string "2", so only rit_type is converted before storing.
        val loaded = JSONObject(bridge.call(JsMethodNames.loadRitPreviewConfigName, """{"rit_id":"946","rit_type":"3","image_mode":"2"}"""))
        assertEquals(1, loaded.getInt("code"))
        val kept = JSONObject(app.getSharedPreferences("tt_preview_config", Context.MODE_PRIVATE).getString("946", null)!!)
        assertEquals(3, kept.getInt("rit_type"))
        assertEquals("2", kept.getString("image_mode"))
        // For a null argument this handler answers 10000, where the removal handler answers 10001.
        assertEquals(10000, JSONObject(bridge.call(JsMethodNames.loadRitPreviewConfigName, null)).getInt("code"))

        val page = Robolectric.buildActivity(Activity::class.java).setup().get()
        JsBridge(page).call(JsMethodNames.openRitInfoPageName, """{"rit_id":"946"}""")
        // Robolectric does not launch the activity; it only queues the intent, which
        // nextStartedActivity hands back.
        val opened = shadowOf(page).nextStartedActivity
        assertEquals(ToolsAdPreviewDetailActivity::class.java.name, opened.component!!.className)
        assertEquals("946", opened.getStringExtra("rit_id"))
    }

    @Test
    fun advancedPreviewModeIsSetAndReadBack() {
        // The update's reply is not checked; an empty JSON object is enough for the read-back.
        bridge.call(JsMethodNames.updateAdvancePreviewModeName, """{"enable":true}""")
        assertEquals(true, JSONObject(bridge.call(JsMethodNames.loadAdvancePreviewModeName, "{}")).getBoolean("enable"))
    }
}
