// Stand-in for Google Play services' advertising-id service (a device service): answers transactions 1 (id), 2 (set limit) and 6 (read limit) in-process.
package com.google.android.gms.ads.identifier.internal;

import android.os.IBinder;
import android.os.Parcel;

import ads.identifier.AdvertisingIdServiceStub;

import java.util.UUID;

public class AdvertisingIdServiceBinder extends AdvertisingIdServiceStub {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

    /**
     * A new random id per binder, unlike the real service, which keeps the device's id across
     * connections.
     */
    private final String id = UUID.randomUUID().toString();
    private boolean limitAdTracking;

    public AdvertisingIdServiceBinder() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1 && code != 2 && code != 6) {
            return false;
        }
        data.enforceInterface(DESCRIPTOR);
        reply.writeNoException();
        if (code == 1) {
            reply.writeString(getId());
        } else if (code == 2) {
            reply.writeInt(setLimitAdTracking(data.readInt() != 0) ? 1 : 0);
        } else {
            reply.writeInt(isLimitAdTracking() ? 1 : 0);
        }
        return true;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public boolean setLimitAdTracking(boolean limitAdTracking) {
        this.limitAdTracking = limitAdTracking;
        return limitAdTracking;
    }

    @Override
    public boolean isLimitAdTracking() {
        return limitAdTracking;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
