// Stand-in for the ZXing scanner screen (com.yzq.zxinglibrary, not served; a camera is a device):
// instead of decoding a camera picture it takes the code's text typed into a field and hands it
// back as the scanner does, in the "codedContent" extra with RESULT_OK.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText content = new EditText(this);
        content.setId(android.R.id.input);
        content.setHint("QR code text");
        Button done = new Button(this);
        done.setText("Scan");
        done.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra("codedContent", content.getText().toString()));
            finish();
        });
        root.addView(content);
        root.addView(done);
        setContentView(root);
    }
}
