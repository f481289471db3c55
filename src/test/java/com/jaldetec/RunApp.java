package com.jaldetec;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * main(): starts the server stand-in, then runs AppSession under Robolectric with commands on
 * standard input. README: mvn -q test-compile exec:java [-Dapp.activity=... -Dapp.data=... -Dapp.extra=k=v]
 */
public final class RunApp {
    public static void main(String[] args) throws java.io.IOException {
        server.LocalServer.start();
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        if (System.getProperty("app.interactive") == null) {
            System.setProperty("app.interactive", "true");
        }
        Result r = JUnitCore.runClasses(AppSession.class);
        for (Failure f : r.getFailures()) {
            System.out.println(f.getTrace());
        }
        System.out.println(r.wasSuccessful() ? "session ended" : "session failed");
        // Robolectric's main-looper thread is not a daemon: exec:java would wait for it forever
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
