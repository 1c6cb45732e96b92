// Stand-in for Google Play services' keep annotation for first-party API
// (com.google.android.gms.common.internal, play-services-basement, served only as an AAR). A marker
// for shrinkers, which this build does not run; it has no members.
package api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface KeepApi {
}
