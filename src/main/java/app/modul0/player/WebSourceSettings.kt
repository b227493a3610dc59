package app.modul0.player

import app.api.NumberNode
import app.catalog.StreamResolver
import app.mascot.WebPlayerState
import app.modul0.lib.Library
import app.modul0.lib.Preferences

/** The viewer's settings the player reads: the library's preferences. */
val Library.settings: Preferences get() = preferences

/** Whether a page starts its video by itself: the app keeps no setting against it, so always. */
val Preferences.autoPlay: Boolean get() = true

/** Seconds a URL-template module gives its servers' pages to find a video ("serverTimeout"), null when it sets none. */
val StreamResolver.loadTimeout: Double?
    get() = (configuration["serverTimeout"] as? NumberNode)?.value?.takeIf { it > 0.0 }

/** Seconds the page player searches for a video before the source counts as failed. */
var WebPlayerState.sourceTimeout: Double
    get() = timeoutSeconds
    set(value) {
        timeoutSeconds = value
    }
