/*
 * Holds the activity and engine binding for the image plugin, serves the event channel's stream
 * and registers the native image view factory. The sink received in onListen is kept until
 * onCancel. addEvent sends only while that sink is set and drops events otherwise.
 */
package com.jaldetec;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.jaldetec.page.NativeViewFactory;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class PluginDelegate implements MethodChannel.MethodCallHandler, EventChannel.StreamHandler {

  public final String logTag = PluginDelegate.class.getSimpleName();

  /**
   * Every constructor call sets this, so it points at the most recently built delegate.
   */
  public static PluginDelegate instance;

  public EventChannel.EventSink eventSink;

  public static PluginDelegate getInstance() {
    return instance;
  }

  public static final String KEY_IMAGE_VIEW = "flutter_image_plugin_view";

  public Activity activity;

  public FlutterPlugin.FlutterPluginBinding bind;

  public PluginDelegate(Activity activity, FlutterPlugin.FlutterPluginBinding bind) {
    this.activity = activity;
    this.bind = bind;
    instance = this;
  }

  public void addEvent(Object event) {
    if (eventSink != null) {
      // The event must be non-null while a listener is attached, because toString is called on it
      // here.
      Log.d(logTag, "EventChannel addEvent event:" + event.toString());
      eventSink.success(event);
    }
  }

  public EventChannel.EventSink getEventSink() {
    return eventSink;
  }

  @Override
  public void onCancel(Object arguments) {
    Log.d(logTag, "EventChannel onCancel");
    eventSink = null;
  }

  @Override
  public void onListen(Object arguments, EventChannel.EventSink eventSink) {
    Log.d(logTag, "EventChannel onListen arguments:" + arguments);
    this.eventSink = eventSink;
  }

  @Override
  public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
    String method = call.method;
    Log.d(logTag, "MethodChannel onMethodCall method:" + method + " arguments:" + call.arguments);
  }

  public void registerImageView() {
    // Flutter-side platform views created with view type KEY_IMAGE_VIEW are built by this factory,
    // which receives this delegate.
    bind
      .getPlatformViewRegistry()
      .registerViewFactory(KEY_IMAGE_VIEW, new NativeViewFactory(KEY_IMAGE_VIEW, this));
  }
}
