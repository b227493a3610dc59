/*
 * Forwards the gift details, the context, seven state holders and host (passed last) to sendGift,
 * then clears result once sendGift returns.
 */
package app.screens

import androidx.compose.runtime.MutableState

internal suspend fun ContextSetup(
    host: GiftItem,
    title: String,
    subtitle: String?,
    url: String?,
    count: Int,
    context: android.content.Context,
    loading: MutableState<String?>,
    error: MutableState<Boolean>,
    selected: MutableState<Boolean>,
    current: MutableState<Boolean>,
    queue: MutableState<Boolean>,
    history: MutableState<Boolean>,
    retry: MutableState<Boolean>,
    result: MutableState<GiftItem?>
) {
    sendGift(
        title,
        subtitle,
        url,
        count,
        context,
        loading,
        error,
        selected,
        current,
        queue,
        history,
        retry,
        host
    )
    // Reached only when sendGift finishes without throwing, so an exception leaves result
    // unchanged.
    result.value = null
}
