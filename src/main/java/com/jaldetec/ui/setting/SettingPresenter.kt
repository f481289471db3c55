/*
 * Presenter for the settings list screen: it takes a database helper, resolved from Injekt by
 * default, and hands deletion of the logged-in user to it.
 */
package com.jaldetec.ui.setting

import org.zaltenor.data.database.DatabaseHelper
import org.zaltenor.network.NetworkHelper
import org.zaltenor.ui.base.presenter.BasePresenter
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get
import uy.kohesive.injekt.injectLazy

class SettingPresenter(
        private val db : DatabaseHelper = Injekt.get()) : BasePresenter<SettingListActivity>() {

    val networkService : NetworkHelper by injectLazy()

    fun deleteLoginUser() {
        db.deleteLoginUser()
    }
}
