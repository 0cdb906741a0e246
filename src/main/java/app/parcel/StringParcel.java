/*
 * Wraps one non-null string, compares instances by string content, and writes the text as field 1
 * of a ParcelWriter header block.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class StringParcel extends BaseParcel {
    public static final Parcelable.Creator<StringParcel> CREATOR = new creator.IndexedCreator(26);
    public final String text;

    public StringParcel(String text) {
        // Rejecting null up front lets equals and hashCode use text without null checks.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(text);
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof StringParcel)) {
            return false;
        } else {
            StringParcel that = (StringParcel)other;
            return this.text.equals(that.text);
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.text});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = parcelio.ParcelWriter.beginHeader(20293, parcel);
        // text cannot be null here because of the constructor check.
        parcelio.ParcelWriter.writeString(parcel, 1, this.text, false);
        parcelio.ParcelWriter.finishHeader(header, parcel);
    }
}
