package app.catalog

import app.api.ApiException
import app.api.Flag
import app.modul0.lib.MediaKind
import app.api.NumberNode
import app.api.TextValue
import app.modul0.lib.MediaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.math.max

/**
 * Construit la liste de lecture : identifiants configurés, liste distante et découverte,
 * puis ne garde que les titres lisibles sur au moins un serveur.
 */
internal suspend fun StreamResolver.loadMediaItems(scope: CoroutineScope): List<MediaItem> {
    val urlTemplates = streamTemplates
    if (urlTemplates.isEmpty()) throw ApiException("Paramètres à renseigner : ${listOf("Serveurs").joinToString(", ")}.")

    // ── Quels identifiants composent le catalogue ───────────────────────────────
    val configuredIds = refs(configuration["ids"]?.asString().orEmpty().trim(), defaultMediaKind())
    val remoteIds = fetchRemoteIds()

    // ── Cible de résultats visée ────────────────────────────────────────────────
    val target = when (val maxItemsValue = configuration["maxItems"]) {
        null -> null
        is NumberNode -> maxItemsValue.value
        is TextValue -> maxItemsValue.value.trim().toDoubleOrNull()
        else -> null
    }
    // An absent, Flag or unparsable maxItems means 200; zero, negative or NaN values become 1, so
    // at least one title is always wanted.
    val want = max((target ?: 200.0).toInt(), 1)

    // ── Découverte TMDB, en parallèle ───────────────────────────────────────────
    var tmdbItemList = listOf<MediaItem>()
    var discovered = listOf<TitleRef>()
    if (tmdbAvailable) {
        val wantHighlights = configuration["highlights"]?.asBoolean() ?: true
        if (wantHighlights || needsDiscovery()) {
            val popularDeferred = scope.async { fetchPopular() }
            val genresDeferred = scope.async { loadGenres() }
            val moviesDeferred = scope.async { loadMovies() }
            val seriesDeferred = scope.async { loadSeries() }
            // The four fetches run concurrently; awaiting in this order keeps popular, genre,
            // movie and series results concatenated in that sequence.
            val rawTitles = popularDeferred.await() + genresDeferred.await() +
                    moviesDeferred.await() + seriesDeferred.await()
            val parsedDiscovery = parseSearchResults(rawTitles, remoteIds)
            // The four lists overlap (a popular film is also in its genre's list): each title is kept once.
            tmdbItemList = parsedDiscovery.first.distinctBy { it.id }
            discovered = parsedDiscovery.second
        }
    }

    // ── Candidats ordonnés ──────────────────────────────────────────────────────
    // Priorité : catalogue configuré > titres découverts. Le catalogue distant
    // ne s'ajoute que s'il en reste encore à gagner.
    val candidates = mutableListOf<TitleRef>().apply {
        addAll(configuredIds)
        addAll(discovered)
        // Remote ids are only added while fewer than 40 titles were discovered, limited to the
        // remaining room: want 200 with 30 discovered allows 170.
        if (tmdbItemList.size < 40 && remoteIds != null) {
            addAll(remoteIds.items.take(max(want - tmdbItemList.size, 0)))
        }
    }

    // ── Dé-doublonnage (par type + identifiant) et plafonnement ─────────────────
    val tmdbIdStrings = tmdbItemList.map { it.id }.toMutableSet()
    // The set is seeded with discovered item ids, so add() rejects repeats and titles already
    // resolved by discovery, keyed as prefix, tv or movie, then id.
    val candidateSlice = candidates
        .filter { tmdbIdStrings.add("$idPrefix:${if (it.kind == MediaKind.SERIES) "tv" else "movie"}:${it.tmdb ?: it.imdb}") }
        .take(max(want - tmdbItemList.size, configuredIds.size))

    // ── Résolution des liens génériques ─────────────────────────────────────────
    val (configuredSlice, otherSlice) = candidateSlice.partition { it in configuredIds }
    val resolved = resolveAll(configuredSlice) + tmdbItemList + resolveAll(otherSlice)
    if (resolved.isEmpty()) {
        val missing = when {
            remoteIds == null && configuredIds.isEmpty() && !tmdbAvailable ->
                "Aucun identifiant : renseignez une URL de liste d'IDs ou des IDs à la main."
            else -> "Aucune adresse de lecture n’a pu être construite. " +
                "Vérifie les modèles : une variable comme {id} ou {year} est peut-être inconnue pour ces titres."
        }
        throw ApiException(missing)
    }

    // ── Garde uniquement les titres disponibles sur au moins un serveur ─────────
    val capped = resolved.take(want)
    val playable = filterAvailable(capped)
    if (playable.isEmpty()) {
        val names = urlTemplates.joinToString(", ") { it.name }
        throw ApiException("Aucun titre n'est lisible sur $names : les sites ne répondent pas, ou ne proposent aucun de ces titres.")
    }
    return playable
}
