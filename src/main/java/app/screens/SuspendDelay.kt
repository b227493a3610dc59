/*
 * Runs the given suspending callback once and returns when it finishes.
 */
package app.screens

suspend fun SuspendDelay(delayer: suspend () -> Unit) {
    delayer()
}
