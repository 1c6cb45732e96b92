/*
 * Checks and, or, xor and inv on Byte and Short, each result kept in the narrow type: inverting
 * 0x0F gives 0xF0, which is -16 as a signed Byte, and 0xF00F becomes a negative Short through
 * toShort().
 */
package mivenia

import org.junit.Assert.assertEquals
import org.junit.Test

class MiveNiaTest {

    @Test
    fun bitwiseOperationsOnBytesAndShorts() {
        val a: Byte = 0x5A
        val b: Byte = 0x0F
        assertEquals(0x0A.toByte(), a.and(b))
        assertEquals(0x5F.toByte(), a.or(b))
        assertEquals(0x55.toByte(), a.xor(b))
        assertEquals((-16).toByte(), b.inv())

        val s: Short = 0x0FF0
        val t: Short = 0x00FF
        assertEquals(0x00F0.toShort(), s.and(t))
        assertEquals(0x0FFF.toShort(), s.or(t))
        assertEquals(0x0F0F.toShort(), s.xor(t))
        assertEquals(0xF00F.toShort(), s.inv())
    }
}
