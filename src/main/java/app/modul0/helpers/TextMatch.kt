package app.modul0.helpers

import java.text.Normalizer

/** Search matching for typed queries: case and accents are ignored (« eleve » finds « Élève »). */
object TextMatch {
    private val marks = Regex("\\p{M}+")

    /** [text] folded to lower case without accents. */
    @JvmStatic
    fun fold(text: String): String = Normalizer.normalize(text, Normalizer.Form.NFD).replace(marks, "").lowercase()

    /** Whether [text] contains [query], ignoring case and accents; a null [text] matches nothing. */
    @JvmStatic
    fun contains(text: String?, query: String): Boolean = text != null && fold(text).contains(fold(query))
}
