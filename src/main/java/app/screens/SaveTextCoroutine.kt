/*
 * Passes the given text to ContentRepository.launchClip and ignores the coroutine scope.
 */
package app.screens

import app.api.ContentRepository
import kotlinx.coroutines.CoroutineScope

class SaveTextCoroutine(val text: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ContentRepository.launchClip(text)
    }
}
