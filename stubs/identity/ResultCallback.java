// Stand-in for Play services' identity result callback stubs: completes a task with the result the service sends.
package identity;

import android.os.Binder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public class ResultCallback extends Binder {
    public final completion.CompletionSource source;
    // 0 answers a sign-in intent call, 1 a begin-sign-in call, 2 (the two-argument form) an authorization.
    public final int kind;

    public ResultCallback(IdentityClient client, completion.CompletionSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    public ResultCallback(IdentityClient client, completion.CompletionSource source) {
        this(client, source, 2);
    }

    /** Code 1 carries the result, which completes the task. */
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        source.setResult(IdentityService.readParcelable(data, resultCreator()));
        return true;
    }

    private Parcelable.Creator<?> resultCreator() {
        switch (kind) {
            case 0:
                return com.google.android.gms.auth.api.identity.i.CREATOR;
            case 1:
                return com.google.android.gms.auth.api.identity.k_2.CREATOR;
            default:
                return com.google.android.gms.auth.api.identity.AuthorizationRequest.CREATOR;
        }
    }
}
