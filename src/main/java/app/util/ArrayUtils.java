/*
 * Static helpers that build, convert, filter and print arrays. concat and concatBytes size one
 * result from the summed input lengths and copy each input in turn. toIntegerArray, toIntArray and
 * toArrayList move elements between primitive arrays, boxed arrays and collections, keeping their
 * order. removeElements and containsElement both compare with Objects.equals, and removeElements
 * calls containsElement when more than one value is to be removed. The append methods write
 * comma-separated values into a StringBuilder the caller owns, with no brackets, so the caller
 * adds any surrounding delimiters.
 */
package app.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import keep.KeepMember;
import java.util.Objects;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

/**
 * Helper class with static methods to deal with arrays
 */
@KeepClass @KeepMember public final class ArrayUtils {
    /**
     * Concat a list of arrays in one array
     * @param arr The list of arrays to concat
     * @return The resultant array
     */
    @NonNull @KeepMember public static<T> T[] concat(@NonNull final T[] ... arr) {
        // With no arrays, the else branch builds an empty array whose type comes from the varargs
        // array's component type, so a String[][] argument gives an empty String[].
        final T[] ret;
        // With at least one array, the result is a copy of arr[0] padded with nulls to the total
        // length, so its runtime element type is that of arr[0]; later arrays must hold elements
        // that fit that type, or System.arraycopy throws ArrayStoreException.
        if (arr.length != 0) {
            int total = 0;
            for (int i = 0; i < arr.length; i++) {
                // A null inner array throws NullPointerException here; for example, lengths 2, 0
                // and 3 give a total of 5.
                total += arr[i].length;
            }
            ret = Arrays.copyOf(arr[0], total);
            // index is the next free slot and starts after arr[0]'s elements, which copyOf already
            // placed; with lengths 2, 0 and 3, the third array lands at index 2.
            int index = arr[0].length;
            for (int i = 1; i < arr.length; i++) {
                final T[] arri = arr[i];
                final int length = arri.length;
                System.arraycopy(arri, 0, ret, index, length);
                index += length;
            }
        }
        else {
            //noinspection unchecked
            ret = (T[])Array.newInstance(arr.getClass().getComponentType().getComponentType(), 0);
        }
        return ret;
    }

    /**
     * Converts primitive int[] to Integer[]
     * @param arr int[]
     * @return Integer[]
     */
    @Nullable @KeepMember public static Integer[] toIntegerArray(@NonNull final int[] arr) {
        // A null array returns null; otherwise each int is autoboxed into the same index of a new
        // Integer array.
        if (arr == null)
            return null;
        else {
            final int n = arr.length;
            final Integer[] ret = new Integer[n];
            for (int i = 0; i < n; i++) {
                ret[i] = arr[i];
            }
            return ret;
        }
    }

    /**
     * Converts Collection<Integer> to primitive int[]
     * @param col Collection<Integer>
     * @return int[]
     */
    @NonNull @KeepMember public static int[] toIntArray(@NonNull final Collection<Integer> col) {
        final int[] ret;
        // Null and empty collections both give a new zero-length array.
        if (col == null || col.isEmpty()) {
            ret = new int[0];
        } else {
            final int n = col.size();
            // The array is sized from size() up front, and the collection's iteration order
            // decides element order; a null element throws NullPointerException at intValue().
            ret = new int[n];
            int i = 0;
            final Iterator<Integer> iterator = col.iterator();
            while (iterator.hasNext()) {
                ret[i] = iterator.next().intValue();
                i++;
            }
        }
        return ret;
    }

    /**
     * Converts an Array to an ArrayList
     * @param arr T[]
     * @return ArrayList<T>
     */
    @NonNull @KeepMember public static<T> ArrayList<T> toArrayList(@NonNull final T[] arr) {
        final int n = arr.length;
        // Presizing to n avoids regrowth; order is kept and null entries are copied as they are.
        final ArrayList<T> list = new ArrayList<>(n);
        for (int i = 0; i < n; i++) {
            list.add(arr[i]);
        }
        return list;
    }

    /**
     * Remove the value from an array and return a new copied array
     * @param arr the array
     * @param remove the values which must be removed.
     * @return the new copied array
     */
    @SuppressWarnings("unchecked")
    @Nullable @KeepMember public static<T> T[] removeElements(@NonNull final T[] arr, @NonNull final T ... remove) {
        // A null array returns null, and an empty or null remove list returns a plain copy, so any
        // non-null input gives back a new array.
        if (arr == null)
            return null;
        if (remove == null || remove.length == 0)
            return Arrays.copyOf(arr, arr.length);
        // The result array takes its element type from arr, so every kept element fits.
        @NonNull final Class cls = arr.getClass().getComponentType();
        final int length = arr.length;
        // The array is sized for the case where nothing is removed; index counts the kept
        // elements.
        final T[] copied = (T[])Array.newInstance(cls, length);
        int index = 0;
        // With a single value, each element is compared to it directly instead of scanning remove;
        // for example, {a,b,a} with remove a keeps only b.
        if (remove.length == 1) {
            final T remove0 = remove[0];
            for (int i = 0; i < length; i++) {
                final T c = arr[i];
                if (!Objects.equals(remove0, c)) {
                    copied[index] = c;
                    index++;
                }
            }
        }
        else {
            // Otherwise an element is kept only if containsElement finds no equal value in remove,
            // which costs up to arr.length times remove.length comparisons.
            for (int i = 0; i < length; i++) {
                final T c = arr[i];
                if (!containsElement(remove, c)) {
                    copied[index] = c;
                    index++;
                }
            }
        }
        // The array is trimmed only when something was removed: 5 elements with 2 removed gives
        // index 3 and a 3-element copy, while no matches returns copied itself.
        return copied == null
                ? null
                : copied.length == index
                ? copied
                : Arrays.copyOf(copied, index);
    }

    /**
     * Writes values joined by commas with no spaces or brackets, so {1,2,3} appends 1,2,3; an
     * empty array appends nothing.
     */
    @KeepMember public static void appendInts(@NonNull final StringBuilder sb, @NonNull final int[] ints) {
        final int n = ints.length;
        for (int i = 0; i < n; i++) {
            if (i != 0)
                sb.append(",");
            sb.append(Integer.toString(ints[i]));
        }
    }

    @KeepMember public static void appendBooleans(@NonNull final StringBuilder sb, @NonNull final boolean[] booleans) {
        final int n = booleans.length;
        for (int i = 0; i < n; i++) {
            if (i != 0)
                sb.append(",");
            sb.append(Boolean.toString(booleans[i]));
        }
    }

    @KeepMember public static void appendDoubles(@NonNull final StringBuilder sb, @NonNull final double[] doubles) {
        final int n = doubles.length;
        for (int i = 0; i < n; i++) {
            if (i != 0)
                sb.append(",");
            sb.append(Double.toString(doubles[i]));
        }
    }

    @KeepMember public static void appendFloats(@NonNull final StringBuilder sb, @NonNull final float[] floats) {
        final int n = floats.length;
        for (int i = 0; i < n; i++) {
            if (i != 0)
                sb.append(",");
            sb.append(Float.toString(floats[i]));
        }
    }

    /**
     * Each string is wrapped in double quotes but not escaped, so an embedded quote passes through
     * unchanged and a null entry is written as "null" inside quotes.
     */
    @KeepMember public static void appendStrings(@NonNull final StringBuilder sb, @NonNull final String[] strings) {
        final int n = strings.length;
        for (int i = 0; i < n; i++) {
            if (i != 0)
                sb.append(",");
            sb.append("\"");
            sb.append(strings[i]);
            sb.append("\"");
        }
    }

    /**
     * Append values (as string), separated by commas
     * @param sb the string builder to append into
     * @param arr the values to format
     * @param <T> the values type:
     *           - convert with toString() if not a string
     */
    @KeepMember public static<T> void appendArray(@NonNull final StringBuilder sb, @NonNull final T[] arr) {
        // StringBuilder.append(Object) goes through String.valueOf, so each element is written
        // with toString, null is written as null, and strings get no quotes.
        final int n = arr.length;
        for (int i = 0; i < n; i++) {
            if (i != 0)
                sb.append(",");
            sb.append(arr[i]);
        }
    }

    /**
     * A null array is treated as empty and gives false; the scan stops at the first element equal
     * under Objects.equals, so a null elem matches a null entry.
     */
    @KeepMember public static<T> boolean containsElement(@NonNull final T[] arr, @NonNull final T elem) {
        boolean contained = false;
        final int n = arr != null ? arr.length : 0;
        for (int i = 0; i < n; i++) {
            if (Objects.equals(arr[i], elem)) {
                if (i >= 0) {
                    contained = true;
                }
                break;
            }
        }
        return contained;
    }

    /**
     * A null array gives false; otherwise a linear scan returns at the first equal value.
     */
    @KeepMember public static boolean containsInt(@NonNull final int[] array, final int value) {
        if (array == null) {
            return false;
        }
        for (final int elem : array) {
            if (elem == value) {
                return true;
            }
        }
        return false;
    }

    @KeepMember public static void appendLongs(@NonNull StringBuilder sb, @NonNull long[] arr) {
        final int n = arr.length;
        for (int i = 0; i < n; i++) {
            if (i != 0)
                sb.append(",");
            sb.append(Long.toString(arr[i]));
        }
    }

    @NonNull @KeepMember public static<T> ArrayList<T> newArrayList() {
        return new ArrayList<>();
    }

    /**
     * Uses the same layout as concat for bytes: {1,2} and {3} give {1,2,3}, no arguments give a
     * zero-length array, and a null inner array throws NullPointerException while the lengths are
     * summed.
     */
    @KeepMember @NonNull public static byte[] concatBytes(@NonNull final byte[] ... arr) {
        final byte[] ret;
        if (arr.length != 0) {
            int total = 0;
            for (int i = 0; i < arr.length; i++) {
                total += arr[i].length;
            }
            ret = Arrays.copyOf(arr[0], total);
            int index = arr[0].length;
            for (int i = 1; i < arr.length; i++) {
                final byte[] arri = arr[i];
                final int length = arri.length;
                System.arraycopy(arri, 0, ret, index, length);
                index += length;
            }
        }
        else {
            ret = new byte[0];
        }
        return ret;
    }
}
