package app.mascot

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The screen stack of the tab being shown. The root shell (screens/RootShell.kt) provides it;
 * screens push onto it to open a page over the tab and pop it to go back.
 */
@JvmField
val LocalScreenStack: ProvidableCompositionLocal<ScreenStack> =
    staticCompositionLocalOf { error("LocalScreenStack: no root shell around this screen") }

/** Makes [stack] the screen stack of everything [content] composes (UiComponentsKt.ProvideStack, for Kotlin callers). */
@Composable
fun ProvideScreenStack(stack: ScreenStack, content: @Composable () -> Unit) =
    CompositionLocalProvider(LocalScreenStack provides stack, content)
