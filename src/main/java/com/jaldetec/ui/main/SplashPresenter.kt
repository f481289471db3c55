/*
 * Presenter for SplashActivity that reads and sets the agreement flag through PreferencesHelper,
 * which comes from Injekt unless passed to the constructor.
 */
package com.jaldetec.ui.main

import org.zaltenor.data.preference.PreferencesHelper
import org.zaltenor.ui.base.presenter.BasePresenter
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

class SplashPresenter(
    private val preferences: PreferencesHelper = Injekt.get()
) : BasePresenter<SplashActivity>() {

    fun isShowAgreement(): Boolean? {
        return preferences.isShowAgreement();
    }

    fun setShowAgreement() {
        preferences.setShowAgreement()
    }
}
