/*
 * Loads the stored login users for AccountsSecurityActivity. getLoginUser turns the database query
 * into an Rx observable and moves delivery to the main thread. Through subscribeLatestCache, it
 * then hands each emitted user list to the attached view's onAfterLogin.
 */
package com.jaldetec.ui.setting

import org.zaltenor.data.database.DatabaseHelper
import org.zaltenor.network.NetworkHelper
import org.zaltenor.ui.base.presenter.BasePresenter

import rx.android.schedulers.AndroidSchedulers

import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get
import uy.kohesive.injekt.injectLazy

class AccountsSecurityPresenter(
    private val db: DatabaseHelper = Injekt.get(),
) : BasePresenter<AccountsSecurityActivity>() {
    fun getLoginUser() {
        db.getLoginUser().asRxObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .let {
                subscribeLatestCache(it) { view, users ->
                    view.onAfterLogin(users)
                }
            }
    }

    val networkService by injectLazy<NetworkHelper>()
}
