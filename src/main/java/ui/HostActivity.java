package ui;

import android.app.Activity;

/**
 * The caller's activity that sign-in and camera flows run from.
 */
public class HostActivity extends Activity {
}
