package app.sync

import app.modul0.lib.MetadataEnricher
import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.api.Prefs as AppPreferences
import app.api.CacheStore as CacheFiles
import app.api.TmdbClient as LocaleSettings

/** Refreshes metadata and module instances for the current locale and catalog format. */
class LanguageChangeHandler(private val metadataConstantsMinIntervalMs: Double, private val scope: CoroutineScope) {

    suspend operator fun invoke() {
        val localeTag = LocaleSettings.localeTag()
        // Any stored value differing from the current tag counts as a change.
        val tagChanged = AppPreferences.getString("tmdbLanguage") != localeTag
        if (tagChanged) {
            // Metadata cached under the previous language is dropped.
            synchronized(MetadataEnricher.lock) { MetadataEnricher.getCache().clear(); MetadataEnricher.byTmdbId.value.clear(); MetadataEnricher.pending.clear() }
            MetadataEnricher.clockCache.value += 1
            // The emptied map is written to metadata.json so the old language's entries are not
            // reloaded.
            CacheFiles.writeCache(MetadataEnricher.metadataSerializer, emptyMap<String, Any?>(), "metadata.json")
            // It also replaces a write of the old entries MetadataEnricher may still have pending.
            CacheFiles.scheduleWrite(MetadataEnricher.metadataSerializer, emptyMap<String, Any?>(), "metadata.json")
            // Community entries of instances using TMDB (the default when useTMDB is unset) are removed.
            val tmdbInstanceIds = LibraryStore.instances
                .filter { (it.configuration["useTMDB"] as app.api.ScalarValue?)?.asBoolean() ?: true }
                .map { it.id }.toSet()
            val community = LibraryStore.communityData
            val staleCaches = LibraryStore.communityData.remoteCatalogs.filterKeys { it !in tmdbInstanceIds }
            val staleSchemas = LibraryStore.communityData.discoveredItems?.filterKeys { it !in tmdbInstanceIds }
            LibraryStore.communityFlow.value =
                community.copy(remoteCatalogs = staleCaches, discoveredItems = staleSchemas)
            LibraryStore.saveCommunity()
        }
        // After a language change or with an older catalog format, every available instance is refreshed;
        // otherwise only those never refreshed, failed, or refreshed longer ago than the minimum interval.
        val forceRefresh = tagChanged || (AppPreferences.getInt("catalogFormatVersion") ?: 0) < 3
        val minIntervalAge = metadataConstantsMinIntervalMs
        val toCache = LibraryStore.instances.filter { inst ->
            val lastRefresh = inst.lastRefresh
            // Unavailable instances are skipped even when forced. For example, with a 60000 ms
            // interval, an error-free instance refreshed 30000 ms ago is skipped.
            LibraryStore.isAvailable(inst.id) && (forceRefresh || lastRefresh == null || inst.lastError != null || System.currentTimeMillis() - lastRefresh >= minIntervalAge)
        }
        // All refreshes start before any is awaited; one that throws ends this call, and neither
        // preference is stored.
        val refreshJobs = toCache.map { inst -> scope.async { ModuleInstanceRefresher(inst)() } }
        for (job in refreshJobs) job.await()
        // The format and language are stored only once the refresh has finished.
        AppPreferences.put(3, "catalogFormatVersion")
        AppPreferences.put(localeTag, "tmdbLanguage")
    }
}
