/*
 * Builds and posts notifications with the "library_update_dingyue" id passed to
 * notificationBuilder. A lazily built, ongoing builder carries the app name, app icon bitmap and a
 * cancel action whose broadcast comes from NotificationReceiver. showDingYueNotification posts a
 * separate plain notification under id -104, and cancelProgressNotification removes whatever is
 * shown under that id.
 */
package org.zaltenor.data.library

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import com.qq.e.R as QqR
import com.jaldetec.R
import org.zaltenor.data.notification.NotificationReceiver
import org.zaltenor.util.system.getNotificationManager
import org.zaltenor.util.system.notificationBuilder

class UpdateDingYueNotifier(private val context: Context) {
    /**
     * Built once, on first access, which also resolves cancelIntent and notificationBitmap;
     * alert-once keeps later updates of it silent.
     */
    val dingyueNotificationBuilder: NotificationCompat.Builder by lazy {
        context.notificationBuilder("library_update_dingyue") {
            setContentTitle(context.getString(QqR.string.app_name))
            setSmallIcon(R.drawable.ic_refresh_24dp)
            setLargeIcon(notificationBitmap)
            setOngoing(true)
            setOnlyAlertOnce(true)

            // 取消按钮
            addAction(
                R.drawable.ic_close_24dp,
                context.getString(android.R.string.cancel),
                cancelIntent,
            )
        }
    }

    private val cancelIntent: PendingIntent by lazy {
        NotificationReceiver.cancelLibraryUpdatePendingBroadcast(context)
    }

    private val notificationBitmap: Bitmap by lazy {
       BitmapFactory.decodeResource(context.resources, R.mipmap.app_icon)
    }

    /**
     * 取消显示进度通知
     */
    fun cancelProgressNotification() {
      // Same id as showDingYueNotification, so this also clears that notification.
      context.getNotificationManager().cancel(-104)
    }

    fun showDingYueNotification() {
      context.getNotificationManager()
          .notify(
              -104,
              context.notificationBuilder("library_update_dingyue") {
                  setContentTitle(context.resources.getString(R.string.notification_dingyue))
                  setSmallIcon(R.drawable.ic_tachi_splash)
              }.build(),
          )
    }
}
