@file:JvmName("Screens51PartsKt")

package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.mascot.AppFonts
import app.api.SchoolFilm
import app.mascot.MascotShareHelpers
import app.modul0.ui.AppColors

/*
 * Composables whose bodies are in no file, written from the restart lambdas that re-invoke them
 * (ActionHandler: ComposeSections.NoteField; ComposeWrapper's default kind: ComposeSections.FilmCard, which
 * CallPageContent calls too, with its laureate choice as the trailing content): each shows what its caller hands in.
 */

/** A note's text field: [text] under its [label], edited through [onValueChange] while [enabled]. */
@Composable
fun NoteField(text: String, onValueChange: (String) -> Unit, label: String, enabled: Boolean, singleLine: Boolean, maxLines: Int) {
    OutlinedTextField(
        text,
        onValueChange,
        Modifier.fillMaxWidth(),
        enabled = enabled,
        label = { Text(label) },
        singleLine = singleLine,
        maxLines = if (singleLine) 1 else maxLines.coerceAtLeast(1),
    )
}

/**
 * A school film as a row (as the école's films tab draws it): poster, title, author, then its status tag
 * ([highlighted] on the accent) and, with [showSummary], its summary; [trailing] ends the row (the jury's
 * selection toggle, ScreenLambda2's « $this$SchoolFilmRow » kinds).
 */
@Composable
fun SchoolFilmRow(film: SchoolFilm, highlighted: Boolean, showSummary: Boolean, trailing: @Composable RowScope.() -> Unit) {
    Row(
        Modifier.fillMaxWidth().background(AppColors.palette().surface, RectangleShape).then(inkBorder).padding(10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        MascotShareHelpers.RemoteImage(film.posterURL, Modifier.size(48.dp, 72.dp), ContentScale.Crop)
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Title(film.title, 15)
            Muted(film.author, 12)
            FilmStatusLabel(film, highlighted)
            if (showSummary && !film.summary.isNullOrBlank()) Muted(film.summary, 12)
        }
        trailing()
    }
}

/**
 * One genre's taste score (ChallengeContent, a row of BrutalSectionContent2): the genre, then a bar of |score| / [scale],
 * in the accent for a liked genre and in the error colour for a disliked one (also SettingsScreens' taste bars).
 */
@Composable
fun TasteScoreRow(genre: String, score: Double, scale: Double) {
    Row(Modifier.fillMaxWidth().padding(vertical = 5.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(genre, Modifier.width(120.dp), color = AppColors.textColor(), style = AppFonts.text(14.sp))
        val share = (kotlin.math.abs(score) / scale).toFloat().coerceIn(0f, 1f)
        Box(Modifier.weight(1f).height(14.dp)) {
            Box(Modifier.fillMaxWidth(share).height(14.dp)
                .background(if (score >= 0) AppColors.colors.accent else AppColors.errorColor, RectangleShape))
        }
    }
}
