package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.api.MediaCatalog
import app.components.LocalNavigator
import app.mascot.TextStyles
import app.modul0.lib.ModuleManifest
import app.modul0.lib.store.LibraryStore
import app.modul0.ui.AppColors as AppStyles
import units.Units

// The extras of Discover's "classic" tab (« Classiques », FieldComposables.kt's Discover): the app's own
// public-domain module (MediaCatalog's « Classiques du domaine public », hosted by Internet Archive) and the
// credit its films need. Judgement call: the tree names these two composables only; the classic tab and that
// built-in module are what "classic" points at.

/** The built-in public-domain modules (MediaCatalog.lazyBuilder: the « Classiques du domaine public » manifest). */
@Suppress("UNCHECKED_CAST")
private fun classicModules(): List<ModuleManifest> = MediaCatalog.lazyBuilder.value as List<ModuleManifest>

/** Each built-in public-domain module as a card (cartridge, name, summary, film count); a tap opens its page. */
@Composable
fun ClassicHighlights() {
    val navigator = LocalNavigator.current
    Column(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        for (manifest in classicModules()) {
            val instance = LibraryStore.findInstanceForManifest(manifest)
            Row(
                Modifier
                    .fillMaxWidth()
                    .background(AppStyles.colors().surface)
                    .clickable { navigator.push { ModuleScreens.showModuleDetails(manifest) } }
                    .padding(12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ModuleCartridge(cartridgeOf(manifest, instance?.id), 72f)
                Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(manifest.name, color = AppStyles.textColor(), style = TextStyles.heading(Units.sp(16)))
                    Text(
                        manifest.summary,
                        color = AppStyles.colors().secondaryText,
                        style = TextStyles.style(Units.sp(13), FontWeight.Normal),
                    )
                    Text(
                        "${MediaCatalog.items.size} films",
                        color = AppStyles.colors().secondaryText,
                        style = TextStyles.style(Units.sp(12), FontWeight.Bold),
                    )
                }
            }
        }
    }
}

/** The credit under the classic tab: where the public-domain films come from, and that Modul0 is not affiliated. */
@Composable
fun ClassicFooter() {
    Box(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(
            "Les vidéos sont hébergées par Internet Archive (archive.org), une bibliothèque numérique à but non " +
                "lucratif ; Modul0 n'est pas affilié à Internet Archive.",
            color = AppStyles.colors().secondaryText,
            style = TextStyles.style(Units.sp(12), FontWeight.Normal),
        )
    }
}

/** ModuleScreens.ShowPreview's frame: [content] on the app's background, padded as a screen's body. */
@Composable
fun ModulePreview(content: @Composable () -> Unit) {
    Box(Modifier.background(AppStyles.backgroundColor()).padding(16.dp)) {
        content()
    }
}
