/*
 * Each read takes a header int the caller has already consumed and turns it into a field size
 * through readFieldSize. Variable-length reads then move to start plus size, so the next header is
 * read at the field boundary even when the value used fewer bytes. A zero size means null for
 * every boxed, string, array and parcelable read, while the primitive reads demand an exact size.
 * Callers use readObjectEnd, then a loop of typed reads or skipField, then checkEnd.
 */
package parcelreader;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads the field-tagged parcels that parcelio.ParcelWriter writes. A wrong id, size or end
 * throws BadParcelableException.
 */
public final class ParcelReader {
    private ParcelReader() {
    }

    /**
     * Reads an object's header and gives the position where its fields end.
     */
    public static int readObjectEnd(Parcel parcel) {
        int header = parcel.readInt();
        // In the long form, readFieldSize consumes a second int, so start is taken only after it.
        int size = readFieldSize(header, parcel);
        int start = parcel.dataPosition();
        if ((char) header != 20293) {
            throw new BadParcelableException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        // end < start catches a negative long-form size: start 100 with size -8 gives end 92. end
        // > dataSize catches a size that runs past the buffer.
        if (end < start || end > parcel.dataSize()) {
            throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    public static void checkEnd(int end, Parcel parcel) {
        // The position must equal end exactly; a field that overran end fails here.
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
    }

    public static int readFieldSize(int header, Parcel parcel) {
        // A header whose high 16 bits are all set takes its size from the next int; for example,
        // beginHeader(5, ...) writes 0xFFFF0005 and then the size.
        if ((header & 0xFFFF0000) == 0xFFFF0000) {
            return parcel.readInt();
        }
        // Short form: header 0x00040004 gives size 4.
        return (header >> 16) & 0xFFFF;
    }

    public static void skipField(int header, Parcel parcel) {
        // There is no bounds check here; a size past the object's end shows up later in checkEnd.
        parcel.setDataPosition(parcel.dataPosition() + readFieldSize(header, parcel));
    }

    public static void checkSize(Parcel parcel, int size, int expected) {
        if (size != expected) {
            throw new BadParcelableException("Expected size " + expected + " got " + size);
        }
    }

    public static void checkFieldSize(Parcel parcel, int header, int expected) {
        checkSize(parcel, readFieldSize(header, parcel), expected);
    }

    public static int readInt(int header, Parcel parcel) {
        // A size other than 4 throws before anything is read.
        checkFieldSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static long readLong(int header, Parcel parcel) {
        checkFieldSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static boolean readBoolean(int header, Parcel parcel) {
        checkFieldSize(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    public static Integer readIntegerObject(int header, Parcel parcel) {
        int size = readFieldSize(header, parcel);
        // Size 0 is the header ParcelWriter's writers emit for a null value when writeNull is set,
        // and it reads back as null here and in the other object readers.
        if (size == 0) {
            return null;
        }
        checkSize(parcel, size, 4);
        return parcel.readInt();
    }

    public static Long readLongObject(int header, Parcel parcel) {
        int size = readFieldSize(header, parcel);
        if (size == 0) {
            return null;
        }
        checkSize(parcel, size, 8);
        return parcel.readLong();
    }

    public static Double readDoubleObject(int header, Parcel parcel) {
        int size = readFieldSize(header, parcel);
        if (size == 0) {
            return null;
        }
        checkSize(parcel, size, 8);
        return parcel.readDouble();
    }

    public static String readString(int header, Parcel parcel) {
        int size = readFieldSize(header, parcel);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        String value = parcel.readString();
        // Moving to start + size skips any bytes the field holds beyond the string itself.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static byte[] readByteArray(int header, Parcel parcel) {
        int size = readFieldSize(header, parcel);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        byte[] value = parcel.createByteArray();
        parcel.setDataPosition(start + size);
        return value;
    }

    /**
     * Reads a count followed by that many byte arrays, as ByteArrayPairsParcel writes them.
     */
    public static byte[][] readByteArrayArray(int header, Parcel parcel) {
        int size = readFieldSize(header, parcel);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        byte[][] value = new byte[parcel.readInt()][];
        for (int index = 0; index < value.length; ++index) {
            value[index] = parcel.createByteArray();
        }
        // Moves to the stated end however many bytes the arrays took.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static String[] readStringArray(int header, Parcel parcel) {
        int size = readFieldSize(header, parcel);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        String[] value = parcel.createStringArray();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static Object readParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = readFieldSize(header, parcel);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        // The creator reads from the field's first byte; a creator that calls readObjectEnd
        // expects an object header there.
        Object value = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readFieldSize(header, parcel);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        ArrayList<T> value = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(start + size);
        return value;
    }
}
