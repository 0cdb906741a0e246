package app.parcel;

import parcel.ParcelMarker;

/**
 * Root of the field-tagged parcelables; none of them carries file descriptors.
 */
public abstract class ParcelRoot implements ParcelMarker {
    /**
     * Final, so no subclass can report file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }
}
