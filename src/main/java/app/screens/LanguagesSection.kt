package app.screens

import androidx.compose.runtime.ComposerImpl
import app.mascot.ContentCollector
import app.mascot.UiComponentsKt
import app.modul0.lib.ModuleManifest
import app.modul0.lib.ModuleSettings
import app.sync.ManifestAction

/**
 * The « Langues » section of a module's playback settings (PlaybackSettingsContent, which names this
 * lambda class ActionDispatcher2 with three captures): the audio language and the subtitles among [languages]
 * ((value, label) pairs, as the Vidéo section's quality choices are), stored by ManifestAction 9 (audio) and 10
 * (subtitles). The subtitles can also be off, their default.
 */
class LanguagesSection(
    private val settings: ModuleSettings,
    private val languages: ArrayList<*>,
    private val manifest: ModuleManifest,
) : (ContentCollector) -> Unit {
    override fun invoke(collector: ContentCollector) {
        collector.addContent { composer, _ ->
            UiComponentsKt.ChoiceRow("Langue audio", settings.audioLanguage, languages, ManifestAction(manifest, 9),
                composer as ComposerImpl, 6)
        }
        collector.addContent { composer, _ ->
            UiComponentsKt.ChoiceRow("Sous-titres", settings.subtitlesLanguage, listOf(Pair("off", "Désactivés")) + languages,
                ManifestAction(manifest, 10), composer as ComposerImpl, 6)
        }
    }
}
