package app.mascot

/**
 * The notice at the foot of the atelier after a change: its [message] and, when the change can be undone, the
 * look from before it ([target]; the « Annuler » link shows only then). GiftScreenLambda 3 shows it, ViewAction 4
 * undoes it (the look put back, the notice gone). The Kotlin atelier jobs name it Setting: Setting(message) for an
 * error, Setting(retiredName, before) when an item took the place of another.
 */
class PendingEntry(
    @JvmField val message: String,
    @JvmField val target: MascotLook? = null,
)
