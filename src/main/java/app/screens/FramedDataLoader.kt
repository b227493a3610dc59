package app.screens

import androidx.compose.runtime.MutableState
import app.modul0.lib.Framing
import app.modul0.player.ClipDraft
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// FramedDataLoader.kt — chargement asynchrone de l'illustration scène.
object FramedDataLoader {
    /// Décode l'image de scène hors du thread UI avec le `framing` donné, puis
    /// écrit le résultat dans `result`.
    suspend fun load(clip: ClipDraft, zoomFactor: Double, framing: Framing, result: MutableState<j0.g?>) {
        // The decode runs on the IO dispatcher. The state is written back on the caller's context
        // only once it finishes.
        val bitmap = withContext(Dispatchers.IO, FramingBitmapLoader(clip, zoomFactor, framing, null) as suspend kotlinx.coroutines.CoroutineScope.() -> j0.g?)
        result.value = bitmap
    }
}
