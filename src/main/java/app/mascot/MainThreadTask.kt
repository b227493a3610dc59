/*
 * Suspends on awaitPointerEvent with v0.i_2.Main and returns its result.
 */
package app.mascot

private suspend inline fun v0.B_2.MainThreadTask(): Any? =
    awaitPointerEvent(v0.i_2.Main)
