/*
 * An opt-in marker annotation. Because RequiresOptIn is at ERROR level, using a marked declaration
 * without opting in fails compilation rather than warning. BINARY retention keeps the annotation
 * in class files for later callers but hides it from reflection.
 */
package velrezo

/**
 * Allowed on nearly every declaration kind, including type aliases, local variables and
 * parameters.
 */
@Target(
    allowedTargets = [
        AnnotationTarget.CLASS, AnnotationTarget.ANNOTATION_CLASS,
        AnnotationTarget.PROPERTY, AnnotationTarget.FIELD, AnnotationTarget.LOCAL_VARIABLE,
        AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.CONSTRUCTOR, AnnotationTarget.FUNCTION,
        AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.TYPEALIAS
    ]
)
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@RequiresOptIn(level = RequiresOptIn.Level.ERROR)
@SinceKotlin(version = "1.3")
public annotation class ExperimentalStdlibApi
