package app.screens

import androidx.compose.runtime.MutableState

private suspend fun ContextSetup(
    host: GiftItem,
    title: String,
    subtitle: String,
    url: String,
    count: Int,
    context: android.content.Context,
    loading: MutableState<android.content.ClipData?>,
    error: MutableState<String>,
    selected: MutableState<Boolean>,
    current: MutableState<String>,
    queue: MutableState<String?>,
    history: MutableState<Boolean>,
    retry: MutableState<Int>,
    result: MutableState<Int?>
) {
    // The argument order differs from this function's: host goes last, and the states pass through
    // unchanged.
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
    // Cleared only after sendGift returns. If it throws, result keeps its value.
    result.value = null
}
