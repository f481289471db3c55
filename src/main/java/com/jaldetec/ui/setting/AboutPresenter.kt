/*
 * Presenter for the about screen that only holds a NetworkHelper, which Injekt resolves lazily on
 * first access.
 */
package com.jaldetec.ui.setting

import org.zaltenor.network.NetworkHelper
import org.zaltenor.ui.base.presenter.BasePresenter

import uy.kohesive.injekt.injectLazy

class AboutPresenter : BasePresenter<SettingListActivity>() {
    val networkService by injectLazy<NetworkHelper>()
}
