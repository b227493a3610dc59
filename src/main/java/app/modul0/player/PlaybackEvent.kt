package app.modul0.player

import app.api.SourceVersion

/**
 * A pick in the subtitle panel: its [key] says what was picked ([SourceCleared], an [OnlineTrackEvent],
 * an [ActionEvent] or a [LanguageEvent]).
 */
data class PlaybackEvent(@JvmField val key: Any)

/** No subtitles. */
object SourceCleared {
    override fun toString(): String = "SourceCleared"
}

/** A text track carried by the stream. */
data class OnlineTrackEvent(@JvmField val track: UploadClipCoverState)

/** A subtitle source, as it is or translated. */
data class ActionEvent(@JvmField val action: SourceVersion) {
    val trackFilter: SourceVersion get() = action
}

typealias DatabaseService = ActionEvent

/** Subtitles wanted in a language, from whichever source has them. */
data class LanguageEvent(@JvmField val code: String)

/** A pick in the quality panel ("Auto", "1080p", ...). */
data class QualityChoice(@JvmField val quality: String)

/** A pick in the sources panel: the id of the source to play. */
data class ServerOption(@JvmField val id: String)
