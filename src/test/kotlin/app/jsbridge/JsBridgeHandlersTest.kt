package app.jsbridge

import android.content.Context
import bridge.JsBridge
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class JsBridgeHandlersTest {
    private val app = RuntimeEnvironment.getApplication()
    private val bridge = JsBridge(app)

    @Test
    fun removesARitsPreviewConfigAndRefusesAnEmptyOrMissingRitId() {
        val store = app.getSharedPreferences("tt_preview_config", Context.MODE_PRIVATE)
        store.edit().putString("945", """{"rit_type":1}""").commit()

        val empty = JSONObject(bridge.call(JsMethodNames.removeRitPreviewConfigName, """{"rit_id":""}"""))
        assertEquals(10000, empty.getInt("code"))
        assertEquals("ritId is null", empty.getString("msg"))
        assertEquals(10001, JSONObject(bridge.call(JsMethodNames.removeRitPreviewConfigName, null)).getInt("code"))

        val removed = JSONObject(bridge.call(JsMethodNames.removeRitPreviewConfigName, """{"rit_id":"945"}"""))
        assertEquals(1, removed.getInt("code"))
        assertFalse(store.contains("945"))
    }

    @Test
    fun advancedPreviewModeIsSetAndReadBack() {
        bridge.call(JsMethodNames.updateAdvancePreviewModeName, """{"enable":true}""")
        assertEquals(true, JSONObject(bridge.call(JsMethodNames.loadAdvancePreviewModeName, "{}")).getBoolean("enable"))
    }
}
