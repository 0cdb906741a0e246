package auth.signin;

import android.os.Bundle;

/**
 * Extras the caller hands to a flow's activity.
 */
public final class ActivityArgs{
    public final Bundle extras;
    /**
     * The caller's Bundle is kept as given; the constructor does not copy it.
     */
    public ActivityArgs(Bundle extras){
        this.extras=extras;
    }
}
