package com.midevex

import xa.AdConfigItem

/** What a caller hears of its ad positions' loads and shown ads; each defaults to nothing. */
interface AdEventListener {
    fun onAdStartLoading(item: AdConfigItem) {}

    /** A rendered ad's view, with the position's index. */
    fun onAdLoadSuccess(item: AdConfigItem, ad: Any?, index: Int) {}

    fun onAdLoadFailed(item: AdConfigItem, errorCode: Int, errorMessage: String) {}

    fun onAdError(item: AdConfigItem) {}

    fun onAdClicked(item: AdConfigItem) {}

    fun onAdClosed(item: AdConfigItem) {}

    fun onAdExposure(item: AdConfigItem) {}
}

/** A listener that overrides only the events it wants. */
open class AdEventListener2 : AdEventListener
