package flow;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/**
 * Tracks the one web flow that may run at a time. The flow ends by broadcasting RESULT_ACTION
 * within the app, with a WebSignInCredential under EXTRA_CREDENTIAL or an int under
 * EXTRA_ERROR_CODE.
 */
public final class FlowTracker {
    public static final String RESULT_ACTION = "flow.action.WEB_FLOW_RESULT";
    public static final String EXTRA_CREDENTIAL = "flow.extra.CREDENTIAL";
    public static final String EXTRA_ERROR_CODE = "flow.extra.ERROR_CODE";
    /**
     * LinkFlowCallback clears this when the result arrives.
     */
    public boolean inProgress;

    /**
     * Registers the callback for the flow's result on the application context.
     */
    public void register(Activity activity, BroadcastReceiver callback) {
        // On the application context, the receiver outlives the activity. RECEIVER_NOT_EXPORTED
        // means only this app's broadcasts reach it.
        activity.getApplicationContext().registerReceiver(callback, new IntentFilter(RESULT_ACTION), Context.RECEIVER_NOT_EXPORTED);
    }
}
