/*
 * A runtime-retained meta-annotation that only annotation types can carry.
 */
package app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface TypeRestriction {
    /**
     * When omitted, this is an empty array.
     */
    Class<?>[] allowedTypes() default {};
}
