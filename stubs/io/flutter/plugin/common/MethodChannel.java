// Stand-in for Flutter's MethodChannel: native calls go to the stand-in's Dart side, Dart's calls
// to the handler set here, through the engine's messenger.
package io.flutter.plugin.common;

public class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setNativeHandler(name, handler);
    }

    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    /**
     * Flutter answers later on the platform thread; here the Dart side runs on the caller's
     * thread, so the callback can fire before this returns.
     */
    public void invokeMethod(String method, Object arguments, Result callback) {
        messenger.sendToDart(name, new MethodCall(method, arguments), callback != null ? callback : new Result() {
            public void success(Object result) {
            }

            public void error(String errorCode, String errorMessage, Object errorDetails) {
            }

            public void notImplemented() {
            }
        });
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }
}
