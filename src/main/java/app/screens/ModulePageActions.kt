package app.screens

import androidx.compose.runtime.MutableState
import app.api.ContentRepository
import app.api.builtinModuleDownload
import app.api.moduleDownload
import app.modul0.lib.Library
import app.modul0.lib.ModuleInstance
import app.modul0.lib.ModuleManifest
import app.modul0.lib.store.LibraryStore
import app.sync.AppRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A cell of the module page's 1-10 rating row (ModulePageContent2): tapping it stores [score] as the current
 * profile's rating of the module (Library.moduleRatings, read back by LibraryStore.getModuleWeight) and marks the
 * library for the ratings upload; a published module's score is sent to the directory (RateModuleJob).
 */
class RateAction(private val manifest: ModuleManifest, private val score: Int) : () -> Unit {
    override fun invoke() {
        LibraryStore.updateProfile({ lib ->
            @Suppress("UNCHECKED_CAST")
            val ratings = lib.moduleRatings as Map<String, Number>? ?: emptyMap()
            Library(lib.progress, lib.episodeProgress, lib.myList, lib.likedMedia, lib.clipReactions, lib.sharedClipIDs,
                lib.clipViews, lib.commentedClipIDs, lib.genreAffinity, lib.installedModuleIDs, lib.removedPreinstalledModuleIDs,
                lib.disabledModuleIDs, lib.moduleSettings, ratings + (manifest.id to score), lib.moduleScores,
                lib.reportedModuleIDs, lib.readNotificationIDs, lib.downloadSettings, lib.preferences, lib.birthDate,
                lib.countryCode, lib.showsAdultContent, lib.profileToken, lib.savedMedia, lib.titleLanguages, lib.homeNotices,
                lib.hints, lib.sharedModuleIDs, lib.schoolModuleIDs)
        }, true)
        // A published module's rating counts in the directory too, as this profile's vote (RateModuleJob)
        val publicId = manifest.publicID ?: return
        val voter = LibraryStore.getCurrentProfileId() ?: return
        app.api.AppScope.launch { app.sync.RateModuleJob(publicId, score, voter)() }
    }
}

/**
 * Label of a module tag on the module page, where the tags are joined with two spaces under the description:
 * shown as a hashtag ("jazz" -> "#jazz"), as the gift screen shows its tags. [kind] is the lambda kind the
 * page passes (16).
 */
class TagFormatter(private val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(tag: Any?): CharSequence = "#$tag"
}

/**
 * The module page's « Ajouter » button: installs [manifest] for the current profile (LibraryStore.installModule) and
 * counts the add on the back end (the page's « ajouts » stat): a built-in module under its officialKey, a published
 * one under its publicID; a module known only on this device is not counted. [adding] is true meanwhile (the button
 * reads « Ajout… » and is disabled). [kind] is the lambda kind the page passes (1).
 */
class AddModuleAction(
    private val scope: CoroutineScope,
    private val adding: MutableState<Boolean>,
    private val manifest: ModuleManifest,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        adding.value = true
        scope.launch {
            try {
                LibraryStore.installModule(manifest)
                val officialKey = manifest.officialKey
                val publicId = manifest.publicID
                if (officialKey != null) builtinModuleDownload(officialKey)
                else if (publicId != null) moduleDownload(publicId, null)
            } finally {
                adding.value = false
            }
        }
    }
}

/**
 * The module page's effect, keyed on the installed module and the current profile: loads how many people supported
 * the creator (the « supporters » of the profile's public page, GET /v1/profiles/<id>, read with the profile's own
 * token) into [count], which the page's « N personnes ont soutenu tes films » card shows. Nothing is loaded without
 * an installed module or a profile; a failed read leaves the count as it is.
 */
class SupporterCountLoader(
    private val installed: ModuleInstance?,
    private val profileId: String?,
    private val count: MutableState<Int>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val profile = profileId ?: return
        if (installed == null) return
        val summary = runCatching {
            ContentRepository.fetchProfile(profile, profile, AppRepository.channelToken(LibraryStore, profile))
        }.getOrNull() ?: return
        summary.supporters?.let { count.value = it }
    }
}
