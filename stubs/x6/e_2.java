// Stand-in for the sign-in callback binder: the service's answer completes the task.
package x6;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import s7.k_2;

public class e_2 extends Binder {
    public final k_2 a;

    /** Variant 0 answers a sign-in request, the only variant used. */
    public e_2(k_2 taskSource, int variant) {
        this.a = taskSource;
    }

    /** Transaction 1 carries the request the service read. */
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        a.setResult(j7.a_2.b(data, a_2.CREATOR));
        return true;
    }
}
