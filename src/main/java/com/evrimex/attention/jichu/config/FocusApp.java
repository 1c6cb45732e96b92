/*
 * Application class that, in the main process, binds to OpenVPNService and keeps the bound
 * interface and the application context in static fields. It also tracks every activity's
 * lifecycle, using a count of started activities to spot moves between foreground and background.
 * On the way to the foreground it either consumes AppState's ready flag or refreshes node info and
 * may open HotActivity. On the way to the background it closes non-page activities and stops the
 * VPN when AppState.matchesPageMode() is true.
 */
package com.evrimex.attention.jichu.config;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrimex.attention.pages.screen.HotActivity;

import de.blinkt.openvpn.core.IOpenVPNServiceInternal;
import de.blinkt.openvpn.core.OpenVPNService;
import de.blinkt.openvpn.core.VpnStatus;
import de.blinkt.openvpn.core.StatusListener;
import de.blinkt.openvpn.core.ProfileManager;

import ads.refresh.AppState;
import ads.AdSetup;
import welvozo.AdTypes;
import welvozo.PingManager;
import syrevex.ServerApi;
import tini8.AdAvailability;

public class FocusApp extends Application implements Application.ActivityLifecycleCallbacks {
    /**
     * Written only through setVpnService: set when the binding connects and cleared on disconnect,
     * so stopVpn checks it for null.
     */
    public static IOpenVPNServiceInternal vpnService;
    public static Context appContext;
    /**
     * Raised in onActivityStarted and lowered in onActivityStopped. Example: A starts (1,
     * foreground branch runs), B starts (2), A stops (1), B stops (0, background branch runs
     * once).
     */
    public int startedActivityCount = 0;

    /**
     * Passed to bindService in onCreate; turns the raw binder into the service's AIDL interface.
     */
    public ServiceConnection vpnConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            setVpnService(IOpenVPNServiceInternal.Stub.asInterface(service));
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            setVpnService(null);
        }
    };

    /**
     * Stores its argument even when it is null, which clears the handle, and returns it unchanged.
     */
    public static IOpenVPNServiceInternal setVpnService(IOpenVPNServiceInternal vpnService) {
        FocusApp.vpnService = vpnService;
        return vpnService;
    }

    /**
     * The page state is set to disconnected before the service is asked to stop. If no service is
     * bound, only the first two steps run. A RemoteException goes to VpnStatus.logException and is not
     * rethrown.
     */
    public static void stopVpn() {
        AppState.Companion.getInstance().setPageMode(AdTypes.Kind.getDisconnected());
        ProfileManager.setConntectedVpnProfileDisconnected(appContext);
        try {
            if (vpnService != null) {
                vpnService.stopVPN(false);
            }
        } catch (RemoteException e) {
            VpnStatus.logException(e);
        }
    }

    /**
     * Returns null when onCreate ran outside the main process.
     */
    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // appContext, the service bind and lifecycle callbacks are set up only when isMainProcess
        // passes. Otherwise appContext stays null, and the activity counting never runs. StatusListener
        // runs in both cases.
        if (PingManager.Companion.isMainProcess(this)) {
            appContext = getApplicationContext();
            AdSetup.init(this);
            Intent intent = new Intent(this, OpenVPNService.class);
            intent.setAction("de.blinkt.openvpn.START_SERVICE");
            // The handle arrives later in onServiceConnected, so vpnService can still be null
            // right after onCreate returns.
            this.bindService(intent, vpnConnection, Context.BIND_AUTO_CREATE);
            registerActivityLifecycleCallbacks(this);
        }
        new StatusListener().init(this);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Each created activity joins this list here and leaves it in onActivityDestroyed.
        AppState.Companion.getInstance().getActivities().add(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if ((startedActivityCount += 1) == 1) {
            // 从后台切换到前台
            if (AppState.Companion.getInstance().getReady()) {
                // A true ready flag is consumed: it is reset, and this return to the foreground
                // skips the node refresh and the HotActivity launch.
                AppState.Companion.getInstance().setReady(false);
            } else if (!activity.getLocalClassName().contains("ColdActivity")) {
                // 非ColdActivity
                ServerApi.obtain().refreshNodeInfo(AppState.Companion.getInstance().getNodeList());
                // Both the daily quota check and the hot-start ad check must pass; the new screen
                // is started from the activity that just came up.
                if (AdAvailability.isDailyQuotaAvailable() && AdAvailability.isAdAvailable(AdTypes.Kind.getHotStart())) {
                    activity.startActivity(new Intent(activity, HotActivity.class));
                }
            }
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if ((startedActivityCount -= 1) == 0) {
            // 从前台到后台
            AppState.Companion.getInstance().finishNonPageActivities();
            if (AppState.Companion.getInstance().matchesPageMode()) {
                // stopVpn sets the disconnected mode again and marks the connected profile
                // disconnected before asking the service to stop.
                AppState.Companion.getInstance().setPageMode(AdTypes.Kind.getDisconnected());
                stopVpn();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        AppState.Companion.getInstance().getActivities().remove(activity);
    }
}
