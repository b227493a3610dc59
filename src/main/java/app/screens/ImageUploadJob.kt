/*
 * Compresses the image at uri on the IO dispatcher, uploads the bytes as the instance's cover and
 * stores the result in dataState. It then starts a store sync in the background. The job runs as a
 * coroutine block, and busyState is set to false once the upload finishes or fails.
 */
package app.screens

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.api.appScope
import app.modul0.lib.ModuleInstance
import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Compresses the image on IO, uploads it and starts a store sync. */
class ImageUploadJob(
    private val instance: ModuleInstance,
    private val context: Context,
    private val uri: Uri,
    private val dataState: MutableState<Any?>,
    private val errorState: MutableState<String?>,
    private val busyState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // ImageCompressJob is cast to a receiver block so that withContext runs it on IO and
            // returns its bytes to this coroutine.
            val bytes = withContext(Dispatchers.IO, ImageCompressJob(context, uri, null) as suspend CoroutineScope.() -> ByteArray)
            val result = ApiClient2.VARIANT_10.updateCover(
                instance, bytes, LibraryStore.currentAccount?.cloudSession, false
            )
            dataState.value = result
            // The sync runs in appScope and is not awaited, so it can outlive this job's scope,
            // and errors from it do not reach this catch.
            appScope.launch {
               storeSyncTask2()
            }
            // A previous error is cleared only after the upload has succeeded.
            errorState.value = null
        } catch (e: Throwable) {
            // Any Throwable, including one from compression, ends here, so dataState keeps its old
            // value.
            errorState.value = e.message
        }
        busyState.value = false
    }
}
