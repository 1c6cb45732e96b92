/*
 * Builds dependency-injection components that each contribute one StringPair to the container's
 * set of StringPair values. createComponent defers the value: its factory asks the container for a
 * Context and passes it to the formatter through createPair. createConstant contributes a fixed
 * pair.
 */
package ixtemex;

import android.content.Context;

import components.Component;
import components.ComponentContainer;
import components.Dependency;

public class ComponentFactories {
	
	public static StringPair createPair(String pairType, ValueFormatter<Context> f, ComponentContainer ap) {
		final String value = f.format(ap.get(Context.class));
		return StringPair.of(pairType, value);
	}
	
	public static Component<?> createComponent(String pairType, ValueFormatter<Context> formatter) {
		return Component.intoSetBuilder(StringPair.class)
		            .add(Dependency.required(Context.class))
		            .factory(ap -> createPair(pairType, formatter, ap))
		            .build();
	}
	
	public static Component<?> createConstant(String pairType, String value) {
		return Component.intoSet(StringPair.of(pairType, value), StringPair.class);
	}
	
	
	/**
	 * Derives a {@link String} value from an object of type {@code T}.
	 */
	public interface ValueFormatter<T> {
		/**
		 * Receives the Context taken from the container in createPair.
		 */
		String format(T context);
	}
}
