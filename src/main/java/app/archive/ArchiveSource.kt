package app.archive

import app.api.ArchiveSection

/**
 * The home sections of an Internet Archive module (HomeScreenKt lists them for every module whose
 * searchAPIFormat is "internetArchive", keyed by AppRepository.sectionKey, and drops those whose
 * genre does not match the home's genre row). Each section is one advanced search of the
 * module's collection, read page by page through InternetArchiveSource.fetchPage: the same
 * three orders SearchScreens builds per category (the week's downloads, all-time downloads,
 * publication date), over the collection the archive sources default to.
 */
object ArchiveSource {

    /** The collection a module of the built-in kind reads when nothing else is given (SourcesKt.fetchArchive). */
    private const val COLLECTION = "collection:(silent_films)"

    /** The genre of that collection's films, as the built-in catalogue labels them (MediaCatalog). */
    private const val GENRE = "Cinéma muet"

    @JvmField
    val rows: List<ArchiveSection> = listOf(
        ArchiveSection("trending", "Tendances", GENRE, COLLECTION, "week"),
        ArchiveSection("top", "Les plus regardés", GENRE, COLLECTION, "downloads"),
        ArchiveSection("new", "Ajoutés récemment", GENRE, COLLECTION, "publicdate"),
    )
}
