// Stand-in for the YF ad SDK's event report (see ../YFAdsManager.java): an error's code and text.
package com.yfanads.android.core;

public final class YFAd {
    public final String code;
    public final String msg;

    YFAd(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
