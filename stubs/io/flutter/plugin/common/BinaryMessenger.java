// Stand-in for Flutter's BinaryMessenger: keeps the native handler of each channel name, and hands
// native calls to the Dart side (DartSide) and Dart's calls to the native handler, on the caller's thread.
package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;

public class BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> nativeHandlers = new HashMap<>();
    private final Map<String, EventChannel.StreamHandler> streamHandlers = new HashMap<>();

    void setStreamHandler(String channel, EventChannel.StreamHandler handler) {
        if (handler == null) streamHandlers.remove(channel);
        else streamHandlers.put(channel, handler);
    }

    /** The Dart side listens to an event channel; false when no native stream handler is set. */
    public boolean listen(String channel, Object arguments, EventChannel.EventSink events) {
        EventChannel.StreamHandler handler = streamHandlers.get(channel);
        if (handler != null) handler.onListen(arguments, events);
        return handler != null;
    }

    void setNativeHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) nativeHandlers.remove(channel);
        else nativeHandlers.put(channel, handler);
    }

    /** A call from native code to Dart. */
    void sendToDart(String channel, MethodCall call, MethodChannel.Result result) {
        DartSide.handle(channel, call, result);
    }

    /** A call from the Dart side to native code; notImplemented when no native handler listens. */
    public void sendToNative(String channel, MethodCall call, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler handler = nativeHandlers.get(channel);
        if (handler == null) result.notImplemented();
        else handler.onMethodCall(call, result);
    }
}
