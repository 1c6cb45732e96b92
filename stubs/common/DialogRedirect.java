// Stand-in for Google Play services' dialog button redirect (com.google.android.gms.common.internal),
// served only as an AAR. Own code written from its caller (services.dialog.PlayServicesUtil): the
// button of an error dialog shown for a fragment; it starts the resolution for the fragment's result
// and closes the dialog.
package common;

import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;

public final class DialogRedirect implements DialogInterface.OnClickListener {

    private final Fragment fragment;
    private final Intent intent;
    private final int requestCode;

    private DialogRedirect(Fragment fragment, Intent intent, int requestCode) {
        this.fragment = fragment;
        this.intent = intent;
        this.requestCode = requestCode;
    }

    public static DialogRedirect forFragment(Fragment fragment, Intent intent, int requestCode) {
        return new DialogRedirect(fragment, intent, requestCode);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (intent != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
        dialog.dismiss();
    }
}
