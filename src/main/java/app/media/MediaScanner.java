/*
 * Runs one media scan of a file path: the constructor connects to the system scanner, the
 * connected callback submits the path, and the completion callback disconnects.
 */
package app.media;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.TextUtils;

public class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {

    public final String path;
    public final MediaScannerConnection scanner;

    public MediaScanner(Context context, String path) {
        this.path = path;
        // The application context is used so the scanner connection is not bound to a
        // shorter-lived context passed in.
        this.scanner = new MediaScannerConnection(context.getApplicationContext(), this);
        this.scanner.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        if (!TextUtils.isEmpty(path)) {
            // A null MIME type lets the scanner infer the type from the file itself.
            scanner.scanFile(path, null);
        }
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        scanner.disconnect();
    }
}
