/*
 * Builds the update notice dialog: the title formats a version string into updated_version, OK
 * only dismisses, and the neutral button opens RELEASE_URL in a browser.
 */
package org.zaltenor.ui.main

import android.app.Dialog
import android.os.Bundle

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jaldetec.R

import org.zaltenor.data.updater.RELEASE_URL
import org.zaltenor.ui.base.controller.DialogController
import org.zaltenor.ui.base.controller.openInBrowser

class WhatsNewDialogController(bundle: Bundle? = null) :
    DialogController(bundle) {
    override fun onCreateDialog(savedViewState: Bundle?): Dialog {
        // The controller must be attached to an activity when the dialog is created; the assertion
        // throws otherwise.
        val activity = activity!!
        return MaterialAlertDialogBuilder(activity)
            .setTitle(activity.getString(R.string.updated_version, "2.0.7.2"))
            .setPositiveButton(android.R.string.ok, null)
            .setNeutralButton(R.string.whats_new) { _, _ ->
                openInBrowser(this, RELEASE_URL)
            }
            .create()
    }
}
