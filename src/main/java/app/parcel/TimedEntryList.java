/*
 * Wraps a list of TimedEntry records and writes it as a typed list under id 1 of a framed parcel
 * record. Extensions carries one of these under its id 3.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import parcelio.ParcelWriter;

/**
 * A list of timed entries under id 1.
 */
public final class TimedEntryList extends BaseParcel {
    public static final Parcelable.Creator<TimedEntryList> CREATOR = new TypedParcelableCreator(27);
    public final ArrayList<TimedEntry> entries;

    public TimedEntryList(ArrayList<TimedEntry> entries) {
        this.entries = entries;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(20293, parcel);
        // The whole list goes into the single field id 1, through one writeTypedList call.
        ParcelWriter.writeTypedList(parcel, 1, this.entries, false);
        ParcelWriter.finishHeader(header, parcel);
    }
}
