// Stand-in for the Dart half of the app, which is not in the tree: the handlers that answer the
// channel methods native code invokes. A channel with no handler answers notImplemented.
package io.flutter.plugin.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DartSide {
    private static final Map<String, MethodChannel.MethodCallHandler> handlers = new ConcurrentHashMap<>();

    private DartSide() {
    }

    public static void register(String channel, MethodChannel.MethodCallHandler handler) {
        handlers.put(channel, handler);
    }

    static void handle(String channel, MethodCall call, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) result.notImplemented();
        else handler.onMethodCall(call, result);
    }
}
