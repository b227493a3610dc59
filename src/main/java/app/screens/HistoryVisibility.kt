package app.screens

import app.api.ContentRepository
import app.modul0.lib.store.LibraryStore
import app.sync.AppRepository
import app.sync.StoryApi

/**
 * Saves who may see the current profile's watch history ([visibility]: "public", "followers" or "hidden", the
 * options of the « Mon historique » settings card), on the same resource ApiClient2.getHistory reads it from.
 * RunStoreActionTask runs it after the choice is shown (ValueSetter 3).
 */
suspend fun AppRepository.runStoreAction(store: LibraryStore, visibility: String) {
    val (profile, token) = StoryApi.requireProfileCredentials(store)
    ContentRepository.send("/v1/profiles/${ContentRepository.enc(profile)}/history", "PUT",
        mapOf("token" to token, "visibility" to visibility))
}
