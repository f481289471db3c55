/*
 * Builds an activity's view binding lazily. The first read of the property inflates it with the
 * activity's layoutInflater, and the synchronized lazy caches that single instance for every later
 * read.
 */
package com.selvodor.utils.viewbindingdelegate

import android.view.LayoutInflater
import androidx.core.app.ComponentActivity
import androidx.viewbinding.ViewBinding

/**
 * Return a [Lazy] delegate to access your [ComponentActivity]'s root view as a [ViewBinding]
 *
 * ```
 * class SampleActivity: Activity(R.layout.sample_layout) {
 *
 *     private val binding: SampleLayoutBinding by viewBinding(SampleLayoutBinding::inflate)
 *
 *     ...
 * }
 * ```
 *
 * @param bindingInflater [ViewBinding]'s layout inflater method. In most cases, this is just generated
 * [ViewBinding]'s static `inflate(LayoutInflater)` method.
 * @param setContentView If true, the inflated binding's root is set as the activity's content view.
 * Default is false
 */
@JvmName("viewBindingActivity")
inline fun <T : ViewBinding> ComponentActivity.viewBinding(
	crossinline bindingInflater: (LayoutInflater) -> T,
	setContentView: Boolean = false
): Lazy<T> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
	bindingInflater.invoke(layoutInflater).apply {
		if (setContentView) {
			// Inside apply, this refers to the binding, so its root view becomes the activity's
			// content; this happens once, on the first read.
			setContentView(this.root)
		}
	}
}
