package ads.identifier;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface for reading the advertising ID and for reading or setting limit-ad-tracking.
 */
public interface AdvertisingIdService extends IInterface {

    String getId() throws RemoteException;


    boolean setLimitAdTracking(boolean limitAdTracking) throws RemoteException;

    boolean isLimitAdTracking() throws RemoteException;

}
