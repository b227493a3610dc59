package app.mascot

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.unit.Density
import kotlin.math.abs
import kotlin.math.hypot

/**
 * Interaction de la mascotte pour un geste : tap sur la bulle ou sélection d'une
 * particule au touch-down, puis glisser jusqu'au relâchement.
 */
class MascotteInteractionJob(
    private val view: MascotRenderer,
    private val scaler: Density,
    private val haptics: Haptics,
    private val analytics: SoundManager,
    private val pausedFlow: MutableState<Boolean>,
    private val gestureFlow: MutableState<TitledDuration?>,
    private val pickedFlow: MutableState<Pair<String, Offset>?>,
    private val hoverFlow: MutableState<Boolean>,
    private val sparkFlow: MutableState<TitledDuration?>,
) {
    suspend operator fun AwaitPointerEventScope.invoke() {
        val firstRapport = awaitFirstDown()

        // A new gesture is ignored while paused or while a drop animation from gestureFlow is
        // still set, which only clears elsewhere.
        if (pausedFlow.value || gestureFlow.value != null) return

        view.onTouchDown(firstRapport.position)
        val startTime = System.currentTimeMillis()
        val bubble = view.buildSpeechBubble()
        var lastTimestamp = firstRapport.position

        // --- Tap sur la bulle de dialogue : émet son texte dans pickedFlow. ---
        var bubbleTap: String? = null
        // A bubble whose alpha is under 0.25 has nearly faded and cannot be tapped.
        if (bubble != null && !(bubble.alpha < 0.25f)) {
            // Padding of 16 × scale, for example 32 px at scale 2, widens the bubble's tap area.
            val pad = (16 * view.scale).toFloat()
            if (bubble.bounds.inflate(pad).contains(firstRapport.position)) {
                view.bubble = null
                view.bubbleUntil = view.elapsedMs + 1.2
                bubbleTap = bubble.text
            }
        }

        if (bubbleTap != null) {
            view.selectedId = null
            val epoch = firstRapport.position
            pickedFlow.value = Pair(bubbleTap, epoch)
            haptics.playHaptic("rigid")
        }

        // --- Sélection de particule (hit-test de précision) ---
        var pendingItem: Int? = if (pickedFlow.value != null) {
            null
        } else {
            val maxDistance = scaler.density * 12
            var bestDistance = Double.MAX_VALUE
            var bestItem: MascotRenderer.Poster? = null
            for (i in view.items) {
                if (i.title == null) continue
                if (i.exitProgress > 0.0) continue
                val bounds = view.boundsById[i.id] ?: continue
                if (bounds.second.toFloat() < 0.2f) continue // particules presque transparentes ignorées

                // Hurtbox minimale de 44 dp.
                val minW = 44.0 * view.scale
                val minH = 44.0 * view.scale
                // These are full widths, at least 44 × scale, and are halved below. With width 30
                // and scale 2, the box spans 44 px on each side of the centre.
                val halfW = maxOf(bounds.first.width().toDouble(), minW)
                val halfH = maxOf(bounds.first.height().toDouble(), minH)
                val cx = bounds.first.centerX().toDouble()
                val cy = bounds.first.centerY().toDouble()

                // Distance au bord de la hurtbox (0 à l'intérieur).
                val distF = firstRapport.position.x.toDouble()
                val distG = firstRapport.position.y.toDouble()
                val excessX = maxOf(0.0, abs(distF - cx) - halfW / 2.0)
                val excessY = maxOf(0.0, abs(distG - cy) - halfH / 2.0)
                val distToBox = hypot(excessX, excessY)

                // Only touches within 12 dp of the box edge count, for example 36 px at density 3.
                if (distToBox > maxDistance) continue

                // À distance au bord égale, la particule la plus centrée sous le doigt gagne.
                val centerDist = hypot(distF - cx, distG - cy)
                // The 0.01 weight makes edge distance dominate: 1 px closer to an edge beats 100
                // px closer to a centre. With `<=`, the later item in the list wins an exact tie.
                val score = distToBox + centerDist * 0.01
                if (score <= bestDistance) {
                    bestDistance = score
                    bestItem = i
                }
            }

            if (bestItem == null) null
            else {
                bestItem.picked = true
                bestItem.id
            }
        }

        // Retire la particule en attente de la liste et émet son titre dans pickedFlow.
        fun releaseItem(timestamp: Offset) {
            // pendingItem is cleared first, so the item is released at most once. Nothing is
            // emitted if the item is gone or has no title.
            val tokenId = pendingItem ?: return
            pendingItem = null
            val items = view.items
            val index = items.indexOfFirst { it.id == tokenId }
            val stateEntry = if (index >= 0) items.removeAt(index).title else null
            if (stateEntry != null) {
                view.selectedId = null
                val epoch = timestamp
                pickedFlow.value = Pair(stateEntry, epoch)
                haptics.playHaptic("rigid")
            }
        }

        // The chosen particle is released straight away at the touch-down point.
        releaseItem(firstRapport.position)

        // --- Boucle TAP / HOLD ---
        var dropped = 0
        while (true) {
            val holdDuration = System.currentTimeMillis() - startTime

            // Attente limitée à 400 ms uniquement si une particule est encore en attente.
            val canBlock = pickedFlow.value == null && dropped == 0 &&
                pendingItem != null && holdDuration < 400L

            // withTimeoutOrNull yields null when the remaining part of the 400 ms passes.
            val ev = if (canBlock) {
                withTimeoutOrNull(400L - holdDuration) { awaitPointerEvent() }
            } else {
                awaitPointerEvent(PointerEventPass.Main)
            }

            // Délai écoulé sans événement : la particule en attente est relâchée.
            if (ev == null) {
                releaseItem(lastTimestamp)
                // Setting dropped stops later timeouts, drag-out abandonment and timed release.
                dropped = 1
                continue
            }

            // If the first pointer is missing from the event, the gesture ends.
            val matching = ev.changes.firstOrNull { it.id == firstRapport.id } ?: return

            val t = matching.position
            // Au-delà de 24 dp du touch-down, la particule en attente est abandonnée.
            if (dropped == 0 && (t - firstRapport.position).getDistance() > scaler.density * 24) {
                val deadId = pendingItem
                if (deadId != null) view.clearParticle(deadId)
                pendingItem = null
                dropped = 1
            }

            if (pickedFlow.value == null && dropped == 0 &&
                System.currentTimeMillis() - startTime > 400L
            ) {
                releaseItem(t)
            }

            if (!matching.pressed && pickedFlow.value == null) {
                val deadId = pendingItem
                if (deadId != null) view.clearParticle(deadId)
                pendingItem = null
            }

            val value = pickedFlow.value
            if (value != null) {
                val objectId = value.first
                // The picked title follows the finger on every event.
                pickedFlow.value = Pair(objectId, t)
                // Zone de dépôt : les bornes de la mascotte élargies de 0,6 × largeur et de 40 dp.
                val bounds = view.getBounds()
                // For bounds 100 px wide from x=50, the zone spans x from -10 to 210. The bounds
                // are half-open.
                val hitLeft = bounds.left - (bounds.width * 0.6f)
                val hitTop = bounds.top - scaler.density * 40f
                val hitRight = bounds.width * 0.6f + bounds.right
                val hitBottom = scaler.density * 40f + bounds.bottom
                val isHover = t.x >= hitLeft && t.x < hitRight &&
                    t.y >= hitTop && t.y < hitBottom

                // Haptics play only when the hover state changes.
                if (isHover != hoverFlow.value) {
                    hoverFlow.value = isHover
                    haptics.playHaptic(if (isHover) "medium" else "soft")
                }

                if (!matching.pressed) {
                    // A drop over the mascot counts only for ids in HomeScreen.itemsById. Other
                    // drops go to sparkFlow.
                    if (isHover && PaintCache.itemsById[objectId] != null) {
                        gestureFlow.value = TitledDuration(packedOffset(t), System.nanoTime(), objectId)
                        haptics.playHaptic("light")
                        analytics.playSound("mascotte_etincelles")
                    } else {
                        sparkFlow.value = TitledDuration(packedOffset(t), System.nanoTime(), objectId)
                    }
                    // Both flags are reset so the next gesture starts with nothing picked.
                    hoverFlow.value = false
                    pickedFlow.value = null
                    return
                }

                // Consuming the change keeps other handlers from acting on the drag.
                matching.consume()
            } else {
                if (!matching.pressed) {
                    view.onTouchUp(t)
                    return
                }
                view.onTouchMove(t)
                matching.consume()
            }
            // The last position is kept for a release on timeout.
            lastTimestamp = t
        }
    }
}

/** An Offset as the packed Long the drop records keep (x in the high 32 bits, y in the low; PaintCache reads it back). */
private fun packedOffset(o: androidx.compose.ui.geometry.Offset): Long =
    (o.x.toRawBits().toLong() shl 32) or (o.y.toRawBits().toLong() and 0xFFFFFFFFL)
