// Stand-in for the sign-in service's string helper (outside code).
package com.google.android.gms.internal.firebase_auth_api;

import android.text.TextUtils;

public final class zzac {
    private zzac() {
    }

    /** Gives null for null or an empty string, else the string. */
    public static String zzb(String value) {
        return TextUtils.isEmpty(value) ? null : value;
    }
}
