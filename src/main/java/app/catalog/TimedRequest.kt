/*
 * Returns the items of one archive page for a query; cancellation is rethrown so coroutines still
 * stop, while other exceptions yield an empty list.
 */
package app.catalog

import app.api.ArchiveSection
import app.api.InternetArchiveSource
import kotlin.coroutines.cancellation.CancellationException

internal class TimedRequest(private val section: ArchiveSection, private val query: String) : suspend (Int) -> List<Any?> {
    override suspend operator fun invoke(attempt: Int): List<Any?> = try { InternetArchiveSource.fetchPage(section, attempt, query, false, 60.0).items } catch (e: CancellationException) { throw e } catch (e: Exception) { emptyList() }

}
