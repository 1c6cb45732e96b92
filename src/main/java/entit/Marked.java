/*
 * A runtime-retained marker annotation with no elements, meta-annotated with AnnotationTypeOnly.
 */
package entit;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@AnnotationTypeOnly
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Marked {

}
