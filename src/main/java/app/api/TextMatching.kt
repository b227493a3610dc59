package app.api

/** Whether [pattern] is found in this text ([TextUtils2.matchesRegex] in the extension form PlaybackMonitor calls). */
fun String.matchesRegex(pattern: String, ignoreCase: Boolean): Boolean = TextUtils2.matchesRegex(this, pattern, ignoreCase)
