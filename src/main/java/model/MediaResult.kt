package model

import android.net.Uri

/**
 * A picked or edited file: [type] 0 for an image, 1 for a video; [size] and [mimeType] are set
 * only when metadata was asked for.
 */
class MediaResult(val type: Int, val uri: Uri, val size: Long?, val mimeType: String?)
