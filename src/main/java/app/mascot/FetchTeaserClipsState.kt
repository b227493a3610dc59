package app.mascot

import android.graphics.Bitmap

/**
 * A decor's parallax layers behind Zéro, as DecorRenderer loads them from the drawables named
 * after [key] (decor_<name>_far, _mid, _front): the far and mid layers always, the front one when
 * the decor has it.
 */
class FetchTeaserClipsState(
    @JvmField val farLayer: Bitmap,
    @JvmField val midLayer: Bitmap,
    @JvmField val frontLayer: Bitmap?,
    @JvmField val key: String,
)
