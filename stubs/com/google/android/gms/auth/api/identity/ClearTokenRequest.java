// Stand-in for Play services' ClearTokenRequest: the access token to clear from the cache.
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;

public class ClearTokenRequest implements Parcelable {
    public final String token;

    public ClearTokenRequest(String token) {
        this.token = token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes the bare string, without the field headers of Play services' SafeParcelWriter
        // layout.
        out.writeString(token);
    }

    public static final Creator<ClearTokenRequest> CREATOR = new Creator<ClearTokenRequest>() {
        @Override
        public ClearTokenRequest createFromParcel(Parcel in) {
            return new ClearTokenRequest(in.readString());
        }

        @Override
        public ClearTokenRequest[] newArray(int size) {
            return new ClearTokenRequest[size];
        }
    };
}
