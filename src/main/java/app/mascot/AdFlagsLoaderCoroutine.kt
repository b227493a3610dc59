package app.mascot

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine AdConsentManager.initAdsIfEnabled launches, which Java names by its class
 * (`new AdFlagsLoader(context, null)`): it runs the flag load of AdFlagsLoader.kt for the context.
 */
class AdFlagsLoader(private val context: Context, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AdFlagsLoader(context)
    }
}
