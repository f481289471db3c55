// Stand-in for the engine's plug-in registry (io.flutter, not served): attaches each plug-in to the
// engine, and the activity-aware ones to the app's current (last resumed) activity, as a Flutter
// screen would attach its engine.
package io.flutter.embedding.engine.plugins;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

/**
 * Unlike Flutter's engine, which attaches activity-aware plug-ins when a host screen attaches,
 * this stub follows the last resumed activity and never calls the config-change hooks.
 */
public class PluginRegistry {
    private final FlutterPlugin.FlutterPluginBinding binding;
    private final List<FlutterPlugin> plugins = new ArrayList<>();
    private Activity activity;

    public PluginRegistry(FlutterPlugin.FlutterPluginBinding binding) {
        this.binding = binding;
        Context app = binding.getApplicationContext();
        if (app instanceof Application) ((Application) app).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityResumed(Activity resumed) {
                if (resumed == activity) return;
                for (FlutterPlugin plugin : plugins) if (plugin instanceof ActivityAware && activity != null) ((ActivityAware) plugin).onDetachedFromActivity();
                activity = resumed;
                for (FlutterPlugin plugin : plugins) attach(plugin);
            }

            public void onActivityDestroyed(Activity destroyed) {
                if (destroyed != activity) return;
                for (FlutterPlugin plugin : plugins) if (plugin instanceof ActivityAware) ((ActivityAware) plugin).onDetachedFromActivity();
                activity = null;
            }

            public void onActivityCreated(Activity a, Bundle b) {
            }

            public void onActivityStarted(Activity a) {
            }

            public void onActivityPaused(Activity a) {
            }

            public void onActivityStopped(Activity a) {
            }

            public void onActivitySaveInstanceState(Activity a, Bundle b) {
            }
        });
    }

    public void add(FlutterPlugin plugin) {
        // Flutter's registry skips a plug-in whose class is already added; this stub adds it
        // again.
        plugins.add(plugin);
        plugin.onAttachedToEngine(binding);
        attach(plugin);
    }

    private void attach(FlutterPlugin plugin) {
        if (plugin instanceof ActivityAware && activity != null) ((ActivityAware) plugin).onAttachedToActivity(new ActivityPluginBinding(activity));
    }

    /** The activity the plug-ins are attached to, where the Dart side's platform views show. */
    public Activity getActivity() {
        return activity;
    }
}
