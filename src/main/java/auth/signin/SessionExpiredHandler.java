/*
 * Listener for failed calls, holding a FirebaseAuth and a provider. Status codes outside the three
 * listed are ignored. On a match it calls auth.m(), then stops the pending token refresh when a
 * refresher holder exists.
 */
package auth.signin;

import authinternal.StatusErrorListener;
import authinternal.TokenRefresher;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;

public final class SessionExpiredHandler implements StatusErrorListener{
    public final AbstractAuthProvider credential;
    public final FirebaseAuth auth;
    public SessionExpiredHandler(FirebaseAuth auth, AbstractAuthProvider credential){
        this.credential=credential;
        this.auth=auth;
    }
    @Override
    public final void onStatusError(Status status){
        // The code is read from the status's field a.
        int code=status.a;
        // on these codes reset the auth state and cancel the scheduled refresh
        if(code==17011||code==17021||code==17005){
            FirebaseAuth firebaseAuth=this.auth;
            firebaseAuth.m();
            // Field v can be null, so the refresher is touched only when it exists; auth.m() runs
            // in either case.
            if(firebaseAuth.v!=null){
                TokenRefresher refresher=(TokenRefresher) firebaseAuth.v.refresher;
                // removeCallbacks drops only pending posts of refreshTask on that handler, and a
                // run already executing is not interrupted.
                refresher.handler.removeCallbacks(refresher.refreshTask);
            }
        }
    }
}
