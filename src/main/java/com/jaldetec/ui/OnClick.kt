/*
 * Small stateless Android helpers: one click listener shared by many views, layout inflation into
 * a parent, dp/sp/pixel conversion from the display metrics, date formatting in the default
 * locale, a main-thread check, and string parsing or toasting. Every conversion taking a nullable
 * context returns 0 when it is null.
 */
package com.jaldetec.ui

import android.content.Context
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Each view gets this same listener, so onClick must tell them apart by the view it receives.
 */
fun View.OnClickListener.setClick(vararg v: View) {
    v.forEach { it.setOnClickListener(this) }
}

/**
 * Renamed because the extension above compiles to the same static setClick(listener, views) JVM
 * signature.
 */
@JvmName("setClickOn")
fun setClick(listener: View.OnClickListener, vararg v: View) = listener.setClick(*v)

infix fun View.click(action: (View) -> Unit) = setOnClickListener { action(it) }

/**
 * With the default attachToRoot true, inflate returns this parent, not the inflated view.
 */
fun ViewGroup.inflate(layoutRes: Int, attachToRoot: Boolean = true): View =
    LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)

/**
 * Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5
 * = 28.
 */
fun dp2px(context: Context?, dpValue: Float): Int = context?.run { (dpValue * this.resources.displayMetrics.density + 0.5f).toInt() } ?: 0
/**
 * Renamed because this extension compiles to the same JVM signature as dp2px(Context, Float).
 */
@JvmName("dp2pxOf")
infix fun Context.dp2px(dpValue: Float): Int = dp2px(this, dpValue)
/**
 * scaledDensity also includes the user's font scale, unlike density.
 */
fun sp2px(context: Context?, spValue: Float): Int = context?.run { (spValue * this.resources.displayMetrics.scaledDensity + 0.5f).toInt() } ?: 0


fun px2dp(context: Context?, pxValue: Float): Int = (px2dpFloat(context, pxValue) + 0.5f).toInt()

fun px2dpFloat(context: Context?, pxValue: Float): Float = context?.run {
    val scale = this.resources.displayMetrics.density
    // This return exits px2dpFloat directly, so the elvis only supplies 0f for a null context.
    return pxValue / scale
} ?: 0f

fun px2sp(context: Context?, pxValue: Float): Int = context?.run {
    return (pxValue / this.resources.displayMetrics.scaledDensity + 0.5f).toInt()
} ?: 0

fun formatDate(date: Date): String {
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
    return format.format(date)
}

fun formatDate2(date: Date): String {
    val format = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
    return format.format(date)
}

fun formatDate3(date: Date): String {
    val format = SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault())
    return format.format(date)
}

fun formatDate4(date: Date): String {
    val format = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
    return format.format(date)
}

@Suppress("unused")
fun long2date1(date: Long): String {
    //时间戳为10位需*1000，时间戳为13位不需*1000
    val dateJson = date * 1000
    val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    return format.format(Date(dateJson))
}

/**
 * return yyyy-MM-dd HH:mm:ss
 */
@Suppress("unused")
fun getSystemTime(): String {
    val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    return timeFormat.format(Date(System.currentTimeMillis()))
}

/**
 * Compares thread identity, so it is true only on the main looper's thread.
 */
fun isMainThread(): Boolean = (Looper.getMainLooper().thread === Thread.currentThread())

fun String.tryToInt(def: Int = 0) =
        try {
            // Any failure, such as "12a" or a value past Int range, logs the trace and yields def.
            toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            def
        }

fun String.showToast(context: Context, duration: Int = Toast.LENGTH_SHORT) =
        Toast.makeText(context, this, duration).show()
