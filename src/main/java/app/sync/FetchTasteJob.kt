package app.sync

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The job HomeRowsBuilder launches to fetch the taste rows of profile [profileId] for its taste [context]
 * ([RefreshFeedTask]: TasteFeedRefresh, which stores them as the profile's TasteEntry, its loaders' failures, as a
 * title TMDB does not know, ending there); the profile stops being pending (RecommendationBuilder.knownKeys) once it
 * ends, however it ends. [completion] is the launch's own (unused).
 */
class FetchTasteJob(
    private val context: ClassSignature,
    completion: Continuation<*>?,
    private val profileId: String,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = { RefreshFeedTask(context, profileId)() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (body as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}
