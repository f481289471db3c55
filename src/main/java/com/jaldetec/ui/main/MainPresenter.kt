/*
 * Presenter for MainActivity that lazily injects the network and manga source services, each
 * resolved on first read of its getter, and reads or records the agreement flag through
 * PreferencesHelper.
 */
package com.jaldetec.ui.main

import org.zaltenor.data.preference.PreferencesHelper
import org.zaltenor.network.NetworkHelper
import org.zaltenor.source.MangaSource
import org.zaltenor.ui.base.presenter.BasePresenter
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get
import uy.kohesive.injekt.injectLazy

class MainPresenter(
    private val preferences: PreferencesHelper = Injekt.get()
) : BasePresenter<MainActivity>() {
    val networkServiceLazy: Lazy<NetworkHelper> = injectLazy()
    val networkService: NetworkHelper get() = networkServiceLazy.value
    val sourceLazy: Lazy<MangaSource> = injectLazy()
    val source: MangaSource get() = sourceLazy.value


    /**
     * Returns the nullable flag exactly as PreferencesHelper gives it.
     */
    fun isShowAgreement(): Boolean? {
        return preferences.isShowAgreement()
    }

    fun setShowAgreement() {
        return preferences.setShowAgreement()
    }
}
