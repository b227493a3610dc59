/*
 * Waits 1.5 s, then dismisses the "month" ad prompt.
 */
package app.screens

internal suspend fun monthTrigger() {
    kotlinx.coroutines.delay(1500L)
    AdPromptState.dismiss("month")
}
