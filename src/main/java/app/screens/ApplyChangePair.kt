/*
 * Hands both holders unchanged to ArchiveBuilder.reportArtifact and waits for it.
 */
package app.screens

suspend fun applyChangePair(loader: Q.X_2<*>, loginState: Q.X_2<*>) {
    ArchiveBuilder.reportArtifact(loader, loginState)
}
