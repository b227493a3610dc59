package app.screens

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteProgram
import app.mascot.MascotShareHelpers
import app.modul0.lib.MediaItem
import app.modul0.ui.AppStyles

/**
 * Case de la grille de médias : l'affiche au format 3:4 sur la couleur de surface ; un appui lance
 * le média (MediaItemAction 1).
 */
private val mediaGridCell: @Composable (MediaItem) -> Unit = { item ->
    // Callback de clic mémorisé tant que le média ne change pas.
    @Suppress("UNCHECKED_CAST")
    val onClick = remember(item) { MediaItemAction(item, 1) as () -> Unit }
    val cell = Modifier.fillMaxWidth().aspectRatio(0.75f).clipToBounds()
        .background(Color(AppStyles.colors().surfaceColor.toULong()), RectangleShape)
    Box(MascotShareHelpers.pressable(cell, false, null, onClick, currentComposer, 3)) {
        MascotShareHelpers.MediaItemView(item, Modifier.fillMaxSize(), false)
    }
}

/**
 * Fonctions à quatre arguments regroupées, choisies par [kind] :
 * 0 = case de la grille de médias ([captured] = liste des médias),
 * 1 = résolution d'une police en [Typeface],
 * 2 = fabrique de curseurs SQLite qui lie la requête avant de créer le curseur.
 */
class SwitchedFunction(
    private val kind: Int,
    private val captured: Any?
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Each branch casts the arguments and captured to its own types, so a mismatched kind throws
     * ClassCastException. Any kind other than 0 or 1 takes the SQLite branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                val index = (p2 as Number).toInt()
                // index must lie within the captured list, else IndexOutOfBoundsException.
                val item = (captured as List<*>)[index] as MediaItem
                @Suppress("UNCHECKED_CAST")
                (mediaGridCell as (MediaItem, Composer, Int) -> Unit)(item, p3 as Composer, 0)
                return Unit
            }
            1 -> {
                val family = p1 as FontFamily?
                val weight = p2 as FontWeight
                val style = p3 as FontStyle
                val synthesis = p4 as FontSynthesis
                // The paragraph's font resolution: the typeface the resolver gives for this
                // family, weight, style and synthesis.
                return (captured as FontFamily.Resolver).resolve(family, weight, style, synthesis).value as Typeface
            }
            else -> {
                val driver = p2 as SQLiteCursorDriver
                val editTable = p3 as String?
                val query = p4 as SQLiteQuery?
                (captured as SupportSQLiteQuery).bindTo(FrameworkSQLiteProgram(query!!))
                return SQLiteCursor(driver, editTable, query)
            }
        }
    }
}
