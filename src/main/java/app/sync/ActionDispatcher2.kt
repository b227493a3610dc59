package app.sync

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.api.ModuleMember
import app.mascot.ContentCollector
import app.mascot.UiComponentsKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * The small callbacks the screens hand to Compose, one per [kind] (the R8-merged lambda class that
 * the callers name). Each takes one argument, so the class serves every `(T) -> Unit` its callers
 * expect:
 * - 2: the « Luminosité » slider of the module icon's colour wheel (ModuleIconComposables): stores
 *   the brightness and reports the colour of the wheel's hue and saturation at that brightness.
 * - 5: one frame step of [app.mascot.RepeatingTaskLoop] (withFrameNanos).
 * - 12: the jury section of the new-call page (CampaignScreen kind 0): one switch per member of the
 *   école (the members list the page loads), which puts the member in or out of the jury.
 * - 14: onDragStart of the map's range drag (MapPinSelection): seeds the drag with the current range.
 * - 24: onCreated of the person editor (BitmapLoader2): closes the editor and reloads the list.
 * - 28: the search API page's last section (ModuleManifestContent, for a module with an API): « Retirer l'API de ce
 *   module » (SeasonScreenContent 10).
 */
class ActionDispatcher2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : (Any?) -> Unit {
    constructor(stack: app.mascot.ScreenStack, format: MutableState<*>, manifest: app.modul0.lib.ModuleManifest) : this(stack, format, manifest, 28)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (kind) {
            2 -> {
                // first: onChange, second: the wheel's hsv, third: the brightness state.
                val value = (arg as Number).toFloat()
                val hsv = second as FloatArray
                (third as MutableState<Float>).value = value
                (first as (Color) -> Unit)(Color.hsv(hsv[0], hsv[1], value))
            }
            5 -> {
                // first: the last frame's time, second: the speed level, third: the phase (ns).
                val frame = arg as Long
                val lastFrame = first as MutableLongState
                val elapsed = if (lastFrame.longValue == 0L) 0L else frame - lastFrame.longValue
                lastFrame.longValue = frame
                val phase = third as MutableLongState
                phase.longValue += elapsed * (second as MutableIntState).intValue
            }
            12 -> {
                // first: the école's members, second: the école, third: the jury (user ids).
                val collector = arg as ContentCollector
                val members = (first as MutableState<List<ModuleMember>?>).value.orEmpty()
                val jury = third as MutableState<Set<String>>
                for (member in members) {
                    collector.addContent { composer, _ ->
                        UiComponentsKt.ToggleRow(
                            0, 0, composer as ComposerImpl, member.name, member.email,
                            { on: Any? ->
                                jury.value = if (on as Boolean) jury.value + member.userId else jury.value - member.userId
                            },
                            member.userId in jury.value,
                        )
                    }
                }
            }
            14 -> {
                // first: the drag's (min, max) holder, second/third: the range's min and max.
                val drag = first as Ref.ObjectRef<Pair<Double, Double>>
                drag.element = Pair((second as MutableState<Double>).value, (third as MutableState<Double>).value)
            }
            24 -> {
                // first: the screen's scope, second: the selected person, third: the list loader.
                (second as MutableState<Any?>).value = null
                val reload = third as suspend () -> Unit
                (first as CoroutineScope).launch { reload() }
            }
            28 -> (arg as ContentCollector).addContent(
                app.mascot.SeasonScreenContent(first as app.mascot.ScreenStack, second as MutableState<Any?>, third as app.modul0.lib.ModuleManifest) as Function2<*, *, *>
            )
            // 21/22 (ProfileScreen's « Boutique » and « Paramètres » sections) are not written yet.
            else -> throw UnsupportedOperationException("ActionDispatcher2 kind $kind")
        }
    }
}
