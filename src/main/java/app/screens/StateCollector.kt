package app.screens

import androidx.compose.runtime.MutableState
import app.mascot.MascotRenderer
import app.media.f0_2
import v0.D_2

// Pasa el scope de entrada al manejador del mascot.
private suspend fun StateCollector(scope: D_2, repository: MascotRenderer, state: MutableState<MascotUiState>) {
    // The handler gets the renderer and state, with null as its third argument.
    f0_2.d(scope, MascotInputHandler(repository, state, null))
}
