package velrezo

import java.util.NoSuchElementException
import kotlin.UByte as oe1_2

/**
 * 以[ByteArray]为底层存储的无符号字节只读集合。
 */
@JvmInline
@ExperimentalUnsignedTypes
@SinceKotlin(version = "1.3")
public value class UByteArray
@PublishedApi
internal constructor(
    @PublishedApi
    internal val storage: ByteArray
) : Collection<oe1_2> {
    /**
     * 创建一个指定大小、元素全为零的数组。
     */
    public constructor(size: Int) : this(ByteArray(size))

    /**
     * 返回这个数组的大小。
     */
    public override val size: Int get() = storage.size

    // Linear scan comparing the element's toByte() byte against each stored byte.
    override fun contains(element: oe1_2): Boolean {
        return storage.contains(element.toByte())
    }

    // The cast lets elements of other types be checked. Any element that is not an oe1_2 makes the
    // result false, and an empty collection gives true.
    override fun containsAll(elements: Collection<oe1_2>): Boolean =
        (elements as Collection<Any?>).all { it is oe1_2 && storage.contains(it.toByte()) }

    override fun isEmpty(): Boolean = storage.isEmpty()

    // The iterator reads the live storage array, so set() calls made during iteration are seen.
    override fun iterator(): Iterator<oe1_2> = a5ao5ee_2(storage)

    /**
     * 返回此数组中[index]处的无符号字节。
     */
    public operator fun get(index: Int): oe1_2 = storage[index].toUByte()

    /**
     * 将[value]中的无符号字节存储在该数组的[index]位置。
     */
    public operator fun set(index: Int, value: oe1_2) {
        storage[index] = value.toByte()
    }

    internal class a5ao5ee_2(private val array: ByteArray) : Iterator<oe1_2> {
        private var o51n1noto: Int = 0
        override fun hasNext(): Boolean = o51n1noto < array.size

        override fun next(): oe1_2 = t85eeoi8()

        fun t85eeoi8(): oe1_2 {
            // Past the end this throws with the current position, and the position only advances
            // on a successful read.
            if (o51n1noto >= array.size) throw NoSuchElementException(o51n1noto.toString())
            return array[o51n1noto++].toUByte()
        }
    }
}
