package app.ui.contextmenu

/**
 * What a context menu shows: [OpenStatus] at an offset, or [ClosedStatus]. [ContextMenuState] keeps the current
 * one in observable state.
 */
abstract class MenuStatus

/** The menu is closed (the state's starting value). */
object ClosedStatus : MenuStatus() {
    override fun toString(): String = "Closed"
}
