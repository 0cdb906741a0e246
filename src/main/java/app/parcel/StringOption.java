/*
 * Maps each authenticator attachment to its string and back, and writes a constant into a parcel
 * as that string alone.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An authenticator attachment, written as its string.
 */
public enum StringOption implements Parcelable {
    PLATFORM("platform"),
    CROSS_PLATFORM("cross-platform");

    public static final Parcelable.Creator<StringOption> CREATOR = new TypedParcelableCreator(4);
    public final String value;

    StringOption(String value) {
        this.value = value;
    }

    /**
     * Only exact, case-sensitive strings match. So "cross-platform" gives CROSS_PLATFORM, while
     * "cross_platform" or null reaches the throw.
     */
    public static StringOption fromString(String value) throws StringOptionException {
        for (StringOption known : values()) {
            if (known.value.equals(value)) {
                return known;
            }
        }
        throw new StringOptionException("Attachment " + value + " not supported");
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
