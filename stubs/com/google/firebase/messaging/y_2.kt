// Stands in for the host camera plugin's media processor: a small working replacement that makes
// new image files and builds media results from real files.
package com.google.firebase.messaging

import android.app.Activity
import android.net.Uri

import helper.FileHelper

import image.ImageHelper

import java.io.File

import media.MediaHelper

import model.MediaResult

class y_2(
    imageHelper: ImageHelper,
    private val files: FileHelper,
    cameraFiles: FileHelper,
    media: MediaHelper,
    kind: Int
) {

    /** A new empty image file [name].jpg in the files directory (type 0, an image). */
    fun b(activity: Activity, type: Int, name: String): File =
        File(files.getFilesDirectory(activity), "$name.jpg").apply { createNewFile() }

    /** The image result of the file at [path], or null when it can't be read. */
    fun c(
        activity: Activity,
        path: String,
        uri: Uri,
        includeMetadata: Boolean,
        extra: Any?,
        flag: Boolean
    ): MediaResult? = result(activity, 0, path, includeMetadata)

    /** The video result of the file at [path], or null when it can't be read. */
    fun d(activity: Activity, path: String, uri: Uri, includeMetadata: Boolean): MediaResult? =
        result(activity, 1, path, includeMetadata)

    private fun result(activity: Activity, type: Int, path: String, meta: Boolean): MediaResult? {
        val file = File(path)
        if (!file.canRead()) return null
        return MediaResult(
            type,
            Uri.fromFile(file),
            if (meta) file.length() else null,
            if (meta) files.getMimeType(activity, path) else null
        )
    }
}
