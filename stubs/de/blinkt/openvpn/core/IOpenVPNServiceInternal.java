// Stand-in for the OpenVPN engine's internal service interface (de.blinkt.openvpn.core), which is
// not served by any registry. Own code: the stop call the app makes, and the Stub/asInterface pair
// it uses to turn the bound IBinder into this interface. The stand-in service runs in the app's own
// process, so only the local binder is handled.
package de.blinkt.openvpn.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IOpenVPNServiceInternal extends IInterface {

    /**
     * Stops the running connection. The app always passes false.
     */
    void stopVPN(boolean replaceConnection) throws RemoteException;

    abstract class Stub extends Binder implements IOpenVPNServiceInternal {

        private static final String DESCRIPTOR = "de.blinkt.openvpn.core.IOpenVPNServiceInternal";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null for a null binder or for a binder that is not this service's own.
         */
        public static IOpenVPNServiceInternal asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IOpenVPNServiceInternal) {
                return (IOpenVPNServiceInternal) local;
            }
            // Generated AIDL code wraps a binder from another process in a proxy here; this stub
            // gives null, so only a service in the same process can be reached.
            return null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
