/*
 * Rebuilds parcelable records from a Parcel; one class serves many record kinds, and its type
 * number selects the record createFromParcel builds and the array class newArray allocates. For
 * structured records, readObjectEnd gives where the object stops, each field header's low 16 bits
 * pick the field, unknown ids are skipped, and checkEnd is called with that end. Fields may come
 * in any order; absent ones keep a null, zero or false default, and a repeated id overwrites the
 * earlier value. Some types instead read one string or int and convert it through a static
 * factory, rethrowing its checked failure unchecked.
 */
package app.parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.common.Transport;

import java.util.ArrayList;

import parcelreader.ParcelReader;

public final class TypedParcelableCreator implements Parcelable.Creator {
    /**
     * Set at construction and never changed; both methods switch on it, and any value outside 0 to
     * 28, negatives included, falls to the default branch and yields ValidatedCode.
     */
    public final int type;

    public TypedParcelableCreator(int type) {
        this.type = type;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Each numbered branch builds a different record class, and the numbering must stay in
        // step with the one in newArray.
        switch (this.type) {
            case 0: {
                // The end position is read before any field, and every loop below runs only while
                // dataPosition is short of it, so reading stops at this object's boundary.
                int end = ParcelReader.readObjectEnd(parcel);
                String str = null;
                byte[] bytes = null;
                ArrayList<Transport> transports = null;
                while (parcel.dataPosition() < end) {
                    // Each pass reads one field header, and the branch chosen for its id must
                    // consume that whole field so the next readInt lands on the next header.
                    int readInt = parcel.readInt();
                    // Casting to char keeps the low 16 bits as the field id; for example a header
                    // of 0x00080003 gives 3, while the full header still goes to the reader
                    // helpers.
                    char c = (char) readInt;
                    if (c == 2) {
                        str = ParcelReader.readString(readInt, parcel);
                    } else if (c == 3) {
                        bytes = ParcelReader.readByteArray(readInt, parcel);
                    } else if (c != 4) {
                        // Ids other than 2, 3 and 4 are passed to skipField, so a parcel carrying
                        // extra fields still decodes into a KeyDescriptor.
                        ParcelReader.skipField(readInt, parcel);
                    } else {
                        // Field 4 is a typed list whose elements are each rebuilt through
                        // Transport.CREATOR.
                        transports = ParcelReader.readTypedList(parcel, readInt, Transport.CREATOR);
                    }
                }
                // Called once the loop reaches end, with that same end value, after every field
                // has been dispatched.
                ParcelReader.checkEnd(end, parcel);
                // Any of the three fields missing from the parcel reaches the constructor as null.
                return new KeyDescriptor(str, bytes, transports);
            }
            case 1: {
                int end = ParcelReader.readObjectEnd(parcel);
                Integer num = null;
                String str = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 2) {
                        str = ParcelReader.readString(readInt, parcel);
                    } else if (c != 3) {
                        ParcelReader.skipField(readInt, parcel);
                    } else {
                        // Kept boxed so that when field 3 never appears, null reaches
                        // TypedParameter instead of 0.
                        num = ParcelReader.readIntegerObject(readInt, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // The string from id 2 comes before the Integer from id 3 in the constructor.
                return new TypedParameter(str, num);
            }
            case 2: {
                int end = ParcelReader.readObjectEnd(parcel);
                byte[] bytes = null;
                Double number = null;
                String str = null;
                ArrayList<KeyDescriptor> descriptors = null;
                Integer num = null;
                StringPair stringPair = null;
                String str2 = null;
                Extensions extensions = null;
                Long longValue = null;
                // A switch is used instead of an if chain because this record has nine fields, ids
                // 2 to 10.
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Field id 1 and any id above 10 fall to the default arm and are skipped.
                    switch ((char) readInt) {
                        case 2:
                            bytes = ParcelReader.readByteArray(readInt, parcel);
                            break;
                        case 3:
                            // Field 3 is a boxed Double, null when absent.
                            number = ParcelReader.readDoubleObject(readInt, parcel);
                            break;
                        case 4:
                            str = ParcelReader.readString(readInt, parcel);
                            break;
                        case 5:
                            // Field 5 nests a list of KeyDescriptor records, each decoded through
                            // KeyDescriptor.CREATOR.
                            descriptors = ParcelReader.readTypedList(parcel, readInt, KeyDescriptor.CREATOR);
                            break;
                        case 6:
                            num = ParcelReader.readIntegerObject(readInt, parcel);
                            break;
                        case 7:
                            // readParcelable rebuilds the nested object with the given creator,
                            // and the cast narrows its result to StringPair.
                            stringPair = (StringPair) ParcelReader.readParcelable(parcel, readInt, StringPair.CREATOR);
                            break;
                        case 8:
                            str2 = ParcelReader.readString(readInt, parcel);
                            break;
                        case 9:
                            // Field 9 nests an Extensions record, the class that type 15 of this
                            // creator builds.
                            extensions = (Extensions) ParcelReader.readParcelable(parcel, readInt, Extensions.CREATOR);
                            break;
                        case 10:
                            // Field 10 is a boxed Long, likewise null when not present.
                            longValue = ParcelReader.readLongObject(readInt, parcel);
                            break;
                        default:
                            ParcelReader.skipField(readInt, parcel);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // Arguments are in field-id order, bytes first and longValue last; every field not
                // seen is passed as null.
                return new RequestOptions(bytes, number, str, descriptors, num, stringPair, str2, extensions, longValue);
            }
            case 3: {
                int end = ParcelReader.readObjectEnd(parcel);
                String str = null;
                String str2 = null;
                String str3 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 2) {
                        str = ParcelReader.readString(readInt, parcel);
                    } else if (c == 3) {
                        str2 = ParcelReader.readString(readInt, parcel);
                    } else if (c != 4) {
                        ParcelReader.skipField(readInt, parcel);
                    } else {
                        str3 = ParcelReader.readString(readInt, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // The three strings from ids 2, 3 and 4 are passed in id order, and a missing one
                // is null.
                return new EntityInfo(str, str2, str3);
            }
            case 4: {
                // This type is stored as a bare string with no object frame, so no end position is
                // read and checkEnd is not called.
                String readString = parcel.readString();
                try {
                    return StringOption.fromString(readString);
                } catch (StringOptionException e) {
                    // createFromParcel declares no checked exceptions, so the factory's
                    // StringOptionException is wrapped in an unchecked RuntimeException and
                    // propagates to the caller doing the unmarshalling.
                    throw new RuntimeException(e);
                }
            }
            case 5: {
                int end = ParcelReader.readObjectEnd(parcel);
                byte[] bytes = null;
                String str = null;
                String str2 = null;
                String str3 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 2) {
                        bytes = ParcelReader.readByteArray(readInt, parcel);
                    } else if (c == 3) {
                        str = ParcelReader.readString(readInt, parcel);
                    } else if (c == 4) {
                        str2 = ParcelReader.readString(readInt, parcel);
                    } else if (c != 5) {
                        ParcelReader.skipField(readInt, parcel);
                    } else {
                        str3 = ParcelReader.readString(readInt, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new ByteStringRecord(bytes, str, str2, str3);
            }
            case 6: {
                String readString = parcel.readString();
                try {
                    // Unlike the other string-based types, a null string is replaced by the empty
                    // string before conversion, so TextValue.fromString never receives null here.
                    return TextValue.fromString(readString == null ? "" : readString);
                } catch (TextValueException e) {
                    throw new RuntimeException(e);
                }
            }
            case 7: {
                String readString = parcel.readString();
                try {
                    // A null string is handed to NamedKind.fromString unchanged, and a
                    // NamedKindException it throws is rethrown wrapped.
                    return NamedKind.fromString(readString);
                } catch (NamedKindException e) {
                    throw new RuntimeException(e);
                }
            }
            case 8: {
                int end = ParcelReader.readObjectEnd(parcel);
                String str = null;
                String str2 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 2) {
                        str = ParcelReader.readString(readInt, parcel);
                    } else if (c != 3) {
                        ParcelReader.skipField(readInt, parcel);
                    } else {
                        str2 = ParcelReader.readString(readInt, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // StringPair takes the strings from ids 2 and 3; the same class is nested as field
                // 7 of RequestOptions.
                return new StringPair(str, str2);
            }
            case 9: {
                int end = ParcelReader.readObjectEnd(parcel);
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Only field id 1 is recognised, so any header whose low 16 bits differ goes
                    // to skipField.
                    if (((char) readInt) != 1) {
                        ParcelReader.skipField(readInt, parcel);
                    } else {
                        flag = ParcelReader.readBoolean(readInt, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // flag stays false when field 1 is absent, so an empty frame yields a FlagOption
                // built with false.
                return new FlagOption(flag);
            }
            case 10: {
                String readString = parcel.readString();
                try {
                    // The string goes to FormattedValue.fromString as read, null included, and a
                    // ValueFormatException is wrapped in RuntimeException.
                    return FormattedValue.fromString(readString);
                } catch (ValueFormatException e) {
                    throw new RuntimeException(e);
                }
            }
            case 11: {
                int end = ParcelReader.readObjectEnd(parcel);
                ArrayList<VersionParcel> versions = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 1) {
                        ParcelReader.skipField(readInt, parcel);
                    } else {
                        // Field 1 holds a list of VersionParcel, the class that type 13 of this
                        // creator builds.
                        versions = ParcelReader.readTypedList(parcel, readInt, VersionParcel.CREATOR);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // Without field 1 the VersionList receives null rather than an empty list.
                return new VersionList(versions);
            }
            case 12: {
                String readString = parcel.readString();
                try {
                    // CodedString follows the same bare-string pattern, with CodedStringException
                    // wrapped unchecked.
                    return CodedString.fromString(readString);
                } catch (CodedStringException e) {
                    throw new RuntimeException(e);
                }
            }
            case 13: {
                int end = ParcelReader.readObjectEnd(parcel);
                int number = 0;
                short first = 0;
                short second = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        // number keeps the int from id 1 and stays 0 if that id is absent.
                        number = ParcelReader.readInt(readInt, parcel);
                    } else if (c == 2) {
                        // checkFieldSize is given 4, the byte size of the int read next, before
                        // the raw readInt.
                        ParcelReader.checkFieldSize(parcel, readInt, 4);
                        // The int is narrowed to short, keeping only its low 16 bits: 70000
                        // becomes 4464 and 65535 becomes -1.
                        first = (short) parcel.readInt();
                    } else if (c != 3) {
                        ParcelReader.skipField(readInt, parcel);
                    } else {
                        // Field 3 repeats the size check and narrowing used for field 2.
                        ParcelReader.checkFieldSize(parcel, readInt, 4);
                        second = (short) parcel.readInt();
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // An absent field 2 or 3 leaves that short at 0.
                return new VersionParcel(number, first, second);
            }
            case 14: {
                int end = ParcelReader.readObjectEnd(parcel);
                VersionList versionList = null;
                BytePair bytePair = null;
                BooleanParcel booleanParcel = null;
                FlaggedBytes flaggedBytes = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        // All four fields of this record are nested parcelables, ids 1 to 4, each
                        // rebuilt through its own class's CREATOR and cast back.
                        versionList = (VersionList) ParcelReader.readParcelable(parcel, readInt, VersionList.CREATOR);
                    } else if (c == 2) {
                        bytePair = (BytePair) ParcelReader.readParcelable(parcel, readInt, BytePair.CREATOR);
                    } else if (c == 3) {
                        booleanParcel = (BooleanParcel) ParcelReader.readParcelable(parcel, readInt, BooleanParcel.CREATOR);
                    } else if (c != 4) {
                        ParcelReader.skipField(readInt, parcel);
                    } else {
                        flaggedBytes = (FlaggedBytes) ParcelReader.readParcelable(parcel, readInt, FlaggedBytes.CREATOR);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // Fields missing from the parcel reach ExtensionBundle as null.
                return new ExtensionBundle(versionList, bytePair, booleanParcel, flaggedBytes);
            }
            case 15: {
                int end = ParcelReader.readObjectEnd(parcel);
                AccountName accountName = null;
                TimedEntryList timedEntryList = null;
                FlagOption flagOption = null;
                BooleanParcel verificationExtension = null;
                LongParcel protectionExtension = null;
                BooleanParcel deviceExtension = null;
                BooleanOption booleanOption = null;
                StringParcel stringParcel = null;
                BooleanParcel clientExtension = null;
                ByteArrayPairsParcel keyExtension = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Ids 2 to 11 are all nested parcelables; BooleanParcel is read for ids 5, 7
                    // and 10, so the id and not the class decides which constructor slot receives
                    // it.
                    switch ((char) readInt) {
                        case 2:
                            // Field 2 nests an AccountName, decoded through the IndexedCreator
                            // held in AccountName.CREATOR.
                            accountName = (AccountName) ParcelReader.readParcelable(parcel, readInt, AccountName.CREATOR);
                            break;
                        case 3:
                            // Field 3 nests TimedEntryList, the class that type 27 builds.
                            timedEntryList = (TimedEntryList) ParcelReader.readParcelable(parcel, readInt, TimedEntryList.CREATOR);
                            break;
                        case 4:
                            flagOption = (FlagOption) ParcelReader.readParcelable(parcel, readInt, FlagOption.CREATOR);
                            break;
                        case 5:
                            verificationExtension = (BooleanParcel) ParcelReader.readParcelable(parcel, readInt, BooleanParcel.CREATOR);
                            break;
                        case 6:
                            protectionExtension = (LongParcel) ParcelReader.readParcelable(parcel, readInt, LongParcel.CREATOR);
                            break;
                        case 7:
                            deviceExtension = (BooleanParcel) ParcelReader.readParcelable(parcel, readInt, BooleanParcel.CREATOR);
                            break;
                        case 8:
                            booleanOption = (BooleanOption) ParcelReader.readParcelable(parcel, readInt, BooleanOption.CREATOR);
                            break;
                        case 9:
                            stringParcel = (StringParcel) ParcelReader.readParcelable(parcel, readInt, StringParcel.CREATOR);
                            break;
                        case 10:
                            clientExtension = (BooleanParcel) ParcelReader.readParcelable(parcel, readInt, BooleanParcel.CREATOR);
                            break;
                        case 11:
                            keyExtension = (ByteArrayPairsParcel) ParcelReader.readParcelable(parcel, readInt, ByteArrayPairsParcel.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(readInt, parcel);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // Argument order follows ids 2 through 11, and every absent field is null.
                return new Extensions(accountName, timedEntryList, flagOption, verificationExtension, protectionExtension, deviceExtension, booleanOption, stringParcel, clientExtension, keyExtension);
            }
            case 16: {
                int end = ParcelReader.readObjectEnd(parcel);
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 1) {
                        ParcelReader.skipField(readInt, parcel);
                    } else {
                        flag = ParcelReader.readBoolean(readInt, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // Same shape as FlagOption and BooleanOption: one boolean at id 1, false when
                // missing.
                return new BooleanParcel(flag);
            }
            case 17: {
                int end = ParcelReader.readObjectEnd(parcel);
                byte[] bytes = null;
                byte[] bytes2 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        bytes = ParcelReader.readByteArray(readInt, parcel);
                    } else if (c != 2) {
                        ParcelReader.skipField(readInt, parcel);
                    } else {
                        bytes2 = ParcelReader.readByteArray(readInt, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // Two byte arrays from ids 1 and 2, each null if absent.
                return new BytePair(bytes, bytes2);
            }
            case 18: {
                int end = ParcelReader.readObjectEnd(parcel);
                byte[] bytes = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        // Here id 1 carries the boolean and id 2 the bytes, and the constructor
                        // takes them in that order.
                        flag = ParcelReader.readBoolean(readInt, parcel);
                    } else if (c != 2) {
                        ParcelReader.skipField(readInt, parcel);
                    } else {
                        bytes = ParcelReader.readByteArray(readInt, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new FlaggedBytes(flag, bytes);
            }
            case 19: {
                int end = ParcelReader.readObjectEnd(parcel);
                byte[] bytes = null;
                byte[] bytes2 = null;
                byte[] bytes3 = null;
                byte[] bytes4 = null;
                byte[] bytes5 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 2) {
                        bytes = ParcelReader.readByteArray(readInt, parcel);
                    } else if (c == 3) {
                        bytes2 = ParcelReader.readByteArray(readInt, parcel);
                    } else if (c == 4) {
                        bytes3 = ParcelReader.readByteArray(readInt, parcel);
                    } else if (c == 5) {
                        bytes4 = ParcelReader.readByteArray(readInt, parcel);
                    } else if (c != 6) {
                        ParcelReader.skipField(readInt, parcel);
                    } else {
                        bytes5 = ParcelReader.readByteArray(readInt, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // Five byte arrays from ids 2 to 6 are passed in id order.
                return new SignedResponse(bytes, bytes2, bytes3, bytes4, bytes5);
            }
            case 20: {
                int end = ParcelReader.readObjectEnd(parcel);
                byte[] bytes = null;
                byte[] bytes2 = null;
                byte[] bytes3 = null;
                String[] strArr = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 2) {
                        bytes = ParcelReader.readByteArray(readInt, parcel);
                    } else if (c == 3) {
                        bytes2 = ParcelReader.readByteArray(readInt, parcel);
                    } else if (c == 4) {
                        bytes3 = ParcelReader.readByteArray(readInt, parcel);
                    } else if (c != 5) {
                        ParcelReader.skipField(readInt, parcel);
                    } else {
                        // Id 5 is a string array, read with readStringArray rather than as
                        // separate strings.
                        strArr = ParcelReader.readStringArray(readInt, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new AttestedResponse(bytes, bytes2, bytes3, strArr);
            }
            case 21: {
                int end = ParcelReader.readObjectEnd(parcel);
                int code = 0;
                String str = null;
                int code2 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 2) {
                        // code and code2 are primitives starting at 0, so a missing id 2 or 4
                        // cannot be told apart from an explicit 0.
                        code = ParcelReader.readInt(readInt, parcel);
                    } else if (c == 3) {
                        str = ParcelReader.readString(readInt, parcel);
                    } else if (c != 4) {
                        ParcelReader.skipField(readInt, parcel);
                    } else {
                        code2 = ParcelReader.readInt(readInt, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new CodedMessage(code, str, code2);
            }
            case 22: {
                int end = ParcelReader.readObjectEnd(parcel);
                String str = null;
                Boolean flag = null;
                String str2 = null;
                String str3 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 2) {
                        str = ParcelReader.readString(readInt, parcel);
                    } else if (c == 3) {
                        // a zero size marks an absent value
                        int size = ParcelReader.readFieldSize(readInt, parcel);
                        if (size == 0) {
                            flag = null;
                        } else {
                            // A non-zero size must pass checkSize against 4 before the int is
                            // read; any non-zero int means true, so a stored 2 yields
                            // Boolean.TRUE.
                            ParcelReader.checkSize(parcel, size, 4);
                            flag = parcel.readInt() != 0;
                        }
                    } else if (c != 4) {
                        // Ids 4 and 5 are both strings; the nesting sends 4 to str2 and 5 to str3,
                        // and every other id is skipped.
                        if (c != 5) {
                            ParcelReader.skipField(readInt, parcel);
                        } else {
                            str3 = ParcelReader.readString(readInt, parcel);
                        }
                    } else {
                        str2 = ParcelReader.readString(readInt, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // flag reaches OptionalSettings as null, true or false, and a field 3 that never
                // appears also leaves it null.
                return new OptionalSettings(str, flag, str2, str3);
            }
            case 23: {
                int end = ParcelReader.readObjectEnd(parcel);
                KeyRequest keyRequest = null;
                Uri uri = null;
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 2) {
                        // Ids 2 and 3 are nested parcelables, a KeyRequest and an Android Uri,
                        // each decoded by its own CREATOR, while id 4 is raw bytes.
                        keyRequest = (KeyRequest) ParcelReader.readParcelable(parcel, readInt, KeyRequest.CREATOR);
                    } else if (c == 3) {
                        uri = (Uri) ParcelReader.readParcelable(parcel, readInt, Uri.CREATOR);
                    } else if (c != 4) {
                        ParcelReader.skipField(readInt, parcel);
                    } else {
                        bytes = ParcelReader.readByteArray(readInt, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new OriginKeyRequest(keyRequest, uri, bytes);
            }
            case 24: {
                int end = ParcelReader.readObjectEnd(parcel);
                RequestOptions requestOptions = null;
                Uri uri = null;
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 2) {
                        // Same layout as the previous type, except id 2 nests RequestOptions, the
                        // class that type 2 of this creator builds.
                        requestOptions = (RequestOptions) ParcelReader.readParcelable(parcel, readInt, RequestOptions.CREATOR);
                    } else if (c == 3) {
                        uri = (Uri) ParcelReader.readParcelable(parcel, readInt, Uri.CREATOR);
                    } else if (c != 4) {
                        ParcelReader.skipField(readInt, parcel);
                    } else {
                        bytes = ParcelReader.readByteArray(readInt, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new OriginRequestOptions(requestOptions, uri, bytes);
            }
            case 25: {
                // The value is one bare int with no frame, read directly and handed to
                // AlgorithmParcel.fromCoseValue; an unsupported value surfaces as a
                // RuntimeException.
                int readInt = parcel.readInt();
                try {
                    return AlgorithmParcel.fromCoseValue(readInt);
                } catch (AlgorithmNotSupportedException e) {
                    throw new RuntimeException(e);
                }
            }
            case 26: {
                int end = ParcelReader.readObjectEnd(parcel);
                byte[] bytes = null;
                byte[] bytes2 = null;
                byte[] bytes3 = null;
                long time = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        // Id 1 is a long that becomes the first constructor argument, and time
                        // stays 0 when it is absent.
                        time = ParcelReader.readLong(readInt, parcel);
                    } else if (c == 2) {
                        bytes = ParcelReader.readByteArray(readInt, parcel);
                    } else if (c == 3) {
                        bytes2 = ParcelReader.readByteArray(readInt, parcel);
                    } else if (c != 4) {
                        ParcelReader.skipField(readInt, parcel);
                    } else {
                        bytes3 = ParcelReader.readByteArray(readInt, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // Constructor order is time, then the byte arrays from ids 2, 3 and 4.
                return new TimedEntry(time, bytes, bytes2, bytes3);
            }
            case 27: {
                int end = ParcelReader.readObjectEnd(parcel);
                ArrayList<TimedEntry> entries = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 1) {
                        ParcelReader.skipField(readInt, parcel);
                    } else {
                        // Field 1 is a typed list of TimedEntry, the class that type 26 builds.
                        entries = ParcelReader.readTypedList(parcel, readInt, TimedEntry.CREATOR);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new TimedEntryList(entries);
            }
            case 28: {
                int end = ParcelReader.readObjectEnd(parcel);
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 1) {
                        ParcelReader.skipField(readInt, parcel);
                    } else {
                        flag = ParcelReader.readBoolean(readInt, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // Again a single boolean at id 1, defaulting to false.
                return new BooleanOption(flag);
            }
            default: {
                // Every type not matched above lands here and reads a bare int as a code for
                // ValidatedCode.fromCode.
                int readInt = parcel.readInt();
                try {
                    return ValidatedCode.fromCode(readInt);
                } catch (ValidationException e) {
                    // This branch alone wraps the failure in IllegalArgumentException rather than
                    // RuntimeException.
                    throw new IllegalArgumentException(e);
                }
            }
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new KeyDescriptor[size];
            case 1:
                return new TypedParameter[size];
            case 2:
                return new RequestOptions[size];
            case 3:
                return new EntityInfo[size];
            case 4:
                return new StringOption[size];
            case 5:
                return new ByteStringRecord[size];
            case 6:
                return new TextValue[size];
            case 7:
                return new NamedKind[size];
            case 8:
                return new StringPair[size];
            case 9:
                return new FlagOption[size];
            case 10:
                return new FormattedValue[size];
            case 11:
                return new VersionList[size];
            case 12:
                return new CodedString[size];
            case 13:
                return new VersionParcel[size];
            case 14:
                return new ExtensionBundle[size];
            case 15:
                return new Extensions[size];
            case 16:
                return new BooleanParcel[size];
            case 17:
                return new BytePair[size];
            case 18:
                return new FlaggedBytes[size];
            case 19:
                return new SignedResponse[size];
            case 20:
                return new AttestedResponse[size];
            case 21:
                return new CodedMessage[size];
            case 22:
                return new OptionalSettings[size];
            case 23:
                return new OriginKeyRequest[size];
            case 24:
                return new OriginRequestOptions[size];
            case 25:
                return new AlgorithmParcel[size];
            case 26:
                return new TimedEntry[size];
            case 27:
                return new TimedEntryList[size];
            case 28:
                return new BooleanOption[size];
            default:
                // Matches the default in createFromParcel, so out-of-range types allocate
                // ValidatedCode arrays.
                return new ValidatedCode[size];
        }
    }
}
