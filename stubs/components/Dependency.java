// Stand-in for Firebase's component dependency (com.google.firebase.components, firebase-components,
// served only as an AAR). Own code written from its callers in ixtemex: a component declares the
// type it needs, as one instance or as the set of all instances.
package components;

public final class Dependency {

    public final Class<?> type;
    public final boolean set;

    private Dependency(Class<?> type, boolean set) {
        this.type = type;
        this.set = set;
    }

    public static Dependency required(Class<?> type) {
        return new Dependency(type, false);
    }

    public static Dependency setOf(Class<?> type) {
        return new Dependency(type, true);
    }
}
