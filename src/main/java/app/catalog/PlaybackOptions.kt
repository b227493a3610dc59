package app.catalog

/**
 * What a module's stream resolution is asked for: the audio [language] wanted (an ISO code), or
 * null for the module's default.
 */
data class PlaybackOptions(val language: String? = null)
