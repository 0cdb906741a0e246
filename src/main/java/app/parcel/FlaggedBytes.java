/*
 * Holds a flag and a byte array and writes them into a framed parcel record: the flag as an int
 * under id 1 and the bytes under id 2.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelWriter;

/**
 * A flag and a byte array under ids 1 and 2.
 */
public final class FlaggedBytes extends BaseParcel {
    public static final Parcelable.Creator<FlaggedBytes> CREATOR = new TypedParcelableCreator(18);
    public final boolean flag;
    public final byte[] bytes;

    public FlaggedBytes(boolean flag, byte[] bytes) {
        this.flag = flag;
        this.bytes = bytes;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(20293, parcel);
        // The flag needs its own header of size 4 before its raw int, which is 1 for true and 0
        // for false.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.flag ? 1 : 0);
        ParcelWriter.writeByteArray(parcel, 2, this.bytes, false);
        ParcelWriter.finishHeader(header, parcel);
    }
}
