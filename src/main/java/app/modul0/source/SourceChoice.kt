package app.modul0.source

/**
 * The source a title is played from: the page [url] the viewer picked (null: the one the module resolves) and the
 * [label] shown for it.
 */
data class SourceChoice(val url: String?, val label: String?)
