package app.screens

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.api.ModulePerson
import app.api.SkipTimesRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/*
 * The upload editor's and the people page's coroutine blocks (BitmapLoader2), whose bodies are in no file.
 * The trailing continuation is the one the Java caller hands a coroutine lambda's constructor (always null there).
 */

/**
 * The people page's loader (BitmapLoader2.showProfiles: the first load, and again after an edit or a delete): the
 * people of the account's credits (the directory's /v1/people), each with its films, or the error text. R8's kind (2) is kept unread.
 */
class SectionHeader(
    private val profilesState: MutableState<List<Pair<ModulePerson, Int>>?>,
    private val errorState: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        try {
            profilesState.value = ApiClient2.MODE_9.listPeople()  // each (person, films), as showProfiles reads them
            errorState.value = null
        } catch (e: Exception) {
            errorState.value = e.message ?: e.toString()
        }
    }
}

/** The upload editor's entry effect: the écoles the video can be sent to ([SkipTimesRepository.skipTimes]). */
class ModuleSyncCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SkipTimesRepository.loadSkipTimes()
}

/** Keyed on the picked video: a frame of it (one second in) as the editor's thumbnail; none when unreadable. */
class ThumbnailLoadEffect(
    private val uri: Uri?,
    private val thumbnail: MutableState<Bitmap?>,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val source = uri ?: return
        val frame = withContext(Dispatchers.IO) {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(context, source)
                MediaAndroidUtils.thumbnailFrame(retriever, 1_000_000L)
            } catch (e: Exception) {
                null
            } finally {
                runCatching { retriever.release() }
            }
        }
        if (frame != null) thumbnail.value = frame
    }
}
