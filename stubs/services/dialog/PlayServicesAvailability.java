// Stand-in for Google Play services' GoogleApiAvailability (com.google.android.gms.common), served only
// as an AAR. Own code written from its caller (services.dialog.PlayServicesUtil): the dialog and the
// notifications that tell the user Play services is missing, too old, disabled or updating, and the
// intent that mends it (the Play Store page, or the app's settings to enable it).
package services.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.google.android.gms.common.GooglePlayServicesUtilLight;

public class PlayServicesAvailability {

    private static final PlayServicesAvailability INSTANCE = new PlayServicesAvailability();
    private static final String CHANNEL_ID = "play_services";
    private static final String NOTIFICATION_TAG = "GooglePlayServices";
    private static final int NOTIFICATION_ID = 1;

    public static PlayServicesAvailability getInstance() {
        return INSTANCE;
    }

    /**
     * Null when there is nothing to tell (SUCCESS). Its button starts the resolution for the
     * activity's result under requestCode.
     */
    public Dialog getErrorDialog(final Activity activity, int errorCode, final int requestCode,
                                 DialogInterface.OnCancelListener cancelListener) {
        final Intent intent = getErrorResolutionIntent(activity, errorCode, "d");
        DialogInterface.OnClickListener redirect = intent == null ? null : (dialog, which) -> {
            activity.startActivityForResult(intent, requestCode);
            dialog.dismiss();
        };
        return createErrorDialog(activity, errorCode, redirect, cancelListener);
    }

    public boolean showErrorDialog(Activity activity, int errorCode, int requestCode,
                                   DialogInterface.OnCancelListener cancelListener) {
        Dialog dialog = getErrorDialog(activity, errorCode, requestCode, cancelListener);
        if (dialog == null) {
            return false;
        }
        showDialog(activity, dialog, PlayServicesUtil.ERROR_DIALOG_TAG, cancelListener);
        return true;
    }

    /**
     * The resolution: the Play Store page of Play services to install or update it, or its settings
     * page to enable it; null for any other code. The stand-in does not record where it was asked
     * from (trackingSource).
     */
    public Intent getErrorResolutionIntent(Context context, int errorCode, String trackingSource) {
        switch (errorCode) {
            case GooglePlayServicesUtilLight.SERVICE_MISSING:
            case GooglePlayServicesUtilLight.SERVICE_VERSION_UPDATE_REQUIRED:
            // SERVICE_INVALID also gets the store page here, while GoogleApiAvailability returns
            // null for it, so its dialog there has no button.
            case GooglePlayServicesUtilLight.SERVICE_INVALID:
                return new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + PlayServicesUtil.PLAY_SERVICES_PACKAGE))
                        .setPackage(PlayServicesUtil.PLAY_STORE_PACKAGE);
            case GooglePlayServicesUtilLight.SERVICE_DISABLED:
                return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", PlayServicesUtil.PLAY_SERVICES_PACKAGE, null));
            default:
                return null;
        }
    }

    /**
     * Null for SUCCESS. The dialog names the error; when redirect is given, its button says what
     * the resolution does.
     */
    public Dialog createErrorDialog(Activity activity, int errorCode, DialogInterface.OnClickListener redirect,
                                    DialogInterface.OnCancelListener cancelListener) {
        if (errorCode == GooglePlayServicesUtilLight.SUCCESS) {
            return null;
        }
        // Always titled Google Play services, while GoogleApiAvailability titles each error by
        // what it needs, such as Update Google Play services.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("Google Play services")
                .setMessage(GooglePlayServicesUtilLight.getErrorString(errorCode))
                .setOnCancelListener(cancelListener);
        if (redirect != null) {
            builder.setPositiveButton(buttonText(errorCode), redirect);
        }
        return builder.create();
    }

    /**
     * Shows the dialog on the activity; the stand-in keeps no dialog fragment, so the tag names
     * nothing.
     */
    public void showDialog(Activity activity, Dialog dialog, String tag,
                           DialogInterface.OnCancelListener cancelListener) {
        dialog.setOnCancelListener(cancelListener);
        dialog.show();
    }

    public void showUpdatingNotification(Context context) {
        notify(context, GooglePlayServicesUtilLight.getErrorString(GooglePlayServicesUtilLight.SERVICE_UPDATING), null);
    }

    /**
     * A tap on the notification starts the resolution, when there is one.
     */
    public void showErrorNotification(Context context, int errorCode) {
        notify(context, GooglePlayServicesUtilLight.getErrorString(errorCode),
                GooglePlayServicesUtilLight.getErrorPendingIntent(errorCode, context, 0));
    }

    private static String buttonText(int errorCode) {
        switch (errorCode) {
            case GooglePlayServicesUtilLight.SERVICE_VERSION_UPDATE_REQUIRED:
                return "Update";
            case GooglePlayServicesUtilLight.SERVICE_DISABLED:
                return "Enable";
            default:
                return "Install";
        }
    }

    private static void notify(Context context, String text, PendingIntent contentIntent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(
                    CHANNEL_ID, "Google Play services", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        Notification notification = builder
                .setSmallIcon(android.R.drawable.stat_sys_warning)
                .setContentTitle("Google Play services")
                .setContentText(text)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build();
        manager.notify(NOTIFICATION_TAG, NOTIFICATION_ID, notification);
    }
}
