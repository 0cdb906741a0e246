/*
 * Wraps one long value, named as milliseconds, and writes it as field 1 of a ParcelWriter header
 * block.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class LongParcel extends BaseParcel {
    public static final Parcelable.Creator<LongParcel> CREATOR = new creator.IndexedCreator(23);
    public final long millis;

    public LongParcel(long millis) {
        this.millis = millis;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof LongParcel)) {
            return false;
        } else {
            LongParcel that = (LongParcel)other;
            return this.millis == that.millis;
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.millis});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Opens this object's block, which finishHeader below closes using the returned position.
        int header = parcelio.ParcelWriter.beginHeader(20293, parcel);
        // Declares field 1 with 8, the byte width of the long that follows.
        parcelio.ParcelWriter.writeHeader(parcel, 1, 8);
        parcel.writeLong(this.millis);
        parcelio.ParcelWriter.finishHeader(header, parcel);
    }
}
