/*
 * Process-wide singleton collecting StringPair entries, created lazily by double-checked locking
 * on a volatile field. Writers and readers both synchronize on the entries set, and readers
 * receive a snapshot.
 */
package ixtemex;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class StringPairRegistry {
	public static volatile StringPairRegistry instance;
	/**
	 * Equal key/value pairs collapse to one entry, since StringPair compares by value.
	 */
	public final Set<StringPair> entries = new HashSet<>();
	
	public static StringPairRegistry getInstance() {
		StringPairRegistry registry = instance;
		if (registry == null) {
			synchronized(StringPairRegistry.class) {
				registry = instance;
				if (registry == null) {
					instance = registry = new StringPairRegistry();
				}
			}
		}
		return registry;
	}
	
	public void register(String key, String value) {
		synchronized(entries) {
			entries.add(StringPair.of(key, value));
		}
	}
	
	public Set<StringPair> getEntries() {
		synchronized(entries) {
			// Read-only copy taken under the lock, so later registrations do not change it.
			return Collections.unmodifiableSet(new HashSet<>(entries));
		}
	}
}
