package app.screens

import app.api.ContentRepository
import kotlinx.coroutines.CoroutineScope

/*
 * The background calls PlaybackAction makes when a clip opens its film: the film's launch from the clip is counted
 * on the server (POST /v1/clips/{id}/launch, ContentRepository.launchClip). Mode 0 (a media item's play button
 * over a teaser) counts it for teasers only, mode 1 (the clip's own play action) for any clip the server knows.
 */

/** Counts one launch of the film from teaser clip [remoteId]; a failure is dropped (the film plays anyway). */
class WalletRefresher(
    private val remoteId: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { ContentRepository.launchClip(remoteId) }
    }
}

/** Counts one launch of the film from clip [remoteId]; a failure is dropped (the film plays anyway). */
class ClipSyncTask(
    private val remoteId: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { ContentRepository.launchClip(remoteId) }
    }
}
