/*
 * Creates a private channel named by the trimmed name and builds an uploads catalog source from
 * it. It then registers a module with that source and replaces the current screen with the upload
 * form for the new channel and module. Any failure stores its message, and the busy flag is
 * cleared afterward.
 */
package app.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.catalog.CatalogSource
import app.catalog.findSourceType
import app.modul0.lib.store.LibraryStore
import app.mascot.ScreenStack
import kotlinx.coroutines.CoroutineScope

/**
 * Skapar en privat kanal, registrerar en "uploads"-modul för den och
 * byter sedan till kanalens översikt.
 */
internal class UploadChannelSetup(
    private val host: ScreenStack,
    private val nameState: MutableState<String>,
    private val urlState: MutableState<String>,
    private val visibilityState: MutableState<String>,
    private val counter: MutableIntState,
    private val templateState: MutableState<String>,
    private val onDone: () -> Unit,
    private val errorState: MutableState<String>,
    private val busyState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val name = nameState.value.trim()
            val channel = ApiClient2.THREE.createChannel(name, "private")
            val defaults = mutableMapOf("kind" to "uploads", "name" to "")
            // Every field of the uploads source type starts as an empty string. If the type is not
            // found, only kind and name are in the defaults.
            findSourceType("uploads")?.fields.orEmpty()
                .filterIsInstance<app.catalog.SourceField>().forEach { defaults[it.key] = "" }
            // The trimmed name replaces the empty name default. Channel, url and visibility are
            // taken from the newly created channel.
            val cSource = CatalogSource(defaults + ("name" to name))
                .withField("channel", channel.id)
                .withField("url", channel.catalogUrl)
                .withField("visibility", channel.visibility)
            // Form states are copied into the blueprint as they stand; for example, the trimmed
            // url text becomes the summary and the counter becomes the color index.
            val blueprint = ModuleBlueprint(
                typeId = "url-template",
                name = name,
                summary = urlState.value.trim(),
                iconSymbol = visibilityState.value,
                colorIndex = counter.intValue,
                iconStyle = templateState.value,
            )
            val crawlerModule = LibraryStore.addModule(
                blueprint,
                sourceParams = ModuleScreens.buildSourceParams("uploads", cSource),
                register = true
            )
            // The pop comes before the push, so the form takes the place of the current screen
            // instead of stacking on it. onDone becomes the form's back action.
            host.popScreen()
            host.pushScreen(app.components.screenOf {
                VideoUploadForm(
                    channel.id,
                    name,
                    crawlerModule.id,
                    onBack = onDone,
                )
            })
        } catch (error: Exception) {
            // A failure at any step skips the screen change. A channel or module created before
            // the failure is not undone here.
            errorState.value = error.message ?: error.toString()
        }
        // Reached after success or a caught exception, so the busy flag is cleared in both cases.
        busyState.value = false
    }
}
