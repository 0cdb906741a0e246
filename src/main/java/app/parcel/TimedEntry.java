/*
 * Holds a long time and three byte arrays and writes them into a framed parcel record, with the
 * time under id 1 and the arrays under ids 2 to 4. TimedEntryList writes a list of these.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelWriter;

/**
 * A time under id 1 and three byte arrays under ids 2 to 4.
 */
public final class TimedEntry extends BaseParcel {
    public static final Parcelable.Creator<TimedEntry> CREATOR = new TypedParcelableCreator(26);
    public final long time;
    public final byte[] first;
    public final byte[] second;
    public final byte[] third;

    public TimedEntry(long time, byte[] first, byte[] second, byte[] third) {
        this.time = time;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(20293, parcel);
        // The time gets a header written by hand with size 8, which is the width of the long
        // written right after it.
        ParcelWriter.writeHeader(parcel, 1, 8);
        parcel.writeLong(this.time);
        ParcelWriter.writeByteArray(parcel, 2, this.first, false);
        ParcelWriter.writeByteArray(parcel, 3, this.second, false);
        ParcelWriter.writeByteArray(parcel, 4, this.third, false);
        ParcelWriter.finishHeader(header, parcel);
    }
}
