// Stand-in for Play services' IStatusCallback stub: completes a task when the service answers.
package identity;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

public class StatusCallback extends Binder {
    public final completion.CompletionSource source;

    /** kind 1 answers a revoke-access call, 2 a clear-token call; both complete the task with null. */
    public StatusCallback(IdentityClient client, completion.CompletionSource source, int kind) {
        this.source = source;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        source.setResult(null);
        return true;
    }
}
