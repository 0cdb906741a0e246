/*
 * Groups four extension records and writes each as a nested parcelable field of one framed record,
 * under ids 1 to 4, so each nested record is written within this one.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelWriter;

/**
 * Four optional extension records under ids 1 to 4.
 */
public final class ExtensionBundle extends BaseParcel {
    public static final Parcelable.Creator<ExtensionBundle> CREATOR = new TypedParcelableCreator(14);
    public final VersionList versionList;
    public final BytePair bytePair;
    public final BooleanParcel booleanParcel;
    public final FlaggedBytes flaggedBytes;

    public ExtensionBundle(VersionList versionList, BytePair bytePair, BooleanParcel booleanParcel, FlaggedBytes flaggedBytes) {
        this.versionList = versionList;
        this.bytePair = bytePair;
        this.booleanParcel = booleanParcel;
        this.flaggedBytes = flaggedBytes;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(20293, parcel);
        // flags is passed unchanged to every nested writeParcelable call, so all four nested
        // records are written with the flags this record received.
        ParcelWriter.writeParcelable(parcel, 1, this.versionList, flags, false);
        ParcelWriter.writeParcelable(parcel, 2, this.bytePair, flags, false);
        ParcelWriter.writeParcelable(parcel, 3, this.booleanParcel, flags, false);
        ParcelWriter.writeParcelable(parcel, 4, this.flaggedBytes, flags, false);
        ParcelWriter.finishHeader(header, parcel);
    }
}
