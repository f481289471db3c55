package com.jaldetec.ui.pay

import org.zaltenor.network.NetworkHelper
import org.zaltenor.ui.base.presenter.BasePresenter
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

class PayPresenter : BasePresenter<PayActivity>() {

    /**
     * NetworkHelper is fetched from Injekt on first access, not when the presenter is constructed.
     */
    private val networkServiceLazy: Lazy<NetworkHelper> = lazy { Injekt.get<NetworkHelper>() }

    val networkService: NetworkHelper
        get() = networkServiceLazy.value

}
