/*
 * Tracks one pointer gesture on a story element. From the first press until no pointer is down, or
 * the element leaves clips, each event's pan, zoom and rotation are applied to it. While it moves,
 * nearCenterState says whether it sits at the bottom centre, and releasing there removes it. A
 * press without real motion instead selects a text element, or updates rich-content and label
 * elements.
 */
package app.screens

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateRotation
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChange
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

/** Suit un geste (déplacement, zoom, rotation) sur un élément ; relâché en bas au centre, l'élément est retiré. */
internal suspend fun AwaitPointerEventScope.TimelineMotionLoop(
    clip: StoryElement,
    clips: SnapshotStateList<StoryElement>,
    pivotX: Float,
    previewHeightPx: Float,
    timeState: MutableState<Long?>,
    playingState: MutableState<Boolean>,
    nearCenterState: MutableState<Boolean>,
    musicState: MutableState<in Nothing?>,
    selectedClipState: MutableState<StoryElement?>,
) {
    val id = clip.elementId
    val initialPointer = awaitFirstDown()
    // timeState takes the element id as soon as it is pressed.
    timeState.value = id
    var pointer = initialPointer.id
    var motionStarted = false
    while (true) {
        val snapshot = awaitPointerEvent(PointerEventPass.Main)
        val layoutScaleX = snapshot.calculateZoom()
        val rotation = snapshot.calculateRotation()
        val relative = snapshot.calculatePan()
        if (relative != Offset.Zero || layoutScaleX != 1f || rotation != 0f) {
            // Motion starts only beyond 2 px of pan or on any zoom or rotation, so slight jitter
            // still ends as a tap.
            if (!motionStarted && (relative.getDistance() > 2f || layoutScaleX != 1f || rotation != 0f)) {
                playingState.value = true
                motionStarted = true
            }
            // Ends the loop if the element was removed from the list meanwhile.
            val current = clips.firstOrNull { it.elementId == id } ?: break
            // Le déplacement est ramené dans le repère tourné de l'élément.
            val watch = Math.toRadians(current.rotation.toDouble())
            val c = cos(watch)
            val s = sin(watch)
            // At 90° rotation c = 0 and s = 1, so a pan of (10, 0) becomes (0, 10), then it is
            // multiplied by the element's scale.
            val delta = Offset(
                x = (c * relative.x - s * relative.y).toFloat(),
                y = (c * relative.y + s * relative.x).toFloat(),
            ) * current.scale
            StoryEditorUi.updateElement(clips, id, StickerTransform(delta.x, pivotX, delta.y, previewHeightPx, layoutScaleX, rotation))
            // Near centre means y above 0.88 and x within 0.14 of 0.5; for example x 0.6 with y
            // 0.9 qualifies.
            nearCenterState.value = clips.firstOrNull { it.elementId == id }?.let { it.y > .88f && abs(it.x - .5f) < .14f } == true
        }
        // Les changements de position sont consommés pour ne pas atteindre les autres gestionnaires.
        snapshot.changes.forEach { if (it.positionChange() != Offset.Zero) it.consume() }
        snapshot.changes.lastOrNull()?.let { pointer = it.id }
        val changed = snapshot.changes.any { it.pressed }
        // The gesture ends once no change is still pressed.
        if (!changed) break
    }
    playingState.value = false
    if (nearCenterState.value) {
        // A removed music element also clears the music state.
        if (clip.kind == "music") musicState.value = null
        clips.removeAll(ItemMatcher(clip, 2) as (StoryElement) -> Boolean)
        nearCenterState.value = false
    } else if (!motionStarted) {
        val current = clips.firstOrNull { it.elementId == id }
        if (current?.kind == "text") selectedClipState.value = current
        else if (current?.isRichContent() == true || current?.kind == "label") StoryEditorUi.updateElement(clips, id, ScreenLambda3(10))
    }
}
