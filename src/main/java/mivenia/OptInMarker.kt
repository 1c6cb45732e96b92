/*
 * Meta-annotation that turns annotation classes into opt-in requirements, so using an API marked
 * with one without opting in is a compile error; it is kept in compiled binaries.
 */
package mivenia

import kotlin.SinceKotlin
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(AnnotationTarget.ANNOTATION_CLASS)
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@RequiresOptIn(level = RequiresOptIn.Level.ERROR)
@SinceKotlin("1.3")
annotation class OptInMarker
