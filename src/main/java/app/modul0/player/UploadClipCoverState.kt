package app.modul0.player

import androidx.media3.common.Tracks

/**
 * One audio or text track the player offers: the track [index] inside its [group], with its normalized
 * language [code] and the [label] shown in the language panel.
 */
data class UploadClipCoverState(
    @JvmField val group: Tracks.Group,
    @JvmField val index: Int,
    @JvmField val code: String?,
    @JvmField val label: String?,
)
