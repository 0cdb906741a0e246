package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A DOMException error code that a key-authentication request can end with, written as a bare int;
 * UNKNOWN_ERR (0) stands for the error names that have no numeric code.
 */
public enum ValidatedCode implements Parcelable {
    UNKNOWN_ERR(0),
    NOT_SUPPORTED_ERR(9),
    INVALID_STATE_ERR(11),
    SECURITY_ERR(18),
    NETWORK_ERR(19),
    ABORT_ERR(20),
    TIMEOUT_ERR(23);

    /**
     * The code 29 picks this type in TypedParcelableCreator; it is independent of IndexedCreator's
     * codes.
     */
    public static final Parcelable.Creator<ValidatedCode> CREATOR = new TypedParcelableCreator(29);
    public final int code;

    ValidatedCode(int code) {
        this.code = code;
    }

    /**
     * Any code not listed, such as 1, throws rather than falling back to UNKNOWN_ERR.
     */
    public static ValidatedCode fromCode(int code) throws ValidationException {
        for (ValidatedCode known : values()) {
            if (known.code == code) {
                return known;
            }
        }
        throw new ValidationException("Error code " + code + " not supported");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only the bare int is written, with no field header, so a reader must read exactly one
        // int.
        parcel.writeInt(this.code);
    }
}
