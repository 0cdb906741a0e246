/*
 * Pairs request options with their origin Uri and a client data hash, and writes them into a
 * framed parcel record. The options and the Uri go in as nested parcelables under ids 2 and 3, and
 * the hash as bytes under id 4.
 */
package app.parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelWriter;

/**
 * Request options with the origin they come from and the client data hash.
 */
public final class OriginRequestOptions extends BaseParcel {
    public static final Parcelable.Creator<OriginRequestOptions> CREATOR = new TypedParcelableCreator(24);
    public final RequestOptions options;
    public final Uri origin;
    public final byte[] clientDataHash;

    public OriginRequestOptions(RequestOptions options, Uri origin, byte[] clientDataHash) {
        this.options = options;
        this.origin = origin;
        this.clientDataHash = clientDataHash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(20293, parcel);
        // The whole RequestOptions, with its own fields, is handed over as one nested parcelable
        // under id 2, together with the flags this method received.
        ParcelWriter.writeParcelable(parcel, 2, this.options, flags, false);
        ParcelWriter.writeParcelable(parcel, 3, this.origin, flags, false);
        ParcelWriter.writeByteArray(parcel, 4, this.clientDataHash, false);
        ParcelWriter.finishHeader(header, parcel);
    }
}
