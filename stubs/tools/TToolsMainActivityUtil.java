// Stand-in for the Pangle ad SDK's debug tool (package tools, a vendor AAR no registry serves): the
// tool is the SDK's, not rebuilt here; start opens its stand-in screen.
package tools;

import android.app.Activity;
import android.content.Intent;

public final class TToolsMainActivityUtil {
    /** What the tool tells its caller; the stand-in tells nothing. */
    public interface Callback {
    }

    private TToolsMainActivityUtil() {
    }

    public static void start(Activity activity, Callback callback) {
        activity.startActivity(new Intent(activity, ToolsMainActivity.class));
    }
}
