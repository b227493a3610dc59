/*
 * Fetches the share preview for a query and stores it in the result state.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.ContentRepository
import app.api.SharePreview

private suspend fun FetchSetting(query: String, result: MutableState<SharePreview?>) {
    result.value = ContentRepository.fetchSharePreview(query)
}
