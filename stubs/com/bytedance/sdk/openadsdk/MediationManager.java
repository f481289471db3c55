// Stand-in for the Pangle ad SDK's per-ad mediation manager (see TTAdSdk.java): the ad's price.
package com.bytedance.sdk.openadsdk;

public final class MediationManager {
    private final double ecpm;

    MediationManager(double ecpm) {
        this.ecpm = ecpm;
    }

    /** The price the ad server gave, in cents per thousand impressions. */
    public EcpmInfo getShowEcpm() {
        return new EcpmInfo(String.valueOf(ecpm));
    }

    /** The stand-in's ads hold nothing to release. */
    public void destroy() {
    }

    public static final class EcpmInfo {
        private final String ecpm;

        EcpmInfo(String ecpm) {
            this.ecpm = ecpm;
        }

        public String getEcpm() {
            return ecpm;
        }
    }
}
