package app.screens

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.api.HistoryPost
import app.api.SchoolFilm
import app.mascot.ActionButton
import app.mascot.AppFonts
import app.mascot.MascotShareHelpers
import app.mascot.SymbolIcon
import app.modul0.lib.Avatar
import app.modul0.lib.TMDBMetadata
import app.modul0.ui.AppColors

/*
 * Sections the Java screens call through ComposeSections whose bodies are in no file of the tree (only
 * their restart lambdas are): drawn plainly with the UI kit, from what their names, parameters and
 * callers say.
 */

/**
 * The 9:16 story frame fitted into [maxWidth] x [maxHeight] and centred (as FlexProfile and
 * SearchContentLambda fit it): the full width when the space is narrower than 9:16, else the full height.
 */
fun fitStoryBox(maxWidth: Float, maxHeight: Float): StoryBox {
    val width = if (maxWidth / maxHeight < 9f / 16f) maxWidth else maxHeight * (9f / 16f)
    val height = width * (16f / 9f)
    return StoryBox((maxWidth - width) / 2f, (maxHeight - height) / 2f, width, height)
}

/** The space under a sheet's last button, above the navigation bar. */
@Composable
fun SheetFooter() {
    Spacer(Modifier.navigationBarsPadding().height(16.dp))
}

/** A share card's label drawn as a button face (bordered, on the accent). */
@Composable
fun ShareCardButton(label: String) {
    Text(
        label,
        Modifier.background(AppColors.accentColor(), RectangleShape).border(2.dp, Color.Black, RectangleShape)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        color = Color.Black,
        style = AppFonts.text(14.sp, true),
    )
}

/** A figure line of a stats block. */
@Composable
fun StatsLine(label: String) {
    Text(label, color = AppColors.textColor(), style = AppFonts.mono(13.sp, false))
}

/** A text in the app language: the app strings' text of [key], or the key itself when there is none. */
@Composable
fun TranslatableText(key: String) {
    Text(ComposeSections.localized(key, key), color = AppColors.textColor(), style = AppFonts.text(14.sp, false))
}

/** A school film's status (SchoolFilm.status) as a tag; [highlighted] draws it on the accent. */
@Composable
fun FilmStatusLabel(film: SchoolFilm, highlighted: Boolean) {
    Text(
        film.status,
        Modifier.background(if (highlighted) AppColors.accentColor() else AppColors.palette().surface, RectangleShape)
            .border(1.dp, Color.Black, RectangleShape).padding(horizontal = 6.dp, vertical = 2.dp),
        color = if (highlighted) Color.Black else AppColors.mutedText,
        style = AppFonts.mono(11.sp, true),
    )
}

/** A module row's status badge (ModuleCards' symbols for DetailIcon); [dimmed] greys it. */
@Composable
fun VisibilityBadge(icon: DetailIcon, modifier: Modifier?, dimmed: Boolean) {
    val symbol = when (icon) {
        DetailIcon.BROKEN -> "exclamationmark.triangle.fill"
        DetailIcon.DRAFT -> "pencil"
        DetailIcon.LINK -> "link"
        DetailIcon.PRIVATE -> "lock.fill"
        DetailIcon.PUBLISHED -> "globe"
    }
    val tint = if (icon == DetailIcon.BROKEN) AppColors.errorColor else if (dimmed) AppColors.mutedText else AppColors.textColor()
    SymbolIcon(symbol, null, (modifier ?: Modifier).size(18.dp), tint)
}

/** The « Merci » button of a received gift. */
@Composable
fun ThankButton(modifier: Modifier?, onClick: () -> Unit, enabled: Boolean) {
    ActionButton("Merci", modifier, enabled = enabled, onClick = onClick)
}

/**
 * A received gift: its poster, « giftName de fromName », the video it was given for and, until it is
 * thanked, the thank button (ThankButton); [enabled] enables it. Once thanked, the thanks message.
 */
@Composable
fun GiftReceivedCard(gift: ReceivedGift, enabled: Boolean, onThank: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().background(AppColors.palette().surface, RectangleShape)
            .border(2.dp, Color.Black, RectangleShape).padding(10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        MascotShareHelpers.RemoteImage(gift.poster, Modifier.size(48.dp, 72.dp), ContentScale.Crop)
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(gift.giftName + " de " + gift.fromName, color = AppColors.textColor(), style = AppFonts.text(14.sp, true))
            Text(gift.videoTitle, color = AppColors.mutedText, style = AppFonts.text(12.sp, false))
            if (gift.thanked && gift.thanksMessage != null) {
                Text(gift.thanksMessage, color = AppColors.mutedText, style = AppFonts.text(12.sp, false))
            }
        }
        if (!gift.thanked) ThankButton(null, onThank, enabled)
    }
}

/** A séance header: [title] at [size] sp, tappable when [onClick] is set. */
@Composable
fun SeanceHeader(title: String, size: Float, onClick: (() -> Unit)?) {
    Text(
        title,
        if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier,
        color = AppColors.textColor(),
        style = AppFonts.display(size.sp),
    )
}

/**
 * A story author's avatar [size] dp round: its image, else its emoji; [ringed] draws the accent ring
 * of an unseen story. Tappable when [onClick] is set.
 */
@Composable
fun StoryAvatar(avatar: Avatar?, size: Float, ringed: Boolean, modifier: Modifier?, onClick: (() -> Unit)?, contentDescription: String?) {
    var m = (modifier ?: Modifier).size(size.dp).clip(CircleShape)
    if (ringed) m = m.border(2.dp, AppColors.accentColor(), CircleShape)
    if (onClick != null) m = m.clickable(onClick = onClick)
    if (contentDescription != null) m = m.semantics { this.contentDescription = contentDescription }
    Box(m.background(AppColors.palette().surface, CircleShape), contentAlignment = Alignment.Center) {
        if (avatar?.imageURL != null) {
            MascotShareHelpers.RemoteImage(avatar.imageURL, Modifier.size(size.dp), ContentScale.Crop)
        } else {
            Text(avatar?.emoji ?: "", style = AppFonts.text((size * 0.5f).sp, false))
        }
    }
}

/** The film's page on TMDB (as ActionDispatcher opens it) and, with an IMDb id, on IMDb. */
@Composable
fun MetadataLinks(metadata: TMDBMetadata) {
    val context = LocalContext.current
    val open = { url: String ->
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
        }
    }
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        ActionButton("TMDB", outlined = true) { open("https://www.themoviedb.org/" + metadata.kind + "/" + metadata.tmdbID) }
        val imdb = metadata.imdbID
        if (imdb != null) ActionButton("IMDb", outlined = true) { open("https://www.imdb.com/title/$imdb") }
    }
}

/** A grid of the numbers 1 to 10, five to a row; a tap picks one. */
@Composable
fun NumberGrid(onPick: (Int) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        for (row in (1..10).chunked(5)) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (n in row) {
                    Box(
                        Modifier.size(44.dp).border(2.dp, Color.Black, RectangleShape).clickable { onPick(n) },
                        contentAlignment = Alignment.Center,
                    ) { Text(n.toString(), color = AppColors.textColor(), style = AppFonts.mono(16.sp, true)) }
                }
            }
        }
    }
}

/** A sheet choosing a number: [title], the current [value], the grid (NumberGrid), and « Annuler ». */
@Composable
fun NumberPickerSheet(title: String, value: Int?, onDismiss: () -> Unit, onPicked: (Int) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(title, color = AppColors.textColor(), style = AppFonts.text(18.sp, true))
        if (value != null) Text(value.toString(), color = AppColors.mutedText, style = AppFonts.mono(14.sp, false))
        NumberGrid(onPicked)
        ActionButton("Annuler", outlined = true, onClick = onDismiss)
        SheetFooter()
    }
}

/** A section with a [title], its [text] and [content] below, and « OK » calling [onDone]. */
@Composable
fun ContentSection(title: String, text: String, onDone: () -> Unit, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(title, color = AppColors.textColor(), style = AppFonts.text(18.sp, true))
        Text(text, color = AppColors.mutedText, style = AppFonts.text(14.sp, false))
        content()
        ActionButton("OK", onClick = onDone)
        SheetFooter()
    }
}

/** A post's image and caption with its like and comment counts. */
@Composable
fun PostSection(post: HistoryPost, modifier: Modifier?) {
    Column((modifier ?: Modifier).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        if (post.image != null) MascotShareHelpers.RemoteImage(post.image, Modifier.fillMaxWidth().height(200.dp), ContentScale.Crop)
        Text(post.title, color = AppColors.textColor(), style = AppFonts.text(15.sp, true))
        if (post.caption != null) Text(post.caption, color = AppColors.mutedText, style = AppFonts.text(13.sp, false))
        Text("♥ " + post.likes + "   💬 " + post.comments, color = AppColors.mutedText, style = AppFonts.mono(12.sp, false))
    }
}

/**
 * The « + » button of a catalogue module: « Ajouté » once [added], « Ajouter » otherwise; [sheetOpen]
 * (its sheet is showing) and ![enabled] disable it.
 */
@Composable
fun AddButton(added: Boolean, sheetOpen: Boolean, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean) {
    ActionButton(if (added) "Ajouté" else "Ajouter", modifier, outlined = added, enabled = enabled && !sheetOpen, onClick = onClick)
}

/**
 * Where a photo comes from: « Prendre une photo » (the camera's preview bitmap goes to [onPhoto]),
 * « Choisir dans la galerie » ([onGallery], the caller's picker) and « Annuler » ([onDismiss]).
 */
@Composable
fun PhotoSourcePicker(onPhoto: (Bitmap) -> Unit, onGallery: () -> Unit, onDismiss: () -> Unit) {
    val camera = rememberLauncherForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        if (bitmap != null) onPhoto(bitmap)
    }
    Column(Modifier.fillMaxWidth().background(MascotShareHelpers.Paper, RectangleShape).padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        ActionButton("Prendre une photo", fillWidth = true) { camera.launch(null) }
        ActionButton("Choisir dans la galerie", fillWidth = true, onClick = onGallery)
        ActionButton("Annuler", style = app.mascot.ButtonStyle.PLAY, fillWidth = true, outlined = true, onClick = onDismiss) // Ink on the paper sheet
        SheetFooter()
    }
}

/**
 * A séance sticker on a story, tappable when [onClick] is set. [size] is a scale (the editor's frame scale, the
 * overlay's frame width / 360 times the sticker's width / 0.5): 1 is 180 dp, half a 360 dp frame, as StoryPublisher
 * sends its width (scale x 0.5; a gif's 147.69 dp base gives its 0.41).
 */
@Composable
fun SessionSticker(url: String, size: Float, onClick: (() -> Unit)?) {
    val m = Modifier.size((180 * size).dp).testTag("seance.sticker")
    MascotShareHelpers.RemoteImage(url, if (onClick != null) m.clickable(onClick = onClick) else m, ContentScale.Fit)
}

/** A post's facts line as FlexProfile writes it: « 1999 · 8/10 · 12 j'aime · 3 commentaires ». */
private fun postFacts(post: HistoryPost): String =
    listOfNotNull(post.year?.toString(), post.score?.let { "$it/10" }, "${post.likes} j'aime", "${post.comments} commentaires")
        .joinToString(" · ")

/** A rating post as a row: the poster, the title, the facts line and the caption. */
@Composable
private fun PostRow(post: HistoryPost, modifier: Modifier) {
    Row(
        modifier.fillMaxWidth().background(AppColors.palette().surface, RectangleShape)
            .border(2.dp, Color.Black, RectangleShape).padding(10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        MascotShareHelpers.RemoteImage(post.image, Modifier.size(56.dp, 84.dp), ContentScale.Crop)
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(post.title, color = AppColors.textColor(), style = AppFonts.text(15.sp, true))
            Text(postFacts(post), color = AppColors.mutedText, style = AppFonts.mono(12.sp, false))
            val caption = post.caption
            if (caption != null && caption.isNotBlank()) {
                Text(caption, color = AppColors.textColor(), style = AppFonts.text(13.sp, false), maxLines = 3)
            }
        }
    }
}

/**
 * A profile's rating post in its list (PostListItemRenderer, ReactionsGridContent): the post row, a tap
 * opens it ([onOpen]). The list hands [onChanged] / [onRemoved] (ValueUpdater 0 / 1: the post edited, the
 * post dropped) for the owner's archive and hide actions, which are not drawn here ([showActions]).
 */
@Composable
fun ratingCard(post: HistoryPost, showActions: Boolean, onChanged: (HistoryPost) -> Any?, onRemoved: (HistoryPost) -> Any?, onOpen: () -> Any?) {
    PostRow(post, Modifier.clickable { onOpen() })
}

/**
 * A rating post of the history list (CommentItemLambda kind 2): the post row; a tap selects it
 * ([onSelect], SelectionSyncLambda), the trailing menu symbol hands it to [onMenu].
 */
@Composable
fun HistoryPostRow(post: HistoryPost, onSelect: (HistoryPost) -> Any?, onMenu: (HistoryPost) -> Any?) {
    Box {
        PostRow(post, Modifier.clickable { onSelect(post) })
        SymbolIcon("ellipsis", null, Modifier.align(Alignment.TopEnd).padding(8.dp).size(20.dp).clickable { onMenu(post) }, AppColors.mutedText)
    }
}
