/*
 * Runs one of four jobs as a single suspend callable chosen by variant: register or sign in from
 * form flows, create a role invitation and reload the pending ones, store a draft or update a
 * module instance, or look up a TMDB logo URL and cache it. Each branch force-unwraps only the
 * fields it reads, so the caller must fill those fields for the chosen variant. The first two
 * branches return Unit, the third returns the store or update result, and the last returns the
 * logo URL or null.
 */
package app.screens

import app.modul0.lib.LogoCache
import app.modul0.lib.LogoCache as LogoStore
import app.modul0.lib.ModuleInstance
import app.modul0.lib.TMDBMetadata
import app.modul0.lib.store.LibraryStore
import app.api.ApiClient2
import app.api.ModuleInvite as Invitation
import app.api.MemberRole
import app.api.SchoolModule
import app.api.TmdbClient
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Variant 0 handles the account form, 1 handles invitations, 2 handles the instance, and any other
 * value runs the logo lookup.
 */
internal class `StoreSyncLambda`(
    var `src`: MutableStateFlow<Boolean>? = null,
    var `nameInput`: MutableStateFlow<String>? = null,
    var `loginInput`: MutableStateFlow<String>? = null,
    var `passwordInput`: MutableStateFlow<String>? = null,
    var `confirmInput`: MutableStateFlow<String>? = null,
    var `inst`: ModuleInstance? = null,
    var `editedInstance`: MutableStateFlow<ModuleInstance>? = null,
    var `meta`: TMDBMetadata? = null,
    var `language`: String? = null,
    var `tmdbId`: String? = null,
    var `module`: SchoolModule? = null,
    var `role`: MutableStateFlow<MemberRole>? = null,
    var `inviteCode`: MutableStateFlow<String>? = null,
    var `invitations`: MutableStateFlow<List<Invitation>>? = null,
    var `srcKind`: String? = null,
    var `variant`: Int,
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        when (variant) {
            0 -> {
                // register or sign in, depending on the flag
                if (src!!.value) {
                    LibraryStore.register(
                        nameInput!!.value,
                        loginInput!!.value,
                        passwordInput!!.value,
                        confirmInput!!.value
                    )
                } else {
                    LibraryStore.signIn(loginInput!!.value, passwordInput!!.value)
                }
                return Unit
            }

            // Only the first element of the pair returned by createRequestRole is kept, as the
            // invite code.
            1 -> {
                // create invitation and reload the pending ones
                inviteCode!!.value = ApiClient2.createRequestRole(
                    module!!.id,
                    role!!.value
                ).first
                val fresh = ApiClient2.listInvitations(module!!.id)
                // Only pending invitations remain: from three fetched invitations where one is
                // revoked and one is accepted, one is kept.
                invitations!!.value =
                    fresh.filterNot { it.revoked || it.acceptedAt != null }
                return Unit
            }

            2 -> {
                // draft branch: create the entry; otherwise update the instance and
                // mark it as published when the update returns nothing
                if (srcKind == "draft") {
                    // The draft path returns the result of store directly and shows no
                    // notification.
                    return store(editedInstance!!.value)
                }
                val result = LibraryStore.updateInstance(inst!!.id, true)
                // The notification and log are triggered only by a null result, and a non-null
                // result is returned as is.
                if (result == null) {
                    LibraryStore.showModuleNotification(editedInstance!!.value.name, "publi\u00e9")
                    app.mascot.DebugLogger.log("P7")
                }
                return result
            }

            else -> {
                // fetch the logos, pick one and build its URL; a failure caches null
                val logoUrl = try {
                    // An exception from fetching, selecting or building the URL yields null.
                    val logoPath = TmdbClient.selectLogoPath(
                        language!!,
                        TmdbClient.fetchLogos(meta!!.tmdbID, meta!!.kind)
                    )
                    TmdbClient.posterUrl(logoPath)
                } catch (e: Exception) {
                    null
                }
                // The entry is written even when the URL is null, keyed by the tmdbId field and
                // stamped with the current milliseconds as a Double.
                synchronized(LogoCache.lock) {
                    LogoCache.entries.value[tmdbId!!] =
                        LogoStore.Entry(System.currentTimeMillis().toDouble(), logoUrl)
                }
                // The caller receives the same value that was cached.
                return logoUrl
            }
        }
    }
}
