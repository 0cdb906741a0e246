/*
 * Wraps one boolean flag and writes it as a single int field inside a ParcelWriter header block.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class BooleanParcel extends BaseParcel {
    public static final Parcelable.Creator<BooleanParcel> CREATOR = new creator.IndexedCreator(24);
    public final boolean enabled;

    public BooleanParcel(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof BooleanParcel)) {
            return false;
        } else {
            BooleanParcel that = (BooleanParcel)other;
            return this.enabled == that.enabled;
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.enabled});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Every field write must sit between this call and finishHeader on the same parcel.
        int header = parcelio.ParcelWriter.beginHeader(20293, parcel);
        // Declares field 1, and the 4 matches the byte width of the int written next.
        parcelio.ParcelWriter.writeHeader(parcel, 1, 4);
        // Encodes true as 1 and false as 0.
        parcel.writeInt(this.enabled ? 1 : 0);
        parcelio.ParcelWriter.finishHeader(header, parcel);
    }
}
