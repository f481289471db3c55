/*
 * Opens the system's text-to-speech settings; a failed start is ignored.
 */
package com.jaldetec.book.helper

import android.content.Intent
import splitties.init.appCtx

object IntentHelp {
    /** The system's text-to-speech settings. */
    fun openTTSSetting() {
        runCatching {
            // NEW_TASK is needed because appCtx is not an activity.
            appCtx.startActivity(Intent("com.android.settings.TTS_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
