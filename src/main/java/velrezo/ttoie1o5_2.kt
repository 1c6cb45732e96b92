package velrezo

/**
 * Constant order fixes each ordinal; reordering changes ordinal-based comparisons.
 */
public enum class ttoie1o5_2 {
    WARNING,
    ERROR,
    HIDDEN
}
