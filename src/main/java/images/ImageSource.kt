package images

import android.graphics.Bitmap

/**
 * An image picked for the mascot's screens (ScreenContentLambda3 kind 1, the RemoteImage slot): the [bitmap] once it
 * is at hand, else the [url] it is loaded from; with neither, nothing is drawn.
 */
class ImageSource(@JvmField val bitmap: Bitmap?, @JvmField val url: String?)
