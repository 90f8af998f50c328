// Stand-in for the connected Google sign-in client, with a stand-in sign-in service in this process.
package x6;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class g_2 {
    public static final String DESCRIPTOR = "x6.ISignInService";

    private final Binder service = new Service();

    /** The proxy of the connected service. */
    public d_2 p() {
        return new d_2(service, DESCRIPTOR);
    }

    /**
     * The service stand-in. Transaction 1 reads the interface token, the callback binder and the
     * request in the order written, and answers the callback with the request it read.
     */
    private static class Service extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            IBinder callback = data.readStrongBinder();
            Parcel answer = Parcel.obtain();
            try {
                j7.a_2.c(answer, j7.a_2.b(data, a_2.CREATOR));
                callback.transact(1, answer, null, IBinder.FLAG_ONEWAY);
            } finally {
                answer.recycle();
            }
            return true;
        }
    }
}
