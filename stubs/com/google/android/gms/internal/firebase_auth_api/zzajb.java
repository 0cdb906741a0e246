// Stand-in for the sign-in service's web sign-in payload (outside code): the response a web
// sign-in flow hands back, as one string.
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzajb implements Parcelable {
    public static final Parcelable.Creator<zzajb> CREATOR = new Parcelable.Creator<zzajb>() {
        @Override
        public zzajb createFromParcel(Parcel in) {
            return new zzajb(in.readString());
        }

        @Override
        public zzajb[] newArray(int size) {
            return new zzajb[size];
        }
    };
    public final String response;

    public zzajb(String response) {
        this.response = response;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(response);
    }
}
