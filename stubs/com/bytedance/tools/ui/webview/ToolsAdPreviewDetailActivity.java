// Stand-in for the preview detail screen of Pangle's debug tool (see bridge.BridgeMethod): a plain
// screen that names the ad position (rit id) it was opened for.
package com.bytedance.tools.ui.webview;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class ToolsAdPreviewDetailActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("rit_id: " + getIntent().getStringExtra("rit_id"));
        setContentView(text);
    }
}
