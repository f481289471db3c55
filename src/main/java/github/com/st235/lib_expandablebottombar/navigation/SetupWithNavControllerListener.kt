/*
 * Keeps a bottom bar in step with a navigation controller: on each destination change it looks up
 * the bar through a weak reference, detaches itself once the bar is gone, and otherwise checks
 * each item id against the new destination. Both lateinit fields must be set before the controller
 * first calls the listener.
 */
package github.com.st235.lib_expandablebottombar.navigation

import android.os.Bundle

import androidx.navigation.NavController
import androidx.navigation.NavDestination

import github.com.st235.lib_expandablebottombar.ExpandableBottomBar

import java.lang.ref.WeakReference

import matching.DestinationMatcher

class SetupWithNavControllerListener : NavController.OnDestinationChangedListener {

    /**
     * Held weakly so that the listener does not keep the bar alive.
     */
    lateinit var barReference: WeakReference<ExpandableBottomBar>

    lateinit var navController: NavController

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val bar = barReference.get()
        // The bar has been collected, so this listener is no longer needed.
        if (bar == null) {
            navController.removeOnDestinationChangedListener(this)
            return
        }

        // Select every menu item that matches the new destination.
        for (menuItem in bar.c()) {
            if (DestinationMatcher.matchDestination(DestinationMatcher.INSTANCE, destination, menuItem.id)) {
                bar.c().w(menuItem.id)
            }
        }
    }
}
