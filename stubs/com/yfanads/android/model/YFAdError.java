// Stand-in for the YF ad SDK's load error (see ../YFAdsManager.java): its code and text.
package com.yfanads.android.model;

public class YFAdError {
    private final String code;
    private final String msg;

    public YFAdError(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
