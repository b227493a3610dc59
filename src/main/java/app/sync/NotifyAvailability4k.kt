package app.sync

import app.modul0.lib.store.LibraryStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Affiche un overlay indiquant que la vidéo est aussi en 4K, ou qu'elle est en ligne.
 */
internal class NotifyAvailability4k(
    private val moduleId: String,
    private val displayTitle: String,
    private val is4k: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /** The launch form (UploadChannelJob launches it on TextUtils2.config). */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val ids = LibraryStore.listChannelInstanceIds(moduleId)
        // The " · 4K" suffix is stripped so the message does not repeat it.
        val title = displayTitle.removeSuffix(" · 4K")
        if (is4k) {
            PlaybackController.showOverlay("« $title » est aussi en 4K ✓")
        } else {
            // Only the first channel instance is named. With none, the generic "En ligne" text is
            // shown.
            val other = ids.firstOrNull()
            PlaybackController.showOverlay(
                if (other == null) "En ligne ✓" else "Ta vidéo est en ligne dans $other ✓",
                "Voir", null, // actionLabel, no duration
                { PlaybackController.selectTab(NavigationTab.MODULES) }, // StartupLoader(5) in R8's build
            )
        }
    }
}
