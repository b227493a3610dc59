package overlay

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/*
 * The in-app notices app.sync.ActionDispatcher posts (kind 16: « {module} t'invite ») and the
 * overlay it closes (kind 28). Only what those cases use: Notifier.notices (a state list, newest last)
 * and Notifier.post; Notice keeps the values the caller passes.
 */

/** Something shown over the screen that its owner can close (ActionDispatcher 28 closes it, then clears its flag). */
fun interface OverlayController {
    fun close()
}

/**
 * One in-app notice. Known from the caller: [kind] ("invite"), [title], [target] (the caller's
 * string), [body] and [id] (the invitation's); the other slots are passed null by the only caller.
 */
class Notice(
    @JvmField val kind: String,
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val imageUrl: String?,
    @JvmField val target: String?,
    @JvmField val body: String?,
    @JvmField val id: String?,
    @JvmField val actionLabel: String?,
    @JvmField val route: String?,
    @JvmField val extra: String?,
    @JvmField val createdAt: String?,
) {
    /** The caller's form: the trailing int is the Kotlin defaults mask; an omitted [id] falls back to kind:title. */
    constructor(
        kind: String, title: String, subtitle: String?, imageUrl: String?, target: String?, body: String?, id: String?,
        actionLabel: String?, route: String?, extra: String?, createdAt: String?, @Suppress("UNUSED_PARAMETER") mask: Int,
    ) : this(kind, title, subtitle, imageUrl, target, body, id ?: "$kind:$title", actionLabel, route, extra, createdAt)
}

object Notifier {
    /** The notices posted and not yet dismissed, oldest first. */
    @JvmField
    val notices: MutableState<List<Notice>> = mutableStateOf(emptyList())

    /** Adds [notice], replacing an earlier one with the same id (the same invitation is not listed twice). */
    @JvmStatic
    fun post(notice: Notice) {
        notices.value = notices.value.filter { it.id != notice.id } + notice
    }

    /** Removes the notice with [id]. */
    @JvmStatic
    fun dismiss(id: String?) {
        notices.value = notices.value.filter { it.id != id }
    }
}
