package app.mascot

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.min

/*
 * The pieces ModuleIconComposables (the module icon editor, "Icône du module") hands to Compose: the colour
 * wheel's two pointer inputs, the icon search effect and the toolbar's save button.
 */

/**
 * The colour under [position] on the wheel drawn by ModuleActionLambda kind 6: the hue is the angle from the
 * centre (0° to the right, as the handle is placed), the saturation the distance as a fraction of the radius
 * (half the smaller side), the value the brightness slider's [brightness].
 */
private fun PointerInputScope.wheelColor(position: Offset, brightness: Float): Color {
    val dx = position.x - size.width / 2f
    val dy = position.y - size.height / 2f
    val radius = min(size.width, size.height) / 2f
    val hue = ((Math.toDegrees(atan2(dy, dx).toDouble()) + 360.0) % 360.0).toFloat()
    val saturation = if (radius > 0f) (hypot(dx, dy) / radius).coerceIn(0f, 1f) else 0f
    return Color.hsv(hue, saturation, brightness.coerceIn(0f, 1f))
}

/** The wheel's drag input: the colour under the finger is reported through [onChange] as it moves. */
class ColorWheelGestures(
    private val brightness: MutableState<Float>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val onChange: (Color) -> Unit,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) = with(scope) {
        detectDragGestures(
            onDragStart = { onChange(wheelColor(it, brightness.value)) },
        ) { change, _ -> onChange(wheelColor(change.position, brightness.value)) }
    }
}

/** The wheel's tap input: the colour under a tap is reported through [onChange]. */
class ColorWheelPointerHandler(
    private val brightness: MutableState<Float>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val onChange: (Color) -> Unit,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) = with(scope) {
        detectTapGestures(onTap = { onChange(wheelColor(it, brightness.value)) })
    }
}

/** The icon search, run again each time the query changes (searchIcons: Iconify, with the English translation). */
class IconSearch(
    private val query: MutableState<String>,
    private val loading: MutableState<Boolean>,
    private val status: MutableState<String?>,
    private val results: MutableState<List<String>>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = searchIcons(query, loading, status, results)
}

/**
 * The editor toolbar's « Enregistrer »: hands the chosen symbol, the module's colour index and the icon style
 * (ModuleIconStyle.toJson, null when plain) to [onSave], as ModuleScreens' editor stores them.
 */
class EditorSaveButton(
    private val colorIndex: Int,
    private val onSave: (Any?, Any?, Any?) -> Any?,
    private val styleState: MutableState<ModuleIconStyle>,
    private val symbolState: MutableState<String>,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            ActionButton("Enregistrer", style = ButtonStyle.ACCENT) {
                onSave(symbolState.value, colorIndex, styleState.value.toJson())
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
