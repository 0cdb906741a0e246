/*
 * Holds the options of a key-authentication request and writes them into one framed parcel record
 * under ids 2 to 10. The byte, string, list and nested parcelable fields are always passed to the
 * writer. The three boxed numbers are written by hand, and only when they are non-null.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import parcelio.ParcelWriter;

/**
 * Options of a key-authentication request.
 */
public final class RequestOptions extends BaseParcel {
    public static final Parcelable.Creator<RequestOptions> CREATOR = new TypedParcelableCreator(2);
    public final byte[] challenge;
    public final Double timeoutSeconds;
    public final String rpId;
    public final ArrayList<KeyDescriptor> allowList;
    public final Integer requestId;
    public final StringPair tokenBinding;
    public final String userVerification;
    public final Extensions extensions;
    public final Long longRequestId;

    public RequestOptions(byte[] challenge, Double timeoutSeconds, String rpId, ArrayList<KeyDescriptor> allowList, Integer requestId, StringPair tokenBinding, String userVerification, Extensions extensions, Long longRequestId) {
        this.challenge = challenge;
        this.timeoutSeconds = timeoutSeconds;
        this.rpId = rpId;
        this.allowList = allowList;
        this.requestId = requestId;
        this.tokenBinding = tokenBinding;
        this.userVerification = userVerification;
        this.extensions = extensions;
        this.longRequestId = longRequestId;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeByteArray(parcel, 2, this.challenge, false);
        // A null timeout writes nothing under id 3. A set one, for example 30.0, gets a header of
        // size 8 followed by the double itself.
        if (this.timeoutSeconds != null) {
            ParcelWriter.writeHeader(parcel, 3, 8);
            parcel.writeDouble(this.timeoutSeconds);
        }
        ParcelWriter.writeString(parcel, 4, this.rpId, false);
        ParcelWriter.writeTypedList(parcel, 5, this.allowList, false);
        // requestId follows the same rule, using size 4 for its int, so a null id leaves no field
        // 6 in the record.
        if (this.requestId != null) {
            ParcelWriter.writeHeader(parcel, 6, 4);
            parcel.writeInt(this.requestId);
        }
        ParcelWriter.writeParcelable(parcel, 7, this.tokenBinding, flags, false);
        ParcelWriter.writeString(parcel, 8, this.userVerification, false);
        ParcelWriter.writeParcelable(parcel, 9, this.extensions, flags, false);
        // longRequestId is a Long, so its header declares 8 to match the width that writeLong
        // writes.
        if (this.longRequestId != null) {
            ParcelWriter.writeHeader(parcel, 10, 8);
            parcel.writeLong(this.longRequestId);
        }
        ParcelWriter.finishHeader(header, parcel);
    }
}
