// Stand-in for Play services' parcel helpers: a parcelable written as a presence flag, then its contents.
package j7;

import android.os.Parcel;
import android.os.Parcelable;

public class a_2 {
    /** The flag written before a present parcelable (0 means absent). */
    public static final int a = 1;

    public static void c(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(a);
            value.writeToParcel(parcel, 0);
        }
    }

    /** Reads back what c wrote; null when it was absent. */
    public static <T> T b(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
