package app.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.media.g

suspend fun moveCameraCoroutine(
    scope: PointerInputScope,
    mapRef: MutableState<Any?>,
    lat: Double,
    lon: Double,
    focus: Float,
    view: Float
) {
    // Bundles mapRef with the target coordinates, focus and view for the call below.
    val cb = ContentLogEventCategory(mapRef, lat, lon, focus, view)
    scope.g(null, null, cb)
}
