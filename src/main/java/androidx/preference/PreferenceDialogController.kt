package androidx.preference

import android.os.Bundle
import org.zaltenor.ui.base.controller.DialogController

/** A dialog controller that edits one preference. */
abstract class PreferenceDialogController(bundle: Bundle? = null) : DialogController(bundle)
