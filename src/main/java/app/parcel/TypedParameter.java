/*
 * Holds a credential type string with an optional COSE algorithm number and writes them into a
 * framed parcel record under ids 2 and 3.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelWriter;

/**
 * A credential type with its COSE algorithm.
 */
public final class TypedParameter extends BaseParcel {
    public static final Parcelable.Creator<TypedParameter> CREATOR = new TypedParcelableCreator(1);
    public final String type;
    public final Integer algorithm;

    public TypedParameter(String type, Integer algorithm) {
        this.type = type;
        this.algorithm = algorithm;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 2, this.type, false);
        // A null algorithm leaves no field 3. A set one, such as the -7 of
        // ExtendedAlgorithm.ES256, gets a size-4 header followed by the int.
        if (this.algorithm != null) {
            ParcelWriter.writeHeader(parcel, 3, 4);
            parcel.writeInt(this.algorithm);
        }
        ParcelWriter.finishHeader(header, parcel);
    }
}
