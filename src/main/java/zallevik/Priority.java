package zallevik;

/**
 * The priority of an event.
 */
public enum Priority {
  /**
   * Reordering these constants changes their ordinal() and compareTo results.
   */
  DEFAULT,
  VERY_LOW,
  HIGHEST,
}
