/*
 * Calls ContentRepository.setBlocked with false for both arguments, ignoring any Throwable.
 */
package app.sync

import app.api.ContentRepository

suspend fun PairedCallCoroutine(blocked: String, ctxSlug: String) { try { ContentRepository.setBlocked(blocked, ctxSlug, false) } catch (_: Throwable) {} }
