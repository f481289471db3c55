/*
 * Completes a pending Flutter method-channel call with a boolean each time the toggle listener
 * fires with a flag.
 */
package ads.channel;

import io.flutter.plugin.common.MethodChannel;

public final class FlagResultCallback implements ResultHolders.FlagListener {
    public final MethodChannel.Result result;

    public FlagResultCallback(MethodChannel.Result result) {
        this.result = result;
    }

    @Override
    public final void onToggle(boolean flag) {
        result.success(flag);
    }
}
