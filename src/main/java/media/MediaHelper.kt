package media

import android.content.Intent
import android.net.Uri

class MediaHelper {

    /** The picked uris: the clip data's, else the data uri, else none. */
    fun getUris(intent: Intent): List<Uri> {
        // A present but empty clip gives an empty list and does not fall back to the data uri.
        val clip = intent.clipData ?: return listOfNotNull(intent.data)
        return (0 until clip.itemCount).mapNotNull { clip.getItemAt(it).uri }
    }
}
