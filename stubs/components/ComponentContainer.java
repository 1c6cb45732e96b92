// Stand-in for Firebase's component container interface (com.google.firebase.components,
// firebase-components, served only as an AAR). Own code written from its callers in ixtemex: a
// component's factory reads what it depends on through it.
package components;

import java.util.Set;

public interface ComponentContainer {

    <T> T get(Class<T> type);

    <T> Set<T> setOf(Class<T> type);
}
