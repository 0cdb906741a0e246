// Stand-in for the sign-in service's status-to-exception helper (outside code): the exception
// carries the status code.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.common.api.Status;

public final class zzaen extends Exception {
    public final int code;

    private zzaen(int code) {
        super("Status code " + code);
        this.code = code;
    }

    /** The exception for a failed status. */
    public static zzaen zza(Status status) {
        return new zzaen(status.a);
    }
}
