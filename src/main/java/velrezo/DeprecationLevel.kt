/*
 * Three levels, ordered from WARNING (ordinal 0) to HIDDEN (ordinal 2).
 */
package velrezo

/**
 * Constant order fixes each ordinal; reordering changes ordinal-based comparisons.
 */
public enum class DeprecationLevel {
    WARNING,
    ERROR,
    HIDDEN
}
