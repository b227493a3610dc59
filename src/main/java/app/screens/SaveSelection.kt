/*
 * Forwards the key, value and state holder to publishVideo with loading off.
 */
package app.screens

import androidx.compose.runtime.MutableState

private suspend inline fun SaveSelection(
    key: String,
    value: String,
    stateHolder: MutableState<String?>,
) = publishVideo(key, value, stateHolder, loading = false)
