// Stand-in for Play services' AuthorizationRequest: the scopes asked for and the server client id.
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AuthorizationRequest implements Parcelable {
    /**
     * Plain strings here; Play services' AuthorizationRequest holds its requested scopes as Scope
     * objects.
     */
    public final List<String> scopes;
    public final String serverClientId;

    public AuthorizationRequest(List<String> scopes, String serverClientId) {
        this.scopes = scopes;
        this.serverClientId = serverClientId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeStringList(scopes);
        out.writeString(serverClientId);
    }

    public static final Creator<AuthorizationRequest> CREATOR = new Creator<AuthorizationRequest>() {
        @Override
        public AuthorizationRequest createFromParcel(Parcel in) {
            return new AuthorizationRequest(in.createStringArrayList(), in.readString());
        }

        @Override
        public AuthorizationRequest[] newArray(int size) {
            return new AuthorizationRequest[size];
        }
    };
}
