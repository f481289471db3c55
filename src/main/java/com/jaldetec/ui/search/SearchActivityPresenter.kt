/*
 * Presenter typed on SearchInputController that exposes the HTTP client held by an injected,
 * lazily resolved network helper.
 */
package com.jaldetec.ui.search

import okhttp3.OkHttpClient

import org.zaltenor.network.NetworkHelper
import org.zaltenor.ui.base.presenter.BasePresenter

import uy.kohesive.injekt.injectLazy

class SearchActivityPresenter : BasePresenter<SearchInputController>() {
    val networkService: NetworkHelper by injectLazy()
    val client: OkHttpClient
        get() = networkService.client
}
