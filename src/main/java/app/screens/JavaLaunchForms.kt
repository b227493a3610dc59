package app.screens

import androidx.compose.runtime.MutableState
import app.api.ClipComment
import app.modul0.lib.Clip
import app.modul0.lib.ModuleInstance

// The Java launch forms of first-commit suspend tasks of this package. R8 turned each task into a
// suspend-lambda class that Java builds with the task's values and a completion (unused here) and hands to
// launch; each class below is that shape over the task's own function, which stays in its file.

/** The Java launch form of [ModuleStoreWriter] (ActionRunner kind 2): [completion] is not used. */
class ModuleStoreWriter(private val instance: ModuleInstance, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) { ModuleStoreWriter(instance) }
}

/** The Java launch form of [ManifestLoadAction] (ActionRunner kind 3): [completion] is not used. */
class ManifestLoadAction(private val manifest: app.modul0.lib.ModuleManifest, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = ManifestLoadAction(manifest)
}

/** The Java launch form (NavigationAction kind 2, on AppScope): R8's (arity, completion) suspend-lambda shape, both unused. */
class ResetTagsJob(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = resetTags()
}

/** The Java launch form (LaunchAction2): the same five values and R8's completion, unused. */
class RemoveAccountEntry(
    private val accountId: String,
    private val account: ClipComment,
    private val token: String,
    private val accountsState: MutableState<List<ClipComment>?>,
    private val errorState: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        removeAccountEntry(accountId, account, token, accountsState, errorState)
}

/**
 * The Java launch form (DispatchTask mode 7): the step and its success callback first, then the text,
 * error and busy states; R8's completion is unused.
 */
class RunStepWithErrorFlag(
    private val step: suspend (String) -> Unit,
    private val onSuccess: () -> Unit,
    private val text: MutableState<String>,
    private val error: MutableState<String?>,
    private val busy: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = RunStepWithErrorFlag(text, error, busy, step, onSuccess)
}

/** The Java launch form (ActionRunner kind 7, after a like toggle): R8's completion is unused. */
class UserRefreshAction(
    private val forceRefresh: Boolean,
    private val userState: androidx.compose.runtime.MutableState<app.api.HistoryPost?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = UserRefreshAction(forceRefresh, userState)
}

/**
 * The Java launch form of [submitClip] (DispatchTask mode 3: the clip, its update and close callbacks, the
 * error and busy states); R8's completion is unused.
 */
class ClipSubmitCoroutine(
    private val clip: Clip,
    private val onUpdated: (Clip) -> Unit,
    private val onDone: () -> Unit,
    private val error: MutableState<String?>,
    private val busy: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = submitClip(clip, onUpdated, onDone, error, busy)
}

/**
 * ReloadAction's default kind (MusicScreen's « Voir plus de musiques », built with kind 2 and its query, page, list
 * and loading states): the next page of [musicListMergeTask].
 */
class TertiaryLoadAction(
    private val query: MutableState<String>,
    private val page: MutableState<Int>,
    private val music: MutableState<List<app.modul0.lib.StoryMusic>?>,
    private val loading: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = musicListMergeTask(query, page, music, loading)
}
