/*
 * Maps each resident-key requirement to its string and back, and writes a constant into a parcel
 * as that bare string.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A resident-key requirement, written as its string.
 */
public enum TextValue implements Parcelable {
    DISCOURAGED("discouraged"),
    PREFERRED("preferred"),
    REQUIRED("required");

    public static final Parcelable.Creator<TextValue> CREATOR = new TypedParcelableCreator(6);
    public final String value;

    TextValue(String value) {
        this.value = value;
    }

    /**
     * Looks for the exact string among the three constants' values. "required" gives REQUIRED, but
     * "REQUIRED" or null throws TextValueException, naming the rejected value.
     */
    public static TextValue fromString(String value) throws TextValueException {
        for (TextValue known : values()) {
            if (known.value.equals(value)) {
                return known;
            }
        }
        throw new TextValueException("Resident key requirement " + value + " not supported");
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
