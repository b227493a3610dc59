package app.screens

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import app.api.ArchiveSection
import app.api.HistoryPost
import app.catalog.StreamResolver
import app.modul0.lib.MediaItem
import app.modul0.lib.ModuleInstance
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The Java forms of the first commit's task functions: their Java callers build `new X(args..., null)` and launch it
 * (x6.A_2.v) or remember it as an effect; each class runs its function ([completion] is not used).
 */

/** accountRefreshTask (ActionTask2 15): the module's cover removed, then a community sync. */
class AccountRefreshTask(
    private val account: ModuleInstance,
    private val error: MutableState<String?>,
    private val refreshError: MutableState<String?>,
    private val busy: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = accountRefreshTask(account, error, refreshError, busy)
}

/** archiveNote (StoreLoadAction): the note archived or put back on the feed. */
class ArchiveNoteJob(
    private val archive: Boolean,
    private val onChanged: (HistoryPost) -> Unit,
    private val mine: MutableState<HistoryPost>,
    private val err: MutableState<String?>,
    private val busy: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = archiveNote(archive, onChanged, mine, err, busy)
}

/** expireEntryCoroutine (ScreenActionLambda 1): a tap's (time, offset) entry taken out after 3.6 s. */
class ExpireEntryCoroutine(
    private val entries: MutableList<Pair<Long, Offset>>,
    private val entry: Pair<Long, Offset>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = expireEntryCoroutine(entries, entry)
}

/** fetchResultState (ActionTask2 17): the module test's catalogue, or its failure. */
class FetchResultState(
    private val response: StreamResolver,
    private val stateHolder: MutableState<Result<List<MediaItem>>?>,
    private val stateHolder2: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fetchResultState(response, stateHolder, stateHolder2)
}

/** fetchSpineTask (ActionRunner3 8). */
internal class FetchSpineTask(
    private val onOk: (Any?) -> Any?,
    private val spine: String,
    private val track: String,
    private val lang: String,
    private val onErr: (Any?) -> Any?,
    private val busyOut: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fetchSpineTask(spine, track, lang, onOk, onErr, busyOut)
}

/** loadUriTask (ScreenCallbackAction 6): the picked image read as a cover. */
class LoadUriTask(
    private val context: Context,
    private val uri: Uri,
    private val loadingState: MutableState<String?>,
    private val resultState: MutableState<ModuleCoverImage?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadUriTask(context, uri, loadingState, resultState)
}

/** The picked image's bytes as stored, whether it is a PNG (else sent as JPEG), and its address for the preview. */
internal fun loadCoverImage(context: Context, uri: Uri): ModuleCoverImage {
    val resolver = context.contentResolver
    val bytes = resolver.openInputStream(uri)?.use { it.readBytes() } ?: throw IllegalStateException("image")
    return ModuleCoverImage(uri.toString(), resolver.getType(uri) == "image/png", bytes)
}

/** ratingSubmitter (ModuleActionLambda 18). */
class RatingSubmitter(
    private val mediaItem: MediaItem,
    private val ratingValue: Int?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ratingSubmitter(mediaItem, ratingValue)
}

/** resetSessionState (a shelf's last card): the next page of the archive section [key]'s shelf. */
class ResetSessionState(
    private val repository: ArchiveSection,
    private val key: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = resetSessionState(repository, key)
}

/** waitForStoreInit (AppActionRunner 15, after the season preview switch); [kind] is the lambda kind passed (2). */
class WaitForStoreInit(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = waitForStoreInit()
}
