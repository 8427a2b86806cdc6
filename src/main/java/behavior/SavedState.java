/*
 * Saves and restores five pieces of view state through a Parcel, stacked on the parent's saved
 * state.
 */
package behavior;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.q3_2;
import androidx.customview.view.AbsSavedState;

public final class SavedState extends AbsSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new q3_2(5);
    public boolean checked;
    public boolean dragged;
    public int mode;
    public float progress;
    public boolean visible;

    /**
     * Fields are read in exactly the order writeToParcel writes them, after the superclass has
     * read the super state; changing one order without the other gives wrong restored values.
     */
    public SavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        this.checked = in.readByte() != 0;
        this.visible = in.readByte() != 0;
        this.mode = in.readInt();
        this.progress = in.readFloat();
        this.dragged = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getSuperState(), flags);
        // Each boolean is written as one byte, 1 for true, and any nonzero byte reads back as
        // true.
        dest.writeByte((byte) (!this.checked ? 0 : 1));
        dest.writeByte((byte) (!this.visible ? 0 : 1));
        dest.writeInt(this.mode);
        dest.writeFloat(this.progress);
        dest.writeByte((byte) (!this.dragged ? 0 : 1));
    }
}
