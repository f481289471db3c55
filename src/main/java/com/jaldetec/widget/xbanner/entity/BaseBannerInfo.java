package com.jaldetec.widget.xbanner.entity;

/** What a banner page shows: its picture and its title. */
public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
