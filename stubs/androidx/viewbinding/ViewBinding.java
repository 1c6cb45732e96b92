// Stand-in for androidx.viewbinding.ViewBinding (the androidx viewbinding AAR on Google's Maven,
// not reachable here): the interface every class in com.evrimex.attention.databinding implements.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    /** The root view of the bound layout. */
    @NonNull
    View getRoot();
}
