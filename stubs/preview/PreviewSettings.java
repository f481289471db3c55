// Stand-in for the ad-preview settings of Pangle's debug tool (see bridge.BridgeMethod): whether
// the advanced preview mode is on.
package preview;

public final class PreviewSettings {
    private static volatile boolean enabled;

    private PreviewSettings() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        PreviewSettings.enabled = enabled;
    }
}
