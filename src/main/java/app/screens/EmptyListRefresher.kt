package app.screens

import app.api.SkipTimesRepository

/**
 * [EmptyListRefresher] : loads the segments when none are loaded yet.
 */
class EmptyListRefresher {
suspend fun refresh() {
                        // The load runs only when no segments are present.
                        if (SkipTimesRepository.segmentsFlow.value.isEmpty()) {
                            SkipTimesRepository.loadSegments()
                        }
                        }
}
