// The ad SDK stand-ins' client of their ad servers (the server stand-in, which the setting
// "jaldetec.server" names): it asks for a platform's code id off the main thread and answers on the
// main thread with the ad's price, or with no fill; and it makes the plain view an ad shows.
package server;

import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class AdServer {
    public interface Answer {
        void filled(double ecpm);

        void noFill(int code, String msg);
    }

    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdServer() {
    }

    public static void fetch(String platform, String codeId, Answer answer) {
        new Thread(() -> {
            Double ecpm = null;
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("jaldetec.server") + "/ads/" + platform + "/" + codeId).openConnection();
                if (c.getResponseCode() == 200) {
                    try (InputStream in = c.getInputStream()) {
                        ecpm = new org.json.JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getDouble("ecpm");
                    }
                }
            } catch (Exception ignored) {
                // No answer counts as no fill.
            }
            Double price = ecpm;
            MAIN.post(() -> {
                if (price == null) answer.noFill(20001, "no fill for " + codeId);
                else answer.filled(price);
            });
        }).start();
    }

    /** The plain view an ad shows: the platform's colour with the code id and price on it. */
    public static android.widget.TextView view(android.content.Context context, String codeId, double ecpm, int color) {
        android.widget.TextView view = new android.widget.TextView(context);
        view.setText("广告 " + codeId + " eCPM " + Math.round(ecpm));
        view.setGravity(android.view.Gravity.CENTER);
        view.setTextColor(android.graphics.Color.WHITE);
        view.setBackgroundColor(color);
        return view;
    }

    /** Shows an ad's view over the container until it is tapped, which takes it away and runs onTap. */
    public static android.view.View cover(android.view.ViewGroup container, String codeId, double ecpm, int color, Runnable onTap) {
        android.widget.TextView view = view(container.getContext(), codeId, ecpm, color);
        view.setOnClickListener(v -> {
            container.removeView(view);
            onTap.run();
        });
        container.addView(view, new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }
}
