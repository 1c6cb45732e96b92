/*
 * Static helpers for Play services availability errors, built on GooglePlayServicesUtilLight. Most
 * methods pass straight through to the parent class, while the dialog and notification helpers go
 * through the PlayServicesAvailability singleton. Before a dialog is built or shown, the error
 * code is replaced with SERVICE_UPDATING when Play services may be updating.
 * handleAvailabilityError shows the updating notification if either Play services or the Play
 * Store may be updating. showErrorDialog and showErrorDialogWithListener both end in
 * showErrorDialogFragment, with a null listener and a null fragment respectively.
 */
package services.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.app.Fragment;

import app.util.KeepClass;

import com.google.android.gms.common.GooglePlayServicesUtilLight;

import keep.KeepMember;

public final class PlayServicesUtil extends GooglePlayServicesUtilLight {
    /**
     * Tag under which showErrorDialogFragment shows a dialog it built for a fragment.
     */
    @NonNull
    public static final String ERROR_DIALOG_TAG = "GooglePlayServicesErrorDialog";
    @NonNull
    public static final String PLAY_STORE_PACKAGE = "com.android.vending";
    @Deprecated
    @NonNull
    public static final String PLAY_SERVICES_PACKAGE = "com.google.android.gms";
    @Deprecated
    public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE = GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;

    @NonNull
    public static Context getRemoteContext(@NonNull final Context context) {
        return GooglePlayServicesUtilLight.getRemoteContext(context);
    }

    @Deprecated
    @KeepClass
    @NonNull
    public static String getErrorString(final int errorCode) {
        return GooglePlayServicesUtilLight.getErrorString(errorCode);
    }

    @Deprecated
    public static boolean showErrorDialog(final int errorCode, @NonNull final Activity activity, final int requestCode) {
        // Passes no cancel listener, so the result is whether showErrorDialogFragment managed to
        // show a dialog.
        return showErrorDialogWithListener(errorCode, activity, requestCode, null);
    }

    @Deprecated
    @Nullable
    public static Dialog getErrorDialog(
            int errorCode, @NonNull final Activity activity,
            final int requestCode, @Nullable final DialogInterface.OnCancelListener listener
    ) {
        // When Play services may be updating, the dialog is for SERVICE_UPDATING instead of the
        // code passed in.
        if (isPlayServicesPossiblyUpdating(activity, errorCode)) {
            errorCode = SERVICE_UPDATING;
        }
        // Returns the dialog without showing it, and it may be null, so the caller shows it and
        // handles the null case.
        return PlayServicesAvailability.getInstance().getErrorDialog(activity, errorCode, requestCode, listener);
    }

    @Deprecated
    public static boolean isUserRecoverableError(final int errorCode) {
        return GooglePlayServicesUtilLight.isUserRecoverableError(errorCode);
    }

    @Deprecated
    @NonNull
    public static PendingIntent getErrorResolutionIntent(final int errorCode, @NonNull final Context context, final int requestCode) {
        // Delegates to the inherited getErrorPendingIntent with the same code, context and request
        // code.
        return getErrorPendingIntent(errorCode, context, requestCode);
    }

    @Deprecated
    @common.SdkInternal
    public static int getApkVersion(@NonNull final Context context) {
        return GooglePlayServicesUtilLight.getApkVersion(context);
    }

    @Deprecated
    @KeepMember
    public static int isGooglePlayServicesAvailable(@NonNull final Context context, final int minApkVersion) {
        return GooglePlayServicesUtilLight.isGooglePlayServicesAvailable(context, minApkVersion);
    }

    @Deprecated
    public static void handleAvailabilityError(final int error, @NonNull final Context context) {
        final PlayServicesAvailability api = PlayServicesAvailability.getInstance();
        // Either updating check picks the generic updating notification; only when neither holds
        // is the notification built for the given error.
        if (isPlayServicesPossiblyUpdating(context, error) || isPlayStorePossiblyUpdating(context, error)) {
            api.showUpdatingNotification(context);
        } else {
            api.showErrorNotification(context, error);
        }
    }

    @NonNull
    public static Resources getRemoteResources(@NonNull final Context context) {
        return getRemoteResource(context);
    }

    public static boolean showErrorDialogWithListener(
            final int errorCode, @NonNull final Activity activity,
            final int requestCode, @Nullable final DialogInterface.OnCancelListener listener
    ) {
        // A null fragment sends showErrorDialogFragment down its activity-only branch.
        return showErrorDialogFragment(errorCode, activity, null, requestCode, listener);
    }

    public static boolean showErrorDialogFragment(
            int errorCode, @NonNull final Activity activity, @Nullable final Fragment fragment,
            final int requestCode, @Nullable final DialogInterface.OnCancelListener listener
    ) {
        // Same substitution as in getErrorDialog, so an updating state yields the updating dialog
        // on both the activity and fragment paths.
        if (isPlayServicesPossiblyUpdating(activity, errorCode)) {
            errorCode = SERVICE_UPDATING;
        }
        final PlayServicesAvailability instance = PlayServicesAvailability.getInstance();
        // Without a fragment the availability instance both builds and shows the dialog, and its
        // boolean is returned as is.
        if (fragment == null) return instance.showErrorDialog(activity, errorCode, requestCode, listener);
        // The resolution intent is built for the code as possibly replaced above, so the redirect
        // starts the matching resolution from the fragment with requestCode.
        Intent targetIntent = PlayServicesAvailability.getInstance().getErrorResolutionIntent(activity, errorCode, "d");
        final Dialog dialog = instance.createErrorDialog(
                activity, errorCode, common.DialogRedirect.forFragment(fragment, targetIntent, requestCode), listener);
        // No dialog exists for this code, so nothing is shown and false tells the caller.
        if (dialog == null) {
            return false;
        }
        // The cancel listener goes to showDialog as well as to createErrorDialog, and the dialog
        // is shown under ERROR_DIALOG_TAG.
        instance.showDialog(activity, dialog, ERROR_DIALOG_TAG, listener);
        return true;
    }

    @Deprecated
    @Nullable
    public static Dialog getErrorDialog(final int errorCode, @NonNull final Activity activity, final int requestCode) {
        // Calls the four-argument overload with no cancel listener, so the SERVICE_UPDATING
        // substitution applies here too.
        return getErrorDialog(errorCode, activity, requestCode, null);
    }

}
