/*
 * Adds nothing to BaseController, and the screens shown here extend it by name.
 */
package org.zaltenor.ui.base.controller

import android.os.Bundle
import androidx.viewbinding.ViewBinding

abstract class RxController<VB : ViewBinding>(bundle: Bundle? = null) : BaseController<VB>(bundle)
