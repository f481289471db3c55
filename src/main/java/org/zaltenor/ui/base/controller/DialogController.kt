/*
 * Shows a dialog as a Conductor controller. onCreateView builds the dialog and returns an empty
 * view, onAttach shows it, and onDestroyView dismisses it. The dismiss listener ties the two
 * lifetimes together, popping the controller when the user closes the dialog.
 */
package org.zaltenor.ui.base.controller

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.SimpleSwapChangeHandler

/** A controller shown as the dialog that onCreateDialog makes; closing the dialog pops it. */
abstract class DialogController(bundle: Bundle? = null) : Controller(bundle) {

    private var dialog: Dialog? = null

    abstract fun onCreateDialog(savedViewState: Bundle?): Dialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        dialog = onCreateDialog(savedViewState).apply {
            ownerActivity = activity
            // Skipped while the controller is being destroyed, since it is already leaving the
            // router.
            setOnDismissListener { if (!isBeingDestroyed) router.popController(this@DialogController) }
        }
        return View(container.context)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        dialog?.show()
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // The listener is cleared first, so this dismiss does not pop the controller again.
        dialog?.setOnDismissListener(null)
        dialog?.dismiss()
        dialog = null
    }

    fun showDialog(router: Router) {
        // The false argument keeps the view below on screen, so the dialog appears over it.
        router.pushController(
            RouterTransaction.with(this)
                .pushChangeHandler(SimpleSwapChangeHandler(false))
                .popChangeHandler(SimpleSwapChangeHandler(false))
        )
    }
}
