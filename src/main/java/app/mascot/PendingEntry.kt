package app.mascot

/**
 * The notice at the foot of the atelier after a change: its [message] and, when the change can be undone, the
 * look from before it ([target]) and the undo link's label ([actionLabel], « Annuler »: GiftScreenLambda 3 shows
 * the link only then). ViewAction 4 undoes it (the look put back, the notice gone). The Kotlin atelier jobs name it
 * Setting: Setting(message) for an error, Setting(retiredName, before) when an item took the place of another.
 */
class PendingEntry(
    @JvmField val message: String,
    @JvmField val target: MascotLook? = null,
    @JvmField val actionLabel: String? = if (target != null) "Annuler" else null,
)
