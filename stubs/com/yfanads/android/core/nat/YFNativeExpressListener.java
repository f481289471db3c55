// Stand-in for the YF ad SDK's native-express listener (see ../../YFAdsManager.java): what a mixed banner built
// with it reports, the rendered ads handed over as ExpView.
package com.yfanads.android.core.nat;

import com.yfanads.android.model.ExpView;
import com.yfanads.android.model.YFAdError;

import java.util.List;

public interface YFNativeExpressListener {
    void onAdSuccess();

    void onAdFailed(YFAdError error);

    void onAdRenderSuccess(List<ExpView> views);

    void onAdRenderFailed();

    void onAdRenderFailed(ExpView view);

    void onAdExposure(ExpView view);

    void onAdClicked(ExpView view);

    void onAdClosed(ExpView view);
}
