package parcelable;

import android.os.Parcelable;

/** Parcelable written in ParcelWriter's id-tagged layout; it holds no file descriptors. */
public abstract class BaseParcelable implements Parcelable {
    @Override
    public int describeContents() {
        // 0 means the parcel carries no special contents such as file descriptors.
        return 0;
    }
}
