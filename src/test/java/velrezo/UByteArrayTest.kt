/*
 * Checks that a UByteArray starts zero-filled, holds values above 127 such as 200 without sign
 * loss, iterates in index order and answers contains and containsAll; the unset slot 1 reads as
 * 0u.
 */
package velrezo

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

@OptIn(ExperimentalUnsignedTypes::class)
class UByteArrayTest {

    @Test
    fun storesReadsAndIteratesUnsignedBytes() {
        val array = UByteArray(3)
        array[0] = 200u
        array[2] = 7u

        assertEquals(3, array.size)
        assertEquals(200.toUByte(), array[0])
        val read = mutableListOf<UByte>()
        for (b in array) read += b
        assertEquals(listOf<UByte>(200u, 0u, 7u), read)
        assertTrue(array.contains(200u))
        assertFalse(array.contains(8u))
        assertTrue(array.containsAll(listOf<UByte>(7u, 0u)))
    }
}
