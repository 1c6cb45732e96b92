// Stand-in for Firebase's component runtime (com.google.firebase.components, firebase-components,
// served only as an AAR): the container that runs the components of ixtemex. Own code: each
// required dependency must be provided by one of the components given; a single component is made
// once and kept; an into-set type gathers the values of all its components, in the order given.
package components;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ComponentRuntime implements ComponentContainer {

    private final List<Component<?>> components;
    private final Map<Class<?>, Object> made = new HashMap<>();

    /**
     * Firebase's runtime also rejects dependency cycles when it is built; this stub checks only
     * that each required type has a provider.
     */
    public ComponentRuntime(List<Component<?>> components) {
        this.components = new ArrayList<>(components);
        for (Component<?> component : this.components) {
            for (Dependency dependency : component.dependencies) {
                if (!dependency.set && find(dependency.type) == null) {
                    throw new IllegalStateException(component.type.getName() + " needs " + dependency.type.getName() + ", which no component provides.");
                }
            }
        }
    }

    private Component<?> find(Class<?> type) {
        for (Component<?> component : components) {
            if (!component.intoSet && component.type == type) {
                return component;
            }
        }
        return null;
    }

    @Override
    public synchronized <T> T get(Class<T> type) {
        if (!made.containsKey(type)) {
            Component<?> component = find(type);
            if (component == null) {
                // Firebase's container gives null from get for a type no component provides; this
                // stub throws instead.
                throw new IllegalArgumentException("No component provides " + type.getName());
            }
            made.put(type, component.factory.create(this));
        }
        return type.cast(made.get(type));
    }

    @Override
    public synchronized <T> Set<T> setOf(Class<T> type) {
        Set<T> values = new LinkedHashSet<>();
        for (Component<?> component : components) {
            if (component.intoSet && component.type == type) {
                values.add(type.cast(component.factory.create(this)));
            }
        }
        return values;
    }
}
