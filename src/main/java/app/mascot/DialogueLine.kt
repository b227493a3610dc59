package app.mascot

/**
 * One line of Zéro's tutorial script (assets lot2/tuto-script.json): [id] within its [group], the
 * [text] Zéro says, the line shown to a child profile instead ([child]), the minor pose and the
 * [mood], the voice [sound], the optional [arrow] pointing at a screen anchor, the event the line
 * waits for ([waitFor], "aucune" for none) and how long it stays up ([holdSeconds]).
 */
data class DialogueLine(
    @JvmField val id: String,
    @JvmField val group: String,
    @JvmField val text: String,
    @JvmField val child: String?,
    @JvmField val minor: String,
    @JvmField val mood: String,
    @JvmField val sound: String,
    @JvmField val arrow: ScreenLabels?,
    @JvmField val waitFor: String,
    @JvmField val holdSeconds: Double,
)
