package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import creator.IndexedCreator;

/**
 * Key request record with no fields of its own; it is written as an empty object.
 */
public final class KeyRequest extends BaseParcel {
    public static final Parcelable.Creator<KeyRequest> CREATOR = new IndexedCreator(1);

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only the header's start and finish are written, giving an object with no fields.
        flags = parcelio.ParcelWriter.beginHeader(20293, parcel);
        parcelio.ParcelWriter.finishHeader(flags, parcel);
    }
}
