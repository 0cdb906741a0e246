package result

import android.app.Activity
import android.content.Intent

/** Starts intents from [activity] for a result under [requestCode]. */
class ResultLauncher(private val activity: Activity, private val requestCode: Int) {

    fun launch(intent: Intent) {
        // The result returns to the activity's onActivityResult under requestCode.
        activity.startActivityForResult(intent, requestCode)
    }
}
