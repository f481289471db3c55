/*
 * Forwards an integer count to a Flutter method-channel result, completing the pending Dart call
 * with that value.
 */
package ads.channel;

import io.flutter.plugin.common.MethodChannel;

public final class CountResultCallback implements ResultHolders.CountListener {
    public final MethodChannel.Result result;

    public CountResultCallback(MethodChannel.Result result) {
        this.result = result;
    }

    @Override
    public final void onCount(int value) {
        result.success(value);
    }
}
