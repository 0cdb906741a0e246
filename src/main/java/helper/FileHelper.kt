package helper

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap

import java.io.File

/** File lookups for the camera flows; one instance is handed to each flow that needs it. */
class FileHelper {

    /** A file: uri's path, else null. */
    fun getPathFromUri(context: Context, uri: Uri): String? =
        if (uri.scheme == ContentResolver.SCHEME_FILE) uri.path else null

    /** A content: uri's `_data` column, else null. */
    fun getPathFromContentUri(context: Context, uri: Uri): String? {
        // Only content uris are queried; other schemes return null without touching the resolver.
        if (uri.scheme != ContentResolver.SCHEME_CONTENT) return null
        // use closes the cursor; a null cursor gives null.
        return context.contentResolver.query(uri, arrayOf("_data"), null, null, null)?.use {
            val column = it.getColumnIndex("_data")
            // getColumnIndex returns -1 when the provider has no _data column. An empty cursor
            // also gives null.
            if (column >= 0 && it.moveToFirst()) it.getString(column) else null
        }
    }

    /** The mime type of the path's extension, or null when the device knows none. */
    fun getMimeType(context: Context, path: String): String? =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(File(path).extension)

    /** A content uri for the file under the given authority. */
    fun getUriForFile(context: Context, authority: String, file: File): Uri =
        Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(authority)
            .path(file.absolutePath).build()

    /**
     * The internal files directory, unlike getExternalFile's external one.
     */
    fun getFilesDirectory(context: Context): File = context.filesDir

    /**
     * getExternalFilesDir may return null; File then treats the name as a relative path.
     */
    companion object {
        /** The file of that name in the app's external files directory. */
        fun getExternalFile(context: Context, name: String): File =
            File(context.getExternalFilesDir(null), name)
    }
}
