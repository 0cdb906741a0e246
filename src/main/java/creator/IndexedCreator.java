/*
 * Rebuilds sign-in records and small value parcels from the field-tagged format ParcelReader
 * reads. Every branch of createFromParcel follows one pattern: find the object's end, read one
 * header int per field, decode the ids that branch knows and skip the rest by their size, then let
 * checkEnd confirm the reads stopped exactly at the end. Unknown ids are tolerated, so a parcel
 * carrying extra fields still reads. A field that is absent leaves its local at null, 0 or false.
 * newArray maps the same codes to arrays of the same classes.
 */
package creator;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AccountName;
import app.parcel.BooleanParcel;
import app.parcel.ByteArrayPairsParcel;
import app.parcel.KeyRequest;
import app.parcel.LongParcel;
import app.parcel.StringParcel;

import auth.signin.GithubCredential;
import auth.signin.PasskeyInfo;
import auth.signin.WebSignInCredential;

import com.google.android.gms.internal.firebase_auth_api.zzajb;

import parcelreader.ParcelReader;

/**
 * Creator for the sign-in records and the simple value parcels; the constructor's code picks the
 * type, as in TypedParcelableCreator, and the codes of the two creators are independent.
 */
public final class IndexedCreator implements Parcelable.Creator {
    /**
     * Codes 0, 1, 3, 5, 13, 23, 24 and 26 each name a type; in both methods, every other value
     * gives ByteArrayPairsParcel.
     */
    public final int type;

    public IndexedCreator(int type) {
        this.type = type;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Throws BadParcelableException unless the header's id is 20293 and its stated size fits
        // in the parcel. The returned end is an absolute position, not a length.
        int end = ParcelReader.readObjectEnd(parcel);
        switch (this.type) {
            case 0: {
                String value = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // The char cast keeps the low 16 bits, which are the field id: header
                    // 0x000C0002 has id 2 and size 12. A repeated field 2 overwrites the earlier
                    // value.
                    if (((char) readInt) != 2) {
                        ParcelReader.skipField(readInt, parcel);
                    } else {
                        value = ParcelReader.readString(readInt, parcel);
                    }
                }
                // Throws if a field's stated size carried the position past end.
                ParcelReader.checkEnd(end, parcel);
                return new AccountName(value);
            }
            case 1: {
                // KeyRequest reads no fields, but any that are present are still skipped so the
                // position lands on end.
                while (parcel.dataPosition() < end) {
                    ParcelReader.skipField(parcel.readInt(), parcel);
                }
                ParcelReader.checkEnd(end, parcel);
                return new KeyRequest();
            }
            case 3: {
                String token = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Field 1 is the token; without it, GithubCredential gets null.
                    if (((char) readInt) != 1) {
                        ParcelReader.skipField(readInt, parcel);
                    } else {
                        token = ParcelReader.readString(readInt, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new GithubCredential(token);
            }
            case 5: {
                String credentialId = null;
                String name = null;
                String displayName = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    // Ids 1 to 3 map in order to credentialId, name and displayName. The c != 3
                    // test comes after the tests for 1 and 2, so only id 3 reaches the last branch
                    // and every other id is skipped.
                    if (c == 1) {
                        credentialId = ParcelReader.readString(readInt, parcel);
                    } else if (c == 2) {
                        name = ParcelReader.readString(readInt, parcel);
                    } else if (c != 3) {
                        ParcelReader.skipField(readInt, parcel);
                    } else {
                        displayName = ParcelReader.readString(readInt, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new PasskeyInfo(credentialId, name, displayName);
            }
            case 13: {
                String providerId = null;
                String idToken = null;
                String accessToken = null;
                zzajb webSignInCredential = null;
                String secret = null;
                String tenantId = null;
                String pendingToken = null;
                // Seven fields, ids 1 to 7; each one left unset reaches WebSignInCredential as
                // null.
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            providerId = ParcelReader.readString(readInt, parcel);
                            break;
                        case 2:
                            idToken = ParcelReader.readString(readInt, parcel);
                            break;
                        case 3:
                            accessToken = ParcelReader.readString(readInt, parcel);
                            break;
                        case 4:
                            // A zero-size field 4 yields null. Otherwise zzajb.CREATOR reads the
                            // nested object, and readParcelable then moves to the field's stated
                            // end, however much the creator consumed.
                            webSignInCredential = (zzajb) ParcelReader.readParcelable(parcel, readInt, zzajb.CREATOR);
                            break;
                        case 5:
                            secret = ParcelReader.readString(readInt, parcel);
                            break;
                        case 6:
                            tenantId = ParcelReader.readString(readInt, parcel);
                            break;
                        case 7:
                            pendingToken = ParcelReader.readString(readInt, parcel);
                            break;
                        default:
                            ParcelReader.skipField(readInt, parcel);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new WebSignInCredential(providerId, idToken, accessToken, webSignInCredential, secret, tenantId, pendingToken);
            }
            case 23: {
                // Stays 0 when field 1 is absent; readLong throws unless the field's size is
                // exactly 8.
                long millis = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 1) {
                        ParcelReader.skipField(readInt, parcel);
                    } else {
                        millis = ParcelReader.readLong(readInt, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new LongParcel(millis);
            }
            case 24: {
                // readBoolean demands size 4 and treats any nonzero int as true.
                boolean enabled = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 1) {
                        ParcelReader.skipField(readInt, parcel);
                    } else {
                        enabled = ParcelReader.readBoolean(readInt, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new BooleanParcel(enabled);
            }
            case 26: {
                // A field 1 with size 0 also leaves text null.
                String text = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 1) {
                        ParcelReader.skipField(readInt, parcel);
                    } else {
                        text = ParcelReader.readString(readInt, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new StringParcel(text);
            }
            default: {
                // Field 1 holds a count followed by that many byte arrays. If the field is absent
                // or has size 0, pairs stays null.
                byte[][] pairs = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 1) {
                        ParcelReader.skipField(readInt, parcel);
                    } else {
                        pairs = ParcelReader.readByteArrayArray(readInt, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new ByteArrayPairsParcel(pairs);
            }
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // The codes match createFromParcel's, so each array's element type is the class that code
        // builds.
        switch (this.type) {
            case 0:
                return new AccountName[size];
            case 1:
                return new KeyRequest[size];
            case 3:
                return new GithubCredential[size];
            case 5:
                return new PasskeyInfo[size];
            case 13:
                return new WebSignInCredential[size];
            case 23:
                return new LongParcel[size];
            case 24:
                return new BooleanParcel[size];
            case 26:
                return new StringParcel[size];
            default:
                return new ByteArrayPairsParcel[size];
        }
    }
}
