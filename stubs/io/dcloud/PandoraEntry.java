// Stand-in for DCloud's uni-app host activity (io.dcloud, not served): a plain screen that says
// which uni-app page it was opened for.
package io.dcloud;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class PandoraEntry extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("uni-app " + (getIntent().getData() == null ? "" : getIntent().getData().toString()));
        setContentView(text);
    }
}
