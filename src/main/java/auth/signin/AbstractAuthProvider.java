/*
 * Base for an object that is also an AuthUser and can sign in or link an account. signIn resolves
 * the FirebaseAuth for the user's app and hands this object and the credential to auth.e.
 * linkWithActivity starts a browser-style link flow. It refuses to start while FlowTracker reports
 * a flow in progress, and it registers a callback that holds the returned task's completion
 * source. It stores the app name and user uid in shared preferences, then launches
 * GenericIdpActivity inside this app's package.
 */
package auth.signin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.AppInstance;
import app.parcel.BaseParcel;

import authinternal.AuthUser;
import authinternal.LinkFlowCallback;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzaen;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.GenericIdpActivity;

import flow.FlowTracker;

import java.util.ArrayList;
import java.util.List;

import ui.HostActivity;

public abstract class AbstractAuthProvider extends BaseParcel implements CredentialMarker{
    public abstract boolean isWebSignIn();
    public abstract void setFactors(ArrayList factors);
    public abstract AuthUser createUser(List users);
    public final Task signIn(AuthCredential signInCredential){
        Preconditions.checkNotNull(signInCredential);
        // The cast requires every concrete subclass to be an AuthUser, otherwise it throws
        // ClassCastException; the user's appName selects which FirebaseAuth instance is used.
        FirebaseAuth auth=FirebaseAuth.getInstance(AppInstance.forName(((AuthUser) this).appName));
        return auth.e(this, signInCredential);
    }
    public final Task linkWithActivity(HostActivity activity, ActivityArgs args){
        Preconditions.checkNotNull(activity);
        AuthUser user=(AuthUser) this;
        FirebaseAuth auth=FirebaseAuth.getInstance(AppInstance.forName(user.appName));
        TaskCompletionSource taskCompletionSource=new TaskCompletionSource();
        FlowTracker flowTracker=auth.r.flowTracker;
        // only one flow may be running at a time
        if(flowTracker.inProgress){
            // The rejection comes back as an already failed task rather than a thrown exception,
            // and the tracker is left as it was.
            return Tasks.forException(zzaen.zza(new Status(17057, null, null, null)));
        }
        // The callback is registered and the flag set before the activity is launched, so the
        // result of this launch reaches the completion source behind the returned task.
        flowTracker.register(activity, new LinkFlowCallback(flowTracker, activity, taskCompletionSource, auth, this));
        flowTracker.inProgress=true;
        Context applicationContext=activity.getApplicationContext();
        Preconditions.checkNotNull(applicationContext);
        // Mode 0 is private, and commit() writes synchronously, so both values are stored before
        // the next activity starts.
        SharedPreferences.Editor edit=applicationContext.getSharedPreferences("com.google.firebase.auth.internal.ProcessDeathHelper", 0).edit();
        AppInstance app=auth.a;
        app.ensureActive();
        edit.putString("firebaseAppName", app.name);
        edit.putString("firebaseUserUid", user.userInfo.uid);
        edit.commit();
        Intent intent=new Intent("com.google.firebase.auth.internal.NONGMSCORE_LINK");
        intent.setClass(activity, GenericIdpActivity.class);
        // An explicit class plus this app's own package keeps the intent inside the app;
        // args.extras carries the provider-specific parameters.
        intent.setPackage(activity.getPackageName());
        intent.putExtras(args.extras);
        activity.startActivity(intent);
        // Nothing here completes the task; it settles only when the registered LinkFlowCallback
        // completes the source.
        return taskCompletionSource.getTask();
    }
    public abstract String getProviderId();
}
