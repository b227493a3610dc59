package app.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.api.ClipComment
import app.api.MemberRole
import app.api.ModuleMember
import app.api.SchoolModule
import app.api.Story
import app.api.StoryHighlight
import app.sync.StoryApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The Java launch forms of suspend tasks of this package. R8 turned each task into a suspend-lambda
// class that Java builds with the task's values and a completion (unused here) and hands to launch; each class
// below is that shape, over the task's own function where the tree has it.

/** The Java launch form of [loadItemsCoroutine2] (ActionRunner3 kind 3): [completion] is not used. */
class LoadItemsCoroutine2(
    private val id: String,
    private val listState: LazyListState,
    private val input: MutableState<String>,
    private val content: MutableState<List<ClipComment>?>,
    private val error: MutableState<String?>,
    private val isLoading: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadItemsCoroutine2(id, listState, input, content, error, isLoading)
}

/** The Java launch form of [removeStoredEntry] (LaunchAction4 mode 1): [completion] is not used. */
class RemoveStoredEntry(
    private val itemId: String,
    private val item: ClipComment,
    private val listState: MutableState<List<ClipComment>?>,
    private val errorState: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = removeStoredEntry(itemId, item, listState, errorState)
}

/** The Java launch form of [RemoveSchoolAction] (LaunchAction4 mode 0): [completion] is not used. */
class RemoveSchoolTask(
    private val schoolId: String,
    private val school: ClipComment,
    private val schools: MutableState<List<ClipComment>?>,
    private val errorMessage: MutableState<String>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = RemoveSchoolAction(schoolId, school, schools, errorMessage).run()
}

/**
 * The team menu's role entry (DispatchTask mode 4, from ActionRunner3's role menu): gives [member] of école
 * [school] the role [role], then reloads the member list on [scope] as [DeleteMember] does; a failure goes to [error].
 */
class MemberRoleJob(
    private val school: SchoolModule,
    private val member: ModuleMember,
    private val role: MemberRole,
    private val scope: CoroutineScope,
    private val members: MutableState<List<ModuleMember>>,
    private val error: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        try {
            ApiClient2.FOUR.request("/v1/ecoles/${school.id}/membres/${member.userId}", "PATCH", mapOf("role" to role.id))
            scope.launch { LoadMemberList(school, members, error) }
        } catch (ex: Exception) {
            error.value = ex.message ?: ex.toString()
        }
    }
}

/**
 * Adds [story] to a highlight (DispatchTask mode 8: the highlight tapped in the story's highlight sheet; ActionTask2
 * kind 20: [highlight] null, a new highlight named as typed in [name]), then runs [onDone]; a failure goes to [error].
 */
class NoteListCoroutine(
    private val highlight: StoryHighlight?,
    private val story: Story,
    private val onDone: () -> Unit,
    private val name: MutableState<String>,
    private val error: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            if (highlight == null) {
                StoryApi.saveCollection(null, name.value.trim(), listOf(story.id), null)
            } else {
                val ids = highlight.stories.map { (it as Story).id }
                StoryApi.saveCollection(highlight.id, highlight.title, if (story.id in ids) ids else ids + story.id, highlight.cover)
            }
            onDone()
        } catch (e: Exception) {
            error.value = e.message ?: e.toString()
        }
    }
}

/** DispatchTask mode 6: runs [save] and keeps its answer in [result]; a failure goes to [error]. */
class NoteSaveCoroutine(
    private val save: suspend () -> Any?,
    private val result: MutableState<Any?>,
    private val error: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            result.value = save()
        } catch (e: Exception) {
            error.value = e.message ?: e.toString()
        }
    }
}
