/*
 * Contract for objects that produce a single text description.
 */
package ixtemex;

public interface Describable {
	String describe();
}
