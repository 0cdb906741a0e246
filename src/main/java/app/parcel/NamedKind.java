/*
 * Maps the one credential type, public-key, to its string and back, and writes a constant into a
 * parcel as that bare string.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A credential type, written as its string.
 */
public enum NamedKind implements Parcelable {
    PUBLIC_KEY("public-key");

    public static final Parcelable.Creator<NamedKind> CREATOR = new TypedParcelableCreator(7);
    public final String value;

    NamedKind(String value) {
        this.value = value;
    }

    /**
     * With one constant the loop makes one check. Only the exact string "public-key" matches, and
     * anything else, null included, throws NamedKindException.
     */
    public static NamedKind fromString(String value) throws NamedKindException {
        for (NamedKind known : values()) {
            if (known.value.equals(value)) {
                return known;
            }
        }
        throw new NamedKindException("Credential type " + value + " not supported");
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
