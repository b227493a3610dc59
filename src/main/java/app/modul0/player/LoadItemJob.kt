package app.modul0.player

import app.api.InternetArchiveSource
import app.api.TextUtils2
import app.modul0.lib.MediaItem

/**
 * Charge l'élément lu : prend la première source qui n'a pas encore échoué,
 * sinon résout une source lisible depuis Internet Archive.
 */
internal class LoadItemJob(
    private val viewModel: PlayerController,
    private val item: MediaItem,
    private val error: Throwable?,
) {

    suspend fun run() {
        try {
            // The position is read before the sources change, so it can be restored after loadUrl
            // or passed to onSourceFailed.
            val pos = viewModel.getPlaybackPositionOrNull()
            var failure = error
            // première source qui n'a pas encore échoué
            var parsedJob = viewModel.fileSources.firstOrNull { it !in viewModel.failedSources }
            val resolvable = if (InternetArchiveSource.isArchiveItem(item)) {
                // The "ia-" prefix is removed and the id is path-encoded to build the details page
                // URL that loadPlayable resolves.
                item.copy(videoURL = "https://archive.org/details/${TextUtils2.encodePath(item.id.removePrefix("ia-"))}")
            } else null
            // No untried source left: resolve the archive item, only once and only
            // when there is no current episode.
            if (parsedJob == null && !viewModel.isSourceResolved && viewModel.getCurrentEpisode() == null && resolvable != null) {
                // The flag is set before the call, so a resolution that fails is not tried again
                // on later runs.
                viewModel.isSourceResolved = true
                try {
                    val resolved = InternetArchiveSource.loadPlayable(resolvable)
                    val urls = mutableListOf<String>()
                    resolved.videoURL?.let { urls.add(it) }
                    resolved.alternateVideoURLs?.let { urls.addAll(it) }
                    // The resolved list replaces fileSources, with the primary URL first and then
                    // the alternates, so the primary is picked first.
                    viewModel.fileSources = urls.toMutableList()
                    parsedJob = viewModel.fileSources.firstOrNull { it !in viewModel.failedSources }
                } catch (e: Exception) {
                    // résolution impossible : l'échec est signalé plus bas, avec sa raison
                    failure = e
                }
            }
            if (parsedJob != null) {
                // The chosen source is removed, so what remains becomes alternateVideoURLs and a
                // later run moves on to the next source.
                viewModel.fileSources.remove(parsedJob)
                viewModel.pendingResumePosition = pos
                viewModel.loadUrl(parsedJob)
                val updatedItem = item.copy(videoURL = parsedJob, alternateVideoURLs = viewModel.fileSources.toList())
                viewModel.currentItemFlow.value = updatedItem
                viewModel.store.keepMediaItem(updatedItem)
            } else {
                viewModel.onSourceFailed(item, "Format non pris en charge ou accès restreint." + (failure?.message?.let { " ($it)" } ?: ""), pos)
            }
        } finally {
            // This runs on every path, including failure and exceptions.
            viewModel.areLanguagesVerified = false
        }
    }
}
