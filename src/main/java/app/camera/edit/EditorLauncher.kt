/*
 * Starts IONCAMRImageEditorActivity on a given Uri and hands it an output path built by storage.b
 * from the current time in milliseconds. The launch goes through the supplied ResultLauncher, and
 * the output path is kept in editedPath.
 */
package app.camera.edit

import android.app.Activity
import android.content.Intent
import android.net.Uri

import com.google.firebase.messaging.y_2

import helper.FileHelper

import image.ImageHelper

import io.ionic.libs.ioncameralib.view.IONCAMRImageEditorActivity

import media.MediaHelper

import result.ResultLauncher

class EditorLauncher(
    val applicationId: String,
    imageHelper: ImageHelper,
    val fileResolver: FileHelper,
    cameraProvider: FileHelper,
    val mediaHelper: MediaHelper
) {

    val storage = y_2(imageHelper, fileResolver, cameraProvider, mediaHelper, 7)

    var editedPath: String? = null

    fun launchEditor(appCompatActivity: Activity, uri: Uri?, launcher: ResultLauncher) {
        val intent = Intent(
            appCompatActivity,
            IONCAMRImageEditorActivity::class.java
        )
        val fileName = System.currentTimeMillis().toString()
        // Overwritten on every launch, so editedPath only holds the output path of the most recent
        // launch.
        editedPath = storage.b(appCompatActivity, 0, fileName).absolutePath
        intent.putExtra("IMAGE_EDITOR_OUT_URI_EXTRAS", editedPath)
        intent.putExtra("IMAGE_EDITOR_IN_URI_EXTRAS", uri.toString())
        launcher.launch(intent)
    }
}
