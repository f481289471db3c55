// Stand-in for the YF ad SDK's settings (see YFAdsManager.java): built from the app id, which the
// stand-in's ad server doesn't need.
package com.yfanads.android;

public final class YFAdsConfig {
    private YFAdsConfig() {
    }

    public static final class YFAdsConfigBuilder {
        public YFAdsConfigBuilder(String appId) {
        }

        public YFAdsConfig builder() {
            return new YFAdsConfig();
        }
    }
}
