/*
 * Completes a pending Flutter method-channel call with the integer delivered to the count listener
 * callback.
 */
package ads.channel;

import io.flutter.plugin.common.MethodChannel;

public final class IntResultCallback implements  ResultHolders.CountListener {
    public final MethodChannel.Result result;
    public IntResultCallback(MethodChannel.Result result) { this.result = result; }
    @Override
    public final void onCount(int value) { result.success(value); }
}
