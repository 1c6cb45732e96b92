/*
 * Empty final class with no members, so it cannot be subclassed.
 */
package alsavex;

public final class AnalyticsMarker {
}
