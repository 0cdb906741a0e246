/*
 * Holds two strings and writes them into a framed parcel record under ids 2 and 3.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelWriter;

/**
 * Two strings under ids 2 and 3.
 */
public final class StringPair extends BaseParcel {
    public static final Parcelable.Creator<StringPair> CREATOR = new TypedParcelableCreator(8);
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Nothing goes under id 1. first is written before second, and both go between beginHeader
        // and the finishHeader that closes the record.
        int header = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 2, this.first, false);
        ParcelWriter.writeString(parcel, 3, this.second, false);
        ParcelWriter.finishHeader(header, parcel);
    }
}
