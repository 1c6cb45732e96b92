/*
 * Checks that CancellationException keeps the cause it is given and, built from a cause alone,
 * takes cause.toString() as its message, as Throwable(Throwable) does; a null argument leaves the
 * message null.
 */
package coroutines.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class CancellationExceptionsTest {

    @Test
    fun cancellationCarriesItsCause() {
        val cause = IllegalStateException("tunnel closed")

        val withMessage = CancellationException("stopped", cause)
        assertEquals("stopped", withMessage.message)
        assertSame(cause, withMessage.cause)

        val fromCause = CancellationException(cause)
        assertEquals(cause.toString(), fromCause.message)
        assertSame(cause, fromCause.cause)
        assertNull(CancellationException(null).message)
    }
}
