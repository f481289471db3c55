package org.zaltenor.ui.base.controller

import com.google.android.material.tabs.TabLayout

/** A controller at the root of a main-screen page. */
interface RootController

/** A controller whose app bar keeps no elevation. */
interface NoAppBarElevationController

/** A controller that fills the host's tab bar while it is shown. */
interface TabbedController {

    fun configureTabs(tabs: TabLayout): Boolean = true

    fun cleanupTabs(tabs: TabLayout) {}
}
