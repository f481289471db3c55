/*
 * Presenter typed to NoticeController that exposes the NetworkHelper and its OkHttpClient, both
 * resolved from Injekt on first access.
 */
package com.jaldetec.ui.notice

import kotlin.Lazy
import okhttp3.OkHttpClient
import org.zaltenor.network.NetworkHelper
import org.zaltenor.ui.base.presenter.BasePresenter
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

class NoticeActivityPresenter() : BasePresenter<NoticeController>() {
    /**
     * Lazy caches the first Injekt lookup, so networkService returns the same instance on every
     * later read.
     */
    private val networkServiceLazy: Lazy<NetworkHelper> = lazy { Injekt.get<NetworkHelper>() }
    val networkService: NetworkHelper

        get() = networkServiceLazy.value


    /**
     * Re-read through networkService on every access rather than stored.
     */
    val client: OkHttpClient
        get() = networkService.client
}
