// Stand-in for Play services' BaseProxy: writes calls for a remote service interface and sends them to its binder.
package identity;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ServiceProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public ServiceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A new parcel that starts with the interface token, ready for the call's arguments. */
    public Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends the parcel one way under the code and recycles it. */
    public void transact(int code, Parcel data) {
        // A RemoteException is rethrown here as IllegalStateException, whereas Play services'
        // proxy passes the RemoteException on to the caller.
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new IllegalStateException("Remote call " + code + " to " + descriptor + " failed", e);
        } finally {
            data.recycle();
        }
    }
}
