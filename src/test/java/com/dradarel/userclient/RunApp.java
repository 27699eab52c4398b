package com.dradarel.userclient;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** Plain main(): hosts the app inside Robolectric's sandbox through JUnitCore (exec:exec@run-app). */
public final class RunApp {
    public static void main(String[] args) {
        // The launcher runs as a JUnit test so Robolectric sets up its sandbox.
        Result r = new JUnitCore().run(AppLauncher.class);
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        // Exit code 0 only when the run passed, so the exec goal fails otherwise.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
