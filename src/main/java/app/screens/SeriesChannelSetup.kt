package app.screens

import app.api.ApiClient2
import app.catalog.CatalogSource
import app.mascot.MascotShareHelpers

/**
 * « Créer ma chaîne de vidéos » (ChannelSection): creates a private channel named after [source] (« Mes vidéos » when
 * it has no name, as ChannelLoader does) and hands [onDone] the source now pointing at it (its channel id, catalogue
 * address and visibility); on failure, null and the error text. [currentApps]: the channels already set up
 * (ChannelSection passes none); a new channel is created either way.
 */
suspend fun MascotShareHelpers.Companion.chooseSeriesChannel(
    source: CatalogSource,
    @Suppress("UNUSED_PARAMETER") currentApps: List<Any?>,
    onDone: (CatalogSource?, String?) -> Unit,
) {
    try {
        val channel = ApiClient2.THREE.createChannel(source.name.ifEmpty { "Mes vidéos" }, "private")
        onDone(source.withField("channel", channel.id).withField("url", channel.catalogUrl)
            .withField("visibility", channel.visibility), null)
    } catch (e: Exception) {
        onDone(null, e.message ?: e.toString())
    }
}
