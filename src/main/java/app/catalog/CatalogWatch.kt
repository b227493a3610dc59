package app.catalog

/** A catalogue entry a URL-template module builds a title from: a TMDB or IMDb id, or a title. */
typealias MediaEntry = TitleRef

/**
 * A URL-template module's remote list of ids (its "idListURL" setting), as last read: the titles in
 * it, and whether films and series are wanted from discovery ([moviesEnabled], [tvEnabled]: a list
 * naming only series keeps film discovery off, and the reverse).
 */
data class CatalogWatch(
    val items: List<TitleRef>,
    val moviesEnabled: Boolean,
    val tvEnabled: Boolean,
)
