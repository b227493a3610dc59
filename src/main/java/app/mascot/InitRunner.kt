package app.mascot

/**
 * Suspends until the flow completes or fails.
 */
private suspend inline fun InitRunner() =
    Q.d_2.a0(StartupLoader(25)).collect(StaleStateCleaner)
