// Stand-in for the Flutter engine (io.flutter.embedding.engine.FlutterEngine), which is not served:
// it runs no Dart; its DartExecutor routes channel messages to the stand-in's Dart side (DartSide).
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();

    public FlutterEngine(Context context) {
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public void destroy() {
    }
}
