// Stand-in for Play services' BeginSignInRequest: the server client id and nonce of a one-tap sign-in.
package com.google.android.gms.auth.api.identity;

/**
 * Real BeginSignInRequest keeps these in its GoogleIdTokenRequestOptions.
 */
public class k_2 extends i {
    public k_2(String serverClientId, String nonce) {
        super(serverClientId, nonce);
    }

    public static final Creator<k_2> CREATOR = new Creator<k_2>() {
        @Override
        public k_2 createFromParcel(android.os.Parcel in) {
            return new k_2(in.readString(), in.readString());
        }

        @Override
        public k_2[] newArray(int size) {
            return new k_2[size];
        }
    };
}
