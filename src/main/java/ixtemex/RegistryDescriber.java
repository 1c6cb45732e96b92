/*
 * Produces a space-separated key/value description from two sources. The first is the StringPair
 * set injected by the component container, formatted once at construction. The second is the
 * shared StringPairRegistry, read again on each describe call.
 */
package ixtemex;

import components.Component;
import components.ComponentContainer;
import components.Dependency;

import java.util.Iterator;
import java.util.Set;

public class RegistryDescriber implements Describable {
	public final StringPairRegistry registry;
	public final String initialDescription;
	
	public RegistryDescriber(Set<StringPair> initialPairs, StringPairRegistry registry) {
		this.initialDescription = formatPairs(initialPairs);
		this.registry = registry;
	}
	
	public static Describable create(ComponentContainer properties) {
		return new RegistryDescriber(properties.setOf(StringPair.class), StringPairRegistry.getInstance());
	}
	
	public static Component<Describable> component() {
		return Component.builder(Describable.class)
		            .add(Dependency.setOf(StringPair.class))
		            .factory(RegistryDescriber::create)
		            .build();
	}
	
	/**
	 * Joins pairs in the set's iteration order as key/value, separated by single spaces, so {a,1}
	 * and {b,2} give "a/1 b/2". An empty set gives an empty string.
	 */
	public static String formatPairs(Set<StringPair> pairs) {
		final StringBuilder b = new StringBuilder();
		for (Iterator<StringPair> iter = pairs.iterator(); iter.hasNext(); ) {
			final StringPair pair = iter.next();
			b.append(pair.getKey());
			b.append('/');
			b.append(pair.getValue());
			if (iter.hasNext()) {
				b.append(' ');
			}
		}
		return b.toString();
	}
	
	@Override
	public String describe() {
		final Set<StringPair> registryEntries = registry.getEntries();
		// Pairs registered after construction show up here, appended after one space. With no
		// registry entries, only the fixed part is returned.
		if (!registryEntries.isEmpty()) {
			return initialDescription + " " + formatPairs(registryEntries);
		} else {
			return initialDescription;
		}
	}
}
