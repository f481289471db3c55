/*
 * A presenter for RecommendController whose only member is a NetworkHelper, resolved lazily
 * through Injekt.
 */
package com.jaldetec.ui.home

import org.zaltenor.network.NetworkHelper
import org.zaltenor.ui.base.presenter.BasePresenter
import uy.kohesive.injekt.injectLazy

class RecommendActivityPresenter : BasePresenter<RecommendController>() {
    /**
     * The network manager.
     */
    private val networkServiceLazy = injectLazy<NetworkHelper>()
    val networkService by networkServiceLazy
}
