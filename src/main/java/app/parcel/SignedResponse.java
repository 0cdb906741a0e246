/*
 * Holds an assertion response and writes its five byte arrays into a framed parcel record under
 * ids 2 to 6. They go in this order: credential id, client data, authenticator data, signature and
 * user handle.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelWriter;

/**
 * An assertion response: credential id, client data, authenticator data, signature and user handle.
 */
public final class SignedResponse extends BaseParcel {
    public static final Parcelable.Creator<SignedResponse> CREATOR = new TypedParcelableCreator(19);
    public final byte[] credentialId;
    public final byte[] clientDataJson;
    public final byte[] authenticatorData;
    public final byte[] signature;
    public final byte[] userHandle;

    public SignedResponse(byte[] credentialId, byte[] clientDataJson, byte[] authenticatorData, byte[] signature, byte[] userHandle) {
        this.credentialId = credentialId;
        this.clientDataJson = clientDataJson;
        this.authenticatorData = authenticatorData;
        this.signature = signature;
        this.userHandle = userHandle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Every field goes through writeByteArray, so the five arrays differ only by id. Passing
        // them to the constructor in the wrong order still compiles, and would write, for example,
        // the signature under the authenticator-data id.
        int header = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeByteArray(parcel, 2, this.credentialId, false);
        ParcelWriter.writeByteArray(parcel, 3, this.clientDataJson, false);
        ParcelWriter.writeByteArray(parcel, 4, this.authenticatorData, false);
        ParcelWriter.writeByteArray(parcel, 5, this.signature, false);
        ParcelWriter.writeByteArray(parcel, 6, this.userHandle, false);
        ParcelWriter.finishHeader(header, parcel);
    }
}
