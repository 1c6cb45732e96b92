/*
 * Marker annotation visible only inside this module, kept in class files but not readable by
 * reflection at run time.
 */
package app.crash

@Retention(AnnotationRetention.BINARY)
internal annotation class BinaryMarker
