package app.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The role of a member in a school ("école") or a shared module, as the back end names it (id).
 * Declaration order is rank order: ItemComparator sorts members by it, owners first.
 * RoleUtils.roleById reads an id back (an unknown id gives VIEWER).
 */
@Serializable
enum class MemberRole(val id: String) {
    @SerialName("owner") OWNER("owner"),
    @SerialName("manager") MANAGER("manager"),
    @SerialName("contributor") CONTRIBUTOR("contributor"),
    @SerialName("viewer") VIEWER("viewer");

    /** Owners and managers run the module: members, invitations, calls for films. */
    val canManage: Boolean get() = this == OWNER || this == MANAGER

    /** Everyone but a viewer may submit films. */
    val canSubmit: Boolean get() = this != VIEWER

    /** What the role allows, shown under its name in the role picker. */
    val detail: String
        get() = when (this) {
            OWNER -> "Tous les droits, y compris supprimer le module."
            MANAGER -> "Gère les membres, les invitations et les films."
            CONTRIBUTOR -> "Peut proposer des films."
            VIEWER -> "Peut regarder, sans proposer."
        }

    /** The role's name; a school names its members as a school does. */
    fun label(ecole: Boolean): String = when (this) {
        OWNER -> if (ecole) "Direction" else "Propriétaire"
        MANAGER -> if (ecole) "Enseignant·e" else "Gestionnaire"
        CONTRIBUTOR -> if (ecole) "Élève" else "Contributeur·rice"
        VIEWER -> if (ecole) "Invité·e" else "Spectateur·rice"
    }
}
