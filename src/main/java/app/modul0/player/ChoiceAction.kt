package app.modul0.player

/**
 * What picking an entry of the language panel does: nothing more than closing it ([NoTrack]), playing
 * another audio [Track] of the stream, or switching to another [Source] of the title.
 */
abstract class ChoiceAction

/** The entry of the language already playing. */
object NoTrack : ChoiceAction() {
    override fun toString(): String = "NoTrack"
}
