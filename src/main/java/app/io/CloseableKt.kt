/*
 * Provides use for AutoCloseable: it runs the block and then always closes the resource. If the
 * block throws and close also throws, the block's exception is the one raised, and the close
 * failure is attached to it as suppressed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.io

@PublishedApi
@SinceKotlin(version = "1.2")
internal fun closeFinally(closeable: AutoCloseable?, cause: Throwable?): Unit = when {
    closeable == null -> {}
    // When the block succeeded, an exception from close is not caught and reaches the caller.
    cause == null -> closeable.close()
    else ->
        try {
            closeable.close()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
}

@SinceKotlin(version = "1.2")
@kotlin.internal.InlineOnly
public inline fun <T : AutoCloseable?, R> T.use(block: (T) -> R): R {
    var exception: Throwable? = null
    try {
        return block(this)
    } catch (e: Throwable) {
        // The exception is stored before rethrowing so the finally step knows to add a close
        // failure as suppressed instead of replacing it.
        exception = e
        throw e
    } finally {
        closeFinally(this, exception)
    }
}
