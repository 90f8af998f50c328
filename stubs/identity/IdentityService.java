// Stand-in for the remote Play services identity services (authorization and sign-in), run in-process.
package identity;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.identity.ClearTokenRequest;
import com.google.android.gms.auth.api.identity.RevokeAccessRequest;

/**
 * Reads a call back in the order it was written (callback binder, request, feature set) and
 * answers through the callback binder with code 1, carrying the request it read for calls that
 * give a result.
 */
public class IdentityService extends Binder {
    public final String descriptor;

    public IdentityService(String descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        Parcelable.Creator<?> requestCreator = requestCreator(code);
        if (requestCreator == null) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(descriptor);
        IBinder callback = data.readStrongBinder();
        Parcelable request = (Parcelable) readParcelable(data, requestCreator);
        readParcelable(data, features.FeatureSet.CREATOR);
        Parcel answer = Parcel.obtain();
        try {
            // Revoking access and clearing a token answer with nothing.
            if (!isAuthorization() || code == 1) {
                ParcelHelper.writeParcelable(answer, request);
            }
            callback.transact(1, answer, null, IBinder.FLAG_ONEWAY);
        } finally {
            answer.recycle();
        }
        return true;
    }

    private boolean isAuthorization() {
        return descriptor.equals(AuthorizationProxy.DESCRIPTOR);
    }

    // Authorization: 3 revoke access, 4 clear token, 1 authorize. Sign-in: 3 begin sign-in, 1 sign-in intent.
    private Parcelable.Creator<?> requestCreator(int code) {
        switch (code) {
            case 1:
                return isAuthorization() ? AuthorizationRequest.CREATOR : com.google.android.gms.auth.api.identity.i.CREATOR;
            case 3:
                return isAuthorization() ? RevokeAccessRequest.CREATOR : com.google.android.gms.auth.api.identity.k_2.CREATOR;
            case 4:
                return isAuthorization() ? ClearTokenRequest.CREATOR : null;
            default:
                return null;
        }
    }

    static Object readParcelable(Parcel parcel, Parcelable.Creator<?> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
