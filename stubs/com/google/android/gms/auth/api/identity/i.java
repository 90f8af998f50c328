// Stand-in for Play services' GetSignInIntentRequest: the server client id and nonce of a sign-in intent.
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Only client id and nonce; Play services' request also carries a session id.
 */
public class i implements Parcelable {
    public final String serverClientId;
    public final String nonce;

    public i(String serverClientId, String nonce) {
        this.serverClientId = serverClientId;
        this.nonce = nonce;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(serverClientId);
        out.writeString(nonce);
    }

    public static final Creator<i> CREATOR = new Creator<i>() {
        @Override
        public i createFromParcel(Parcel in) {
            return new i(in.readString(), in.readString());
        }

        @Override
        public i[] newArray(int size) {
            return new i[size];
        }
    };
}
