// Stand-in for Play services' feature list (Feature[]) that is sent with every API call.
package features;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FeatureSet implements Parcelable {
    /**
     * Only names are carried here, while Play services' Feature also holds a version.
     */
    public final List<String> names;

    public FeatureSet(List<String> names) {
        this.names = names;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeStringList(names);
    }

    public static final Creator<FeatureSet> CREATOR = new Creator<FeatureSet>() {
        @Override
        public FeatureSet createFromParcel(Parcel in) {
            return new FeatureSet(in.createStringArrayList());
        }

        @Override
        public FeatureSet[] newArray(int size) {
            return new FeatureSet[size];
        }
    };
}
