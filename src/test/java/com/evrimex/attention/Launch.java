/*
 * Runs the app's start-up flow end to end as a single Robolectric test, which can also be started
 * from a plain main method. main hands the class to JUnitCore, prints every failure trace and
 * exits with 0 or 1. start installs the device, starts the backend, resolves the launcher screen
 * and prints each screen until none follows, and it stops the backend on every path.
 */
package com.evrimex.attention;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

/**
 * The start: opens the launcher activity of the manifest under Robolectric, against the stand-in
 * backend on 127.0.0.1, and prints each screen that opens until the app rests on one.
 * Run with: mvn -q test-compile exec:exec@launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    public static void main(String[] args) {
        // JUnitCore honours @RunWith, so the test still runs under RobolectricTestRunner when
        // started this way.
        Result result = JUnitCore.runClasses(Launch.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() {
        AppDriver.installDevice();
        BackendStandIn backend = AppDriver.startBackend();
        try {
            android.app.Application app = RuntimeEnvironment.getApplication();
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            // The first screen comes from the manifest's MAIN/LAUNCHER entry for this package, not
            // from a fixed class.
            ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
            launcher.setClassName(app, info.activityInfo.name);
            Activity screen = AppDriver.open(launcher);
            while (screen != null) {
                System.out.println("Started " + screen.getClass().getName() + " in " + app.getClass().getName());
                System.out.print(AppDriver.describe(screen.getWindow().getDecorView().findViewById(android.R.id.content), ""));
                // Waits up to 15 s for the screen this one starts; the loop ends when no new
                // screen comes back.
                screen = AppDriver.next(screen, 15000);
            }
        } finally {
            // In finally, so a failing screen still leaves no backend running.
            backend.stop();
        }
    }
}
