/*
 * Binder interface with six callbacks, each able to throw RemoteException; b_2 has matching empty
 * bodies. Data arrives as DataHolder and Drive Contents objects, and b3 carries a status code with
 * a message.
 */
package c.h.b.e.h.e;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.Contents;

public interface i_2
        extends IInterface {
    
    void B2(DataHolder dataHolder, Contents contents)
        throws RemoteException;
        
    void C2(DataHolder dataHolder)
        throws RemoteException;
    
    void J3(DataHolder dataHolder, String text, Contents contents, Contents contents1,
        Contents contents2)
        throws RemoteException;
    
    void T1()
        throws RemoteException;
    
    void b3(int statusCode, String message)
        throws RemoteException;
    
    void f1(DataHolder dataHolder)
        throws RemoteException;
}
