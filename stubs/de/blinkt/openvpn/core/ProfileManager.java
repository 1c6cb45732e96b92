// Stand-in for the OpenVPN engine's profile manager (de.blinkt.openvpn.core), which is not served
// by any registry. Own code: it remembers which profile is connected, and the app's call marks it
// as disconnected.
package de.blinkt.openvpn.core;

import android.content.Context;

import profile.ConnectionProfile;

public class ProfileManager {

    private static ConnectionProfile connectedProfile;

    /**
     * Called by the engine once a profile's connection is up; listeners hear its uuid.
     */
    static void setConnectedVpnProfile(ConnectionProfile profile) {
        synchronized (ProfileManager.class) {
            connectedProfile = profile;
        }
        VpnStatus.setConnectedVPNProfile(profile.getUuid());
    }

    static synchronized ConnectionProfile getLastConnectedVpn() {
        return connectedProfile;
    }

    /**
     * Marks the connected profile as disconnected. It does not stop the connection; the app stops
     * it through the bound service right after this call.
     */
    public static synchronized void setConntectedVpnProfileDisconnected(Context context) {
        // The context goes unused, and the profile lives only in this process's memory, so it is
        // forgotten when the process ends.
        connectedProfile = null;
    }
}
