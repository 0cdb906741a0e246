// Stand-in for the sign-in service's web sign-in activity (outside code): a plain Activity that
// a link intent starts.
package com.google.firebase.auth.internal;

import android.app.Activity;

/**
 * The body is empty here, while Firebase's activity carries out the web sign-in flow.
 */
public class GenericIdpActivity extends Activity {
}
