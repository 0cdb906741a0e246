/*
 * Holds an attestation response and writes it into an Android Parcel as one record framed by
 * beginHeader and finishHeader. The three byte arrays go under ids 2 to 4 and the transports under
 * id 5.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelWriter;

/**
 * An attestation response: credential id, client data, attestation object and transports.
 */
public final class AttestedResponse extends BaseParcel {
    public static final Parcelable.Creator<AttestedResponse> CREATOR = new TypedParcelableCreator(20);
    public final byte[] credentialId;
    public final byte[] clientDataJson;
    public final byte[] attestationObject;
    public final String[] transports;

    public AttestedResponse(byte[] credentialId, byte[] clientDataJson, byte[] attestationObject, String[] transports) {
        this.credentialId = credentialId;
        this.clientDataJson = clientDataJson;
        this.attestationObject = attestationObject;
        this.transports = transports;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // header keeps what beginHeader returned so that finishHeader can close this same record.
        // Every field write must happen between those two calls.
        int header = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeByteArray(parcel, 2, this.credentialId, false);
        ParcelWriter.writeByteArray(parcel, 3, this.clientDataJson, false);
        ParcelWriter.writeByteArray(parcel, 4, this.attestationObject, false);
        ParcelWriter.writeStringArray(parcel, 5, this.transports, false);
        ParcelWriter.finishHeader(header, parcel);
    }
}
