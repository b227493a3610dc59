/*
 * Runs the wizard's test at step 2 only: it clears the previous outcome, builds a source config
 * from the wizard fields and returns if that is null. After waiting 0 ms for the "pack" cohort or
 * 900 ms otherwise, it sets the running flag, stores a search or validation result in wizTest, and
 * puts any exception message in wizResult.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.api.appScope
import app.api.sendFunnelEvent
import app.catalog.StreamResolver
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** RUN A TEST de l'assistant, uniquement à l'étape 2. En mode « search », interroge
 *  searchArchive si le titre est renseigné ; sinon valide la configuration via
 *  StreamResolver. L'événement « step3 » n'est envoyé que si la liste obtenue n'est pas vide. */
internal suspend fun runWizardTestTask(
    wizardSession: Q.c0_2,
    wizTest: MutableState<Any?>,
    wizResult: MutableState<Any?>,
    wizPage: MutableState<String>,
    wizCohort: MutableState<String>,
    wizOccasion: MutableState<Any?>,
    wizRoom: MutableState<Any?>,
    wizMeetTime: MutableState<Any?>,
    wizLegacyTag: MutableState<Any?>,
    wizRunning: MutableState<Boolean>,
    preTitle: MutableState<String>,
) {
    if (wizardSession.k() != 2) return
    wizTest.value = null
    wizResult.value = null
    val src = buildSourceConfig(
        wizPage, wizCohort, wizOccasion, wizRoom, wizMeetTime, wizLegacyTag,
        true,
    ) ?: return
    val target = wizCohort.value
    delay(if (target == "pack") 0L else 900L)
    wizRunning.value = true
    try {
        // The cohort is read again after the delay, so a change made during the wait decides the
        // branch.
        wizTest.value = if (wizCohort.value == "search") {
            if (preTitle.value.isBlank()) {
                // A blank title gives null, so no event is sent and no error is shown.
                null
            } else {
                val topic = wizPage.value.trim()
                val title = preTitle.value.trim()
                ApiClient2.EIGHT.searchArchive(topic, "filmSpine", title, "", false)
            }
        } else {
            StreamResolver("wizard-test", src).validateParams()
        }
        val items = wizTest.value
        if (items is Collection<*> && items.isNotEmpty()) {
            val m = wizCohort.value
            // The cohort is captured in m first, so the event carries the value seen here.
            appScope.launch { sendFunnelEvent("step3", m, null) }
        }
    } catch (e: Exception) {
        wizResult.value = e.message ?: e.toString()
    }
    wizRunning.value = false
}
