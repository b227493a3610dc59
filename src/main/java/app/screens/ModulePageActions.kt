package app.screens

import app.modul0.lib.Library
import app.modul0.lib.ModuleManifest
import app.modul0.lib.store.LibraryStore

/**
 * A cell of the module page's 1-10 rating row (ModulePageContent2): tapping it stores [score] as the current
 * profile's rating of the module (Library.moduleRatings, read back by LibraryStore.getModuleWeight) and marks the
 * library for the ratings upload.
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
