/*
 * Tests that the parcelable records in this package survive being written to an Android Parcel and
 * read back through their CREATOR under Robolectric. The helpers write a value, rewind the parcel
 * and rebuild the value, and then compare the two field by field, descending into nested records
 * and lists. The tests also cover these cases: a reader that skips a field id it does not know and
 * refuses a field that runs past its object; enum-like values that map known codes and reject
 * unknown ones; lookup of an algorithm by its COSE value; and the argument checks of the small
 * value parcels.
 */
package app.parcel;

import static org.junit.Assert.*;

import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.common.Transport;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import parcelio.ParcelWriter;

@RunWith(RobolectricTestRunner.class)
public class ParcelRecordsTest {
    /**
     * Runs the writer lambda on a fresh parcel and then rewinds to position 0. Without the rewind,
     * the creator would start reading at the end of the written data.
     */
    private static <T> T read(Parcelable.Creator<T> creator, Consumer<Parcel> writer) {
        Parcel parcel = Parcel.obtain();
        writer.accept(parcel);
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    /**
     * Parcelable has no method that returns a creator, so the public static CREATOR field is read
     * by reflection; get(null) works because the field is static. A class without a public CREATOR
     * field makes getField throw, and the test fails.
     */
    private static Object roundTrip(Parcelable value) throws ReflectiveOperationException {
        Parcelable.Creator<?> creator = (Parcelable.Creator<?>) value.getClass().getField("CREATOR").get(null);
        return read(creator, parcel -> value.writeToParcel(parcel, 0));
    }

    /** Field by field, into nested records and lists. */
    private static void assertSameFields(Object expected, Object actual) throws IllegalAccessException {
        if (expected instanceof List) {
            List<?> list = (List<?>) expected;
            assertEquals(list.size(), ((List<?>) actual).size());
            for (int i = 0; i < list.size(); i++) {
                assertSameFields(list.get(i), ((List<?>) actual).get(i));
            }
        } else if (expected instanceof BaseParcel) {
            // The classes must match exactly, so a subclass read back in place of the original
            // class fails here.
            assertEquals(expected.getClass(), actual.getClass());
            // getFields returns only public fields, including inherited ones, so non-public state
            // is never compared.
            for (Field field : expected.getClass().getFields()) {
                // Static members such as CREATOR are skipped because they are shared by both
                // objects and are not part of the record's data.
                if (!Modifier.isStatic(field.getModifiers())) {
                    assertSameFields(field.get(expected), field.get(actual));
                }
            }
        } else {
            // Wrapping each value in a one-element array makes deepEquals compare arrays by
            // content, including nested byte[][], and treat two nulls as equal. Other objects fall
            // back to equals. For example, bytes(1) and a separately built bytes(1) pass even
            // though they are different arrays.
            assertTrue(Arrays.deepEquals(new Object[] {expected}, new Object[] {actual}));
        }
    }

    /**
     * Builds a one-byte array; the cast keeps only the low 8 bits of the int.
     */
    private static byte[] bytes(int b) {
        return new byte[] {(byte) b};
    }

    @Test
    public void everyRecordReadsBackWithItsNestedRecords() throws Exception {
        Extensions extensions = new Extensions(new AccountName("a"),
                new TimedEntryList(new ArrayList<>(List.of(new TimedEntry(5L, bytes(1), bytes(2), bytes(3))))),
                new FlagOption(true), new BooleanParcel(true), new LongParcel(9L), new BooleanParcel(false),
                new BooleanOption(true), new StringParcel("t"), new BooleanParcel(true),
                new ByteArrayPairsParcel(new byte[][] {bytes(4), new byte[32]}));
        RequestOptions options = new RequestOptions(bytes(6), 30.5, "rp",
                new ArrayList<>(List.of(new KeyDescriptor("public-key", bytes(7), new ArrayList<>(List.of(Transport.USB, Transport.HYBRID))))),
                7, new StringPair("present", "id"), "required", extensions, 8L);
        Uri origin = Uri.parse("https://rp.example");
        // OptionalSettings appears three times so that its second argument is tried as null, true
        // and false. A nullable Boolean must keep all three states through the parcel.
        Parcelable[] records = {options, new OriginKeyRequest(new KeyRequest(), origin, bytes(8)),
            new OriginRequestOptions(options, origin, bytes(9)),
            new SignedResponse(bytes(1), bytes(2), bytes(3), bytes(4), bytes(5)),
            new AttestedResponse(bytes(1), bytes(2), bytes(3), new String[] {"usb", "nfc"}),
            new CodedMessage(11, "m", 12),
            new ExtensionBundle(new VersionList(new ArrayList<>(List.of(new VersionParcel(1, (short) 2, (short) 3)))),
                    new BytePair(bytes(1), bytes(2)), new BooleanParcel(true), new FlaggedBytes(true, bytes(3))),
            new TypedParameter("public-key", -7), new EntityInfo("rp", "Rp", "i"),
            new ByteStringRecord(bytes(1), "ann", "i", "Ann"),
            new OptionalSettings("a", null, "b", "c"), new OptionalSettings("a", true, "b", "c"),
            new OptionalSettings("a", false, "b", "c")};
        for (Parcelable record : records) {
            // Each record is compared with its own parcel copy, so a field that is dropped or
            // misordered on either the write or the read side fails here.
            assertSameFields(record, roundTrip(record));
        }
    }

    @Test
    public void unknownFieldIsSkippedAndOverrunIsRefused() {
        StringPair pair = read(StringPair.CREATOR, parcel -> {
            // The value from beginHeader is passed to finishHeader at the end, which closes the
            // object around the fields written in between.
            int header = ParcelWriter.beginHeader(20293, parcel);
            // Field id 40 is not one StringPair reads, so its 4-byte payload (the int 7) must be
            // skipped for field 3 to be found after it.
            ParcelWriter.writeHeader(parcel, 40, 4);
            parcel.writeInt(7);
            ParcelWriter.writeString(parcel, 3, "b", false);
            ParcelWriter.finishHeader(header, parcel);
        });
        // first was never written, so it keeps its null default rather than picking up the skipped
        // int.
        assertNull(pair.first);
        assertEquals("b", pair.second);
        // This object is written without beginHeader/finishHeader, with its header's last argument
        // set by hand to 4. The field inside it is then given 8 and followed by an 8-byte long, so
        // the read must throw BadParcelableException instead of reading past the object.
        assertThrows(BadParcelableException.class, () -> read(StringPair.CREATOR, parcel -> {
            ParcelWriter.writeHeader(parcel, 20293, 4);
            ParcelWriter.writeHeader(parcel, 40, 8);
            parcel.writeLong(0L);
        }));
    }

    @Test
    public void codedValuesMapKnownOnesAndRefuseOthers() throws Exception {
        assertSame(StringOption.CROSS_PLATFORM, StringOption.fromString("cross-platform"));
        assertSame(TextValue.PREFERRED, TextValue.fromString("preferred"));
        assertSame(NamedKind.PUBLIC_KEY, NamedKind.fromString("public-key"));
        assertSame(FormattedValue.INDIRECT, FormattedValue.fromString("indirect"));
        assertSame(CodedString.NOT_SUPPORTED, CodedString.fromString("not-supported"));
        assertSame(ValidatedCode.TIMEOUT_ERR, ValidatedCode.fromCode(23));
        // fromCode refuses a code with no constant by throwing the checked ValidationException.
        assertThrows(ValidationException.class, () -> ValidatedCode.fromCode(99));
        Parcelable[] values = {StringOption.PLATFORM, TextValue.REQUIRED, NamedKind.PUBLIC_KEY, FormattedValue.DIRECT,
            CodedString.PRESENT, ValidatedCode.ABORT_ERR};
        for (Parcelable value : values) {
            // assertSame requires that the read returns the existing enum-like constant, not a new
            // object that merely looks equal.
            assertSame(value, roundTrip(value));
        }
        // Holds pairs: a creator, followed by the exception class expected as the cause when that
        // creator meets an unknown string. The loop below therefore steps by 2.
        Object[] unknown = {StringOption.CREATOR, StringOptionException.class, TextValue.CREATOR, TextValueException.class,
            NamedKind.CREATOR, NamedKindException.class, FormattedValue.CREATOR, ValueFormatException.class,
            CodedString.CREATOR, CodedStringException.class};
        for (int i = 0; i < unknown.length; i += 2) {
            Parcelable.Creator<?> creator = (Parcelable.Creator<?>) unknown[i];
            // The creator cannot throw a checked exception, so it wraps the type's own exception
            // in a RuntimeException, and the test checks the cause's exact class.
            Throwable e = assertThrows(RuntimeException.class, () -> read(creator, p -> p.writeString("other")));
            assertSame(unknown[i + 1], e.getCause().getClass());
        }
        // The creator of ValidatedCode behaves differently from fromCode: for the unknown int 99
        // it throws IllegalArgumentException directly.
        assertThrows(IllegalArgumentException.class, () -> read(ValidatedCode.CREATOR, p -> p.writeInt(99)));
    }

    @Test
    public void algorithmsResolveByCoseValue() throws Exception {
        // A single lookup covers both algorithm enums: -257 and -262 resolve to StandardAlgorithm
        // constants, and -7 resolves to an ExtendedAlgorithm constant.
        assertSame(StandardAlgorithm.RS256, AlgorithmParcel.fromCoseValue(-257).algorithm);
        assertSame(ExtendedAlgorithm.ES256, AlgorithmParcel.fromCoseValue(-7).algorithm);
        assertSame(StandardAlgorithm.RS1, AlgorithmParcel.fromCoseValue(-262).algorithm);
        // assertEquals is used here, so a freshly built AlgorithmParcel wrapping EDDSA must equal
        // the one returned by the lookup.
        assertEquals(AlgorithmParcel.fromCoseValue(-8), new AlgorithmParcel(ExtendedAlgorithm.EDDSA));
        AlgorithmNotSupportedException e = assertThrows(AlgorithmNotSupportedException.class, () -> AlgorithmParcel.fromCoseValue(1));
        // The message includes the COSE value that was asked for, here 1.
        assertEquals("Algorithm with COSE value 1 not supported", e.getMessage());
        assertSame(ExtendedAlgorithm.ES384, ((AlgorithmParcel) roundTrip(AlgorithmParcel.fromCoseValue(-35))).algorithm);
    }

    @Test
    public void valueParcelsReadBackAndPairsFollowTheirRules() throws Exception {
        byte[] b32 = new byte[32];
        Parcelable[] values = {new LongParcel(5L), new BooleanParcel(true), new StringParcel("t"),
            new VersionParcel(1, (short) 2, (short) 3), new AccountName("a"),
            new ByteArrayPairsParcel(new byte[][] {null, b32, bytes(1), new byte[64]})};
        for (Parcelable value : values) {
            // Unlike the record test, this one uses the classes' own equals, so the round trip
            // also checks that equals compares by value.
            assertEquals(value, roundTrip(value));
        }
        assertThrows(NullPointerException.class, () -> new StringParcel(null));
        assertThrows(NullPointerException.class, () -> new AccountName(null));
        // The accepted array above holds a null, a 32-byte, a 1-byte and a 64-byte entry. Each
        // rejected case is either a null array, an odd count, or an array that holds a null, a
        // 48-byte entry or a fourth entry after three.
        for (byte[][] bad : new byte[][][] {null, {b32}, {b32, null}, {b32, new byte[48]}, {b32, b32, null, b32}}) {
            assertThrows(IllegalArgumentException.class, () -> new ByteArrayPairsParcel(bad));
        }
    }
}
