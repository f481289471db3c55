// Stand-in for the registrant a Flutter app's build generates (io.flutter.plugins, not in the
// tree): registers this app's plug-ins with the engine, which calls it when it is made.
package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

public final class GeneratedPluginRegistrant {
    public static void registerWith(FlutterEngine engine) {
        engine.getPlugins().add(new com.jaldetec.FlutterImagePlugin());
        engine.getPlugins().add(new com.jaldetec.flutter_ads.FlutterUnifiedAdsPlugin());
    }
}
