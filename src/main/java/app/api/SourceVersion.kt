package app.api

/**
 * What the subtitles show: nothing ([NoSelection]), a source as it is ([OriginalSource]) or a source
 * translated into another language ([TranslatedSource]).
 */
abstract class SourceVersion

typealias SubtitleSelection = SourceVersion

/** No subtitles. */
object NoSelection : SourceVersion() {
    override fun toString(): String = "Off"
}

/** The subtitle choice a page's captured subtitles may replace: none chosen. */
typealias DefaultSubtitleSelection = NoSelection
