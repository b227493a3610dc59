/*
 * When invoked, wraps config's id in OriginalSource and passes it to the repository's
 * selectSubtitle.
 */
package app.api

class PageLoadCoroutine(
    private val repository: SubtitleManager,
    private val config: SubtitleSource
) {
    suspend operator fun invoke() {
        repository.selectSubtitle(OriginalSource(config.id))
    }
}
