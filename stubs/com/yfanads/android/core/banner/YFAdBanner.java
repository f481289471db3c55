// Stand-in for the YF ad SDK's banner ad type (see ../../YFAdsManager.java): the adapter only
// destroys one it finds; nothing here makes one.
package com.yfanads.android.core.banner;

public class YFAdBanner {
    public void destroy() {
    }
}
