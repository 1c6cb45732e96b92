// Stand-in for Firebase's component declaration and its builder (com.google.firebase.components,
// firebase-components, served only as an AAR). Own code written from its callers in ixtemex: a
// component names the type it provides, what it depends on, and the factory that makes it; an
// into-set component adds its value to the set of all values of that type.
package components;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Component<T> {

    public final Class<T> type;
    public final List<Dependency> dependencies;
    public final ComponentFactory<T> factory;
    public final boolean intoSet;

    private Component(Class<T> type, List<Dependency> dependencies, ComponentFactory<T> factory, boolean intoSet) {
        this.type = type;
        this.dependencies = Collections.unmodifiableList(dependencies);
        this.factory = factory;
        this.intoSet = intoSet;
    }

    public static <T> Builder<T> builder(Class<T> type) {
        return new Builder<>(type, false);
    }

    public static <T> Builder<T> intoSetBuilder(Class<T> type) {
        return new Builder<>(type, true);
    }

    public static <T> Component<T> intoSet(T value, Class<T> type) {
        return intoSetBuilder(type).factory(container -> value).build();
    }

    public static final class Builder<T> {
        private final Class<T> type;
        private final boolean intoSet;
        private final List<Dependency> dependencies = new ArrayList<>();
        private ComponentFactory<T> factory;

        private Builder(Class<T> type, boolean intoSet) {
            this.type = type;
            this.intoSet = intoSet;
        }

        public Builder<T> add(Dependency dependency) {
            // Firebase's builder throws IllegalArgumentException when a component depends on the
            // type it provides itself; this stub adds any dependency without that check.
            dependencies.add(dependency);
            return this;
        }

        public Builder<T> factory(ComponentFactory<T> factory) {
            this.factory = factory;
            return this;
        }

        public Component<T> build() {
            if (factory == null) {
                throw new IllegalStateException("Missing component factory.");
            }
            return new Component<>(type, new ArrayList<>(dependencies), factory, intoSet);
        }
    }
}
