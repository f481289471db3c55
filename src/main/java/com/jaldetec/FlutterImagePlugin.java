/*
 * Connects a Flutter engine to native image viewers. Attaching to the engine opens a method
 * channel and an event channel. Attaching to an activity builds a PluginDelegate, which serves the
 * event stream and registers the platform-view factory, and sets this class as the method-call
 * handler. Engine attach must come before activity attach, because the activity callbacks use the
 * channels and binding that engine attach stores.
 */
package com.jaldetec;

import android.util.Log;

import androidx.annotation.NonNull;

import com.jaldetec.page.SubscaleImageViewer;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public class FlutterImagePlugin implements FlutterPlugin, ActivityAware, MethodChannel.MethodCallHandler {

  /**
   * Static, so it is shared by every plugin instance in the process. It is keyed by Flutter
   * platform view id and emptied on engine detach.
   */
  public static final Map<Integer, SubscaleImageViewer> viewRegistry = new HashMap<>();

  public MethodChannel methodChannel;
  public EventChannel eventChannel;

  public FlutterPluginBinding pluginBinding;
  public PluginDelegate pluginDelegate;

  @Override
  public void onAttachedToActivity(@NonNull ActivityPluginBinding activityPluginBinding) {
    // A new delegate is built on each attach, including reattach after a configuration change, and
    // it replaces the static PluginDelegate.instance.
    pluginDelegate = new PluginDelegate(activityPluginBinding.getActivity(), pluginBinding);
    methodChannel.setMethodCallHandler(this);
    eventChannel.setStreamHandler(pluginDelegate);
    pluginDelegate.registerImageView();
  }

  @Override
  public void onAttachedToEngine(@NonNull FlutterPluginBinding flutterPluginBinding) {
    // 1.入参保存
    this.pluginBinding = flutterPluginBinding;

    // 2.通道创建
    methodChannel = new MethodChannel(this.pluginBinding.getBinaryMessenger(), "flutter_image_plugin");
    eventChannel = new EventChannel(this.pluginBinding.getBinaryMessenger(), "flutter_image_plugin_event");
  }

  @Override
  public void onDetachedFromActivity() {
    // The field and the channel handlers are cleared. PluginDelegate.instance still points at
    // the old delegate until the next attach.
    pluginDelegate = null;
    methodChannel.setMethodCallHandler(null);
    eventChannel.setStreamHandler(null);
  }

  @Override
  public void onDetachedFromActivityForConfigChanges() {
    onDetachedFromActivity();
  }

  @Override
  public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
    // 1.通道解绑定
    pluginDelegate = null;
    methodChannel.setMethodCallHandler(null);
    eventChannel.setStreamHandler(null);

    // 2.清理注册的所有 View
    viewRegistry.clear();
  }

  @Override
  public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
    switch (
      call.method
    ) {
      case "disposeView": {
        // The value is unboxed to int, so the call needs an integer viewId argument; a missing one
        // throws here.
        int viewId = call.argument("viewId");
        SubscaleImageViewer viewer = viewRegistry.remove(viewId);
        if (viewer != null) {
          viewer.dispose();
          Log.d("FlutterImagePlugin", "Disposed PlatformView for ViewID: " + viewId);
        }
        // Replies success even when no viewer had that id, so a repeated dispose for the same id
        // also succeeds.
        result.success(null);
        break;
      }
      default: {
        result.notImplemented();
        break;
      }
    }
  }

  @Override
  public void onReattachedToActivityForConfigChanges(@NonNull ActivityPluginBinding activityPluginBinding) {
    onAttachedToActivity(activityPluginBinding);
  }
}
