/*
 * Small helpers of the novel reader: its preferences (the app's default shared preferences),
 * view visibility, the view's activity, and colours.
 */
package com.jaldetec.util.book

import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import com.jeremyliao.liveeventbus.LiveEventBus
import splitties.init.appCtx

private val Context.prefs: SharedPreferences get() = PreferenceManager.getDefaultSharedPreferences(this)

fun Context.getPrefBoolean(key: String, defValue: Boolean = false) = prefs.getBoolean(key, defValue)

fun Context.getPrefFloat(key: String, defValue: Float = 0f) = prefs.getFloat(key, defValue)

fun Context.getPrefLong(key: String, defValue: Long = 0L) = prefs.getLong(key, defValue)

fun Context.getPrefString(key: String, defValue: String? = null): String? = prefs.getString(key, defValue)

fun Context.putPrefBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

fun Context.putPrefLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

fun Context.putPrefString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/** The activity the view is shown in. */
val View.activity: AppCompatActivity?
    get() {
        var context = context
        while (context is ContextWrapper) {
            if (context is AppCompatActivity) return context
            context = context.baseContext
        }
        return null
    }

/** Pads the view's top by the status bar's height. */
fun View.applyStatusBarPadding() {
    val top = ViewCompat.getRootWindowInsets(this)?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: 0
    setPadding(paddingLeft, top, paddingRight, paddingBottom)
}

fun Float.dpToPx(): Float = this * appCtx.resources.displayMetrics.density

object ColorUtils {
    fun isColorLight(color: Int): Boolean =
        (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255 >= 0.5

    /** The colour with its brightness scaled by [by]. */
    private fun shiftColor(color: Int, by: Float): Int {
        val hsv = FloatArray(3).also { Color.colorToHSV(color, it) }
        hsv[2] = (hsv[2] * by).coerceIn(0f, 1f)
        return Color.HSVToColor(Color.alpha(color), hsv)
    }

    fun darkenColor(color: Int): Int = shiftColor(color, 0.9f)

    fun lightenColor(color: Int): Int = shiftColor(color, 1.1f)

    /** The colour with its alpha set to [alpha] (0 to 1). */
    fun withAlpha(color: Int, alpha: Float): Int = (color and 0x00FFFFFF) or ((alpha.coerceIn(0f, 1f) * 255).toInt() shl 24)

    /** The colour with its alpha scaled by [factor]. */
    fun adjustAlpha(color: Int, factor: Float): Int = withAlpha(color, Color.alpha(color) / 255f * factor)
}

/** Hears the event bus's [tag] events while the fragment lives. */
fun <T : Any> Fragment.observeEvent(tag: String, observer: (T) -> Unit) {
    LiveEventBus.get<T>(tag).observe(this) { observer(it) }
}
