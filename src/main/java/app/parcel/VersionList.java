/*
 * Writes a list of versions as one tagged object whose field 1 holds the typed list; CREATOR
 * rebuilds it through TypedParcelableCreator code 11.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import parcelio.ParcelWriter;

/**
 * A list of versions under id 1.
 */
public final class VersionList extends BaseParcel {
    public static final Parcelable.Creator<VersionList> CREATOR = new TypedParcelableCreator(11);
    public final ArrayList<VersionParcel> versions;

    public VersionList(ArrayList<VersionParcel> versions) {
        this.versions = versions;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(20293, parcel);
        // With writeNull false, a null versions list produces an object with no fields.
        ParcelWriter.writeTypedList(parcel, 1, this.versions, false);
        ParcelWriter.finishHeader(header, parcel);
    }
}
