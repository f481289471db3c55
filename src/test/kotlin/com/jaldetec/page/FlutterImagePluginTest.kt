/*
 * Drives the image plug-in through FlutterEngine's platform view registry and binary messenger,
 * without Dart. The test writes a PNG to the cache and opens view id 7 on its file URI, then waits
 * until the subsampling view has read the image's size. It sends a tap and checks that a
 * single-tap event arrives on the event channel. Finally it disposes the view over the method
 * channel and checks that the plug-in's shared registry no longer holds id 7. Native graphics mode
 * makes the PNG encoding and decoding real, so the decoded size can be checked.
 */
package com.jaldetec.page

import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.jaldetec.FlutterImagePlugin
import com.jaldetec.ui.setting.AboutActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** The image plug-in as the Dart side uses it: a platform view showing a picture, its tap events, its disposal. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FlutterImagePluginTest {

    @Test
    fun theImageViewShowsItsPictureSendsATapAndIsDisposed() {
        val engine = FlutterEngine(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val events = mutableListOf<Any?>()
        // listen answers true once subscribed. The sink must be in place before the tap so the
        // event is caught.
        assertTrue(engine.dartExecutor.binaryMessenger.listen("flutter_image_plugin_event", null, object : EventChannel.EventSink {
            override fun success(event: Any?) { events.add(event) }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {}
            override fun endOfStream() {}
        }))

        val picture = File(activity.cacheDir, "page.png")
        // A blank 40 x 60 bitmap, because only its dimensions are checked.
        picture.outputStream().use { Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val view = engine.platformViewRegistry.show(activity, "flutter_image_plugin_view", 7, mapOf("url" to Uri.fromFile(picture).toString())) as SubsamplingScaleImageView
        // The image loads asynchronously. The loop alternates idling the main looper with real
        // sleeps, for up to 5 s, until sWidth is no longer 0.
        val deadline = System.currentTimeMillis() + 5000
        while (view.sWidth == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertEquals(40 to 60, view.sWidth to view.sHeight)

        val now = SystemClock.uptimeMillis()
        // A down and an up at the same point, 50 ms apart and sharing one downTime, make a single
        // tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        // Idling 500 ms of looper time lets any delayed tap handling run before the last event is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals("onSingleTap", (events.last() as Map<*, *>)["event"])

        var answered = false
        engine.dartExecutor.binaryMessenger.sendToNative("flutter_image_plugin", MethodCall("disposeView", mapOf("viewId" to 7)), object : MethodChannel.Result {
            override fun success(result: Any?) { answered = true }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {}
            override fun notImplemented() {}
        })
        // There is no wait here, so the result callback must already have run inside sendToNative.
        assertTrue(answered)
        assertFalse(FlutterImagePlugin.viewRegistry.containsKey(7))
    }
}
