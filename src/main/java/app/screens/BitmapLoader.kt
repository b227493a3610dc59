package app.screens

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Charge une seule fois, hors du thread principal, le bitmap de l'image désignée par [uri]. */
suspend fun loadBitmap(uri: Uri?, state: MutableState<Bitmap?>, context: Context) {
    // A null uri returns at once and leaves the state unchanged.
    val Activity = uri ?: return
    // Loads only while the state is null; a null stream or undecodable image leaves it null, so a
    // later call retries.
    if (state.value == null) state.value = withContext(Dispatchers.IO) {
        context.contentResolver.openInputStream(Activity)?.use { stream ->
            BitmapFactory.decodeStream(stream)
        }
    }
}
