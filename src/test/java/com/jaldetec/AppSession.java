package com.jaldetec;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/**
 * Not a test (Surefire's default includes skip the name): starts the app under Robolectric as the
 * system would, from the launcher or from the intent that app.activity / app.data / app.extra
 * name, follows the activities it starts, prints what the screen shows and writes a PNG. With
 * app.interactive=true it reads commands from standard input:
 * show | click ID-OR-TEXT | type ID TEXT | back | wait MS | png FILE | dart CHANNEL METHOD [JSON] | dart listen CHANNEL |
 * dart view TYPE JSON | quit.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppSession {
    private static final String HELP = "commands: show | click ID-OR-TEXT | type ID TEXT | back | wait MS | png FILE | dart CHANNEL METHOD [JSON] | dart listen CHANNEL | dart view TYPE JSON | quit";
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private int viewIds;

    @Test
    public void run() throws Exception {
        if (System.getProperty(server.LocalServer.SETTING) == null) server.LocalServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = startIntent(app);
        System.out.println("application: " + app.getClass().getName() + ", start: " + intent);
        start(intent);
        show();
        png(System.getProperty("screen.png", "target/screen.png"));
        if (!Boolean.getBoolean("app.interactive")) return;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        System.out.println(HELP);
        String line;
        while ((line = in.readLine()) != null) {
            String[] w = line.trim().split("\\s+", 3);
            try {
                switch (w[0]) {
                    case "click": find(line.trim().substring(5).trim()).performClick(); break;
                    case "type": ((TextView) find(w[1])).setText(w.length > 2 ? w[2] : ""); break;
                    case "back": current().onBackPressed(); break;
                    case "wait":
                        // The clock moves in steps with some real time between them, so work on other threads comes back.
                        for (long t = 0; t < Long.parseLong(w[1]); t += 100) {
                            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                            Thread.sleep(50);
                        }
                        break;
                    case "png": png(w.length > 1 ? w[1] : "target/screen.png"); continue;
                    case "dart": dart(line.trim().split("\\s+", 4)); break;
                    case "quit": return;
                    case "show": case "": break;
                    default: System.out.println(HELP); continue;
                }
                settle();
                show();
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
        }
    }

    /** The launcher's intent, or the one the app.* properties describe. */
    static Intent startIntent(Application app) {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String activity = System.getProperty("app.activity", "");
        if (!activity.isEmpty()) intent = new Intent().setComponent(new ComponentName(app, activity));
        String data = System.getProperty("app.data", "");
        if (!data.isEmpty()) intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(data));
        String extras = System.getProperty("app.extra", "");
        for (String pair : extras.isEmpty() ? new String[0] : extras.split(",")) {
            String[] kv = pair.split("=", 2);
            String[] number = pair.split("#", 2);
            if (kv.length == 1 && number.length == 2 && number[1].endsWith("L")) intent.putExtra(number[0], Long.parseLong(number[1].replace("L", "")));
            else if (kv.length == 1 && number.length == 2) intent.putExtra(number[0], Integer.parseInt(number[1]));
            else intent.putExtra(kv[0], kv.length > 1 ? kv[1] : "");
        }
        return intent;
    }

    private void start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        stack.push(Robolectric.buildActivity(cls, intent).setup());
        settle();
    }

    /** Runs what is due, then follows the activities started and drops those that finished. */
    private void settle() throws ClassNotFoundException {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                || !stack.isEmpty() && (next = shadowOf(stack.peek().get()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                System.out.println("started outside the app: " + next);
                continue;
            }
            start(next);
        }
        while (stack.size() > 1 && stack.peek().get().isFinishing()) {
            stack.pop().pause().stop().destroy();
            stack.peek().resume();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Acts as the Dart side: calls METHOD on the engine's CHANNEL with the JSON arguments and prints the reply. */
    private void dart(String[] w) {
        Object args = w.length > 3 ? io.flutter.plugin.common.DartSide.codec(com.google.gson.JsonParser.parseString(w[3])) : null;
        io.flutter.embedding.engine.FlutterEngine engine = com.jaldetec.FlutterEngineManager.INSTANCE.getEngine();
        if (w[1].equals("view")) {
            engine.getPlatformViewRegistry().show(engine.getPlugins().getActivity(), w[2], ++viewIds, args);
            System.out.println("view " + viewIds + " shown");
            return;
        }
        if (w[1].equals("listen")) {
            boolean listening = engine.getDartExecutor().getBinaryMessenger().listen(w[2], args, new io.flutter.plugin.common.EventChannel.EventSink() {
                public void success(Object event) {
                    System.out.println("event: " + event);
                }

                public void error(String code, String message, Object details) {
                    System.out.println("event error: " + code + " " + message);
                }

                public void endOfStream() {
                    System.out.println("events end");
                }
            });
            System.out.println(listening ? "listening to " + w[2] : "no stream on " + w[2]);
            return;
        }
        engine.getDartExecutor().getBinaryMessenger().sendToNative(w[1],
                new io.flutter.plugin.common.MethodCall(w[2], args), new io.flutter.plugin.common.MethodChannel.Result() {
                    public void success(Object result) {
                        System.out.println("reply: " + result);
                    }

                    public void error(String code, String message, Object details) {
                        System.out.println("error: " + code + " " + message);
                    }

                    public void notImplemented() {
                        System.out.println("not implemented: " + w[2]);
                    }
                });
    }

    private Activity current() {
        return stack.peek().get();
    }

    private View find(String idName) {
        int id = current().getResources().getIdentifier(idName, "id", current().getPackageName());
        if (id != 0) {
            for (View root : roots()) {
                View v = root.findViewById(id);
                if (v != null) return v;
            }
        }
        for (View root : roots()) {
            View v = withText(root, idName);
            if (v != null) return v;
        }
        throw new IllegalArgumentException("no view with id or text " + idName);
    }

    /** The first view under root that shows the text, for the screens that build their views in code, without ids. */
    private static View withText(View root, String text) {
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) return root;
        if (!(root instanceof android.view.ViewGroup)) return null;
        for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            View v = withText(((android.view.ViewGroup) root).getChildAt(i), text);
            if (v != null) return v;
        }
        return null;
    }

    /** The open dialogs' windows first, then the activity's. */
    private java.util.List<View> roots() {
        java.util.List<View> roots = new java.util.ArrayList<>();
        if (current() instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) current()).getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment) {
                    Dialog d = ((DialogFragment) f).getDialog();
                    if (d != null && d.isShowing()) roots.add(d.getWindow().getDecorView());
                }
            }
        }
        Dialog latest = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (latest != null && latest.isShowing() && !roots.contains(latest.getWindow().getDecorView())) {
            roots.add(latest.getWindow().getDecorView());
        }
        roots.add(current().getWindow().getDecorView());
        return roots;
    }

    private void show() {
        System.out.println("---- screen of " + current().getClass().getSimpleName() + " (title: " + current().getTitle() + ")");
        for (View root : roots()) dump(root, 0);
        System.out.flush();
    }

    private static void dump(View v, int depth) {
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < depth; i++) sb.append("  ");
        sb.append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
                // an id without a name
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(" \"").append(((TextView) v).getText()).append('"');
        }
        sb.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
                .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        System.out.println(sb);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
        }
    }

    private void png(String path) throws Exception {
        View root = roots().get(0);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File(path).getAbsoluteFile();
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("png: " + out);
    }
}
