/*
 * Maps each attestation conveyance preference to its string and back. A constant goes into a
 * parcel as just that string, with no framing header.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An attestation conveyance preference, written as its string.
 */
public enum FormattedValue implements Parcelable {
    NONE("none"),
    INDIRECT("indirect"),
    DIRECT("direct");

    public static final Parcelable.Creator<FormattedValue> CREATOR = new TypedParcelableCreator(10);
    public final String value;

    FormattedValue(String value) {
        this.value = value;
    }

    /**
     * Scans values() for an exact, case-sensitive match. So "direct" gives DIRECT, while "Direct"
     * or null falls through to ValueFormatException.
     */
    public static FormattedValue fromString(String value) throws ValueFormatException {
        for (FormattedValue known : values()) {
            if (known.value.equals(value)) {
                return known;
            }
        }
        throw new ValueFormatException("Attestation conveyance " + value + " not supported");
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
