/*
 * Public marker annotation, kept in class files but not readable by reflection at run time.
 */
package app.crash

@Retention(AnnotationRetention.BINARY)
public annotation class ExperimentalMarker
