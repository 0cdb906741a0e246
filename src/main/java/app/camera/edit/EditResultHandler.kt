/*
 * Turns the results of the image-editor and media-picker activities into MediaResult lists for the
 * caller's callbacks. Both handlers map the activity result code to cancellation or error codes.
 * For accepted results they pass each path and Uri through resolveEditedFile, which sends image
 * MIME types to processor.c and everything else to processor.d. handleChooseResult also starts
 * IONCAMRLoadingActivity before resolving and broadcasts "LoadingActivity_Dismiss" when it
 * finishes. Every return path of both handlers invokes exactly one of the two callbacks.
 */
package app.camera.edit

import android.app.Activity
import android.content.Intent
import android.net.Uri

import com.google.firebase.messaging.y_2

import helper.FileHelper

import image.ImageHelper

import io.ionic.libs.ioncameralib.view.IONCAMRLoadingActivity

import media.MediaHelper

import model.CameraError
import model.MediaResult

import ui.HostActivity

class EditResultHandler(
    imageHelper: ImageHelper,
    val fileResolver: FileHelper,
    cameraProvider: FileHelper,
    val mediaHelper: MediaHelper
) {

    /**
     * Built from the same helpers passed to the constructor; resolveEditedFile is its only user in
     * this class.
     */
    val processor = y_2(imageHelper, fileResolver, cameraProvider, mediaHelper, 7)

    suspend fun handleEditResult(
        appCompatActivity: HostActivity,
        resultCode: Int,
        data: Intent?,
        includeMetadata: Boolean,
        callback: (List<MediaResult>) -> Unit,
        errorCallback: (CameraError) -> Unit
    ): Unit = appCompatActivity.run {
        // Any code other than RESULT_OK or RESULT_CANCELED is reported as an edit failure, not a
        // cancellation.
        when (resultCode) {
            Activity.RESULT_CANCELED -> {
                errorCallback.invoke(CameraError.EDIT_CANCELLED_ERROR)
                return
            }
            Activity.RESULT_OK -> {
                if (data == null) {
                    errorCallback.invoke(CameraError.EDIT_IMAGE_ERROR)
                    return
                }
                // This is the same extra key EditorLauncher uses for the output path; the one
                // string serves both as the path for the MIME lookup and, once parsed, as the Uri.
                val outPath = data.getStringExtra("IMAGE_EDITOR_OUT_URI_EXTRAS") ?: ""
                val outputUri = Uri.parse(outPath)
                val file = resolveEditedFile(appCompatActivity, outPath, outputUri, includeMetadata)
                if (file == null) {
                    errorCallback.invoke(CameraError.EDIT_IMAGE_ERROR)
                    return
                }
                callback.invoke(listOf(file))
                return
            }
            else -> {
                errorCallback.invoke(CameraError.EDIT_IMAGE_ERROR)
                return
            }
        }
    }

    suspend fun handleChooseResult(
        appCompatActivity: HostActivity,
        resultCode: Int,
        data: Intent?,
        includeMetadata: Boolean,
        callback: (List<MediaResult>) -> Unit,
        errorCallback: (CameraError) -> Unit
    ): Unit = appCompatActivity.run {
        // A null Intent is reported as a cancellation before the result code is checked, so an
        // error result with no data also counts as cancelled.
        if (data == null) {
            errorCallback.invoke(CameraError.CHOOSE_MULTIMEDIA_CANCELLED_ERROR)
            return
        }
        when (resultCode) {
            Activity.RESULT_CANCELED -> {
                errorCallback.invoke(CameraError.CHOOSE_MULTIMEDIA_CANCELLED_ERROR)
                return
            }
            Activity.RESULT_OK -> {
                val uris = mediaHelper.getUris(data)
                val intent = Intent(
                    this,
                    IONCAMRLoadingActivity::class.java
                )
                // The loading screen stays up while files are resolved and is closed by the
                // dismiss broadcast on both exits of this branch.
                startActivity(intent)
                val files = mutableListOf<MediaResult>()
                for (uri in uris) {
                    // Tries the direct path lookup first, then the content-Uri lookup. A Uri for
                    // which both return null is skipped silently, so if every Uri is skipped the
                    // callback receives an empty list.
                    val uriPath = fileResolver.getPathFromUri(this, uri)
                        ?: fileResolver.getPathFromContentUri(this, uri)
                        ?: continue
                    val file = resolveEditedFile(appCompatActivity, uriPath, uri, includeMetadata)
                    // One file that cannot be resolved aborts the whole batch: files already
                    // collected are dropped and only the error is reported.
                    if (file == null) {
                        errorCallback.invoke(CameraError.GENERIC_CHOOSE_MULTIMEDIA_ERROR)
                        val dismissLoadingIntent = Intent("LoadingActivity_Dismiss")
                        sendBroadcast(dismissLoadingIntent)
                        return
                    }
                    files.add(file)
                }
                // The callback runs before the dismiss broadcast is sent.
                callback.invoke(files)
                val dismissLoadingIntent = Intent("LoadingActivity_Dismiss")
                sendBroadcast(dismissLoadingIntent)
                return
            }
            else -> {
                errorCallback.invoke(CameraError.GENERIC_CHOOSE_MULTIMEDIA_ERROR)
                return
            }
        }
    }

    /**
     * Chooses the builder from the MIME type of uriPath: a type starting with "image", such as
     * image/jpeg, goes to processor.c, while any other type, or none at all, goes to processor.d.
     */
    suspend fun resolveEditedFile(
        appCompatActivity: Activity,
        uriPath: String,
        uri: Uri,
        includeMetadata: Boolean
    ): MediaResult? = appCompatActivity.run {
        val mimeType = fileResolver.getMimeType(this, uriPath)
        return if (mimeType != null && mimeType.startsWith("image")) {
            processor.c(appCompatActivity, uriPath, uri, includeMetadata, null, false)
        } else {
            processor.d(appCompatActivity, uriPath, uri, includeMetadata)
        }
    }
}
