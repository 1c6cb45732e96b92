/*
 * Writes a string map as a JSON-style object into the caller's StringBuilder. Each key and each
 * non-null value is wrapped in double quotes without escaping. Null values become the bare literal
 * null. Entries follow the HashMap's iteration order, and an empty map gives {}.
 */
package app.util;

import androidx.annotation.NonNull;

import keep.KeepMember;

import java.util.HashMap;

/**
 * Helper class for JSON format operations
 */
@KeepMember public class JsonUtils {
    @KeepMember public static void appendMap(@NonNull final StringBuilder sb, @NonNull final HashMap<String, String> map) {
        sb.append("{");
        boolean first = true;
        for (final String id : map.keySet()) {
            if (!first)
                sb.append(",");
            final String value = map.get(id);
            sb.append("\"");
            sb.append(id);
            sb.append("\":");
            if (value == null) {
                sb.append("null");
            } else {
                sb.append("\"");
                sb.append(value);
                sb.append("\"");
            }
            first = false;
        }
        sb.append("}");
    }
}
