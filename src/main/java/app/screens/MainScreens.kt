package app.screens

import androidx.compose.runtime.Composer

/**
 * rest17: the restart targets ScreenDispatcher 1 calls as MainScreens.* (no file builds its kinds 1-3):
 * the école creation page. renderCurrentEntry (kinds 2 and 3) has no parameter and no body anywhere: not written.
 */
object MainScreens {
    @JvmStatic
    fun SchoolSetupScreen(changed: Int, composer: Composer) = ComposeSections.SchoolSetupScreen(changed, composer)
}
