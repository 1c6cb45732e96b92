// Stand-in for the transport context of Google's data-transport runtime
// (com.google.android.datatransport.runtime, transport-runtime, served only as an AAR whose class
// is package-private). Own code written from its callers in transport: the backend events go to
// and the priority they are sent with.
package transport;

import java.util.Objects;

import zallevik.Priority;

/**
 * Has no extras, which the runtime's context also carries and compares in equals.
 */
public final class TransportContext {

    public final String backendName;
    public final Priority priority;

    public TransportContext(String backendName, Priority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    /** The same backend with another priority. */
    public TransportContext withPriority(Priority priority) {
        return new TransportContext(backendName, priority);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TransportContext)) {
            return false;
        }
        TransportContext other = (TransportContext) o;
        return backendName.equals(other.backendName) && priority == other.priority;
    }

    @Override
    public int hashCode() {
        return Objects.hash(backendName, priority);
    }
}
