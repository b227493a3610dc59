package app.screens

import android.content.Context
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.widget.ImageView

/**
 * An ImageView drawn with an optional [tint] (an ARGB colour int). ModuleActionLambda's default kind is its
 * AndroidView update block: it sets [tint] and calls invalidate() only when the tint changed, and swaps the
 * drawable (starting it when animated). The tint is applied when the view next draws; a null tint shows the
 * drawable's own colours.
 */
class TintedImageView(context: Context) : ImageView(context) {
    @JvmField var tint: Int? = null

    /** The tint the colour filter was last set for (setting a filter invalidates, so only on a change). */
    private var applied: Int? = null

    override fun onDraw(canvas: Canvas) {
        val colour = tint
        if (colour != applied) {
            applied = colour
            if (colour != null) setColorFilter(colour, PorterDuff.Mode.SRC_IN) else clearColorFilter()
        }
        super.onDraw(canvas)
    }
}
