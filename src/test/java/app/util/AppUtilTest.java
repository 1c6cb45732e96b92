/*
 * Covers small static helpers: array joining and filtering, string and int writers, JSON map
 * writing, Murmur3 hashing of a byte slice, and SDK-level checks. The SDK checks run under
 * Robolectric by changing Build.VERSION.SDK_INT for one block.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;

@RunWith(RobolectricTestRunner.class)
public class AppUtilTest {

    @Test
    public void arraysAreJoinedFilteredAndWritten() {
        assertArrayEquals(new String[]{"a", "b", "c"}, ArrayUtils.concat(new String[]{"a", "b"}, new String[]{"c"}));
        // Every occurrence of a removed value goes, not just the first, and the rest keep their
        // order.
        assertArrayEquals(new String[]{"b", "c"}, ArrayUtils.removeElements(new String[]{"a", "b", "a", "c"}, "a"));
        // null can be one of the values to remove, and it matches a null element.
        assertArrayEquals(new String[]{"c"}, ArrayUtils.removeElements(new String[]{"a", "b", null, "c"}, "a", "b", null));
        // With no arrays, concat gives an empty array rather than null.
        String[] none = ArrayUtils.<String>concat();
        assertEquals(0, none.length);
        // Removal compares by equality across array types: a String array of values filters an
        // Object array.
        assertArrayEquals(new Object[]{1}, ArrayUtils.removeElements(new Object[]{"a", 1}, new String[]{"a"}));
        // A null probe finds a null element.
        assertTrue(ArrayUtils.containsElement(new String[]{"a", null}, null));
        assertArrayEquals(new int[]{3, 1}, ArrayUtils.toIntArray(Arrays.asList(3, 1)));
        assertArrayEquals(new byte[]{1, 2, 3}, ArrayUtils.concatBytes(new byte[]{1, 2}, new byte[]{3}));

        StringBuilder out = new StringBuilder();
        ArrayUtils.appendStrings(out, new String[]{"x", "y"});
        out.append(';');
        ArrayUtils.appendInts(out, new int[]{1, 2});
        // Strings are quoted and comma-separated, and ints are written bare; neither writer adds
        // brackets.
        assertEquals("\"x\",\"y\";1,2", out.toString());
    }

    @Test
    public void mapIsWrittenAsJsonWithNullUnquoted() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("id", "7");
        map.put("name", null);
        StringBuilder out = new StringBuilder();
        JsonUtils.appendMap(out, map);
        // A null value is written as bare null, while string values get quotes; the LinkedHashMap
        // fixes key order.
        assertEquals("{\"id\":\"7\",\"name\":null}", out.toString());
    }

    @Test
    public void murmur3HashesTheGivenSlice() {
        assertEquals(613153351, Murmur3.hash32("hello".getBytes(StandardCharsets.UTF_8), 0, 5, 0));
        byte[] data = "--The quick brown fox".getBytes(StandardCharsets.UTF_8);
        // Offset 2 and length data.length - 2 skip the leading two dashes, so only the slice is
        // hashed, here with seed 42.
        assertEquals(-787883169, Murmur3.hash32(data, 2, data.length - 2, 42));
    }

    @Test
    public void versionChecksFollowTheSdkLevel() {
        // Robolectric's SDK level for this test satisfies both checks.
        assertTrue(BuildVersion.isAtLeastU());
        assertTrue(BuildVersion.isAtLeastSv2());
        // 3200000 is the lowest version accepted, and one less is refused.
        assertTrue(VersionCodes.isVersionSupported(3200000));
        assertFalse(VersionCodes.isVersionSupported(3199999));
        int sdk = Build.VERSION.SDK_INT;
        // Set through reflection because SDK_INT is final; the finally puts the real level back so
        // later tests see it.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.TIRAMISU);
        try {
            assertFalse(BuildVersion.isAtLeastU());
            assertTrue(BuildVersion.isAtLeastT());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
