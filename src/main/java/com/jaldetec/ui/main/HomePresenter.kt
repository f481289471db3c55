/*
 * Presenter for SplashActivity that holds a lazily injected NetworkHelper, resolved on the first
 * read of networkService.
 */
package com.jaldetec.ui.main

import org.zaltenor.network.NetworkHelper
import org.zaltenor.ui.base.presenter.BasePresenter
import uy.kohesive.injekt.injectLazy

class HomePresenter : BasePresenter<SplashActivity>() {

    val networkServiceLazy: Lazy<NetworkHelper> = injectLazy()
    val networkService: NetworkHelper get() = networkServiceLazy.value
}
