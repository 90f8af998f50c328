// Stand-in for Play services' IStatusCallback stub: completes a task with the status the service sends.
package identity;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

public class StatusCallback extends Binder {
    public final IdentityClient client;
    public final completion.CompletionSource source;
    // 1 answers a revoke-access call, 2 a clear-token call.
    public final int kind;

    public StatusCallback(IdentityClient client, completion.CompletionSource source, int kind) {
        this.client = client;
        this.source = source;
        this.kind = kind;
    }

    /** Code 1 carries the status code and message; status 0 completes the task with null. */
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        int status = data.readInt();
        String message = data.readString();
        if (status == 0) {
            source.setResult(null);
        } else {
            String call = kind == 1 ? "Revoke access" : "Clear token";
            source.setException(new Exception(call + " failed: " + status + ": " + message));
        }
        return true;
    }
}
