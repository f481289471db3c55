/*
 * One-call wrappers over platform services, theme attributes and configuration, usable from any
 * Context; none keeps state between calls.
 */
package org.zaltenor.util.system

import android.app.Activity
import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.util.TypedValue
import android.widget.Toast
import androidx.core.app.NotificationCompat

/**
 * Shown at once; the returned Toast lets a caller cancel it early.
 */
fun Context.toast(resource: Int, length: Int = Toast.LENGTH_SHORT): Toast =
    Toast.makeText(this, resource, length).also { it.show() }

fun Context.toast(message: String?, length: Int = Toast.LENGTH_SHORT): Toast =
    Toast.makeText(this, message.orEmpty(), length).also { it.show() }

/**
 * Resolves references through to the final value and returns its raw data, which is the colour for
 * a colour attribute.
 */
fun Context.getThemeColor(attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    return value.data
}

/**
 * Size classes rise from small to xlarge, so large and xlarge both count as tablets.
 */
fun Context.isTablet(): Boolean =
    (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE

/**
 * False before Android P, and also while the view is detached, since rootWindowInsets is then
 * null.
 */
fun Activity.hasDisplayCutout(): Boolean =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && window.decorView.rootWindowInsets?.displayCutout != null

fun Context.getNotificationManager(): NotificationManager =
    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

fun Context.notificationBuilder(channelId: String, block: (NotificationCompat.Builder.() -> Unit)? = null): NotificationCompat.Builder =
    NotificationCompat.Builder(this, channelId).also { block?.invoke(it) }

/**
 * Matches by class name; from Android O the system lists only this app's own services.
 */
@Suppress("DEPRECATION")
fun Context.isServiceRunning(serviceClass: Class<*>): Boolean =
    (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getRunningServices(Int.MAX_VALUE)
        .any { it.service.className == serviceClass.name }

/** Density-independent pixels to pixels. */
val Int.dpToPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()
