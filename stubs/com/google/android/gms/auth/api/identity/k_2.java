// Stand-in for Play services' BeginSignInRequest: the server client id and nonce of a one-tap sign-in.
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;

public class k_2 implements Parcelable {
    public final String serverClientId;
    public final String nonce;

    public k_2(String serverClientId, String nonce) {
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

    public static final Creator<k_2> CREATOR = new Creator<k_2>() {
        @Override
        public k_2 createFromParcel(Parcel in) {
            return new k_2(in.readString(), in.readString());
        }

        @Override
        public k_2[] newArray(int size) {
            return new k_2[size];
        }
    };
}
