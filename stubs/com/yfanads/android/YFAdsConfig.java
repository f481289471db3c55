// Stand-in for the YF ad SDK's settings (see YFAdsManager.java).
package com.yfanads.android;

public final class YFAdsConfig {
    final String appId;

    private YFAdsConfig(String appId) {
        this.appId = appId;
    }

    public static final class YFAdsConfigBuilder {
        private final String appId;

        public YFAdsConfigBuilder(String appId) {
            this.appId = appId;
        }

        public YFAdsConfig builder() {
            return new YFAdsConfig(appId);
        }
    }
}
