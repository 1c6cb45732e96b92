/*
 * Builds java.util.concurrent CancellationException values with a cause attached through
 * initCause; the one-argument form uses the cause's toString as message, or null when the cause is
 * null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines.util

import java.util.concurrent.CancellationException
import kotlin.internal.InlineOnly

@SinceKotlin("1.4") @InlineOnly inline fun CancellationException(message: String?, cause: Throwable?): CancellationException = CancellationException(message).apply { initCause(cause) }

@SinceKotlin("1.4") @InlineOnly inline fun CancellationException(cause: Throwable?): CancellationException = CancellationException(cause?.toString()).apply { initCause(cause) }
