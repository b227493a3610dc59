package app.screens

import androidx.compose.foundation.gestures.detectTapGestures

suspend fun executeQuery(
    service: v0.D_2,
    props: Q.X_2<*>,
    handler: Q.X_2<*>
) {
    // Only the last handler is given; the first three keep their defaults.
    service.detectTapGestures(onTap = EditCallbacks(props, handler, 13) as (androidx.compose.ui.geometry.Offset) -> Unit)
}
