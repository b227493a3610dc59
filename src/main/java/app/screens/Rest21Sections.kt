@file:JvmName("Rest21SectionsKt")

package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.mascot.AppFonts
import app.modul0.lib.store.LibraryStore
import app.modul0.ui.AppColors

/*
 * Start-web pieces found nowhere else in the tree, each written from its callers.
 */

/**
 * The creator space's module card (CreatorScreen, above the tabs): the channel's catalogue module [toolId] by name,
 * and whether its catalogue is published (it has a public id). Nothing when the module is not in the library.
 */
@Composable
fun InstanceCard(toolId: String, channelId: String) {
    val instance = LibraryStore.findInstanceById(toolId) ?: return
    Column(Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(instance.name, color = AppColors.textColor(), style = AppFonts.text(15.sp, true))
        Text(if (instance.publicId != null) "Catalogue publié" else "Catalogue non publié",
            color = AppColors.mutedText, style = AppFonts.text(13.sp, false))
    }
}

/** A menu entry's label: [text] in the default text style (the post menu's entries, ModuleInfo). */
class MenuLabel(private val text: String) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer, changed) { Text(text) }
}
