// Stand-in for Play services' RevokeAccessRequest: the account whose granted access is revoked.
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;

public class RevokeAccessRequest implements Parcelable {
    /**
     * A String here; Play services' RevokeAccessRequest holds an Account.
     */
    public final String account;

    public RevokeAccessRequest(String account) {
        this.account = account;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(account);
    }

    public static final Creator<RevokeAccessRequest> CREATOR = new Creator<RevokeAccessRequest>() {
        @Override
        public RevokeAccessRequest createFromParcel(Parcel in) {
            return new RevokeAccessRequest(in.readString());
        }

        @Override
        public RevokeAccessRequest[] newArray(int size) {
            return new RevokeAccessRequest[size];
        }
    };
}
