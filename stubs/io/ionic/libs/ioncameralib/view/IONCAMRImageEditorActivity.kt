// Stands in for the camera library's image editor screen: a plain Activity.
package io.ionic.libs.ioncameralib.view

import android.app.Activity

class IONCAMRImageEditorActivity : Activity()
