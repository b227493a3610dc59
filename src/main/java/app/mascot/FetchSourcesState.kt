package app.mascot

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * ResponsiveScreen's content under its CompositionLocalProvider (LocalScreenSize set to the size
 * class): the caller's composable lambda, run as given; skipped when nothing changed.
 */
class FetchSourcesState(
    private val content: ComposableLambda,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            content.invoke(composer, 0)
        }
    }
}
