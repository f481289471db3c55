package org.zaltenor.ui.base.controller

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.bluelinelabs.conductor.Controller
import org.zaltenor.ui.base.presenter.BasePresenter

/**
 * A controller with the presenter that createPresenter gives: made with the controller, given the
 * controller as its view while the view exists, destroyed with the controller.
 */
abstract class NucleusController<VB : ViewBinding, P : BasePresenter<*>>(bundle: Bundle? = null) :
    RxController<VB>(bundle) {

    private var currentPresenter: P? = null

    val presenter: P
        get() = currentPresenter ?: createPresenter().also {
            currentPresenter = it
            it.create(null)
        }

    abstract fun createPresenter(): P

    init {
        addLifecycleListener(object : LifecycleListener() {
            @Suppress("UNCHECKED_CAST")
            override fun postCreateView(controller: Controller, view: View) {
                (presenter as BasePresenter<Any>).takeView(controller)
            }

            override fun preDestroyView(controller: Controller, view: View) {
                currentPresenter?.dropView()
            }

            override fun preDestroy(controller: Controller) {
                currentPresenter?.destroy()
                currentPresenter = null
            }
        })
    }
}
