/*
 * Builds a connection profile from the current node and hands it to the OpenVPN service in one
 * call, with no return value.
 */
package common;

import android.app.Activity;

import com.evrimex.attention.jichu.gson.NodeInfo;

import ads.refresh.AppState;
import callback.IpCallback;
import de.blinkt.openvpn.core.OpenVPNService;
import de.blinkt.openvpn.core.VpnStatus;
import profile.ConnectionProfile;

/**
 * Starts the VPN with the current node's client text. Only a failure to start comes back through
 * the callback; the outcome of the connection itself arrives as OpenVPN states.
 */
public class IpFetcher {

    public static void fetchIp(Activity activity, IpCallback callback) {
        try {
            // A null current node makes the next line throw NullPointerException, which the catch
            // below reports like any other start failure.
            NodeInfo node = AppState.Companion.getInstance().getCurrentNode();
            ConnectionProfile profile = new ConnectionProfile(node.getClientBase());
            // Kept on the node so the profile in use can be found from the node.
            node.setVpnProfile(profile);
            // Called only after the node holds the profile, so code reading the node's profile
            // during startup sees this one.
            OpenVPNService.startVpn(profile);
        } catch (Exception e) {
            VpnStatus.logException(e);
            // The callback gets the exception's text, not an address, so on this path its argument
            // is an error message.
            callback.onIpFetched(e.toString());
        }
    }
}
