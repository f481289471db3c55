/*
 * Runs the app inside Robolectric and lets a person or a script operate it from the console. run
 * prepares the device's battery, network, permissions and storage, starts the first activity, and
 * then loops over commands that act on the current activity through find, gesture or direct calls.
 * After each command, settle drains the main looper, follows the activities and services that were
 * started, and hands back the results of finished activities; show then prints every window. The
 * stack of activity controllers, the askedBy map and the services map are the state that start,
 * settle and current share.
 */
package com.jaldetec;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Not a test (Surefire's default includes skip the name): starts the app under Robolectric as the
 * system would, from the launcher or from the intent that app.activity / app.data / app.extra
 * name, follows the activities it starts, prints what the screen shows and writes a PNG. With
 * app.interactive=true it reads commands from standard input:
 * show | click ID-OR-TEXT | tap ID-OR-TEXT [X Y] | press ID-OR-TEXT [X Y] | drag ID-OR-TEXT DX DY | type ID TEXT | ime ID | key NAME | back |
 * start CLASS [EXTRAS] | push LOCAL-PATH APP-PATH | wait MS | png FILE | dart CHANNEL METHOD [JSON] | dart listen CHANNEL |
 * dart view TYPE JSON | quit.
 * It does the system's part as a device does: results go back to the activity that asked for them, toasts are printed,
 * intents without a class go where the manifest's filters send them, started services run, and the battery is charged
 * and the network validated.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = AppSession.FramedWebView.class)
public class AppSession {
    /** A WebView takes the place its layout gives it, as a device's engine does; Robolectric's engine stand-in leaves its frame unset. */
    @Implements(WebView.class)
    public static class FramedWebView extends ShadowWebView {
        @RealObject private WebView real;

        @Implementation
        protected boolean setFrame(int left, int top, int right, int bottom) {
            // @Direct skips ShadowWebView and runs View's own setFrame, so the bounds from layout
            // are stored and the changed flag is returned as the framework computes it.
            return reflector(ViewFrame.class, real).setFrame(left, top, right, bottom);
        }
    }

    @ForType(View.class)
    interface ViewFrame {
        @Direct
        boolean setFrame(int left, int top, int right, int bottom);
    }

    /**
     * Printed when interactive mode starts and after any unknown command.
     */
    private static final String HELP = "commands: show | click ID-OR-TEXT | tap ID-OR-TEXT [X Y] | press ID-OR-TEXT [X Y] | drag ID-OR-TEXT DX DY | type ID TEXT | ime ID"
            + " | key NAME | back | start CLASS [EXTRAS] | push LOCAL-PATH APP-PATH | wait MS | png FILE | dart CHANNEL METHOD [JSON]"
            + " | dart listen CHANNEL | dart view TYPE JSON | quit";
    /**
     * Controllers of the activities started, with the one on screen on top; settle never pops the
     * bottom one.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** The activities started for a result: the one that asked, and the intent it started with. */
    private final Map<Activity, Object[]> askedBy = new HashMap<>();
    /**
     * One controller per service class, created on its first start and reused for later starts
     * until the service stops itself.
     */
    private final Map<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();
    /**
     * Ids for the platform views shown by dart view, counting up from 1.
     */
    private int viewIds;
    /**
     * How many of the application's shown toasts have been printed already, so each toast is
     * printed once.
     */
    private int toasts;
    /**
     * Start id of the latest onStartCommand, counting up from 1 across all services.
     */
    private int startIds;

    @Test
    public void run() throws Exception {
        // Starts LocalServer only when the system property it names is absent.
        if (System.getProperty(server.LocalServer.SETTING) == null) server.LocalServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // Sticky, so receivers registered later, including a registerReceiver call with a null
        // receiver, get it at once: level 100 of 100, full and plugged into AC.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 100)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_FULL)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC));
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Gives the active network the internet and validated capabilities that connectivity
        // queries report.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // A user who allows what the manifest asks for (all-files access too), on a device with its shared storage.
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        // Adds an external storage directory under emulated/0 for storage lookups to find.
        ShadowEnvironment.addExternalDir("emulated/0");
        // View animations run in the draws and end with the view's own onAnimationEnd, as on a device.
        ShadowView.setUseRealDrawTraversals(true);
        // Each property defaults to empty, which startIntent reads as not given; with none set,
        // the launcher intent is used.
        Intent intent = startIntent(app, System.getProperty("app.activity", ""), System.getProperty("app.data", ""), System.getProperty("app.extra", ""));
        System.out.println("application: " + app.getClass().getName() + ", start: " + intent);
        start(intent);
        show();
        png(System.getProperty("screen.png", "target/screen.png"));
        // Without app.interactive=true, the run ends after printing and saving the first screen.
        if (!Boolean.getBoolean("app.interactive")) return;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        System.out.println(HELP);
        String line;
        while ((line = in.readLine()) != null) {
            // At most three words, so a command's last argument keeps its spaces: "type query one
            // piece" gives the text "one piece".
            String[] w = line.trim().split("\\s+", 3);
            try {
                switch (w[0]) {
                    // Everything after the word click is the id or text, spaces included.
                    case "click": find(line.trim().substring(5).trim()).performClick(); break;
                    case "tap":
                    case "press": {
                        String[] p = line.trim().split("\\s+");
                        // Coordinates are taken only when two numbers follow a target. "tap Save
                        // 10 20" taps at (10,20) in Save's own coordinates, "tap Save" taps its
                        // centre, and "tap 10 20" looks for a view named "10 20".
                        boolean at = p.length > 3 && p[p.length - 1].matches("\\d+") && p[p.length - 2].matches("\\d+");
                        // Strips the two coordinates first, then the command word.
                        View v = find((at ? line.trim().replaceFirst("\\s+\\S+\\s+\\S+$", "") : line.trim()).substring(w[0].length()).trim());
                        // a press is held past the long-press time (and the tap time that a scrolling parent waits first)
                        long hold = w[0].equals("press") ? android.view.ViewConfiguration.getTapTimeout() + android.view.ViewConfiguration.getLongPressTimeout() + 100 : 0;
                        // No movement: a tap lifts at once, and a press lifts after the hold.
                        gesture(v, at ? Float.parseFloat(p[p.length - 2]) : v.getWidth() / 2f, at ? Float.parseFloat(p[p.length - 1]) : v.getHeight() / 2f, 0, 0, hold);
                        break;
                    }
                    case "drag": {
                        String[] p = line.trim().split("\\s+");
                        // The last two words are DX and DY: "drag list 0 -300" moves the finger
                        // 300 px up from the list's centre.
                        View v = find(line.trim().replaceFirst("\\s+\\S+\\s+\\S+$", "").substring(4).trim());
                        gesture(v, v.getWidth() / 2f, v.getHeight() / 2f, Float.parseFloat(p[p.length - 2]), Float.parseFloat(p[p.length - 1]), 0);
                        break;
                    }
                    // Replaces the whole text through setText, which fires text watchers but no
                    // key events; with no TEXT it clears the field.
                    case "type": ((TextView) find(w[1])).setText(w.length > 2 ? w[2] : ""); break;
                    case "ime": {
                        TextView v = (TextView) find(w[1]);
                        int action = v.getImeOptions() & EditorInfo.IME_MASK_ACTION;
                        // Sends the field's own IME action, such as search for actionSearch, or
                        // Done when the field declares none.
                        v.onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED ? EditorInfo.IME_ACTION_DONE : action);
                        break;
                    }
                    case "key": {
                        // Names are given without the prefix, as in "key ENTER"; an unknown name
                        // yields KEYCODE_UNKNOWN.
                        int code = KeyEvent.keyCodeFromString("KEYCODE_" + w[1]);
                        // Down then up, sent to the current activity as one key press.
                        current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
                        current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
                        break;
                    }
                    case "back": current().onBackPressed(); break;
                    // CLASS is fully qualified and EXTRAS use startIntent's format, as in "start
                    // a.b.Reader id#5L,title=x".
                    case "start": start(startIntent(current().getApplication(), w[1], "", w.length > 2 ? w[2] : "")); break;
                    case "push": {
                        String[] p = line.trim().split("\\s+");
                        // APP-PATH is relative to the app's external files directory; a leading ~
                        // in LOCAL-PATH means the home directory.
                        File into = new File(current().getExternalFilesDir(null), p[2]);
                        copy(new File(p[1].replaceFirst("^~", System.getProperty("user.home"))), into);
                        System.out.println("pushed to " + into);
                        break;
                    }
                    // Waits in whole 100 ms steps, rounded up: "wait 250" runs three steps, which
                    // is 300 ms on the main looper.
                    case "wait":
                        // The clock moves in steps, on the wall clock too, and work on other threads comes back between them.
                        for (long t = 0; t < Long.parseLong(w[1]); t += 100) {
                            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                            // Drawn every step so that draw-driven animations and transitions
                            // advance.
                            frame();
                            Thread.sleep(100);
                            // Settled every step, so activities started by delayed work are picked
                            // up during the wait.
                            settle();
                        }
                        break;
                    // Saves the picture without settling or printing the screen.
                    case "png": png(w.length > 1 ? w[1] : "target/screen.png"); continue;
                    // At most four words, so the JSON argument keeps its spaces.
                    case "dart": dart(line.trim().split("\\s+", 4)); break;
                    case "quit": return;
                    case "show": case "": break;
                    // Unknown commands print the help and skip the screen.
                    default: System.out.println(HELP); continue;
                }
                // After every acting command: run due work, follow new activities and services,
                // then print the screen.
                settle();
                show();
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
        }
    }

    /** The launcher's intent, or the one that the activity class, data and extras (app.* forms) describe. */
    static Intent startIntent(Application app, String activity, String data, String extras) {
        // Starts from the launcher intent, which each given part then overrides or extends.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // A class name is taken in the app's own package and replaces the launcher intent with a
        // bare explicit one.
        if (!activity.isEmpty()) intent = new Intent().setComponent(new ComponentName(app, activity));
        // Data turns the intent into a VIEW intent with that URI, the way a deep link arrives.
        if (!data.isEmpty()) intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(data));
        // Extras are comma-separated: "page#3,id#42L,q=cat" puts int 3, long 42 and string "cat".
        // A pair with = is always a string, so "q=a#1" gives "a#1", and a bare key gets an empty
        // string.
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
        // Needs an explicit component, which the launcher intent and startIntent's class form
        // have, and which settle adds to resolved intents.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start and resume and makes the activity visible; the new controller
        // becomes the top.
        stack.push(Robolectric.buildActivity(cls, intent).setup());
        // Settling here makes starts nest: an activity that starts another at once is followed
        // before this call returns.
        settle();
    }

    /**
     * Runs what is due, then follows the activities and services started, hands the results of those that finished
     * back and drops them, and prints the toasts shown.
     */
    private void settle() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // Runs the main-looper tasks that are due now, not those delayed to a later time.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next;
        while (true) {
            Activity top = stack.isEmpty() ? null : current();
            // Peeked before the next start is taken, so the two can be matched by identity.
            ShadowActivity.IntentForResult forResult = top == null ? null : shadowOf(top).peekNextStartedActivityForResult();
            // Starts made through the application come first, then those of the top activity; the
            // loop ends when neither has one left.
            if ((next = shadowOf(app).getNextStartedActivity()) == null && (top == null || (next = shadowOf(top).getNextStartedActivity()) == null)) break;
            // Removes the matching for-result record too, so it cannot pair with a later start.
            if (forResult != null && forResult.intent == next) shadowOf(top).getNextStartedActivityForResult();
            // Kept because a resolved intent is replaced by an explicit copy below, while the
            // result must carry the intent the activity asked with.
            Intent asked = next;
            if (next.getComponent() == null) {
                // An implicit intent goes where the manifest's filters resolve it; a target in
                // another package, or no target, is only printed.
                android.content.pm.ResolveInfo target = app.getPackageManager().resolveActivity(next, 0);
                if (target == null || !target.activityInfo.packageName.equals(app.getPackageName())) {
                    System.out.println("started outside the app: " + next);
                    continue;
                }
                next = new Intent(next).setClassName(app, target.activityInfo.name);
            }
            start(next);
            // The new top is the activity started for a result; remembering the asker and the
            // intent routes its result back when it finishes.
            if (forResult != null && forResult.intent == asked) askedBy.put(current(), new Object[] {top, asked});
        }
        Intent service;
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            Class<? extends Service> cls = Class.forName(service.getComponent().getClassName()).asSubclass(Service.class);
            // A new service is created once; each start then delivers its intent with flags 0 and
            // the next start id.
            services.computeIfAbsent(cls, c -> Robolectric.buildService(cls, null).create()).withIntent(service).startCommand(0, ++startIds);
        }
        for (java.util.Iterator<ServiceController<? extends Service>> i = services.values().iterator(); i.hasNext(); ) {
            ServiceController<? extends Service> s = i.next();
            // A service that called stopSelf is destroyed and forgotten, so its next start creates
            // a fresh instance.
            if (shadowOf(s.get()).isStoppedBySelf()) {
                s.destroy();
                i.remove();
            }
        }
        // Finishing activities are popped from the top down, but the last one is kept so the
        // session always has a screen.
        while (stack.size() > 1 && current().isFinishing()) {
            // Driven through pause, stop and destroy, in that order.
            Activity done = stack.pop().pause().stop().destroy().get();
            Object[] asker = askedBy.remove(done);
            // The result goes back only if the asker is the activity now exposed.
            if (asker != null && asker[0] == current()) {
                // Passing the original intent lets Robolectric find the request code the activity
                // was started with.
                shadowOf(current()).receiveResult((Intent) asker[1], shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
            }
            // The activity below resumes, and whatever its resume posted runs before the next
            // check.
            stack.peek().resume();
            shadowOf(Looper.getMainLooper()).idle();
        }
        java.util.List<Toast> shown = shadowOf(app).getShownToasts();
        // Starts at the first toast not yet printed.
        for (; toasts < shown.size(); toasts++) {
            View v = shown.get(toasts).getView();
            // Text comes from the first TextView, depth-first, in the toast's view; a toast
            // without a view falls back to ShadowToast's latest text.
            TextView text = v instanceof TextView ? (TextView) v : v == null ? null : firstText(v);
            System.out.println("toast: " + (text != null ? text.getText() : ShadowToast.getTextOfLatestToast()));
        }
    }

    /**
     * Depth-first in child order; null when the tree holds no TextView.
     */
    private static TextView firstText(View root) {
        if (root instanceof TextView) return (TextView) root;
        if (!(root instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            TextView v = firstText(((ViewGroup) root).getChildAt(i));
            if (v != null) return v;
        }
        return null;
    }

    /** A finger on the view at X,Y (its own coordinates), held for HOLD ms, that moves by DX,DY in steps and lifts, through its window. */
    private void gesture(View v, float x, float y, float dx, float dy, long hold) throws ClassNotFoundException {
        int[] at = new int[2];
        // Events go to the root view, so view coordinates become window coordinates: a centre tap
        // on a 360x48 view at (0,200) lands at (180,224).
        v.getLocationInWindow(at);
        float x0 = at[0] + x;
        float y0 = at[1] + y;
        // All events share this down time, as the events of one gesture do.
        long down = android.os.SystemClock.uptimeMillis();
        // Taps and presses have no moves. A drag has ten moves, 16 ms apart, each covering a tenth
        // of the distance: dy -300 moves 30 px per step.
        int steps = dx == 0 && dy == 0 ? 0 : 10;
        touch(v, down, down, MotionEvent.ACTION_DOWN, x0, y0);
        // Zero for taps, so the lift follows at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(hold));
        for (int i = 1; i <= steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            touch(v, down, android.os.SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x0 + dx * i / steps, y0 + dy * i / steps);
        }
        // Lifts at the final point, so the whole DX,DY is travelled.
        touch(v, down, android.os.SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x0 + dx, y0 + dy);
        // a tap is confirmed once no second tap can follow
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(android.view.ViewConfiguration.getDoubleTapTimeout() + 10));
    }

    private static void touch(View v, long down, long time, int action, float x, float y) {
        // A single-pointer event with no meta keys, at window coordinates.
        MotionEvent e = MotionEvent.obtain(down, time, action, x, y, 0);
        // Dispatched from the root so that parents can intercept it, as with real input.
        v.getRootView().dispatchTouchEvent(e);
        e.recycle();
    }

    /** adb push: the file, or the folder with all it holds. */
    private static void copy(File from, File to) {
        try {
            // A folder is recreated with its whole tree under the target.
            if (from.isDirectory()) {
                to.mkdirs();
                for (File f : from.listFiles()) copy(f, new File(to, f.getName()));
            } else {
                to.getParentFile().mkdirs();
                // Parent folders are created first, and an existing file is overwritten.
                java.nio.file.Files.copy(from.toPath(), to.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            }
        } catch (java.io.IOException e) {
            // Rethrown unchecked, so the command loop prints it and keeps running.
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** Acts as the Dart side: calls METHOD on the engine's CHANNEL with the JSON arguments and prints the reply. */
    private void dart(String[] w) {
        // The fourth word, if any, is parsed as JSON and converted by DartSide.codec; without it
        // the arguments are null.
        Object args = w.length > 3 ? io.flutter.plugin.common.DartSide.codec(com.google.gson.JsonParser.parseString(w[3])) : null;
        io.flutter.embedding.engine.FlutterEngine engine = com.jaldetec.FlutterEngineManager.INSTANCE.getEngine();
        if (w[1].equals("view")) {
            // Each shown view gets the next id, which is printed.
            engine.getPlatformViewRegistry().show(engine.getPlugins().getActivity(), w[2], ++viewIds, args);
            System.out.println("view " + viewIds + " shown");
            return;
        }
        if (w[1].equals("listen")) {
            // Events print whenever they arrive, possibly between later commands.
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
        // Sends METHOD with its arguments on CHANNEL as Dart would; the reply is printed by
        // whichever Result callback the handler calls.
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
        // The activity on top of the stack, which every command acts on.
        return stack.peek().get();
    }

    private View find(String idName) {
        // Looks the name up as an app id, then as a framework id such as content; 0 from both
        // leaves only the text search.
        int id = current().getResources().getIdentifier(idName, "id", current().getPackageName());
        if (id == 0) id = current().getResources().getIdentifier(idName, "id", "android");
        // a view on the screen first, then one shown but scrolled or paged away
        for (boolean onScreen : new boolean[] {true, false}) {
            // Within a pass, windows are searched by id first, latest window first.
            for (View root : id == 0 ? new java.util.ArrayList<View>() : roots()) {
                View v = shown(root, id, null, onScreen);
                if (v != null) return v;
            }
            // The text search runs even when the name resolved to an id, once the id search has
            // failed.
            for (View root : roots()) {
                View v = shown(root, 0, idName, onScreen);
                if (v != null) return v;
            }
        }
        // Last resort by id, ignoring visibility, so a hidden or gone view can still be found.
        for (View root : id == 0 ? new java.util.ArrayList<View>() : roots()) {
            View v = root.findViewById(id);
            if (v != null) return v;
        }
        throw new IllegalArgumentException("no view with id or text " + idName);
    }

    /** The first shown view under root with the id, or that shows the text (the screens that build their views in code have no ids). */
    private static View shown(View root, int id, String text, boolean onScreen) {
        // A hidden or gone view removes its whole subtree from the search.
        if (root.getVisibility() != View.VISIBLE) return null;
        // Id mode compares ids; text mode needs the whole text to be equal, so "Save" does not
        // match "Save all".
        if (id != 0 ? root.getId() == id : root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            // On-screen means getGlobalVisibleRect finds some part of the view visible.
            if (!onScreen || root.getGlobalVisibleRect(new android.graphics.Rect())) return root;
        }
        if (!(root instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            View v = shown(((ViewGroup) root).getChildAt(i), id, text, onScreen);
            if (v != null) return v;
        }
        return null;
    }

    /** The shown windows that the current activity opened (dialogs, popup windows and menus), latest first, then its own. */
    private java.util.List<View> roots() {
        java.util.List<View> roots = new java.util.ArrayList<>();
        // WindowManagerGlobal's mViews holds the root view of every window the process has added.
        Object windows = org.robolectric.util.ReflectionHelpers.getField(
                org.robolectric.util.ReflectionHelpers.callStaticMethod(org.robolectric.util.ReflectionHelpers.loadClass(
                        getClass().getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance"), "mViews");
        for (View window : (java.util.List<View>) windows) {
            Context owner = window.getContext();
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) owner = ((ContextWrapper) owner).getBaseContext();
            // The unwrapped context ties a dialog's themed wrapper back to its activity; inserting
            // at 0 reverses mViews' order.
            if (owner == current() && window != current().getWindow().getDecorView() && window.isShown()) roots.add(0, window);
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
        // Hidden and gone views are left out together with their children.
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < depth; i++) sb.append("  ");
        // Each line looks like "  TextView #title "Hello" [16,8 200x24] *", indented two spaces
        // per level.
        sb.append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                // Ids made in code, as by View.generateViewId, have no resource name and throw, so
                // only the class is printed.
                sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
                // an id without a name
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(" \"").append(((TextView) v).getText()).append('"');
        }
        // Left and top are relative to the parent, not the window.
        sb.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
                .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        // An asterisk marks views that have click listeners.
        if (v.hasOnClickListeners()) sb.append(" *");
        System.out.println(sb);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
        }
    }

    /** Draws the windows once, as the display does: a MotionLayout's transition moves on when drawn. */
    private void frame() {
        for (View root : roots()) {
            // Zero-sized windows are skipped, since createBitmap rejects a zero width or height.
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                // Drawn into a throwaway bitmap only to advance what drawing drives.
                root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
            }
        }
    }

    private void png(String path) throws Exception {
        // The latest window, such as an open dialog, or else the activity's own; only that window
        // is drawn.
        View root = roots().get(0);
        // At least 1x1, since createBitmap rejects zero sizes for a window not yet laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path resolves against the working directory, and missing parent folders are
        // made.
        File out = new File(path).getAbsoluteFile();
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("png: " + out);
    }
}
