package app.screens

import app.flows.ActionScope
import app.media.runRequest

internal class RefreshSession {
    suspend operator fun ActionScope.invoke() {
        // All work happens inside the ScreenLambda passed to runRequest.
        runRequest(ScreenLambda(19))
    }
}
