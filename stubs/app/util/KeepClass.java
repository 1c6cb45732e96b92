// Stand-in for Google Play services' keep-with-members annotation, served only as an AAR. Own code
// written from its users (app.util.ArrayUtils and BuildVersion, services.dialog.PlayServicesUtil): marks
// a class or method to keep; it has no effect at run time.
package app.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface KeepClass {
}
