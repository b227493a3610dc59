package app.modul0.player

import app.screens.ContentLoader

/**
 * Stores the generique message fetched for the current media item in genericVisit.
 */
internal suspend fun LoadMediaDetailsJob(viewModel: PlayerController) { viewModel.genericVisit.value = ContentLoader.fetchGeneriqueMessage(viewModel.mediaItem) }
