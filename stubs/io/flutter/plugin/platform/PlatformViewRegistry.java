// Stand-in for Flutter's PlatformViewRegistry (io.flutter, not served): the factories by view type
// (the latest registration of a type holds, as plug-ins register again on each activity they attach to);
// show() is the Dart side's part, embedding a new view over the activity's content.
package io.flutter.plugin.platform;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class PlatformViewRegistry {
    private final Map<String, PlatformViewFactory> factories = new HashMap<>();

    public boolean registerViewFactory(String viewTypeId, PlatformViewFactory factory) {
        factories.put(viewTypeId, factory);
        return true;
    }

    public View show(Activity activity, String viewTypeId, int viewId, Object args) {
        PlatformViewFactory factory = factories.get(viewTypeId);
        if (factory == null) throw new IllegalArgumentException("no factory for " + viewTypeId);
        View view = factory.create(activity, viewId, args).getView();
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
        return view;
    }
}
