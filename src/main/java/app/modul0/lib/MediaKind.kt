package app.modul0.lib

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What a catalogue item is. The serial names are the lower-case ones the catalogues and the stored library use
 * ("film", "series", "youtube"); [label] is the French name the filters show.
 */
@Serializable
enum class MediaKind(val label: String, val singular: String) {
    @SerialName("film") FILM("Films", "Film"),
    @SerialName("series") SERIES("Séries", "Série"),
    @SerialName("youtube") YOUTUBE("YouTube", "Vidéo"),
}
