// Stand-in for the GDT ad SDK's native express (feed) loader (com.qq.e, not served): loadAD asks
// the ad server (the server stand-in, through server.AdServer) for the position and hands back one
// view, which renders at once.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.util.AdError;

import java.util.Collections;
import java.util.List;

import server.AdServer;

public class NativeExpressAD {
    public interface NativeExpressADListener {
        void onADLoaded(List<NativeExpressADView> views);

        void onNoAD(AdError error);

        void onRenderSuccess(NativeExpressADView view);

        void onRenderFail(NativeExpressADView view);

        void onADExposure(NativeExpressADView view);

        void onADClicked(NativeExpressADView view);

        void onADClosed(NativeExpressADView view);

        void onADLeftApplication(NativeExpressADView view);
    }

    private final Context context;
    private final String posId;
    private final NativeExpressADListener listener;

    public NativeExpressAD(Context context, String posId, NativeExpressADListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD(int count) {
        AdServer.fetch("tencent", posId, new AdServer.Answer() {
            public void filled(double price) {
                NativeExpressADView view = new NativeExpressADView(context);
                view.ecpm = (int) price;
                view.listener = listener;
                view.addView(AdServer.view(context, posId, price, 0xFFFF7043));
                listener.onADLoaded(Collections.singletonList(view));
            }

            public void noFill(int code, String msg) {
                listener.onNoAD(new AdError(code, msg));
            }
        });
    }
}
