/*
 * Holds a relying party's id, name and icon and writes all three as strings into a framed parcel
 * record under ids 2, 3 and 4.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelWriter;

/**
 * A relying party: its id, name and icon.
 */
public final class EntityInfo extends BaseParcel {
    public static final Parcelable.Creator<EntityInfo> CREATOR = new TypedParcelableCreator(3);
    public final String id;
    public final String name;
    public final String icon;

    public EntityInfo(String id, String name, String icon) {
        this.id = id;
        this.name = name;
        this.icon = icon;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The fields are written in id order between beginHeader and finishHeader, which closes
        // the record using the value beginHeader returned.
        int header = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 2, this.id, false);
        ParcelWriter.writeString(parcel, 3, this.name, false);
        ParcelWriter.writeString(parcel, 4, this.icon, false);
        ParcelWriter.finishHeader(header, parcel);
    }
}
