package org.zaltenor.ui.base.controller

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.bluelinelabs.conductor.Controller

/**
 * A Conductor controller whose view is its binding's root. onViewCreated runs once the controller
 * holds its view, so code there may read `view`.
 */
abstract class BaseController<VB : ViewBinding>(bundle: Bundle? = null) : Controller(bundle) {

    lateinit var binding: VB

    init {
        addLifecycleListener(object : LifecycleListener() {
            override fun postCreateView(controller: Controller, view: View) = onViewCreated(view)
        })
    }

    abstract fun createBinding(inflater: LayoutInflater): VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        binding = createBinding(inflater)
        return binding.root
    }

    open fun onViewCreated(view: View) {}
}
