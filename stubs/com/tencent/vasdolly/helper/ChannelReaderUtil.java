// Stand-in for VasDolly's channel reader (com.tencent.vasdolly, not served). VasDolly reads the
// channel that its packer wrote into a signed APK; this build packs no APK and writes no channel,
// so there is none to read.
package com.tencent.vasdolly.helper;

import android.content.Context;

public final class ChannelReaderUtil {
    private ChannelReaderUtil() {
    }

    public static String getChannel(Context context) {
        return null;
    }
}
