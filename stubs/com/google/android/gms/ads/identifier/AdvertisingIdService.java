// Stand-in for Google Play services' advertising-id service: answers the id request (transaction
// 1 of IAdvertisingIdService) with one random id per device.
package com.google.android.gms.ads.identifier;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.UUID;

public class AdvertisingIdService extends Service {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    /**
     * The id is made when the class loads, so each new process gets a fresh one; Play services
     * keeps one id until it is reset.
     */
    private static final String ID = UUID.randomUUID().toString();

    @Override
    public IBinder onBind(Intent intent) {
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                // Only the id request is answered; the limit-ad-tracking request (transaction 2)
                // falls to Binder's default, which returns false.
                if (code != 1) {
                    return super.onTransact(code, data, reply, flags);
                }
                data.enforceInterface(DESCRIPTOR);
                reply.writeNoException();
                reply.writeString(ID);
                return true;
            }
        };
    }
}
