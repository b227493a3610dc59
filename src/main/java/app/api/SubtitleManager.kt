package app.api

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SubtitleManager {
    private val tracks = mutableStateOf<List<SubtitleSource>>(emptyList())

    /** État exposé aux composables : la source active, la ligne courante et le message. */
    val selection = mutableStateOf<SubtitleSelection>(NoSelection)
    val cue = mutableStateOf<String?>(null)
    val message = mutableStateOf<String?>(null)
    val loading = mutableStateOf(false)

    /** Sous-titres déjà téléchargés (par identifiant), pour éviter les rechargements. */
    private val cache = mutableMapOf<String, List<SubtitleCue>>()

    /** Lignes de la piste active. */
    private var cues: MutableList<SubtitleCue> = mutableListOf()

    /** Génération courante ; une demande plus ancienne perd la course. */
    private var version = 0

    /** The current generation, as the translated-line callback (app.mascot.BiFunctionAdapter) checks it. */
    val generation: Int get() = version
    private var translationJob: Job? = null

    fun getTracks(): List<SubtitleSource> {
        return tracks.value
    }

    suspend fun loadSubtitles(sourceId: String): List<SubtitleCue> {
        // Hits return before the loading flag is touched. Empty results are cached too, but
        // failures are not.
        cache[sourceId]?.let { return it }
        val source = getTracks().firstOrNull { it.id == sourceId } ?: return emptyList()
        setLoading(true)
        return try {
            val loaded = SubtitleProvider.cachedOrFetch(source)
            // A captured track counts as bogus when more than half its lines look like image file
            // names. With 10 lines, 6 such lines exceed 10 / 2 = 5, so the track is dropped from
            // the list and cached as empty.
            if (source.isCaptured && loaded.isNotEmpty()) {
                val nonCueLines = loaded.count { TextUtils2.matchesRegex(it.text.trim(), IMAGE_URL_PATTERN, true) }
                if (nonCueLines > loaded.size / 2) {
                    tracks.value = tracks.value.filter { it.id != sourceId }
                    emptyList()
                } else {
                    loaded
                }
            } else {
                loaded
            }.also { cache[sourceId] = it }
        } catch (e: Exception) {
            setMessage("Impossible de charger les sous-titres : ${e.message ?: e.toString()}")
            emptyList()
        } finally {
            setLoading(false)
        }
    }

    /** Piste par défaut : anglaise non automatique, sinon anglaise, sinon la première. */
    fun getDefaultTrack(): SubtitleSource? {
        return getTracks().firstOrNull { it.language == "en" && !it.label.contains("Automatiques") }
            ?: getTracks().firstOrNull { it.language == "en" }
            ?: getTracks().firstOrNull()
    }

    /**
     * Applique un sous-titre (ou aucun), en le traduisant si la langue voulue diffère de l'originale.
     */
    suspend fun selectSubtitle(selection: SubtitleSelection) {
        this.selection.value = selection
        setMessage(null)
        // The generation is bumped before any suspension so a later call outdates this one.
        val requestVersion = ++version
        translationJob?.cancel()
        setLoading(false)
        when (selection) {
            NoSelection -> {
                cues = mutableListOf()
                cue.value = null
            }

            is OriginalSource -> {
                val loaded = loadSubtitles(selection.sourceId)
                if (version != requestVersion) return
                cues = loaded.toMutableList()
                // Only adds this notice when loading did not already set an error message.
                if (cues.isEmpty() && message.value == null) {
                    setMessage("Sous-titres vides ou illisibles.")
                }
            }

            is TranslatedSource -> {
                val original = loadSubtitles(selection.sourceId)
                // Loading suspends, so a newer selection may have arrived in the meantime. Stale
                // results are discarded here.
                if (version != requestVersion) return
                cues = original.toMutableList()
                if (original.isEmpty()) return
                val source = getTracks().firstOrNull { it.id == selection.sourceId }
                // The first 40 lines are used only when the track declares no language.
                val sample = original.take(40).joinToString(" ") { it.text }
                val sourceLanguage = source?.language ?: LanguageDetector.detectLanguage(sample)
                if (sourceLanguage == null) {
                    setMessage("Langue des sous-titres inconnue : traduction impossible.")
                    return
                }
                if (sourceLanguage == selection.language) return // déjà dans la bonne langue
                val target = LanguageDetector.getLanguageName(selection.language).lowercase()
                setMessage("Traduction en $target…")
                setLoading(true)
                translationJob =
                    AppScope.launch {
                        try {
                            translate(original, sourceLanguage, selection, requestVersion)
                        } catch (e: Exception) {
                            // Cancelled or superseded translations stay silent rather than
                            // reporting an error.
                            if (e is CancellationException || version != requestVersion) {
                                return@launch
                            }
                            setMessage("Traduction impossible : ${e.message ?: e.toString()}")
                        } finally {
                            // Only the latest request clears the flag, so a newer load keeps its
                            // spinner.
                            if (version == requestVersion) {
                                setLoading(false)
                            }
                        }
                    }
            }
        }
    }

    /**
     * Met à jour la ligne affichée pour une position dans la lecture, par recherche binaire.
     */
    fun updateCue(time: Double) {
        val list = cues
        if (list.isEmpty()) {
            if (cue.value != null) {
                cue.value = null
            }
            return
        }

        // Ligne courante par recherche binaire (indice du dernier cue commencé avant le temps).
        var lo = 0
        var hi = list.size - 1
        var idx = -1
        while (lo <= hi) {
            val mid = (lo + hi) / 2
            if (list[mid].start <= time) {
                idx = mid
                lo = mid + 1
            } else {
                hi = mid - 1
            }
        }
        val text =
            if (idx in list.indices && list[idx].end >= time) {
                list[idx].text
            } else {
                null
            }
        if (text != cue.value) {
            cue.value = text
        }
    }

    /**
     * Translates [original] into the selection's language; each translated line replaces its original in
     * the active cues as it arrives, until a newer selection outdates [requestVersion].
     */
    private suspend fun translate(original: List<SubtitleCue>, sourceLanguage: String, selection: TranslatedSource, requestVersion: Int) {
        Translator.translateEach(original.map { it.text }, sourceLanguage, selection.language) { index, text ->
            if (version == requestVersion && index < cues.size) {
                cues[index] = SubtitleCue(original[index].start, original[index].end, text)
            }
        }
        if (version == requestVersion) setMessage(null)
    }

    // The names the player's jobs use.
    val tracksState get() = tracks
    val selectionState get() = selection
    fun available(): List<SubtitleSource> = getTracks()
    fun activeTracks(): List<SubtitleCue> = cues
    suspend fun setFilter(selection: SubtitleSelection) = selectSubtitle(selection)
    fun updatePosition(time: Double) = updateCue(time)

    private fun setMessage(text: String?) {
        message.value = text
    }

    private fun setLoading(value: Boolean) {
        loading.value = value
    }

    private companion object {
        const val IMAGE_URL_PATTERN = """\.(jpe?g|png|webp)(#|$)"""
    }
}
