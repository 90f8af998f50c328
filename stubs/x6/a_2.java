// Stand-in for a Google sign-in request: the parcelable sent to the sign-in service.
package x6;

import android.os.Parcel;
import android.os.Parcelable;

public class a_2 implements Parcelable {
    /** The server client id the sign-in is for. */
    public final String a;

    public a_2(String serverClientId) {
        this.a = serverClientId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(a);
    }

    public static final Parcelable.Creator<a_2> CREATOR = new Parcelable.Creator<a_2>() {
        @Override
        public a_2 createFromParcel(Parcel parcel) {
            return new a_2(parcel.readString());
        }

        @Override
        public a_2[] newArray(int size) {
            return new a_2[size];
        }
    };
}
