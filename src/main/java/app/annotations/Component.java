/*
 * Defines annotations kept at runtime for reflection: a class-level marker with two nested
 * method-level markers.
 */
package app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Component {
    /**
     * Annotation members are implicitly public and static, so this is referenced as
     * Component.Hook.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    @interface Hook {
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    @interface HookOptions {
        boolean inline() default false;

        String name() default "";
    }
}
