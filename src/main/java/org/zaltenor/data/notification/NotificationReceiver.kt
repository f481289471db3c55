/*
 * Handles the broadcasts that the app's notifications send, and builds them. A tap on the cancel
 * action sends the broadcast made by cancelLibraryUpdatePendingBroadcast. onReceive matches its
 * action and stops the subscription sync service. dismissNotification removes a shown notification
 * by its id.
 */
package org.zaltenor.data.notification

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import org.zaltenor.data.library.UpdateDingYueService
import org.zaltenor.util.system.getNotificationManager

/** Takes the actions of the app's notifications. */
class NotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Actions other than the cancel one are ignored.
        when (intent.action) {
            ACTION_CANCEL_LIBRARY_UPDATE -> UpdateDingYueService.stop(context)
        }
    }

    companion object {
        /**
         * This action string ties the pending intent to the branch in onReceive, so both must stay
         * equal.
         */
        private const val ACTION_CANCEL_LIBRARY_UPDATE = "com.jaldetec.ACTION_CANCEL_LIBRARY_UPDATE"

        fun dismissNotification(context: Context, notificationId: Int, groupId: Int? = null) {
            context.getNotificationManager().cancel(notificationId)
        }

        /** A broadcast that stops the subscription sync. */
        fun cancelLibraryUpdatePendingBroadcast(context: Context): PendingIntent =
            PendingIntent.getBroadcast(
                context,
                0,
                Intent(context, NotificationReceiver::class.java).setAction(ACTION_CANCEL_LIBRARY_UPDATE),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
    }
}
