package app.screens

import app.api.ApiClient2
import app.api.ApiException
import app.api.CreatorStatus
import app.modul0.lib.Library

/*
 * What the settings screens (SettingsScreens.kt) read under names of their own: the creator
 * status, a back-end error's status and text, the profile's taste scores.
 */

/** The signed-in account's creator status (approval, request, channels); null without one or on failure. */
internal suspend fun fetchCreatorStatus(): CreatorStatus? = runCatching { ApiClient2.THREE.getCreatorStatus() }.getOrNull()

/** The HTTP status the back end answered with (ApiException.code), null for a local failure. */
internal val ApiException.status: Int? get() = code

/** The back end's message for the failure ("" when it gave none). */
internal val ApiException.detail: String get() = message.orEmpty()

/** The profile's taste per genre (its genre affinity): positive for liked genres, negative for disliked ones. */
internal val Library.tasteScores: Map<String, Double>
    get() = (genreAffinity as Map<*, *>).map { (genre, score) -> genre.toString() to (score as Number).toDouble() }.toMap()
