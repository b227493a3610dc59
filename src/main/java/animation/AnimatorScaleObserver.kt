package animation

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Registers [observer] for [uri], then emits the current
 * `ANIMATOR_DURATION_SCALE` each time [channel] yields an element.
 * The observer is unregistered when the loop ends or fails.
 */
private suspend inline fun FlowCollector<Float>.AnimatorScaleObserver(
    resolver: ContentResolver,
    uri: Uri,
    observer: ContentObserver,
    channel: ReceiveChannel<Unit>,
    context: Context,
) {
    // With notifyForDescendants false, only changes to this exact uri are reported.
    resolver.registerContentObserver(uri, false, observer)
    try {
        // Each element only signals a change. The setting is read again on each one, and the loop
        // ends when the channel closes.
        for (@Suppress("UNUSED_VARIABLE") tick in channel) {
            // Falls back to 1f when the setting is absent.
            emit(
                Settings.Global.getFloat(
                    context.contentResolver,
                    Settings.Global.ANIMATOR_DURATION_SCALE,
                    1f,
                )
            )
        }
    } finally {
        resolver.unregisterContentObserver(observer)
    }
}
