// Stand-in for Pangle's debug tool (see bridge.BridgeMethod): the answer of a preview-config load.
package preview;

public interface PreviewConfigCallback {
    void onConfigLoaded(PreviewConfigResult result);

    void onConfigFailed(int code, String msg);
}
