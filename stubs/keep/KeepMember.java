// Stand-in for Google Play services' keep annotation (KeepForSdk), served only as an AAR. Own code
// written from its users (app.util.*, services.dialog.PlayServicesUtil): marks a class, method or field
// to keep; it has no effect at run time.
package keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface KeepMember {
}
