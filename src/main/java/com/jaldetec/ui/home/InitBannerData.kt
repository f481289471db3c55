/*
 * Hands bannerData to xbanner and switches on its automatic playback.
 */
package com.jaldetec.ui.home

internal fun HomeController.initBannerData(bannerData: List<Any>) {
    binding.xbanner.setAutoPlayAble(true)
    binding.xbanner.setBannerData(bannerData, true)
}
