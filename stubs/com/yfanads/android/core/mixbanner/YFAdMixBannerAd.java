// Stand-in for the YF ad SDK's mixed banner and feed ad (see ../../YFAdsManager.java and ../i.java). Built with
// a native-express listener, a loaded ad is rendered at once into its own view (an ExpView) that reports a tap
// as a click.
package com.yfanads.android.core.mixbanner;

import android.app.Activity;
import android.view.View;

import com.yfanads.android.core.YFAd;
import com.yfanads.android.core.YFAdListener;
import com.yfanads.android.core.i;
import com.yfanads.android.core.nat.YFNativeExpressListener;
import com.yfanads.android.model.ExpView;
import com.yfanads.android.model.YFAdError;

import java.util.Collections;

import server.AdServer;

public class YFAdMixBannerAd extends i {
    private String posId = "";

    public YFAdMixBannerAd(Activity activity, YFAdListener listener) {
        super(activity, listener);
    }

    public YFAdMixBannerAd(Activity activity, YFNativeExpressListener listener) {
        this(activity, new Express(listener));
        ((Express) this.listener).ad = this;
    }

    @Override
    public void loadOnly(String posId) {
        this.posId = posId;
        super.loadOnly(posId);
    }

    public void setViewAcceptedSize(int width, int height) {
    }

    public void setAdsNumbers(int count) {
    }

    /** Turns the base ad's callbacks into the native-express ones. */
    private static final class Express extends YFAdListener {
        private final YFNativeExpressListener listener;
        private YFAdMixBannerAd ad;

        Express(YFNativeExpressListener listener) {
            this.listener = listener;
        }

        @Override
        public void onAdReady(i ready) {
            listener.onAdSuccess();
            View view = AdServer.view(ad.context, ad.posId, ad.getEcpm().doubleValue(), COLOR);
            ExpView expView = new ExpView(view);
            view.setOnClickListener(v -> listener.onAdClicked(expView));
            listener.onAdRenderSuccess(Collections.singletonList(expView));
            listener.onAdExposure(expView);
        }

        @Override
        public void onAdError(YFAd error) {
            listener.onAdFailed(new YFAdError(error.code, error.msg));
        }
    }
}
