// Stands in for the obfuscated AndroidX saved-state creator; kind 5 (the only one used) creates behavior.SavedState.
package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import behavior.SavedState;

public final class q3_2 implements Parcelable.ClassLoaderCreator<SavedState> {
    public final int kind;

    public q3_2(int kind) {
        this.kind = kind;
    }

    @Override
    public SavedState createFromParcel(Parcel in, ClassLoader loader) {
        return new SavedState(in, loader);
    }

    @Override
    public SavedState createFromParcel(Parcel in) {
        return new SavedState(in, null);
    }

    @Override
    public SavedState[] newArray(int size) {
        return new SavedState[size];
    }
}
