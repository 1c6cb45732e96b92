/*
 * Drives the app under Robolectric for the tests. startBackend and installDevice prepare the
 * outside world, resetApp wipes the app's singletons between tests, and open builds an activity
 * together with its controller. next, until and run advance the main looper in 50 ms virtual
 * steps, with a 10 ms real sleep after each step. CONTROLLERS and STOPPED are shared by open and
 * next, so next works only on activities that open created, and resetApp empties both.
 */
package com.evrimex.attention;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import ads.manager.AdManager;
import ads.manager.AdPreloader;
import ads.refresh.AdPreferences;
import ads.refresh.AdRefreshScheduler;
import ads.refresh.AppState;
import ads.refresh.ProductInfoRefresher;
import backend.BackendStandIn;
import bus.TagBus;

import com.google.android.gms.ads.identifier.AdvertisingIdService;

import com.evrimex.attention.jichu.config.FocusApp;

import de.blinkt.openvpn.core.OpenVPNService;
import de.blinkt.openvpn.core.VpnStatus;

/**
 * Runs the app as a user would under Robolectric: the stand-in backend on 127.0.0.1, the main
 * looper driven while background work finishes, and each activity that the current one starts
 * created in turn.
 */
public final class AppDriver {
    /**
     * Maps each activity opened here to its controller; next needs the controller to pause, stop
     * and destroy the current screen.
     */
    private static final Map<Activity, ActivityController<? extends Activity>> CONTROLLERS = new HashMap<>();
    /**
     * Activities that next has already paused and stopped; because Set.add returns false a second
     * time, a screen that starts two others is paused only once.
     */
    private static final Set<Activity> STOPPED = new HashSet<>();

    private AppDriver() {
    }

    /** Starts a stand-in backend on a free port and points the app at it. */
    public static BackendStandIn startBackend() {
        BackendStandIn backend = BackendStandIn.start(0);
        // A JVM-wide property, so it stays set for later tests in the same run until it is
        // overwritten.
        System.setProperty("focus.base.url", backend.baseUrl());
        return backend;
    }

    /**
     * Makes the Robolectric device look like a phone: an Android id, Google Play (the Play Store
     * package and the advertising-id service stand-in), and the VPN service bound when asked.
     */
    public static void installDevice() {
        Application app = RuntimeEnvironment.getApplication();
        // A fixed Android id, so the id is the same on every run.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f1c0de2a9b34e7d");
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        // A package record with the store's package name is enough for it to count as installed
        // here.
        shadowOf(app.getPackageManager()).installPackage(store);
        Intent adId = new Intent("com.google.android.gms.ads.identifier.service.START").setPackage("com.google.android.gms");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(adId,
                new ComponentName("com.google.android.gms", AdvertisingIdService.class.getName()),
                new AdvertisingIdService().onBind(adId));
        Intent vpn = new Intent(app, OpenVPNService.class).setAction("de.blinkt.openvpn.START_SERVICE");
        // The real service is created through Robolectric, and its binder is returned for every
        // bind to that component.
        IBinder engine = Robolectric.buildService(OpenVPNService.class).create().get().onBind(vpn);
        ComponentName service = new ComponentName(app, OpenVPNService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(service, engine);
        // The application bound before this device was set up: the system connects it now.
        ((FocusApp) app).vpnConnection.onServiceConnected(service, engine);
    }

    /** Clears what the app's singletons kept from an earlier run in the same sandbox. */
    public static void resetApp() {
        // Screens of an earlier test stop hearing the VPN engine, which then stops.
        for (Activity old : CONTROLLERS.keySet()) {
            // Only screens that listen to VPN state are unhooked; the cast requires such a screen
            // to listen to byte counts as well.
            if (old instanceof VpnStatus.StateListener) {
                VpnStatus.removeStateListener((VpnStatus.StateListener) old);
                VpnStatus.removeByteCountListener((VpnStatus.ByteCountListener) old);
            }
        }
        CONTROLLERS.clear();
        STOPPED.clear();
        // The device is installed again first, because the next step goes through
        // FocusApp.vpnService.
        installDevice();
        try {
            FocusApp.vpnService.stopVPN(false);
        } catch (RemoteException e) {
            // Rethrown unchecked so that tests need not declare RemoteException.
            throw new IllegalStateException(e);
        }
        AppState state = AppState.Companion.getInstance();
        state.setNodeList(null);
        state.setCurrentNode(null);
        state.setAdList(null);
        state.setProductInfo(null);
        state.setCurrentPagePath(null);
        state.setReady(false);
        // The page mode returns to the configured default rather than to null.
        state.setPageMode(config.ConfigHolder.defaultPageMode());
        AdPreferences.Companion.getInstance().setPreferences(null);
        // A timer is null until its refresher has started, so each timer is cancelled only if
        // present.
        if (AdRefreshScheduler.Companion.getScheduler().getTimer() != null) {
            AdRefreshScheduler.Companion.getScheduler().getTimer().cancel();
        }
        if (ProductInfoRefresher.Companion.getInstance().getTimer() != null) {
            ProductInfoRefresher.Companion.getInstance().getTimer().cancel();
        }
        // Without this, caches and bus subscribers from an earlier test would pass its ads or
        // events on to the next one.
        AdPreloader.getInstance().cachedAds.clear();
        AdManager.getInstance().cachedAds.clear();
        TagBus.getDefault().subscribers.clear();
    }

    /** Runs the main looper for about the given virtual time, letting background threads work. */
    public static void run(long millis) {
        // Rounds up to whole 50 ms steps: run(120) idles at t = 0, 50 and 100, which is 150 ms of
        // virtual time and about 30 ms of real sleep.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep();
        }
    }

    /**
     * Runs until the given activity starts another one, then opens that one as Android would (the
     * current one paused, the new one created and resumed, the current one stopped, and destroyed
     * if it finished) and returns it; null if none starts within the virtual time.
     */
    public static Activity next(Activity current, long millis) {
        // The started intent is checked before each idle step, so 15000 ms allows 301 checks and
        // 300 steps.
        for (long t = 0; t <= millis; t += 50) {
            Intent intent = shadowOf(current).getNextStartedActivity();
            if (intent != null) {
                ActivityController<? extends Activity> controller = CONTROLLERS.get(current);
                // True the first time a screen leaves; that screen is then paused before the new
                // one is created and stopped after it, in the order Android uses.
                boolean shown = STOPPED.add(current);
                if (shown) {
                    controller.pause();
                }
                Activity opened = open(intent);
                if (shown) {
                    controller.stop();
                }
                // Destroyed only if it called finish, as the system does with a finished activity.
                if (current.isFinishing()) {
                    controller.destroy();
                }
                return opened;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep();
        }
        return null;
    }

    /** Runs until the condition holds or the virtual time is over; returns the condition. */
    public static boolean until(BooleanSupplier condition, long millis) {
        // The condition is checked before every step, so one that is already true returns at once
        // without running the looper.
        for (long t = 0; t <= millis && !condition.getAsBoolean(); t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep();
        }
        // Evaluated once more, so a condition that turned true during the last step still counts.
        return condition.getAsBoolean();
    }

    /** The lifecycle controller of an activity that this driver opened. */
    public static ActivityController<? extends Activity> controller(Activity activity) {
        // Null for an activity that was not opened through open.
        return CONTROLLERS.get(activity);
    }

    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) {
        try {
            // The intent must name an explicit component, whose class is loaded by name.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            // The key is the same instance that setup returns; setup runs create, start,
            // post-create, resume and visible.
            CONTROLLERS.put(controller.get(), controller);
            return controller.setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The view tree of a screen, one view a line, with ids and texts. */
    public static String describe(View view, String indent) {
        StringBuilder out = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            // Ids show as their resource entry name, such as logo for R.id.logo.
            out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String text = ((TextView) view).getText().toString();
            // Texts over 60 characters are cut: a 75-character text prints its first 60 characters
            // and "...".
            out.append(" \"").append(text.length() > 60 ? text.substring(0, 60) + "..." : text).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level adds two spaces of indent, so the nesting depth reads from the left
                // margin.
                out.append(describe(group.getChildAt(i), indent + "  "));
            }
        }
        return out.toString();
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of dropping it; the calling loop keeps going.
            Thread.currentThread().interrupt();
        }
    }
}
