package app.screens

import androidx.compose.runtime.Composer

/**
 * The restart targets ScreenDispatcher 1 calls as MainScreens.* (no file builds its kinds 1-3):
 * the école creation page. renderCurrentEntry (kinds 2 and 3, two exits of one composable) has no parameter, no
 * caller and no body anywhere, and no state of its file is left unshown: it is written empty (it shows nothing).
 */
object MainScreens {
    @JvmStatic
    fun SchoolSetupScreen(changed: Int, composer: Composer) = ComposeSections.SchoolSetupScreen(changed, composer)

    @JvmStatic
    fun renderCurrentEntry(changed: Int, composer: Composer) = Unit
}
