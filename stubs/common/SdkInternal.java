// Stand-in for Google Play services' first-party marker annotation, served only as an AAR. Own code
// written from its user (services.dialog.PlayServicesUtil.getApkVersion): marks a method as meant for
// Google's own callers; it has no effect at run time.
package common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface SdkInternal {
}
