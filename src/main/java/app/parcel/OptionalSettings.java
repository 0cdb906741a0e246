/*
 * Holds authenticator selection settings and writes them into a framed parcel record. The
 * attachment, user verification and resident key go in as strings under ids 2, 4 and 5, and the
 * nullable requireResidentKey goes under id 3.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelWriter;

/**
 * Authenticator selection; requireResidentKey may be null, written then as a field of size 0.
 */
public final class OptionalSettings extends BaseParcel {
    public static final Parcelable.Creator<OptionalSettings> CREATOR = new TypedParcelableCreator(22);
    public final String attachment;
    public final Boolean requireResidentKey;
    public final String userVerification;
    public final String residentKey;

    public OptionalSettings(String attachment, Boolean requireResidentKey, String userVerification, String residentKey) {
        this.attachment = attachment;
        this.requireResidentKey = requireResidentKey;
        this.userVerification = userVerification;
        this.residentKey = residentKey;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 2, this.attachment, false);
        // Id 3 is written in both branches, null or not. This differs from the boxed fields of
        // RequestOptions and TypedParameter, which are left out entirely when null.
        if (this.requireResidentKey == null) {
            // A size of 0 reads back as null, kept apart from false.
            ParcelWriter.writeHeader(parcel, 3, 0);
        } else {
            // A non-null value gets size 4 and an int payload, with TRUE unboxed to 1 and FALSE to
            // 0.
            ParcelWriter.writeHeader(parcel, 3, 4);
            parcel.writeInt(this.requireResidentKey ? 1 : 0);
        }
        ParcelWriter.writeString(parcel, 4, this.userVerification, false);
        ParcelWriter.writeString(parcel, 5, this.residentKey, false);
        ParcelWriter.finishHeader(header, parcel);
    }
}
