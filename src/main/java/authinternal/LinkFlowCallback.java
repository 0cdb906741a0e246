/*
 * Ends one web link flow when its result broadcast arrives. It marks the tracker idle and
 * unregisters itself. If the broadcast has no credential, it fails the task with a Status built
 * from the broadcast's error code. Otherwise it passes the user and the received credential to
 * auth.e and relays that task's result or exception to the same TaskCompletionSource.
 */
package authinternal;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import auth.signin.AbstractAuthProvider;
import auth.signin.WebSignInCredential;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzaen;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;

import flow.FlowTracker;

/**
 * Receives a link flow's result once: links the user with the credential it carries, or fails
 * the task with its error code.
 */
public final class LinkFlowCallback extends BroadcastReceiver {
    public final FlowTracker flowTracker;
    public final Activity activity;
    public final TaskCompletionSource taskSource;
    public final FirebaseAuth auth;
    public final AbstractAuthProvider user;

    public LinkFlowCallback(FlowTracker flowTracker, Activity activity, TaskCompletionSource taskSource, FirebaseAuth auth, AbstractAuthProvider user) {
        this.flowTracker = flowTracker;
        this.activity = activity;
        this.taskSource = taskSource;
        this.auth = auth;
        this.user = user;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Cleared first, so the tracker stops counting this flow as running on either branch
        // below.
        flowTracker.inProgress = false;
        // Unregistering here makes the receiver handle a single broadcast. It uses the application
        // context, the same one FlowTracker.register uses.
        activity.getApplicationContext().unregisterReceiver(this);
        WebSignInCredential credential = intent.getParcelableExtra(FlowTracker.EXTRA_CREDENTIAL, WebSignInCredential.class);
        if (credential == null) {
            // A missing error code defaults to 0.
            taskSource.setException(zzaen.zza(new Status(intent.getIntExtra(FlowTracker.EXTRA_ERROR_CODE, 0), null, null, null)));
            return;
        }
        // The listener fires once the task completes and passes its result or exception on
        // unchanged.
        auth.e(user, credential).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                taskSource.setResult(task.getResult());
            } else {
                taskSource.setException(task.getException());
            }
        });
    }
}
