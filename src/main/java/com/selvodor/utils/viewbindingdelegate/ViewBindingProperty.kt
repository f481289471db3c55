/*
 * Caches one view binding per delegate and drops it when the owner's lifecycle is destroyed. The
 * first getValue() remembers the owner, registers an observer on the lifecycle from
 * getLifecycleOwner(), then builds and stores the binding. onDestroy calls clear(), which
 * unregisters the observer and nulls the binding on a later main-loop pass.
 */
package com.selvodor.utils.viewbindingdelegate

import android.os.Handler
import android.os.Looper
import androidx.annotation.MainThread
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

abstract class ViewBindingProperty<in R : Any, out T : ViewBinding>(
	val viewBinder: (R) -> T
) : ReadOnlyProperty<R, T> {
	private var binding: T? = null
	/**
	 * Kept so clear() can reach the same lifecycle to unregister from; null means nothing is
	 * bound.
	 */
	private var boundRef: /*R*/ Any? = null
	private val clearObserver = ClearOnDestroyLifecycleObserver()

	companion object {
		private val mainHandler = Handler(Looper.getMainLooper())
	}

	@MainThread
	fun clear() {
		val boundRef = boundRef ?: return
		this.boundRef = null
		getLifecycleOwner(boundRef as R).lifecycle.removeObserver(clearObserver)
		// Posted rather than done at once, so later reads within the same destroy callbacks still
		// get the cached binding instead of building a new one.
		mainHandler.post { binding = null }
	}

	@MainThread
	override operator fun getValue(thisRef: R, property: KProperty<*>): T {
		binding?.let { return it }

		this.boundRef = thisRef

		val lifecycle = getLifecycleOwner(thisRef).lifecycle
		if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
			// Already destroyed: hand out the binding but drop it on the next main loop pass
			mainHandler.post { binding = null }
		} else {
			lifecycle.addObserver(clearObserver)
		}

		return viewBinder(thisRef).also { binding = it }
	}

	abstract fun getLifecycleOwner(thisRef: R): LifecycleOwner

	inner class ClearOnDestroyLifecycleObserver : DefaultLifecycleObserver {
		@MainThread
		override fun onDestroy(owner: LifecycleOwner) = clear()
	}

}
