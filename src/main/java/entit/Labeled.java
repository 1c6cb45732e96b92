/*
 * A runtime-retained annotation with one optional String element, meta-annotated with
 * AnnotationTypeTarget.
 */
package entit;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@AnnotationTypeTarget
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Labeled {
  String value() default "";
}
