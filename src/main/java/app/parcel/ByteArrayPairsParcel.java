/*
 * Holds a flat array of byte arrays read as consecutive pairs and writes them to a Parcel as one
 * array field. The constructor enforces the pair layout: an even count, a non-null second element
 * of 32 or 64 bytes in each pair, and a non-null first element in every pair except the first.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ByteArrayPairsParcel extends BaseParcel {
    public static final Parcelable.Creator<ByteArrayPairsParcel> CREATOR = new creator.IndexedCreator(27);
    public final byte[][] pairs;

    public ByteArrayPairsParcel(byte[][] pairs) {
        com.google.android.gms.common.internal.Preconditions.checkArgument(pairs != null);
        // entries come in pairs, so the length must be even
        com.google.android.gms.common.internal.Preconditions.checkArgument((pairs.length & 1) == 0);

        for(int index = 0; index < pairs.length; index += 2) {
            // Only the first element of the first pair may be null; with six entries, index 0 may
            // be null but indexes 2 and 4 may not.
            com.google.android.gms.common.internal.Preconditions.checkArgument(index == 0 || pairs[index] != null);
            com.google.android.gms.common.internal.Preconditions.checkArgument(pairs[index + 1] != null);
            int length = pairs[index + 1].length;
            // Second elements must be exactly 32 or 64 bytes long, so a 48-byte entry fails here.
            com.google.android.gms.common.internal.Preconditions.checkArgument(length == 32 || length == 64);
        }

        this.pairs = pairs;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ByteArrayPairsParcel)) {
            return false;
        } else {
            ByteArrayPairsParcel that = (ByteArrayPairsParcel)other;
            return Arrays.deepEquals(this.pairs, that.pairs);
        }
    }

    @Override
    public final int hashCode() {
        byte[][] pairs = this.pairs;
        int count = pairs.length;
        int hash = 0;

        for(int index = 0; index < count; ++index) {
            // XOR makes the hash independent of element order, and since deepEquals requires equal
            // content in the same order, equal objects still hash alike.
            hash ^= Arrays.deepHashCode(new Object[]{pairs[index]});
        }

        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = parcelio.ParcelWriter.beginHeader(20293, parcel);
        byte[][] pairs = this.pairs;
        if (pairs != null) {
            int arrayHeader = parcelio.ParcelWriter.beginHeader(1, parcel);
            int count = pairs.length;
            parcel.writeInt(count);

            for(int index = 0; index < count; ++index) {
                parcel.writeByteArray(pairs[index]);
            }

            parcelio.ParcelWriter.finishHeader(arrayHeader, parcel);
        }

        parcelio.ParcelWriter.finishHeader(header, parcel);
    }
}
