@file:JvmName("ReflectionFragmentViewBindings")

package com.selvodor.utils.viewbindingdelegate

import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Return a [ViewBindingProperty] delegate to access your [Fragment]'s root view as a [ViewBinding]
 *
 * ```
 * class SampleFragment: Fragment(R.layout.sample_layout) {
 *
 *     private val binding: SampleLayoutBinding by viewBinding { fragment -> SampleLayoutBinding.bind(fragment.requireView()) }
 *
 *     ...
 * }
 * ```
 *
 *
 * This property can be accessed only from the main thread. During the onDestroyView(), binding will
 * be reset to null to prevent memory leaks.
 *
 * @param viewBinder creates the [ViewBinding] from the [Fragment]
 */
@JvmName("viewBindingFragment")
fun <F : Fragment, T : ViewBinding> Fragment.viewBinding(
	viewBinder: (F) -> T
): ViewBindingProperty<F, T> = FragmentViewBindingProperty(viewBinder)


/**
 * Return a [ViewBindingProperty] delegate to access your [Fragment]'s root view as a [ViewBinding]
 * Use the provided [viewProvider] to get the view to bind.
 *
 * ```
 * class SampleFragment: Fragment(R.layout.sample_layout) {
 *
 *     private val binding: SampleLayoutBinding by viewBinding(SampleLayoutBinding::bind, viewProvider = {requireView()})
 *
 *     ...
 * }
 * ```
 *
 *
 * This property can be accessed only from the main thread. During the onDestroyView(), binding will
 * be reset to null to prevent memory leaks.
 *
 * @param vbFactory [ViewBinding]'s static bind(View root) - method [ViewBinding] implementation
 * @param viewProvider root view provider for [Fragment]'s view. By default, it's [Fragment]::requireView
 */
@JvmName("viewBindingFragment")
fun <F : Fragment, T : ViewBinding> Fragment.viewBinding(
	vbFactory: (View) -> T,
	viewProvider: (F) -> View = Fragment::requireView
): ViewBindingProperty<F, T> = viewBinding { fragment: F ->
	vbFactory.invoke(viewProvider.invoke(fragment))
}

/**
 * Use the provided [viewBindingRootId] to get the view to bind.
 */
@JvmName("viewBindingFragment")
fun <T : ViewBinding> Fragment.viewBinding(
	vbFactory: (View) -> T,
	@IdRes viewBindingRootId: Int
): ViewBindingProperty<Fragment, T> = viewBinding { fragment: Fragment ->
	vbFactory.invoke(fragment.requireView().findViewById(viewBindingRootId))
}
