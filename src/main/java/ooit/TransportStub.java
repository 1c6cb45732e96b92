/*
 * Declares an empty final class with no members or behavior.
 */
package ooit;

public final class TransportStub {}
