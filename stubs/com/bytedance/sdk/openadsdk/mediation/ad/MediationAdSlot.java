// Stand-in for the Pangle ad SDK's mediation settings (see ../../TTAdSdk.java): taken, not used.
package com.bytedance.sdk.openadsdk.mediation.ad;

public final class MediationAdSlot {
    public static final class Builder {
        public Builder setSplashShakeButton(boolean shake) {
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot();
        }
    }
}
