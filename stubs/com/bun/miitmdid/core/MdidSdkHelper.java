// Stand-in for the MSA device-identifier SDK (com.bun.miitmdid, a vendor AAR no registry serves).
// The SDK asks the phone maker's identifier service for the OAID; this machine has none, so
// InitSdk reports the device unsupported to the listener, with no supplier, and answers that code.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public final class MdidSdkHelper {
    /** The device has no identifier service. */
    public static final int DEVICE_NOT_SUPPORTED = 1;

    private MdidSdkHelper() {
    }

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        listener.OnSupport(false, null);
        return DEVICE_NOT_SUPPORTED;
    }
}
