package app.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.mascot.LocalScreenStack
import app.mascot.ScreenStack

/** Navigation from a screen shown on a screen stack ([LocalScreenStack]): opening a page over it, going back. */
class Navigator(val stack: ScreenStack) {
    /** Shows [content] as a new page on top of the stack. */
    fun push(content: @Composable () -> Unit) = stack.push(screenOf(content))

    /** Closes the page on top (the system back's path). */
    fun back() = stack.pop()
}

/** The navigator of the screen stack the current screen is shown on. */
object LocalNavigator {
    val current: Navigator
        @Composable get() = Navigator(LocalScreenStack.current)
}

/**
 * A composable as a screen stack's page: a `@Composable () -> Unit` lambda is compiled to a function of the composer
 * and the change flags, the form [ScreenStack.push] takes.
 */
@Suppress("UNCHECKED_CAST")
fun screenOf(content: @Composable () -> Unit): (Composer, Int) -> Unit = (content as Any) as (Composer, Int) -> Unit
