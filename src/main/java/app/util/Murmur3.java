package app.util;

import androidx.annotation.NonNull;

import keep.KeepMember;

@KeepMember public class Murmur3 {
    /**
     * Returns the MurmurHash3_x86_32 hash of the byte array to
     * encode using the supplied seed.
     * @param data byte array to hash
     * @param offset offset to the data in the array
     * @param length length of the data in the array
     * @param seed seed
     */
    @KeepMember public static int hash32(@NonNull final byte[] data, int offset, final int length, final int seed) {

        final int c1 = 0xcc9e2d51;
        final int c2 = 0x1b873593;
        final int r1 = 15;
        final int r2 = 13;
        final int m = 5;
        final int n = 0xe6546b64;

        // The caller must keep offset + length within data, because any byte outside it throws
        // ArrayIndexOutOfBoundsException.
        int hash = seed;

        // Whole 4-byte blocks are hashed in the loop, and the remaining length & 3 bytes go to the
        // tail switch. Example: length 7 gives one block, end = offset + 4, and a 3-byte tail.
        final int nblocks = length >> 2;
        final int end = offset + (nblocks << 2);

        for (int i = offset; i < end; i = i + 4) {
            // Bytes are combined little-endian, so the hash does not depend on platform byte
            // order.
            int k = data[i] & 0xFF;
            k = k | ((data[i + 1] & 0xFF) << 8);
            k = k | ((data[i + 2] & 0xFF) << 16);
            k = k | ((data[i + 3] & 0xFF) << 24);

            k = k * c1;
            k = (k << r1) | (k >>> (32 - r1));
            k = k * c2;

            hash = hash ^ k;
            hash = (hash << r2) | (hash >>> (32 - r2));
            hash = hash * m + n;
        }

        int k1 = 0;
        switch (length & 3) {
            case 3:
                k1 |= (data[end + 2] & 0xFF) << 16;
                // Fallthrough
            case 2:
                k1 |= (data[end + 1] & 0xFF) << 8;
                // Fallthrough
            case 1:
                k1 |= (data[end] & 0xFF);
                k1 = k1 * c1;
                k1 = (k1 << r1) | (k1 >>> (32 - r1));
                k1 = k1 * c2;
                hash ^= k1;
        }

        // Folding in length keeps inputs that differ only by trailing zero bytes apart, since a
        // zero tail leaves hash unchanged.
        hash ^= length;
        hash ^= (hash >>> 16);
        hash *= 0x85ebca6b;
        hash ^= (hash >>> 13);
        hash *= 0xc2b2ae35;
        hash ^= (hash >>> 16);

        return hash;
    }
}
