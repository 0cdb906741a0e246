package image

/** The host's image work; the camera flows only hand it on to the media processor. */
class ImageHelper
