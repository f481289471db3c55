/*
 * Gives the activity the injected NetworkHelper and its OkHttpClient. The helper is resolved
 * lazily on first use.
 */
package com.jaldetec.ui.details

import okhttp3.OkHttpClient
import org.zaltenor.network.NetworkHelper
import org.zaltenor.ui.base.presenter.BasePresenter
import uy.kohesive.injekt.injectLazy

class HideCopyboxActivityPresenter :
    BasePresenter<HideCopyboxActivity>() {
    private val networkLazy: Lazy<NetworkHelper> = injectLazy()

    fun getNetworkService():NetworkHelper = networkLazy.value

    fun getClient():OkHttpClient = getNetworkService().client

}
