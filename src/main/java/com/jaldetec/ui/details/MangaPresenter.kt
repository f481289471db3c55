package com.jaldetec.ui.details

import com.jaldetec.demo.JaldeTec

import uy.kohesive.injekt.injectLazy

import org.zaltenor.network.NetworkHelper
import org.zaltenor.ui.base.presenter.BasePresenter

/**
 * Holds a fresh JaldeTec source per presenter, and the network helper is resolved only on first
 * use.
 */
class MangaPresenter: BasePresenter<MangaActivity>() {

    var source: JaldeTec = JaldeTec()
    val networkService: NetworkHelper by injectLazy()

}
