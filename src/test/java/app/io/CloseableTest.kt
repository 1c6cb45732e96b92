/*
 * Checks Kotlin's use on an AutoCloseable. The block's value comes back and close runs once after
 * the block. When both the block and close throw, the block's exception is the one thrown, with
 * the close failure attached as suppressed.
 */
package app.io

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import java.io.IOException

class CloseableTest {

    @Test
    fun useClosesAfterTheBlockAndKeepsTheBlockFailure() {
        val closed = mutableListOf<String>()
        // The SAM lambda is the close action; it appends to closed, so the list shows close ran
        // exactly once.
        assertEquals("done", AutoCloseable { closed += "closed" }.use { "done" })
        assertEquals(listOf("closed"), closed)

        val blockFailure = IllegalStateException("block")
        val closeFailure = IOException("close")
        val thrown = assertThrows(IllegalStateException::class.java) {
            AutoCloseable { throw closeFailure }.use { throw blockFailure }
        }
        assertSame(blockFailure, thrown)
        // single() also fails if more than one suppressed exception is attached, so close ran once
        // even on the failing path.
        assertSame(closeFailure, thrown.suppressed.single())
    }
}
