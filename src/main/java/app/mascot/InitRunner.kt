/*
 * Collects a snapshot flow of StartupLoader(25) into StaleStateCleaner.INSTANCE.
 */
package app.mascot

import androidx.compose.runtime.snapshotFlow
import app.catalog.StartupLoader

internal suspend inline fun InitRunner() =
    snapshotFlow(StartupLoader(25) as () -> Any?).collect(StaleStateCleaner.INSTANCE)
