/*
 * Maps one argument to one result for Compose callbacks, picking the behaviour by the integer
 * fixed at construction. Each branch casts the argument to the type it expects, then either
 * returns a value or performs a side effect and returns Unit. Returned values include list keys,
 * full-row grid spans, a visibility test, capitalised text and a content transition. The side
 * effects set semantics descriptions, draw into a DrawScope, rotate a graphics layer, or write the
 * shared sort order. An argument of the wrong type for the chosen branch throws ClassCastException
 * from the `as` cast.
 */
package app.screens

import app.api.PublicProfile
import app.api.StringResources
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import app.modul0.lib.MediaAvailabilityCache
import app.modul0.lib.MediaItem
import app.sync.HomeSection
import app.sync.PlaybackController
import app.sync.ToggleActions
import java.util.Locale

/**
 * Any target outside 0..28, negatives included, falls to the final transition branch, so that
 * branch must receive an AnimatedContentTransitionScope.
 */
class ActionLambda(val target: Int) : (Any?) -> Any? {
    override fun invoke(adjusted: Any?): Any? {
        return when (target) {
            0 -> (adjusted as PublicProfile).id
            // A span equal to maxLineSpan makes the item fill its whole row; in a three-column
            // grid the span is 3. Targets 2, 3 and 20 behave the same way.
            1 -> GridItemSpan((adjusted as LazyGridItemSpanScope).maxLineSpan)
            2 -> GridItemSpan((adjusted as LazyGridItemSpanScope).maxLineSpan)
            3 -> GridItemSpan((adjusted as LazyGridItemSpanScope).maxLineSpan)
            4 -> {
                // If "video" is missing, is not a primitive, or is JSON null, the safe casts
                // produce null and the key becomes "support-null".
                val media = adjusted as JsonObject
                "support-${(media["video"] as? JsonPrimitive)?.contentOrNull}"
            }
            // Sets the accessibility description from a string resource and returns Unit.
            5 -> {
                (adjusted as SemanticsPropertyReceiver).contentDescription = StringResources.get("generique.a11y")
                Unit
            }
            6 -> Unit
            7 -> (adjusted as MediaItem).id
            8 -> {
                // Writes the cast argument into PlaybackController's shared sort order, so every
                // observer of that state sees the new value.
                PlaybackController.sortOrder.value = adjusted as i0.d_2
                Unit
            }
            9 -> (adjusted as MediaItem).id
            // Targets 10 and 12 both return the section id, and 11 and 13 both return its style.
            10 -> (adjusted as HomeSection).id
            11 -> (adjusted as HomeSection).style
            12 -> (adjusted as HomeSection).id
            13 -> (adjusted as HomeSection).style
            14 -> {
                (adjusted as SemanticsPropertyReceiver).contentDescription = "Effacer le filtre"
                Unit
            }
            15 -> {
                val draw = adjusted as DrawScope
                // The 9 and 7 dash intervals are in pixels and are not scaled by density, so each
                // dash pattern repeats every 16 px. The stroke width is 3 dp.
                draw.drawRect(
                    Color.Black.copy(alpha = 0.35f),
                    style = Stroke(
                        width = 3 * draw.density,
                        pathEffect = PathEffect.dashPathEffect(floatArrayOf(9.0f, 7.0f), 0.0f),
                    ),
                )
                Unit
            }
            16 -> {
                val draw = adjusted as DrawScope
                // For example, 100 gives a radius of 49. The inner circle then uses about 40.2,
                // and 9.8 becomes the stroke width.
                val radius = draw.size.minDimension / 2 - 1.0f
                // The ULong constructor takes packed colour bits directly rather than an ARGB Int.
                val white = Color(DialogComposables.ringColor.toULong())
                // The translucent disc is drawn first so that the ring in the next call paints
                // over its edge.
                draw.drawCircle(white.copy(alpha = 0.18f), radius * 0.82f)
                draw.drawCircle(white.copy(alpha = 0.9f), radius, style = Stroke(width = radius * 0.2f))
                Unit
            }
            17 -> {
                val draw = adjusted as DrawScope
                var x = 0.0f
                val grayLine = Color(DialogComposables.lineColor.toULong())
                // Draws a 6 px segment every 12 px down the centre. For a height of 26, segments
                // start at 0, 12 and 24, and the last one runs to 30, past the bottom. A height of
                // 0 draws nothing.
                while (x < draw.size.height) {
                    draw.drawLine(
                        grayLine.copy(alpha = 0.45f),
                        Offset(draw.size.width / 2, x),
                        Offset(draw.size.width / 2, 6.0f + x),
                        2.5f,
                    )
                    x += 12.0f
                }
                Unit
            }
            18 -> {
                val draw = adjusted as DrawScope
                // Inset 2 px with a 4 px stroke, the ring's outer edge lands exactly on the
                // bounds: a size of 100 gives radius 48, and the stroke covers 46 to 50.
                draw.drawCircle(
                    Color(DialogComposables.ringColor.toULong()).copy(alpha = 0.85f),
                    draw.size.minDimension / 2 - 2.0f,
                    style = Stroke(width = 4.0f),
                )
                Unit
            }
            19 -> {
                (adjusted as GraphicsLayerScope).rotationZ = -90.0f
                Unit
            }
            20 -> GridItemSpan((adjusted as LazyGridItemSpanScope).maxLineSpan)
            21 -> {
                val draw = adjusted as DrawScope
                // Starting at -height lets the 45° stripes also cover the lower-left corner. At
                // density 1, a width of 100 and a height of 40 give twelve stripes, starting at
                // -40, -28 and so on up to 92.
                val spacing = 12 * draw.density
                val slash = Color.Black.copy(alpha = 0.09f)
                val width = draw.size.width
                val height = draw.size.height
                // clipRect restores the canvas on normal exit and on failure, so a failed draw
                // never leaves the clip in place.
                draw.clipRect(0.0f, 0.0f, width, height) {
                    var diagonal = -height
                    while (diagonal < width) {
                        drawLine(slash, Offset(diagonal, 0.0f), Offset(height + diagonal, height), 6 * density)
                        diagonal += spacing
                    }
                }
                Unit
            }
            22 -> {
                val draw = adjusted as DrawScope
                // Draws a black rectangle of full size shifted 3 dp right and down (6 px at
                // density 2). Targets 24 and 27 use 2 dp.
                draw.drawRect(Color.Black, Offset(3 * draw.density, 3 * draw.density), draw.size)
                Unit
            }
            23 -> {
                (adjusted as GraphicsLayerScope).rotationZ = -4.0f
                Unit
            }
            24 -> {
                val draw = adjusted as DrawScope
                draw.drawRect(Color.Black, Offset(2 * draw.density, 2 * draw.density), draw.size)
                Unit
            }
            // Returns true unless the cache marks this id unavailable, so it works as a
            // keep-predicate.
            25 -> !MediaAvailabilityCache.isMarkedUnavailable((adjusted as MediaItem).id)
            26 -> {
                (adjusted as GraphicsLayerScope).rotationZ = -10.0f
                Unit
            }
            27 -> {
                val draw = adjusted as DrawScope
                draw.drawRect(Color.Black, Offset(2 * draw.density, 2 * draw.density), draw.size)
                Unit
            }
            28 -> {
                // An empty string is returned as is, because text[0] would throw. Locale.ROOT
                // keeps the result the same on every device, and uppercase may lengthen it: "ßa"
                // becomes "SSa".
                val text = adjusted as String
                if (text.isEmpty()) text
                else text[0].toString().uppercase(Locale.ROOT) + text.substring(1)
            }
            else -> {
                // Both states must be Numbers. They are compared after toInt, so 2.7 against 2.2
                // gives 2 > 2, which is false, as do equal values.
                val range = adjusted as AnimatedContentTransitionScope<*>
                // vrai quand la nouvelle valeur est plus grande que l'ancienne
                val forward = (range.targetState as Number).toInt() > (range.initialState as Number).toInt()
                // The value slides a third of its height (ToggleActions 16/17), with a fade.
                @Suppress("UNCHECKED_CAST")
                val enter = slideInVertically(tween(260), ToggleActions(forward, 16) as (Int) -> Int) + fadeIn(tween(200))
                // The fades end before the slides: 200 ms against 260 ms on enter, and 160 ms
                // against 220 ms on exit.
                @Suppress("UNCHECKED_CAST")
                val exit = slideOutVertically(tween(220), ToggleActions(forward, 17) as (Int) -> Int) + fadeOut(tween(160))
                // togetherWith runs the enter and exit animations at the same time as one
                // ContentTransform.
                enter togetherWith exit
            }
        }
    }
}
