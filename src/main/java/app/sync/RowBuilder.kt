@file:JvmName("RowBuilder")

package app.sync

import app.catalog.ItemMapper

/**
 * The moods offered beside the genres (search chips, the home screen's mood rows for the first four, and
 * Categories.matches for a mood's name): each with its symbol, the words that find it and the test of a title
 * (the catalogue's item mappers: 16 a comedy, 18 horror or thriller, 19 drama or romance, 20 family or animation,
 * 21 a film of at most 15 minutes, 22 one of at most 90 minutes).
 */
@JvmField
val moods: List<MoodCategory> = listOf(
    MoodCategory("Pour rire", "face.smiling.inverse", listOf("rire", "drôle", "humour", "comédie"), ItemMapper(16)),
    MoodCategory("Frissons", "moon.haze.fill", listOf("frisson", "peur", "suspense", "angoisse"), ItemMapper(18)),
    MoodCategory("Émotion", "heart.fill", listOf("émouvant", "ému", "pleurer", "amour"), ItemMapper(19)),
    MoodCategory("En famille", "figure.2.and.child.holdinghands", listOf("famille", "enfants", "dessin animé"), ItemMapper(20)),
    MoodCategory("Très court", "timer", listOf("court", "pause", "quinze minutes"), ItemMapper(21)),
    MoodCategory("Moins de 1 h 30", "clock", listOf("pas trop long", "rapide", "soirée courte"), ItemMapper(22)),
)
