// Stand-in for Play services' SafeParcel writer: writes a nullable parcelable behind a presence marker.
package identity;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelHelper {
    // Written before a present object; 0 stands for null.
    public static int marker = 1;

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(marker);
        value.writeToParcel(parcel, 0);
    }
}
