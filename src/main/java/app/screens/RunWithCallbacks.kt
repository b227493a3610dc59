package app.screens

import app.api.Story
import app.sync.StoryApi

suspend fun runWithCallbacks(
    loader: Story,
    onComplete: () -> Unit,
    onFinish: () -> Unit
) {
    try {
        StoryApi.deleteStory(loader)
    } catch (e: Exception) {
        // Failures are ignored; both callbacks run either way.
    }
    // onComplete always runs before onFinish.
    onComplete()
    onFinish()
}
