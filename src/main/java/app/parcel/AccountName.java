/*
 * Immutable parcelable wrapper for one non-null string, with value-based equality and a writer
 * that stores the string as field 2 inside a header-framed object.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;

import creator.IndexedCreator;

import java.util.Arrays;

import parcelio.ParcelWriter;

public final class AccountName extends BaseParcel {
    public static final Parcelable.Creator<AccountName> CREATOR = new IndexedCreator(0);
    public final String value;

    public AccountName(String value) {
        // Null is rejected here, so equals and hashCode can dereference value without further
        // checks.
        Preconditions.checkNotNull(value);
        this.value = value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (!(o instanceof AccountName)) {
            return false;
        }
        return this.value.equals(((AccountName) o).value);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.value});
    }

    @Override // app.parcel.BaseParcel
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned by beginHeader must be handed to finishHeader after all fields are
        // written.
        int header = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 2, this.value, false);
        ParcelWriter.finishHeader(header, parcel);
    }
}
