/*
 * Maps each token-binding status to its string and back, and writes a constant into a parcel as
 * that string alone, with no framing header.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A token-binding status, written as its string.
 */
public enum CodedString implements Parcelable {
    PRESENT("present"),
    SUPPORTED("supported"),
    NOT_SUPPORTED("not-supported");

    public static final Parcelable.Creator<CodedString> CREATOR = new TypedParcelableCreator(12);
    public final String value;

    CodedString(String value) {
        this.value = value;
    }

    /**
     * Compares against each constant's string with case-sensitive equals. An unknown value ends
     * the loop and throws, for example "Present". So does null, since equals returns false for it.
     */
    public static CodedString fromString(String value) throws CodedStringException {
        for (CodedString known : values()) {
            if (known.value.equals(value)) {
                return known;
            }
        }
        throw new CodedStringException("Token binding status " + value + " not supported");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.value);
    }
}
