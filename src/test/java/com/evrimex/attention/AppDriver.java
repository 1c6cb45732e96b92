package com.evrimex.attention;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import ads.manager.AdManager;
import ads.manager.AdPreloader;
import ads.refresh.AdPreferences;
import ads.refresh.AdRefreshScheduler;
import ads.refresh.AppState;
import ads.refresh.ProductInfoRefresher;
import backend.BackendStandIn;
import bus.TagBus;

import com.google.android.gms.ads.identifier.AdvertisingIdService;

/**
 * Runs the app as a user would under Robolectric: the stand-in backend on 127.0.0.1, the main
 * looper driven while background work finishes, and each activity that the current one starts
 * created in turn.
 */
public final class AppDriver {
    private AppDriver() {
    }

    /** Starts a stand-in backend on a free port and points the app at it. */
    public static BackendStandIn startBackend() {
        BackendStandIn backend = BackendStandIn.start(0);
        System.setProperty("focus.base.url", backend.baseUrl());
        return backend;
    }

    /**
     * Makes the Robolectric device look like a phone: an Android id, and Google Play (the Play
     * Store package and the advertising-id service stand-in).
     */
    public static void installDevice() {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f1c0de2a9b34e7d");
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(app.getPackageManager()).installPackage(store);
        Intent adId = new Intent("com.google.android.gms.ads.identifier.service.START").setPackage("com.google.android.gms");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(adId,
                new ComponentName("com.google.android.gms", AdvertisingIdService.class.getName()),
                new AdvertisingIdService().onBind(adId));
    }

    /** Clears what the app's singletons kept from an earlier run in the same sandbox. */
    public static void resetApp() {
        installDevice();
        AppState state = AppState.Companion.getInstance();
        state.setNodeList(null);
        state.setCurrentNode(null);
        state.setAdList(null);
        state.setProductInfo(null);
        state.setCurrentPagePath(null);
        state.setReady(false);
        state.setPageMode(config.ConfigHolder.defaultPageMode());
        AdPreferences.Companion.getInstance().setPreferences(null);
        if (AdRefreshScheduler.Companion.getScheduler().getTimer() != null) {
            AdRefreshScheduler.Companion.getScheduler().getTimer().cancel();
        }
        if (ProductInfoRefresher.Companion.getInstance().getTimer() != null) {
            ProductInfoRefresher.Companion.getInstance().getTimer().cancel();
        }
        AdPreloader.getInstance().cachedAds.clear();
        AdManager.getInstance().cachedAds.clear();
        TagBus.getDefault().subscribers.clear();
    }

    /** Runs the main looper for about the given virtual time, letting background threads work. */
    public static void run(long millis) {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep();
        }
    }

    /**
     * Runs until the given activity starts another one, then creates that one and returns it;
     * null if none starts within the virtual time.
     */
    public static Activity next(Activity current, long millis) {
        for (long t = 0; t < millis; t += 50) {
            Intent intent = shadowOf(current).getNextStartedActivity();
            if (intent != null) {
                return open(intent);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep();
        }
        Intent intent = shadowOf(current).getNextStartedActivity();
        return intent == null ? null : open(intent);
    }

    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            return controller.setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The view tree of a screen, one view a line, with ids and texts. */
    public static String describe(View view, String indent) {
        StringBuilder out = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String text = ((TextView) view).getText().toString();
            out.append(" \"").append(text.length() > 60 ? text.substring(0, 60) + "..." : text).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.append(describe(group.getChildAt(i), indent + "  "));
            }
        }
        return out.toString();
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
