/*
 * Holds a credential descriptor, made of a type string, id bytes and a list of transports, and
 * writes them into a framed parcel record under ids 2, 3 and 4.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.common.Transport;

import java.util.ArrayList;

import parcelio.ParcelWriter;

/**
 * A credential descriptor: its type, its id and the transports that reach it.
 */
public final class KeyDescriptor extends BaseParcel {
    public static final Parcelable.Creator<KeyDescriptor> CREATOR = new TypedParcelableCreator(0);
    public final String type;
    public final byte[] id;
    public final ArrayList<Transport> transports;

    public KeyDescriptor(String type, byte[] id, ArrayList<Transport> transports) {
        this.type = type;
        this.id = id;
        this.transports = transports;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 2, this.type, false);
        ParcelWriter.writeByteArray(parcel, 3, this.id, false);
        // The whole transports list is handed to writeTypedList under the single id 4, so its
        // elements sit inside one field rather than under ids of their own.
        ParcelWriter.writeTypedList(parcel, 4, this.transports, false);
        ParcelWriter.finishHeader(header, parcel);
    }
}
