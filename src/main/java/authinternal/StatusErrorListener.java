package authinternal;

import com.google.android.gms.common.api.Status;

/**
 * Told of a failed call's status.
 */
public interface StatusErrorListener {
    /**
     * Receives the Status of a call that did not succeed.
     */
    void onStatusError(Status status);
}
