/*
 * Creates one SubscaleImageViewer for each platform view that Flutter requests. The creation
 * arguments are decoded with the standard message codec and must arrive as a map holding a string
 * under "url". The delegate's current event sink is handed to the viewer, and the new viewer is
 * stored in FlutterImagePlugin.viewRegistry under its view id.
 */
package com.jaldetec.page;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldetec.FlutterImagePlugin;
import com.jaldetec.PluginDelegate;

import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.util.Map;

//7.PlatformViewFactory 对象，它负责创建 NativeView 对象。
public class NativeViewFactory extends PlatformViewFactory {
    public final String logTag = NativeViewFactory.class.getSimpleName();
    public String viewName = ""; // 暂时记下 这是一个平台标识
    public final PluginDelegate delegate;
    /**
     * Counts calls to create for the life of this factory.
     */
    public int createCount = 0;

    public NativeViewFactory(String viewName, PluginDelegate delegate) {
        super(StandardMessageCodec.INSTANCE);
        this.viewName = viewName;
        this.delegate = delegate;

    }

    @NonNull
    @Override
    public PlatformView create(@NonNull Context context, int id, @Nullable Object args) {
        createCount++;
        // Args must be a map; a null args leaves params null, so params.get throws.
        Map<String, Object> params = (Map<String, Object>) args;
        String url = (String) params.get("url");
        // The sink is read once per view, so each viewer keeps the sink that was current at its
        // creation.
        EventChannel.EventSink eventSink = delegate.getEventSink();

        Log.d(logTag, "Created SubscaleImageViewer for ViewID: " + id + ", URL: " + url);

        SubscaleImageViewer viewer = new SubscaleImageViewer(context, url, id, eventSink);
        // Registered under the same id that Flutter uses to address this view.
        FlutterImagePlugin.viewRegistry.put(id, viewer);
        return viewer;
    }
}
