package app.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.api.ApiException
import app.api.ContentRepository
import app.feedback.AppToast
import app.modul0.lib.Clip
import app.modul0.lib.store.CommunityData
import app.modul0.lib.store.LibraryStore
import app.sync.AppRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The save of a Flex edit started by [applyVisibilityChange]: [extras] (visibility, archived, pinned...) go to the
 * server with the clip's owner token, the sheet's copy of the clip becomes the saved one, [toast] confirms it and
 * [onDone] gets the new visibility. A failure lands in [error]. The pending choice in [visibility] is cleared either way.
 */
internal suspend fun saveEditJob(
    store: LibraryStore,
    extras: Map<String, Any?>,
    onDone: ((String) -> Unit)?,
    toast: String,
    onClose: (() -> Unit)?,
    clip: MutableState<Clip>,
    error: MutableState<String?>,
    visibility: MutableState<String?>,
) {
    try {
        val updated = store.updateFlex(clip.value, extras)
        clip.value = updated
        AppToast.show(toast)
        onDone?.invoke(app.api.MediaUtils.visibilityOf(updated))
        onClose?.invoke()
    } catch (e: Exception) {
        error.value = e.message ?: "Le Flex n'a pas pu être modifié."
    }
    visibility.value = null
}

/** « Archiver plutôt » in the delete confirmation: closes it and archives the Flex (kept, seen only by its author). */
internal fun archiveFlex(
    confirm: MutableState<Boolean>,
    onClose: () -> Unit,
    scope: CoroutineScope,
    visibility: MutableState<String?>,
    error: MutableState<String?>,
    onChange: ((String) -> Unit)?,
    clip: MutableState<Clip>,
) {
    confirm.value = false
    // As applyVisibilityChange does: the pending choice shows at once, the old error goes.
    visibility.value = "archive"
    error.value = null
    scope.launch {
        saveEditJob(LibraryStore, mapOf("archived" to true), onChange, "Flex archivé. Il est rangé dans Archives.", onClose,
            clip, error, visibility)
    }
}

/**
 * « Supprimer pour toujours »: the Flex is deleted on the server (with its likes and comments) and from the stored
 * clips; the confirmation and the sheet close and [onDone] gets "deleted".
 */
internal fun deleteFlex(
    onDone: (String) -> Unit,
    onClose: () -> Unit,
    confirm: MutableState<Boolean>,
    clip: MutableState<Clip>,
) {
    val target = clip.value
    confirm.value = false
    // The sheet closes when this ends, so the delete runs outside its composition scope.
    CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
        try {
            target.remoteId?.let { remoteId ->
                ContentRepository.send("/v1/clips/${ContentRepository.enc(remoteId)}", "DELETE", null,
                    AppRepository.sessionToken(LibraryStore, target.authorId) ?: target.ownerToken)
            }
            removeStoredClip(target)
            AppToast.show("Flex supprimé.")
            onDone("deleted")
            onClose()
        } catch (e: ApiException) {
            AppToast.show(e.message ?: "Le Flex n'a pas pu être supprimé.")
        }
    }
}

/** Drops [clip] (same id or same server id) from the community's stored clips. */
private fun removeStoredClip(clip: Clip) {
    val old = LibraryStore.communityFlow.value ?: return
    val clips = old.clips.filterIsInstance<Clip>().filterNot {
        it.clipId == clip.clipId || (clip.remoteId != null && it.remoteId == clip.remoteId)
    }
    LibraryStore.communityFlow.value = CommunityData(old.publishedModules, clips, old.remoteCatalogs, old.directory,
        old.itemCategories, old.discoveredItems)
    LibraryStore.saveCommunity()
}

/**
 * How many Flex a profile can pin at the top of its profile (the options sheet shows « 2/5 » beside « Épingler »).
 * No server value for it exists in the app; 5 is the figure ClipOptionsSheet's count is described with.
 */
private val maxPinnedFlex = mutableStateOf(5)
internal val LibraryStore.pinLimit: MutableState<Int> get() = maxPinnedFlex
