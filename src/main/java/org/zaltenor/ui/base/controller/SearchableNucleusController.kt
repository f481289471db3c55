/*
 * Adds nothing to NucleusController: a controller with a binding and a presenter, under another
 * name.
 */
package org.zaltenor.ui.base.controller

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import org.zaltenor.ui.base.presenter.BasePresenter

abstract class SearchableNucleusController<VB : ViewBinding, P : BasePresenter<*>>(bundle: Bundle? = null) :
    NucleusController<VB, P>(bundle)
