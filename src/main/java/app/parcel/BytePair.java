/*
 * Holds two byte arrays and writes them into a framed parcel record under ids 1 and 2, in that
 * order.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelWriter;

/**
 * Two byte arrays under ids 1 and 2.
 */
public final class BytePair extends BaseParcel {
    public static final Parcelable.Creator<BytePair> CREATOR = new TypedParcelableCreator(17);
    public final byte[] first;
    public final byte[] second;

    public BytePair(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginHeader opens the record and returns the value that finishHeader needs to close it,
        // so both arrays must be written between those calls.
        int header = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeByteArray(parcel, 1, this.first, false);
        ParcelWriter.writeByteArray(parcel, 2, this.second, false);
        ParcelWriter.finishHeader(header, parcel);
    }
}
