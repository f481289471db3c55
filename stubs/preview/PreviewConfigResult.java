// Stand-in for Pangle's debug tool (see bridge.BridgeMethod): a loaded preview config.
package preview;

import org.json.JSONObject;

public final class PreviewConfigResult {
    private final JSONObject config;

    PreviewConfigResult(JSONObject config) {
        this.config = config;
    }

    public JSONObject getConfig() {
        return config;
    }
}
