// Stand-in for Flutter's PlatformView (io.flutter, not served): a native view the Dart side embeds.
package io.flutter.plugin.platform;

import android.view.View;

public interface PlatformView {
    View getView();

    void dispose();
}
