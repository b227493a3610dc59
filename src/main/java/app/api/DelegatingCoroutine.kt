/*
 * Wraps a suspending lambda so that calling the instance runs it, suspending as the lambda does.
 */
package app.api

class DelegatingCoroutine(
    private val delegate: suspend () -> Unit
) {
    suspend operator fun invoke() {
        delegate()
    }
}
