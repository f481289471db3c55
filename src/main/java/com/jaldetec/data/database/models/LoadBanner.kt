/*
 * Supplies the banner widget with a title and url through the BaseBannerInfo getters, returning
 * whatever was assigned, or null if nothing was.
 */
package com.jaldetec.data.database.models

import com.jaldetec.widget.xbanner.entity.BaseBannerInfo

class LoadBanner : BaseBannerInfo {
    var url: String? = null

    var title: String? = null

    override fun getXBannerTitle(): String? {
        return this.title
    }

    override fun getXBannerUrl(): String? {
        return this.url
    }
}
