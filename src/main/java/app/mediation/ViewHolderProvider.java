/*
 * A ViewProvider that also reports, through hasView, whether it has a view.
 */
package app.mediation;

public interface ViewHolderProvider extends ViewProvider {
    boolean hasView();
}
