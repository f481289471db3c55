// Stand-in for the preview SDK start of Pangle's debug tool (see bridge.BridgeMethod): there is no
// preview SDK here to start.
package util;

public final class PreviewSdkInitializer {
    private PreviewSdkInitializer() {
    }

    public static void init() {
    }
}
