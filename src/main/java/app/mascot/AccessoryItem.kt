package app.mascot

import android.graphics.Bitmap

/**
 * One loaded accessory of Zéro (AssetLoaderTask, kept in [AccessoryCatalog2.cache]): its sprite sheet
 * (`atelier-acc/<id>.webp`) and depth overlay (`<id>-z.png`), decoded with the same sample size, the cell size,
 * pivot and scale of its `sprites.json` entry brought to decoded pixels, and the four frame values as listed there.
 */
class AccessoryItem(
    @JvmField val sheet: Bitmap,
    @JvmField val overlay: Bitmap,
    @JvmField val cellWidth: Float,
    @JvmField val cellHeight: Float,
    @JvmField val pivotX: Float,
    @JvmField val pivotY: Float,
    @JvmField val scale: Float,
    @JvmField val frame: FloatArray,
)
