/*
 * Installs an editor-mode hint as the controller's hint action, and if gestureCoach is stored and
 * input is enabled, shows a double-tap hint after 2.6 seconds.
 */
package app.mascot

import androidx.compose.runtime.MutableState
import app.api.Prefs
import kotlinx.coroutines.delay

suspend fun GestureCoachHint(controller: MascotRenderer, hintState: MutableState<String?>) {
    controller.hintAction = {
        hintState.value = "Mode editeur. Choisis une icone, ajuste la taille, puis fige."
    }
    if (Prefs.getString("gestureCoach") != null && controller.inputEnabled) {
        delay(2600)
        hintState.value = "Touche-moi deux fois. Vas-y."
        Prefs.put(null, "gestureCoach")
    }
}
