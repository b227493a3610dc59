/*
 * Reports a user's profile and puts either the thank-you text or the exception's message into
 * reportFlow, so the caller gets feedback on both paths.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.sync.reportProfile
import kotlinx.coroutines.CoroutineScope

class ProfileReporter(val userId: String, val reportFlow: MutableState<String?>) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      val message: String = try {
         reportProfile(userId)
         "Merci, ce profil a été signalé. Tu peux aussi le bloquer."
      } catch (e: Exception) {
         e.message ?: e.toString()
      }

      reportFlow.value = message
   }
}
