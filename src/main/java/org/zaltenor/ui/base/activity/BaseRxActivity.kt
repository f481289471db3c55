/*
 * Gives an activity a lazily created presenter. onCreate creates it through the factory, onResume
 * hands it the activity as its view, onPause takes the view back, and onDestroy destroys and
 * forgets it. Subclasses set the binding through setBinding.
 */
package org.zaltenor.ui.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import nucleus.factory.PresenterFactory
import nucleus.factory.ReflectionPresenterFactory
import nucleus.view.ViewWithPresenter
import org.zaltenor.ui.base.presenter.BasePresenter

/**
 * An activity with a view binding and the presenter that its @RequiresPresenter names, which lives
 * as long as the activity and sees the activity as its view while it is resumed.
 */
abstract class BaseRxActivity<VB : ViewBinding, P : BasePresenter<*>> : AppCompatActivity(), ViewWithPresenter<P> {

    lateinit var binding: VB

    /**
     * Renamed on the JVM because the var's generated setter already has the signature
     * setBinding(VB).
     */
    @JvmName("assignBinding")
    fun setBinding(binding: VB) {
        this.binding = binding
    }

    private var factory: PresenterFactory<P>? = ReflectionPresenterFactory.fromViewClass(javaClass)
    private var currentPresenter: P? = null

    override fun getPresenterFactory(): PresenterFactory<P>? = factory

    override fun setPresenterFactory(presenterFactory: PresenterFactory<P>?) {
        factory = presenterFactory
    }

    override fun getPresenter(): P {
        return currentPresenter ?: factory!!.createPresenter().also {
            currentPresenter = it
            // Created with no saved state, so each new activity instance starts its presenter
            // fresh.
            it.create(null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read only for its side effect of creating the presenter.
        presenter
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResume() {
        super.onResume()
        (presenter as BasePresenter<Any>).takeView(this)
    }

    override fun onPause() {
        super.onPause()
        presenter.dropView()
    }

    override fun onDestroy() {
        super.onDestroy()
        currentPresenter?.destroy()
        currentPresenter = null
    }
}
