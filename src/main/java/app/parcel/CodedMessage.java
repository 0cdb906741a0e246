/*
 * Holds an error, two int codes around a message, and writes them into a framed parcel record
 * under ids 2, 3 and 4.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelWriter;

/**
 * An error: a code, a message and a second code.
 */
public final class CodedMessage extends BaseParcel {
    public static final Parcelable.Creator<CodedMessage> CREATOR = new TypedParcelableCreator(21);
    public final int code;
    public final String message;
    public final int detailCode;

    public CodedMessage(int code, String message, int detailCode) {
        this.code = code;
        this.message = message;
        this.detailCode = detailCode;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(20293, parcel);
        // Each int field takes two steps: first a header naming its id with size 4, then the raw
        // int. The same pair follows for detailCode under id 4.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.code);
        ParcelWriter.writeString(parcel, 3, this.message, false);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.detailCode);
        ParcelWriter.finishHeader(header, parcel);
    }
}
