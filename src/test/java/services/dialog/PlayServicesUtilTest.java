/*
 * Runs PlayServicesUtil under Robolectric, whose shadows record what it shows, starts or posts.
 * The availability check gives 0 when com.google.android.gms is installed at the required version
 * or above, 1 when absent, 2 when older and 3 when disabled, and the other tests feed those codes
 * to the dialog and notification paths. After each dialog click the main looper is idled, because
 * AlertDialog delivers button clicks and its own dismissal as handler messages.
 */
package services.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Fragment;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesUtilTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void availabilityFollowsTheInstalledPlayServices() {
        assertEquals(1, PlayServicesUtil.isGooglePlayServicesAvailable(app, 0));
        install(100, true);
        assertEquals(100, PlayServicesUtil.getApkVersion(app));
        assertEquals(0, PlayServicesUtil.isGooglePlayServicesAvailable(app, 100));
        assertEquals(2, PlayServicesUtil.isGooglePlayServicesAvailable(app, 101));
        // Installing again under the same name replaces the entry; minimum 0 passes any version,
        // so the 3 comes from the disabled flag.
        install(100, false);
        assertEquals(3, PlayServicesUtil.isGooglePlayServicesAvailable(app, 0));
    }

    @Test
    public void errorDialogStartsTheResolutionForTheActivitysResult() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Code 0 needs no resolution, so nothing is shown and false comes back.
        assertFalse(PlayServicesUtil.showErrorDialog(0, activity, 7));

        assertTrue(PlayServicesUtil.showErrorDialog(2, activity, 7));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("SERVICE_VERSION_UPDATE_REQUIRED", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(7, started.requestCode);
        // Started for result on the activity with request code 7: the Play Store details page of
        // the Play services package.
        assertEquals("market://details?id=com.google.android.gms", started.intent.getDataString());
    }

    @Test
    public void fragmentDialogReturnsTheResolutionToTheFragment() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Fragment fragment = new Fragment();
        // commitNow attaches the fragment at once, so it has its activity before a dialog is shown
        // for it.
        activity.getFragmentManager().beginTransaction().add(fragment, "f").commitNow();

        assertTrue(PlayServicesUtil.showErrorDialogFragment(3, activity, fragment, 9, null));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // A fragment's start is recorded on its host activity; for code 3 the resolution is the
        // app-details settings screen of com.google.android.gms.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(9, started.requestCode);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.intent.getAction());
        assertEquals("package:com.google.android.gms", started.intent.getDataString());
    }

    @Test
    public void availabilityErrorIsNotifiedUnlessPlayServicesIsUpdating() throws Exception {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // With Play services missing and no install session, code 1 posts a SERVICE_MISSING
        // notification carrying a content intent.
        PlayServicesUtil.handleAvailabilityError(1, app);
        Notification missing = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("SERVICE_MISSING", shadowOf(missing).getContentText().toString());
        assertNotNull(missing.contentIntent);

        // An install session naming com.google.android.gms makes the same code 1 report
        // SERVICE_UPDATING.
        PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
        params.setAppPackageName("com.google.android.gms");
        app.getPackageManager().getPackageInstaller().createSession(params);
        PlayServicesUtil.handleAvailabilityError(1, app);
        // Still one notification: the updating one replaced the missing one rather than being
        // added.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        assertEquals("SERVICE_UPDATING", shadowOf(shadowOf(manager).getAllNotifications().get(0)).getContentText().toString());
    }

    /**
     * Registers com.google.android.gms at the given long version code, with enabled kept on its
     * ApplicationInfo; a second call replaces the first package.
     */
    private void install(long versionCode, boolean enabled) {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.google.android.gms";
        info.setLongVersionCode(versionCode);
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.enabled = enabled;
        shadowOf(app.getPackageManager()).installPackage(info);
    }
}
