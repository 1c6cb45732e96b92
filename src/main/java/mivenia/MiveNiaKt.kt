/*
 * Bitwise and, or, xor and inv for Byte and Short, each widening its operands to Int, applying the
 * Int operator and truncating back to the original width; the file-level Suppress lets them use
 * the library-internal InlineOnly annotation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package mivenia

import kotlin.SinceKotlin
import kotlin.internal.InlineOnly

@SinceKotlin("1.1")
@InlineOnly
inline fun Byte.and(other: Byte): Byte = (this.toInt() and other.toInt()).toByte()

@SinceKotlin("1.1")
@InlineOnly
inline fun Short.xor(other: Short): Short = (this.toInt() xor other.toInt()).toShort()

@SinceKotlin("1.1")
@InlineOnly
inline fun Byte.xor(other: Byte): Byte = (this.toInt() xor other.toInt()).toByte()

@SinceKotlin("1.1")
@InlineOnly
inline fun Short.or(other: Short): Short = (this.toInt() or other.toInt()).toShort()

@SinceKotlin("1.1")
@InlineOnly
inline fun Short.inv(): Short = this.toInt().inv().toShort()

/**
 * Example: Byte 0x0F widens to Int 15, whose inverse is -16, which truncates back to Byte -16
 * (0xF0).
 */
@SinceKotlin("1.1")
@InlineOnly
inline fun Byte.inv(): Byte = this.toInt().inv().toByte()

@SinceKotlin("1.1")
@InlineOnly
inline fun Byte.or(other: Byte): Byte = (this.toInt() or other.toInt()).toByte()

@SinceKotlin("1.1")
@InlineOnly
inline fun Short.and(other: Short): Short = (this.toInt() and other.toInt()).toShort()
