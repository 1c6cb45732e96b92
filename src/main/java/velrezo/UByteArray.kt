package velrezo

import java.util.NoSuchElementException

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
) : Collection<UByte> {
    /**
     * 创建一个指定大小、元素全为零的数组。
     */
    public constructor(size: Int) : this(ByteArray(size))

    /**
     * 返回这个数组的大小。
     */
    public override val size: Int get() = storage.size

    // Linear scan comparing the element's toByte() byte against each stored byte.
    override fun contains(element: UByte): Boolean {
        return storage.contains(element.toByte())
    }

    // The cast lets elements of other types be checked. Any element that is not a UByte makes the
    // result false, and an empty collection gives true.
    override fun containsAll(elements: Collection<UByte>): Boolean =
        (elements as Collection<Any?>).all { it is UByte && storage.contains(it.toByte()) }

    override fun isEmpty(): Boolean = storage.isEmpty()

    // The iterator reads the live storage array, so set() calls made during iteration are seen.
    override fun iterator(): kotlin.collections.Iterator<UByte> = Iterator(storage)

    /**
     * 返回此数组中[index]处的无符号字节。
     */
    public operator fun get(index: Int): UByte = storage[index].toUByte()

    /**
     * 将[value]中的无符号字节存储在该数组的[index]位置。
     */
    public operator fun set(index: Int, value: UByte) {
        storage[index] = value.toByte()
    }

    internal class Iterator(private val array: ByteArray) : kotlin.collections.Iterator<UByte> {
        private var index: Int = 0
        override fun hasNext(): Boolean = index < array.size

        override fun next(): UByte = nextUByte()

        fun nextUByte(): UByte {
            // Past the end this throws with the current position, and the position only advances
            // on a successful read.
            if (index >= array.size) throw NoSuchElementException(index.toString())
            return array[index++].toUByte()
        }
    }
}
