/*
 * Holds one algorithm identifier and moves it across an Android Parcel as a single int COSE value.
 * fromCoseValue turns an int into an instance by checking one special case, then the
 * StandardAlgorithm table, then the ExtendedAlgorithm table, and throws
 * AlgorithmNotSupportedException when nothing matches. Equality compares COSE values, and
 * writeToParcel writes only that value.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class AlgorithmParcel implements Parcelable {
    public static final Parcelable.Creator<AlgorithmParcel> CREATOR = new TypedParcelableCreator(25);
    /**
     * Stored as Enum, so every AlgorithmId passed to the constructor must be an enum constant,
     * otherwise its cast throws ClassCastException.
     */
    public final Enum algorithm;

    public AlgorithmParcel(AlgorithmId algorithmId) {
        this.algorithm = (Enum)algorithmId;
    }

    public static AlgorithmParcel fromCoseValue(int coseValue) throws AlgorithmNotSupportedException {
        AlgorithmId found;
        // -262 maps straight to RS1 without searching the tables
        if (coseValue == -262) {
            found = StandardAlgorithm.RS1;
        } else {
            // Linear search of the standard table first, so if an id appears in both tables the
            // standard constant wins.
            StandardAlgorithm[] standardAlgorithms = StandardAlgorithm.values();
            int standardCount = standardAlgorithms.length;
            int standardIndex = 0;

            while (true) {
                found = null;
                if (standardIndex >= standardCount) {
                    break;
                }

                StandardAlgorithm standard = standardAlgorithms[standardIndex];
                if (standard.id == coseValue) {
                    found = standard;
                    break;
                }

                ++standardIndex;
            }

            if (found == null) {
                // Reached only when the standard search left found as null.
                ExtendedAlgorithm[] extendedAlgorithms = ExtendedAlgorithm.values();
                int extendedCount = extendedAlgorithms.length;
                int extendedIndex = 0;

                while (true) {
                    if (extendedIndex >= extendedCount) {
                        break;
                    }

                    ExtendedAlgorithm extended = extendedAlgorithms[extendedIndex];
                    if (extended.id == coseValue) {
                        found = extended;
                        break;
                    }

                    ++extendedIndex;
                }
            }

            // found is still null only when neither table held the value, so unknown values end in
            // an exception instead of a parcel with no algorithm.
            if (found == null) {
                throw new AlgorithmNotSupportedException(util.TextUtil.concat(coseValue, "Algorithm with COSE value ", " not supported"));
            }
        }

        return new AlgorithmParcel(found);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof AlgorithmParcel) {
            AlgorithmParcel that = (AlgorithmParcel)other;
            // Compared through coseValue(), so two parcels are equal whenever their algorithms
            // report the same integer.
            int ownValue = ((AlgorithmId)this.algorithm).coseValue();
            int otherValue = ((AlgorithmId)that.algorithm).coseValue();
            return ownValue == otherValue;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.algorithm});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(((AlgorithmId)this.algorithm).coseValue());
    }
}
