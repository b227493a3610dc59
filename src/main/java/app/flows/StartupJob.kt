/*
 * Builds a RequestConfig from the default retry policy and step objects that wrap the repository.
 * It then runs that config in the given scope through RegexUtils.runConfigured.
 */
package app.flows

import app.media.RegexUtils
import app.media.RequestConfig
import app.media.RetryPolicy

internal class StartupJob(
    private val scope: ActionScope,
    private val repository: CatalogItemRow
) {
    suspend operator fun invoke() {
        val removeFollower = RemoveFollowerState(repository, 0)
        // This instance is wrapped in ReportStep, while a separate ReportFilmState built with
        // argument 1 goes into the config directly.
        val reportFilm = ReportFilmState(repository, 0)
        RegexUtils.runConfigured(
            scope = scope,
            config = RequestConfig(
                RetryPolicy.DEFAULT,
                NoopBlock(0),
                null,
                ActionStep(4, removeFollower),
                RequestFactory(3, repository),
                ReportFilmState(repository, 1),
                ReportStep(reportFilm, 5),
                null
            )
        )
    }
}
