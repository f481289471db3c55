// Stand-in for the YF ad SDK's native express ad type (see ../../YFAdsManager.java): the adapter only
// destroys one it finds; nothing here makes one.
package com.yfanads.android.core.nat;

public class YFAdNativeExpressAds {
    public void destroy() {
    }
}
