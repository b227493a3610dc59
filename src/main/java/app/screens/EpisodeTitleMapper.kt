/*
 * Builds one list of every episode title followed by every synopsis and translates it in a single
 * batch into the detected default language. Each original text is then mapped to its translation,
 * but only when the result has a non-empty source.
 */
package app.screens

import app.modul0.lib.Episode
import app.api.Translator
import app.api.LanguageDetector
import kotlinx.coroutines.CoroutineScope

/**
 * Översätter episodernas titlar och sammanfattningar till standardspråket
 * och lägger varje icke-tom översättning i [titleMap].
 */
internal class EpisodeTitleMapper(
    private val episodes: ArrayList<Episode>,
    private val titleMap: MutableMap<String, String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val titleList: List<String> = episodes.map { it.title } + episodes.map { it.synopsis }
        val language = LanguageDetector.getDefaultLanguage()
        val translated = Translator.translateBatch(language, titleList)
        // zip pairs items by position, so with two episodes, index 2 is the first synopsis. If the
        // same text appears twice, the later pair overwrites the earlier one.
        titleList.zip(translated).forEach {
            if (it.second.source.isNotEmpty()) {
                titleMap[it.first] = it.second.text
            }
        }
    }
}
