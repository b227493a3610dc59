/*
 * Reloads Seance, passing true, from a function private to this file.
 */
package app.screens

private suspend fun setFlagTrue() {
    Seance.reload(true)
}
