// Stand-in for the OpenVPN engine's profile class, under the name the app's code gives it
// (profile.ConnectionProfile). The engine is not served by any registry. Own code: a profile is
// the node's client text plus an id; the stand-in engine reads the text when it starts.
package profile;

import java.util.UUID;

public class ConnectionProfile {

    private final String uuid = UUID.randomUUID().toString();
    private final String config;

    public ConnectionProfile(String config) {
        this.config = config;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * The OpenVPN client text as the server sent it.
     */
    public String getConfig() {
        return config;
    }
}
