// Stand-in for the sign-in service's auth entry point (outside code): a plain in-memory auth
// state per app, not a rebuilt service.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import app.AppInstance;

import auth.signin.AbstractAuthProvider;
import auth.signin.AuthCredential;

import authinternal.TokenRefresher;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import flow.FlowTracker;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseAuth {
    private static final Map<AppInstance, FirebaseAuth> INSTANCES = new HashMap<>();
    private static final long REFRESH_DELAY_MS = 55 * 60 * 1000L;
    public final AppInstance a;
    public final Flows r = new Flows();
    /** Null until a sign-in. */
    public Refresh v;
    public AbstractAuthProvider currentUser;

    private FirebaseAuth(AppInstance app) {
        this.a = app;
    }

    public static synchronized FirebaseAuth getInstance(AppInstance app) {
        return INSTANCES.computeIfAbsent(app, FirebaseAuth::new);
    }

    /**
     * Signs the user in: it becomes current and its refresh (signing in again with the same
     * credential while still current) is posted on the main looper.
     */
    public Task e(AbstractAuthProvider user, AuthCredential credential) {
        currentUser = user;
        v = new Refresh(new TokenRefresher(new Handler(Looper.getMainLooper()), () -> {
            if (currentUser == user) {
                e(user, credential);
            }
        }));
        v.refresher.handler.postDelayed(v.refresher.refreshTask, REFRESH_DELAY_MS);
        TaskCompletionSource source = new TaskCompletionSource();
        source.setResult(user);
        return source.getTask();
    }

    /** Signs the current user out. */
    public void m() {
        currentUser = null;
    }

    /** The app's web flow state. */
    public static final class Flows {
        public final FlowTracker flowTracker = new FlowTracker();
    }

    /** The signed-in user's token refresh. */
    public static final class Refresh {
        public final TokenRefresher refresher;

        Refresh(TokenRefresher refresher) {
            this.refresher = refresher;
        }
    }
}
