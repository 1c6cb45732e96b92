// Stand-in for Firebase's component factory (com.google.firebase.components, firebase-components,
// served only as an AAR). Own code: what Component.Builder.factory takes in ixtemex.
package components;

public interface ComponentFactory<T> {

    T create(ComponentContainer container);
}
