// Stand-in for androidx.constraintlayout.widget.ConstraintLayout (the constraintlayout AAR on
// Google's Maven, not reachable here): the root of activity_cold and activity_hot, which
// ActivityColdBinding and ActivityHotBinding cast to this type. A plain FrameLayout: children
// are placed with android:layout_gravity; there is no constraint solver.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The library class extends ViewGroup; layout_constraint attributes do nothing here.
 */
public class ConstraintLayout extends FrameLayout {

    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
