package authinternal;

import android.os.Handler;

/**
 * A signed-in user's token refresh and the handler it is posted on.
 */
public final class TokenRefresher {
    /**
     * The refresh runnable is posted here, so it runs on this handler's thread.
     */
    public final Handler handler;
    public final Runnable refreshTask;

    public TokenRefresher(Handler handler, Runnable refreshTask) {
        this.handler = handler;
        this.refreshTask = refreshTask;
    }
}
