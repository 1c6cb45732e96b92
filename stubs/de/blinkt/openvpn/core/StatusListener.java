// Stand-in for the OpenVPN engine's status-listener setup (de.blinkt.openvpn.core), which is not
// served by any registry. Own code. The stand-in engine runs in the app's own process and reports
// straight to VpnStatus, so there is no second process whose status would have to be mirrored.
package de.blinkt.openvpn.core;

import android.content.Context;

public class StatusListener {

    /**
     * Nothing to set up: states and byte counts already reach VpnStatus in this process.
     */
    public void init(Context context) {
    }
}
