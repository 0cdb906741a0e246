/*
 * Pairs a key request with its origin Uri and a client data hash, and writes them into a framed
 * parcel record. The request and the Uri go in as nested parcelables under ids 2 and 3, and the
 * hash as bytes under id 4.
 */
package app.parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelWriter;

/**
 * A key request with the origin it comes from and the client data hash.
 */
public final class OriginKeyRequest extends BaseParcel {
    public static final Parcelable.Creator<OriginKeyRequest> CREATOR = new TypedParcelableCreator(23);
    public final KeyRequest request;
    public final Uri origin;
    public final byte[] clientDataHash;

    public OriginKeyRequest(KeyRequest request, Uri origin, byte[] clientDataHash) {
        this.request = request;
        this.origin = origin;
        this.clientDataHash = clientDataHash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(20293, parcel);
        // Both nested writes receive the flags this method was given, so the KeyRequest and the
        // Uri are written with the same flags.
        ParcelWriter.writeParcelable(parcel, 2, this.request, flags, false);
        ParcelWriter.writeParcelable(parcel, 3, this.origin, flags, false);
        ParcelWriter.writeByteArray(parcel, 4, this.clientDataHash, false);
        ParcelWriter.finishHeader(header, parcel);
    }
}
