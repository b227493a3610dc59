package app.components

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.key
import app.mascot.LocalScreenStack
import app.mascot.ScreenStack

/**
 * A navigation of its own: [stack] becomes the screen stack of everything inside (screens push
 * their pages onto it), the page on top of it is shown over [content], and back pops it.
 */
@Composable
fun NavigationHost(stack: ScreenStack, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalScreenStack provides stack) { StackTop(stack, content) }
}

/** The page on top of [stack] (back pops it), or [content] when the stack is empty. */
@Composable
fun StackTop(stack: ScreenStack, content: @Composable () -> Unit) {
    val top = stack.screens.lastOrNull()
    if (top != null) {
        BackHandler { stack.popScreen() }
        @Suppress("UNCHECKED_CAST")
        key(top) { (top as @Composable () -> Unit)() }
    } else {
        content()
    }
}
