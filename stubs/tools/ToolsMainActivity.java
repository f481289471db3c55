// Stand-in for the Pangle ad SDK's debug tool screen (see TToolsMainActivityUtil.java).
package tools;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class ToolsMainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("穿山甲调试工具（替身）");
        setContentView(text);
    }
}
