// Stand-in for the sign-in callback binder: the service's answer completes the task.
package x6;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import s7.k_2;

public class e_2 extends Binder {
    public static final String DESCRIPTOR = "x6.ISignInCallbacks";

    public final k_2 a;
    /** Which callback this is; variant 0 answers a sign-in request. */
    public final int b;

    public e_2(k_2 taskSource, int variant) {
        this.a = taskSource;
        this.b = variant;
    }

    /** Transaction 1: a status (0 is success) and the request the service read. */
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        int status = data.readInt();
        a_2 request = j7.a_2.b(data, a_2.CREATOR);
        if (status == 0) {
            a.setResult(request);
        } else {
            a.setException(new IllegalStateException("Sign-in call failed with status " + status));
        }
        return true;
    }
}
