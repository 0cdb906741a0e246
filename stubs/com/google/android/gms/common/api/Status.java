// Stand-in for Play services' call status (outside code): only the status code is kept.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status {
    /** The status code. */
    public final int a;

    /**
     * Message, resolution and connection result are dropped, unlike Play services' Status, which
     * keeps them.
     */
    public Status(int code, String message, PendingIntent resolution, Object connectionResult) {
        this.a = code;
    }
}
