// Stand-in for Google Play services' keep-for-SDK annotation (com.google.android.gms.common.annotation,
// play-services-basement, served only as an AAR). A marker for shrinkers, which this build does not
// run; it has no members and may go on any declaration.
package keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface KeepMember {
}
