/*
 * Holds the activity's view binding, which is set through setBinding and read through binding, and
 * reading it before it is set throws. The preferences are injected lazily on first use.
 */
package org.zaltenor.ui.base.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import org.zaltenor.data.preference.PreferencesHelper
import uy.kohesive.injekt.injectLazy

abstract class BaseViewBindingActivity<VB : ViewBinding> : AppCompatActivity() {

    private lateinit var viewBinding: VB

    val binding: VB
        get() = viewBinding

    val preferences: PreferencesHelper by injectLazy()

    fun setBinding(binding: VB) {
        viewBinding = binding
    }
}
