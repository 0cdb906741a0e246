/*
 * Holds a number plus major and minor shorts, compares all three, and writes them as fields 1 to 3
 * of one ParcelWriter header block.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class VersionParcel extends BaseParcel {
    public static final Parcelable.Creator<VersionParcel> CREATOR = new TypedParcelableCreator(13);
    public final int number;
    public final short major;
    public final short minor;

    public VersionParcel(int number, short major, short minor) {
        this.number = number;
        this.major = major;
        this.minor = minor;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof VersionParcel)) {
            return false;
        } else {
            VersionParcel that = (VersionParcel)other;
            // All three fields must match, and hashCode below hashes the same three.
            return this.number == that.number && this.major == that.major && this.minor == that.minor;
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.number, this.major, this.minor});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned header position is needed by finishHeader to close this object's block.
        int header = parcelio.ParcelWriter.beginHeader(20293, parcel);
        // Each field is declared with size 4 because all three values are written as ints.
        parcelio.ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.number);
        parcelio.ParcelWriter.writeHeader(parcel, 2, 4);
        // The short is widened to int here, so a major of -1 is written as the int -1 and not as
        // 65535.
        parcel.writeInt(this.major);
        parcelio.ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.minor);
        parcelio.ParcelWriter.finishHeader(header, parcel);
    }
}
