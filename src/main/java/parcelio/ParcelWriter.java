package parcelio;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes field-tagged parcels: each field starts with one int, the id in the low 16 bits and the
 * size in the high 16; a size of 0xFFFF means the real size follows as a second int. An object is
 * a field with id 20293 around its own fields.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /**
     * Writes the long form of a header with a placeholder size; returns the position that
     * finishHeader needs.
     */
    public static int beginHeader(int id, Parcel parcel) {
        // Always the long form, so any size fits once it is known.
        parcel.writeInt(id | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * Fills in the size of the field begun at start with everything written since.
     */
    public static void finishHeader(int start, Parcel parcel) {
        int end = parcel.dataPosition();
        // start - 4 is the size int that beginHeader wrote. Example: a field written from 108 to
        // 120 stores 12 there.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        // A size of 0xFFFF in the high bits would read as the long-form marker, so sizes from
        // 0xFFFF up need a second int.
        if (size >= 0xFFFF) {
            parcel.writeInt(id | 0xFFFF0000);
            parcel.writeInt(size);
        } else {
            // Example: id 4 with size 4 gives 0x00040004.
            parcel.writeInt(id | (size << 16));
        }
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        if (value == null) {
            // With writeNull, a null value becomes an empty field that readers turn back into
            // null. Without it, the field is absent and the reader keeps its default.
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int start = beginHeader(id, parcel);
        parcel.writeString(value);
        finishHeader(start, parcel);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int start = beginHeader(id, parcel);
        parcel.writeByteArray(value);
        finishHeader(start, parcel);
    }

    public static void writeStringArray(Parcel parcel, int id, String[] value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int start = beginHeader(id, parcel);
        parcel.writeStringArray(value);
        finishHeader(start, parcel);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int start = beginHeader(id, parcel);
        // The nested object writes its own fields inside this field; the enclosing size is then
        // filled in around it.
        value.writeToParcel(parcel, flags);
        finishHeader(start, parcel);
    }

    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int start = beginHeader(id, parcel);
        parcel.writeTypedList(value);
        finishHeader(start, parcel);
    }
}
