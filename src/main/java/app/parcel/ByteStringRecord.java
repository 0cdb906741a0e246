/*
 * Holds a user record, a byte id plus three strings, and writes it into a framed parcel record.
 * The id goes under field 2, and the name, icon and display name go under 3, 4 and 5.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelWriter;

/**
 * A user: a byte id with a name, an icon and a display name.
 */
public final class ByteStringRecord extends BaseParcel {
    public static final Parcelable.Creator<ByteStringRecord> CREATOR = new TypedParcelableCreator(5);
    public final byte[] id;
    public final String name;
    public final String icon;
    public final String displayName;

    public ByteStringRecord(byte[] id, String name, String icon, String displayName) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.displayName = displayName;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The ids and the order they are written in make up the written layout, so changing either
        // one changes the bytes this record produces.
        int header = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeByteArray(parcel, 2, this.id, false);
        ParcelWriter.writeString(parcel, 3, this.name, false);
        ParcelWriter.writeString(parcel, 4, this.icon, false);
        ParcelWriter.writeString(parcel, 5, this.displayName, false);
        ParcelWriter.finishHeader(header, parcel);
    }
}
