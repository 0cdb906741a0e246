/*
 * Opens a stored file in whatever app handles its MIME type, using an ACTION_VIEW intent. If the
 * given path no longer exists, the same file name is searched for in the external file location
 * and then in the files directory. The MIME type is derived from the path's extension. The file is
 * shared through fileResolver under the "<package>.camera.provider" authority, with read
 * permission granted. fileResolver is lateinit and must be set before openFile is called.
 */
package app.camera.edit

import android.app.Activity
import android.content.Intent
import android.webkit.MimeTypeMap

import helper.FileHelper

import java.io.File

import model.CameraError

class FileOpener {

    lateinit var fileResolver: FileHelper

    fun openFile(
        appCompatActivity: Activity,
        path: String,
        callback: () -> Unit,
        errorCallback: (CameraError) -> Unit
    ): Unit = appCompatActivity.run {
        val file = File(path)
        // Only the file name carries over to the fallback search, so /old/dir/photo.jpg is looked
        // up as photo.jpg in the other directories.
        val newPath = if (file.exists()) path else getNewPath(appCompatActivity, file.name)
        if (newPath == null) {
            errorCallback.invoke(CameraError.FILE_DOES_NOT_EXIST_ERROR)
            return
        }
        // The extension comes from the path string, so photo.jpg gives jpg and then image/jpeg; a
        // name with no known extension ends in MEDIA_PATH_ERROR below.
        val extension = MimeTypeMap.getFileExtensionFromUrl(newPath)
        val type = extension?.let {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(it)
        }
        val fileToOpen = File(newPath)
        if (!fileToOpen.exists()) {
            errorCallback.invoke(CameraError.FILE_DOES_NOT_EXIST_ERROR)
            return
        }
        if (type.isNullOrEmpty()) {
            errorCallback.invoke(CameraError.MEDIA_PATH_ERROR)
            return
        }
        val fileUri = fileResolver.getUriForFile(
            this,
            "${appCompatActivity.packageName}.camera.provider",
            fileToOpen
        )
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(fileUri, type)
        // NO_HISTORY keeps the viewer out of the back stack once the user leaves it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(intent)
        callback.invoke()
    }

    /**
     * The external location is checked first, so the external copy wins when both locations hold
     * the name; the result is null when neither does.
     */
    private fun getNewPath(appCompatActivity: Activity, fileName: String): String? = appCompatActivity.run {
        val externalFile = FileHelper.getExternalFile(this, fileName)
        if (externalFile.exists()) return externalFile.absolutePath

        val localFile = File(fileResolver.getFilesDirectory(this), fileName)
        if (localFile.exists()) return localFile.absolutePath

        return null
    }
}
