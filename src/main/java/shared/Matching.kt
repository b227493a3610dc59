package shared

import app.api.MediaUtils2

// The two text lookups ModuleUtilsKt's media keys use (buildMediaKey: "yt:" from a YouTube embed URL, "video:" from
// a video hosted by the app's own back end).

/** The first capture group of the first match of [pattern] in [text]; null for a null text or no match. */
fun firstMatch(text: String?, pattern: String): String? =
    text?.let { Regex(pattern).find(it)?.groupValues?.getOrNull(1) }

/** The id of a video the app's back end hosts ("/v1/media/<id>.mp4"), as MediaUtils2 reads it; null otherwise. */
fun streamKey(url: String?): String? = MediaUtils2.extractMediaId(url)
