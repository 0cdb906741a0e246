// Stands in for the camera library's loading screen: a plain Activity.
package io.ionic.libs.ioncameralib.view

import android.app.Activity

class IONCAMRLoadingActivity : Activity()
