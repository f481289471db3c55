// Stand-in for Flutter's DartExecutor: "running" the entrypoint starts the stand-in's Dart side; its
// messenger hands channel calls between native handlers and the stand-in's Dart side.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

public class DartExecutor {
    private final BinaryMessenger messenger = new BinaryMessenger();
    private boolean running;

    public void executeDartEntrypoint(DartEntrypoint entrypoint) {
        running = true;
        io.flutter.plugin.common.DartSide.main();
    }

    public boolean isExecutingDart() {
        return running;
    }

    public BinaryMessenger getBinaryMessenger() {
        return messenger;
    }

    public static class DartEntrypoint {
        public final String function;

        public DartEntrypoint(String function) {
            this.function = function;
        }

        public static DartEntrypoint createDefault() {
            return new DartEntrypoint("main");
        }
    }
}
