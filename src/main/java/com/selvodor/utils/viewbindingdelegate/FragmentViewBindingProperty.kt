/*
 * Scopes a fragment binding to the fragment's view lifecycle, so the binding is cleared when that
 * view is destroyed, not when the fragment is.
 */
package com.selvodor.utils.viewbindingdelegate

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

internal class FragmentViewBindingProperty<in F : Fragment, out T : ViewBinding>(
	viewBinder: (F) -> T
) : ViewBindingProperty<F, T>(viewBinder) {

	override fun getLifecycleOwner(thisRef: F): LifecycleOwner {
		return thisRef.viewLifecycleOwner
	}
}
