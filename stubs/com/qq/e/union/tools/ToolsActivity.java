// Stand-in for the GDT ad SDK's debug tool screen (com.qq.e, not served): the tool is the SDK's, not
// rebuilt here; the screen says what it stands for.
package com.qq.e.union.tools;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class ToolsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("优量汇调试工具（替身）");
        setContentView(text);
    }
}
