package app.sync

import kotlinx.coroutines.coroutineScope

class RefreshFeedTask(
    private val store: ClassSignature,
    private val key: String
) {
    suspend operator fun invoke() {
        try {
            // coroutineScope waits for every launched child, so the key is released only after all
            // loaders end.
            coroutineScope {
                TasteFeedRefresh(store, key).invoke(this)
            }
        } catch (e: Exception) {
            // failures are ignored; the key is released below either way
        } finally {
            RecommendationBuilder.knownKeys.remove(key)
        }
    }
}
