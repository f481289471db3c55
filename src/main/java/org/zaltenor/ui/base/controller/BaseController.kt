package org.zaltenor.ui.base.controller

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.bluelinelabs.conductor.Controller

/** A Conductor controller whose view is its binding's root. */
abstract class BaseController<VB : ViewBinding>(bundle: Bundle? = null) : Controller(bundle) {

    lateinit var binding: VB

    abstract fun createBinding(inflater: LayoutInflater): VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        binding = createBinding(inflater)
        onViewCreated(binding.root)
        return binding.root
    }

    open fun onViewCreated(view: View) {}
}
