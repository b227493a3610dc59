/*
 * A function object that acts on either a ModuleInstance or a Compose SemanticsPropertyReceiver,
 * chosen by kind. The secondary constructor takes the same values with expanded before label.
 */
package app.sync

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import app.modul0.lib.ModuleInstance
import java.util.Locale

// Kind 0 updates a module instance; the other kinds fill in semantics properties.
class ModuleSemanticsAction (
    val label: String,
    val expanded: Boolean,
    val kind: Int,
) : (Any?) -> Any? {
    constructor(expanded: Boolean, label: String, kind: Int) : this(label, expanded, kind)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 requires a ModuleInstance and returns the modified copy; every other kind
                // returns Unit.
                val m = p1 as ModuleInstance
                // The label "public" clears unlisted to null and any other label sets it true. The
                // label also becomes origin. When expanded is true, rightsAcceptedAt gets the
                // current time; otherwise the old value is kept.
                return m.copy(unlisted = if (label == "public") null else true,
                    rightsAcceptedAt = if (expanded)
                        System.currentTimeMillis().toDouble()
                    else m.rightsAcceptedAt,
                    origin = label)
            }
            1 -> with(p1 as SemanticsPropertyReceiver) {
                role = Role.Tab; selected = expanded
                // Capitalises only the first letter, so "PUBLIC" becomes "Public".
                contentDescription = label.lowercase(Locale.ROOT).replaceFirstChar { it.uppercase(Locale.ROOT) } }
            2 -> with(p1 as SemanticsPropertyReceiver) {
                contentDescription = label + if (expanded) ", choisi" else "" }
            3 -> with(p1 as SemanticsPropertyReceiver) {
                contentDescription = label + if (expanded) ", ouvert" else "" }
            4 -> with(p1 as SemanticsPropertyReceiver) {
                // Expanded selects the "Rétablir" prefix and collapsed selects "Couper".
                contentDescription = if (expanded) "Rétablir : " + label else "Couper : " + label }
            else -> with(p1 as SemanticsPropertyReceiver) {
                contentDescription = label + if (expanded) ", choisi" else "" }
        }
        return Unit
    }
}
