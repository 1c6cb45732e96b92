/*
 * Declares an empty final class Transports with no members here.
 */
package zallevik;

public final class Transports {
}
