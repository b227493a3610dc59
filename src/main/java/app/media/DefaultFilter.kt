package app.media

/** The player's jobs reset the subtitles to this: no subtitles. */
typealias DefaultFilter = app.api.NoSelection
