package app.api

import app.modul0.lib.DownloadStore

/**
 * Records [fraction] (0 to 1) as the progress of download [id] in [DownloadStore.mutex], the progress map the
 * download list reads. Only a download still listed there is updated: one already finished or cancelled (its entry
 * removed) is not added back.
 */
internal fun reportProgress(id: String, fraction: Double) {
    @Suppress("UNCHECKED_CAST")
    val progress = DownloadStore.mutex as MutableMap<Any?, Any?>
    if (progress.containsKey(id)) progress[id] = fraction
}
