/*
 * Wraps one boolean and writes it as a framed parcel record whose only field, id 1, is an int.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelWriter;

/**
 * One flag under id 1.
 */
public final class FlagOption extends BaseParcel {
    public static final Parcelable.Creator<FlagOption> CREATOR = new TypedParcelableCreator(9);
    public final boolean enabled;

    public FlagOption(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(20293, parcel);
        // The header gives id 1 a size of 4, matching the int that follows, in which true is
        // written as 1 and false as 0.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.finishHeader(header, parcel);
    }
}
