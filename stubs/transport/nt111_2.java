// Stand-in for the transport context of Google's data-transport runtime
// (com.google.android.datatransport.runtime, transport-runtime, served only as an AAR whose class
// is package-private). Own code written from its callers in transport: the backend events go to
// and the priority they are sent with.
package transport;

import java.util.Objects;

import zallevik.Priority;

public final class nt111_2 {

    public final String backendName;
    public final Priority priority;

    public nt111_2(String backendName, Priority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    /** The same backend with another priority. */
    public nt111_2 etna8n5a(Priority priority) {
        return new nt111_2(backendName, priority);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof nt111_2)) {
            return false;
        }
        nt111_2 other = (nt111_2) o;
        return backendName.equals(other.backendName) && priority == other.priority;
    }

    @Override
    public int hashCode() {
        return Objects.hash(backendName, priority);
    }
}
