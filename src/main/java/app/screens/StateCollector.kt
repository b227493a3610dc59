package app.screens

import androidx.compose.runtime.MutableState
import app.mascot.MascotRenderer
import androidx.compose.foundation.gestures.awaitEachGesture
import v0.D_2

// Pasa el scope de entrada al manejador del mascot.
private suspend fun StateCollector(scope: D_2, repository: MascotRenderer, state: MutableState<() -> Unit>) {
    // The handler gets the renderer and state, with null as its third argument.
    scope.awaitEachGesture { mainStateCollector(repository, state) }
}
