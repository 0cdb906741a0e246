/*
 * Collects the ten extension records a request may carry and writes each one, as a nested
 * parcelable field, into one framed parcel record under ids 2 to 11. The constructor parameters
 * and the writes follow the same order, so each argument lands on the id of its position plus one;
 * accountName, the first, goes under id 2.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelWriter;

/**
 * The ten optional extension slots of a request, under ids 2 to 11.
 */
public final class Extensions extends BaseParcel {
    public static final Parcelable.Creator<Extensions> CREATOR = new TypedParcelableCreator(15);
    public final AccountName accountName;
    public final TimedEntryList timedEntryList;
    public final FlagOption flagOption;
    /**
     * Three fields share the BooleanParcel type, so only their ids, 5, 7 and 10, tell them apart
     * in the written record. Swapping two constructor arguments of that type still compiles and
     * quietly changes which id each value is written under.
     */
    public final BooleanParcel verificationExtension;
    public final LongParcel protectionExtension;
    public final BooleanParcel deviceExtension;
    public final BooleanOption booleanOption;
    public final StringParcel stringParcel;
    public final BooleanParcel clientExtension;
    public final ByteArrayPairsParcel keyExtension;

    public Extensions(AccountName accountName, TimedEntryList timedEntryList, FlagOption flagOption, BooleanParcel verificationExtension, LongParcel protectionExtension, BooleanParcel deviceExtension, BooleanOption booleanOption, StringParcel stringParcel, BooleanParcel clientExtension, ByteArrayPairsParcel keyExtension) {
        this.accountName = accountName;
        this.timedEntryList = timedEntryList;
        this.flagOption = flagOption;
        this.verificationExtension = verificationExtension;
        this.protectionExtension = protectionExtension;
        this.deviceExtension = deviceExtension;
        this.booleanOption = booleanOption;
        this.stringParcel = stringParcel;
        this.clientExtension = clientExtension;
        this.keyExtension = keyExtension;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Every nested write gets the same flags. The ids rise in steps of one from 2 to 11, and
        // nothing is written under id 1.
        int header = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeParcelable(parcel, 2, this.accountName, flags, false);
        ParcelWriter.writeParcelable(parcel, 3, this.timedEntryList, flags, false);
        ParcelWriter.writeParcelable(parcel, 4, this.flagOption, flags, false);
        ParcelWriter.writeParcelable(parcel, 5, this.verificationExtension, flags, false);
        ParcelWriter.writeParcelable(parcel, 6, this.protectionExtension, flags, false);
        ParcelWriter.writeParcelable(parcel, 7, this.deviceExtension, flags, false);
        ParcelWriter.writeParcelable(parcel, 8, this.booleanOption, flags, false);
        ParcelWriter.writeParcelable(parcel, 9, this.stringParcel, flags, false);
        ParcelWriter.writeParcelable(parcel, 10, this.clientExtension, flags, false);
        ParcelWriter.writeParcelable(parcel, 11, this.keyExtension, flags, false);
        ParcelWriter.finishHeader(header, parcel);
    }
}
