// Stand-in for the sign-in service's binder proxy: sends one-way transactions to the remote binder.
package x6;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class d_2 {
    public final IBinder remote;
    /** The interface descriptor. */
    public final String d;

    public d_2(IBinder remote, String descriptor) {
        this.remote = remote;
        this.d = descriptor;
    }

    /** Sends data as a one-way transaction code and recycles it; the answer comes through a callback. */
    public void a(int code, Parcel data) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }
}
