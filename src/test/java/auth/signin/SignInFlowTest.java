/*
 * Tests the sign-in flow under Robolectric. Signing in makes the user current and queues a token
 * refresh on the main looper. Linking through an activity starts one web flow at a time and
 * completes when a result broadcast arrives. Status codes that end a session sign the user out and
 * drop the queued refresh. Auth state is held in static per-app instances, and each test works
 * under a different app name.
 */
package auth.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;

import app.AppInstance;

import authinternal.AuthUser;
import authinternal.TokenRefresher;
import authinternal.UserInfo;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzaen;
import com.google.android.gms.internal.firebase_auth_api.zzajb;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.GenericIdpActivity;

import flow.FlowTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ui.HostActivity;

@RunWith(RobolectricTestRunner.class)
public class SignInFlowTest {
    /**
     * A refresh counts as pending while its task is still queued on the refresher's handler.
     * auth.v stays null until a sign-in, so this helper must not be called before one.
     */
    private static boolean refreshPending(FirebaseAuth auth) {
        TokenRefresher refresher = auth.v.refresher;
        return refresher.handler.hasCallbacks(refresher.refreshTask);
    }

    /**
     * Sends the result broadcast to this app's package only, then idles the main looper so the
     * broadcast is delivered and the pending task completes before this helper returns.
     */
    private static void finishFlow(HostActivity activity, Intent result) {
        activity.sendBroadcast(result.setAction(FlowTracker.RESULT_ACTION).setPackage(activity.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void signInMakesTheUserCurrent() {
        AuthUser user = new AuthUser("signIn", new UserInfo("uid", "github.com"));
        Task task = user.signIn(new GithubCredential("gh-token"));
        FirebaseAuth auth = FirebaseAuth.getInstance(AppInstance.forName("signIn"));
        assertSame(user, task.getResult());
        assertSame(user, auth.currentUser);
        // The refresh is posted with a long delay and the looper is never advanced that far, so
        // the refresh stays queued.
        assertTrue(refreshPending(auth));
        assertThrows(NullPointerException.class, () -> user.signIn(null));
    }

    @Test
    public void linkWithActivityRunsOneWebFlowAtATime() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        AuthUser user = new AuthUser("link", new UserInfo("uid-1", "password"));
        Bundle extras = new Bundle();
        extras.putString("providerId", "oidc.example");
        ActivityArgs args = new ActivityArgs(extras);
        // Starts the web flow and returns a task that stays pending until a result broadcast
        // arrives.
        Task linked = user.linkWithActivity(activity, args);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.google.firebase.auth.internal.NONGMSCORE_LINK", started.getAction());
        assertEquals(GenericIdpActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(activity.getPackageName(), started.getPackage());
        assertEquals("oidc.example", started.getStringExtra("providerId"));
        // Before the result arrives, the app name and user uid of the flow's owner are saved to
        // these preferences.
        SharedPreferences prefs = activity.getSharedPreferences("com.google.firebase.auth.internal.ProcessDeathHelper", 0);
        assertEquals("link", prefs.getString("firebaseAppName", null));
        assertEquals("uid-1", prefs.getString("firebaseUserUid", null));
        // A second call while the first flow is still pending fails at once with code 17057 and
        // does not start another activity.
        assertEquals(17057, ((zzaen) user.linkWithActivity(activity, args).getException()).code);

        // A success result carries the credential; it completes the first task with the user and
        // makes that user current.
        finishFlow(activity, new Intent().putExtra(FlowTracker.EXTRA_CREDENTIAL, WebSignInCredential.fromWebSignIn(new zzajb("response"))));
        assertSame(user, linked.getResult());
        assertSame(user, FirebaseAuth.getInstance(AppInstance.forName("link")).currentUser);
        Task failed = user.linkWithActivity(activity, args);
        // An error result fails the pending task with the code carried in the extra.
        finishFlow(activity, new Intent().putExtra(FlowTracker.EXTRA_ERROR_CODE, 17020));
        assertEquals(17020, ((zzaen) failed.getException()).code);
        // After the failure no flow is pending, so the next call starts a new flow and stays
        // pending instead of failing with 17057.
        assertFalse(user.linkWithActivity(activity, args).isComplete());

        AppInstance.forName("deleted").delete();
        AuthUser gone = new AuthUser("deleted", new UserInfo("uid-2", "password"));
        // Linking for a deleted app throws IllegalStateException, and the saved owner from the
        // earlier flow stays unchanged.
        assertThrows(IllegalStateException.class, () -> gone.linkWithActivity(activity, args));
        assertEquals("link", prefs.getString("firebaseAppName", null));
    }

    @Test
    public void sessionEndingCodesSignOut() {
        AuthUser user = new AuthUser("session", new UserInfo("uid", "github.com"));
        FirebaseAuth auth = FirebaseAuth.getInstance(AppInstance.forName("session"));
        SessionExpiredHandler handler = new SessionExpiredHandler(auth, user);
        // The user is made current directly, without a sign-in, so no refresh is queued; code
        // 17011 still clears it.
        auth.currentUser = user;
        handler.onStatusError(new Status(17011, null, null, null));
        assertNull(auth.currentUser);
        // Each pass signs in again because the previous pass signed the user out. Code 17020 must
        // leave both the user and the refresh in place, while each code in this list must clear
        // both.
        for (int code : new int[] {17011, 17021, 17005}) {
            user.signIn(new GithubCredential("gh-token"));
            handler.onStatusError(new Status(17020, null, null, null));
            assertSame(user, auth.currentUser);
            assertTrue(refreshPending(auth));
            handler.onStatusError(new Status(code, null, null, null));
            assertNull(auth.currentUser);
            assertFalse(refreshPending(auth));
        }
    }
}
