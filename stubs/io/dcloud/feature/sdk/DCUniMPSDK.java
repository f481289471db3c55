// Stand-in for DCloud's uni-app mini-program SDK (io.dcloud, not served). It runs no mini-program:
// opening one starts the stand-in host screen (PandoraEntry) for the app id and returns a handle
// that stays running until it is closed; the capsule's close button is not drawn, so its callback
// is only kept.
package io.dcloud.feature.sdk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.dcloud.PandoraEntry;
import io.dcloud.feature.sdk.Interface.IUniMP;

public class DCUniMPSDK {
    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();
    private CapsuleCloseCallBack capsuleCloseCallBack;

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    public IUniMP openUniMP(Context context, String appId) {
        Intent intent = new Intent(context, PandoraEntry.class).setData(Uri.parse("unimp://" + appId));
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return new IUniMP() {
            private boolean running = true;

            public String getAppid() {
                return appId;
            }

            public boolean isRuning() {
                return running;
            }

            public boolean closeUniMP() {
                boolean was = running;
                running = false;
                return was;
            }
        };
    }

    public void setCapsuleCloseButtonClickCallBack(CapsuleCloseCallBack callBack) {
        capsuleCloseCallBack = callBack;
    }

    public interface CapsuleCloseCallBack {
        void closeButtonClicked(String appId);
    }
}
