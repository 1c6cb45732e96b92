/*
 * Immutable key/value string pair whose implementation, including value-based equals and hashCode,
 * is generated by AutoValue.
 */
package ixtemex;

import com.google.auto.value.AutoValue;

import javax.annotation.Nonnull;

@AutoValue
public abstract class StringPair {
	@Nonnull
	public abstract String getKey();
	
	@Nonnull
	public abstract String getValue();
	
	public static StringPair of(String key, String value) {
		return new AutoValue_StringPair(key, value);
	}
}
