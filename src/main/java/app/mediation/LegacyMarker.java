package app.mediation;

/**
 * Declares no methods; only tags implementing types.
 */
@Deprecated
public interface LegacyMarker {
    // marker interface
}
