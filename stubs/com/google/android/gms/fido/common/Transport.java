// Stand-in for Google Play services' FIDO authenticator transport type (outside code): the transports,
// each written to a Parcel as its lower-case name and read back by CREATOR.
package com.google.android.gms.fido.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public enum Transport implements Parcelable {
    USB, NFC, BLE, INTERNAL, HYBRID;

    public static final Parcelable.Creator<Transport> CREATOR = new Parcelable.Creator<Transport>() {
        @Override
        public Transport createFromParcel(Parcel parcel) {
            return valueOf(parcel.readString().toUpperCase(Locale.ROOT));
        }

        @Override
        public Transport[] newArray(int size) {
            return new Transport[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name().toLowerCase(Locale.ROOT));
    }
}
