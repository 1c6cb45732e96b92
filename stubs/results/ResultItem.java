// Stand-in for Firebase installations' stored installation entry, served only as an AAR. Own code
// written from its caller (app.status.StringResultFilter): an installation id and how far its
// registration has got.
package results;

public final class ResultItem {

    /**
     * Lacks the SDK's migration state, and entries here carry no auth or refresh tokens.
     */
    public enum State {
        NOT_GENERATED, UNREGISTERED, REGISTERED, ERRORED
    }

    private final String id;
    private final State state;

    public ResultItem(String id, State state) {
        this.id = id;
        this.state = state;
    }

    public boolean isUnregistered() {
        return state == State.UNREGISTERED;
    }

    public boolean isRegistered() {
        return state == State.REGISTERED;
    }

    public boolean isErrored() {
        return state == State.ERRORED;
    }

    public String getId() {
        return id;
    }
}
