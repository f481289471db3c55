// Stand-in for Flutter's engine cache: engines kept by id.
package io.flutter.embedding.engine;

import java.util.HashMap;
import java.util.Map;

public class FlutterEngineCache {
    private static final FlutterEngineCache INSTANCE = new FlutterEngineCache();
    private final Map<String, FlutterEngine> engines = new HashMap<>();

    public static FlutterEngineCache getInstance() {
        return INSTANCE;
    }

    /**
     * A null engine is stored here, unlike Flutter, where it removes the id.
     */
    public void put(String id, FlutterEngine engine) {
        engines.put(id, engine);
    }

    public FlutterEngine get(String id) {
        return engines.get(id);
    }
}
