// Stand-in for Google Play services' availability helpers (com.google.android.gms.common), served only
// as an AAR. Own code written from its subclass (services.dialog.PlayServicesUtil): whether Google Play
// services is installed, enabled and recent enough on this device, read from the package manager; the
// status codes are those of the SDK's ConnectionResult.
package com.google.android.gms.common;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import services.dialog.PlayServicesAvailability;

public class GooglePlayServicesUtilLight {

    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
    public static final int SERVICE_VERSION_UPDATE_REQUIRED = 2;
    public static final int SERVICE_DISABLED = 3;
    public static final int SERVICE_INVALID = 9;
    public static final int SERVICE_UPDATING = 18;

    static final String PLAY_SERVICES = "com.google.android.gms";
    static final String PLAY_STORE = "com.android.vending";

    /**
     * The Play services version this client is built against.
     */
    public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE = 12451000;

    /**
     * Play services' own context, or null when it is not installed.
     */
    public static Context getRemoteContext(Context context) {
        try {
            return context.createPackageContext(PLAY_SERVICES,
                    Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The status code's name.
     */
    public static String getErrorString(int errorCode) {
        switch (errorCode) {
            case SUCCESS:
                return "SUCCESS";
            case SERVICE_MISSING:
                return "SERVICE_MISSING";
            case SERVICE_VERSION_UPDATE_REQUIRED:
                return "SERVICE_VERSION_UPDATE_REQUIRED";
            case SERVICE_DISABLED:
                return "SERVICE_DISABLED";
            case SERVICE_INVALID:
                return "SERVICE_INVALID";
            case SERVICE_UPDATING:
                return "SERVICE_UPDATING";
            // Any code other than these six is reported as UNKNOWN_ERROR_CODE here. Play services
            // also names other ConnectionResult codes, such as SIGN_IN_REQUIRED and NETWORK_ERROR.
            default:
                return "UNKNOWN_ERROR_CODE(" + errorCode + ")";
        }
    }

    /**
     * Whether the error may only mean that Play services is being installed or updated.
     */
    public static boolean isPlayServicesPossiblyUpdating(Context context, int errorCode) {
        return errorCode == SERVICE_UPDATING || (errorCode == SERVICE_MISSING && isInstalling(context, PLAY_SERVICES));
    }

    /**
     * Whether the error may only mean that the Play Store is being installed or updated.
     */
    public static boolean isPlayStorePossiblyUpdating(Context context, int errorCode) {
        return errorCode != SUCCESS && isInstalling(context, PLAY_STORE);
    }

    /**
     * Whether the user can mend the error: install, update, enable or reinstall Play services.
     */
    public static boolean isUserRecoverableError(int errorCode) {
        return errorCode == SERVICE_MISSING || errorCode == SERVICE_VERSION_UPDATE_REQUIRED
                || errorCode == SERVICE_DISABLED || errorCode == SERVICE_INVALID;
    }

    /**
     * Opens what mends the error, or null when nothing does.
     */
    public static PendingIntent getErrorPendingIntent(int errorCode, Context context, int requestCode) {
        Intent intent = PlayServicesAvailability.getInstance().getErrorResolutionIntent(context, errorCode, null);
        if (intent == null) {
            return null;
        }
        return PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * The installed Play services version, 0 when it is not installed.
     */
    public static int getApkVersion(Context context) {
        try {
            return (int) context.getPackageManager().getPackageInfo(PLAY_SERVICES, 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * SUCCESS when Play services is installed, enabled and at least minApkVersion; otherwise the
     * first of these that fails.
     */
    public static int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(PLAY_SERVICES, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return SERVICE_MISSING;
        }
        if (info.applicationInfo != null && !info.applicationInfo.enabled) {
            return SERVICE_DISABLED;
        }
        if (info.getLongVersionCode() < minApkVersion) {
            return SERVICE_VERSION_UPDATE_REQUIRED;
        }
        // Success follows here without the signature check that Play services' own availability
        // check makes. So this stub never returns SERVICE_INVALID for a package that is installed,
        // enabled and recent enough.
        return SUCCESS;
    }

    /**
     * Play services' resources, or null when it is not installed.
     */
    public static Resources getRemoteResource(Context context) {
        try {
            return context.getPackageManager().getResourcesForApplication(PLAY_SERVICES);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static boolean isInstalling(Context context, String packageName) {
        for (PackageInstaller.SessionInfo session : context.getPackageManager().getPackageInstaller().getAllSessions()) {
            if (packageName.equals(session.getAppPackageName())) {
                return true;
            }
        }
        return false;
    }
}
