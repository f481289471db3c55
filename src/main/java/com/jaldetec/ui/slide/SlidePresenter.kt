/*
 * Presenter for SlideActivity that exposes a NetworkHelper resolved lazily through Injekt on first
 * access.
 */
package com.jaldetec.ui.slide

import org.zaltenor.network.NetworkHelper
import org.zaltenor.ui.base.presenter.BasePresenter
import uy.kohesive.injekt.injectLazy

class SlidePresenter : BasePresenter<SlideActivity>() {

    private val networkServiceLazy: Lazy<NetworkHelper> = injectLazy()
    val networkService: NetworkHelper get() = networkServiceLazy.value
}
