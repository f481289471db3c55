// Stand-in for the YF ad SDK (com.yfanads.android, a vendor AAR no registry serves): the members
// the app's ad adapter calls. Its ads come from the ad server that the setting "jaldetec.server"
// names (the server stand-in, through server.AdServer), which gives a position's price or no
// fill, and show as plain labelled views.
package com.yfanads.android;

import android.app.Application;

public final class YFAdsManager {
    private static final YFAdsManager INSTANCE = new YFAdsManager();

    public static YFAdsManager getInstance() {
        return INSTANCE;
    }

    /** The stand-in's ads need no app id: its ad server answers any app. */
    public void init(Application application, YFAdsConfig config) {
    }
}
