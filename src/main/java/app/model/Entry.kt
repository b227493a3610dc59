package app.model

/**
 * A search result the viewer opened, as the search screen sends it to the back end (ContentRepository.preload): the
 * title's work key [id] (MediaKeys.buildMediaKey, the key the "Tout le monde le cherche" row looks titles up by), how
 * it was found ([type]: "person" when a cast or crew name matched, else "title"), the [query] typed (the search card
 * sends none) and the [weight] the open counts for (the card's: 2).
 */
class Entry(
    @JvmField val id: String,
    @JvmField val type: String,
    @JvmField val query: String?,
    @JvmField val weight: Int,
)
