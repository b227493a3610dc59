package app.screens

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

/**
 * rest21: CreatorScreen's publish confirmation (the `suspend () -> String?` its PublishDialog runs, kind 0): publishes
 * the catalogue of the channel's module [toolId] for channel [channelId] through [publishVideo], as
 * [requestCatalogPublish] does without asking; the user confirmed here, so the store manifest goes too. Its
 * message (or null) is the dialog's answer. [completion] is R8's (unused). Other kinds: their owners add them.
 */
class ApiCallJob(
    private val toolId: String?,
    private val channelId: String,
    private val error: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> String? {
    override suspend fun invoke(): String? = publishVideo(toolId, channelId, error, true)
}
