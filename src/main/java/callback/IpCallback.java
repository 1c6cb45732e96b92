/*
 * Its single method receives an IP address string marked NonNull.
 */
package callback;

import androidx.annotation.NonNull;

/**
 * Hears why the VPN could not be started; success arrives later as the CONNECTED state.
 */
public interface IpCallback {

    void onIpFetched(@NonNull String ip);
}
