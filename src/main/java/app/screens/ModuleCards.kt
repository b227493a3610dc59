package app.screens

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.api.StringResources
import app.api.TextUtils2
import app.mascot.MascotShareHelpers
import app.modul0.lib.MediaItem
import app.modul0.lib.ModuleInstance
import app.modul0.lib.ModuleManifest
import app.modul0.lib.store.LibraryStore
import app.modul0.ui.AppColors
import app.modul0.ui.AppStyles
import coil.compose.AsyncImage

/*
 * The module cartridge and its row (ComposeSections.DetailCard, toModel, formatTitleCount,
 * buildUnpublishMessage call these): a module is drawn as a cartridge in its palette colour with its
 * symbol, or its cover, over a strip of its first posters.
 */

/** How many posters a cartridge shows under its symbol. */
private const val CARTRIDGE_POSTERS = 3

/** An installed module's cartridge: its own name, colour and symbol, and the posters of its first titles. */
fun cartridgeOf(instance: ModuleInstance): CartridgeLook {
    val items: List<MediaItem> = LibraryStore.moduleItems(instance.id).take(CARTRIDGE_POSTERS)
    return CartridgeLook(
        instance.name, instance.colorIndex, instance.iconSymbol, instance.iconStyle,
        items.map { it.title }, items.mapNotNull { it.imageURL }, null, null, emptyList<Any>(),
    )
}

/**
 * A published module's cartridge: the manifest's look, its cover and the posters the directory lists; when
 * instanceId is given (an installed copy), the posters of the installed titles come first.
 */
fun cartridgeOf(manifest: ModuleManifest, instanceId: String?): CartridgeLook {
    val items: List<MediaItem> = if (instanceId != null) LibraryStore.moduleItems(instanceId).take(CARTRIDGE_POSTERS) else emptyList()
    val listed = (manifest.posters ?: emptyList<Any>()).filterIsInstance<String>()
    val urls = (items.mapNotNull { it.imageURL } + listed).distinct().take(CARTRIDGE_POSTERS)
    return CartridgeLook(
        manifest.name, manifest.colorIndex, manifest.iconSymbol ?: "square.stack", manifest.iconStyle,
        items.map { it.title }, urls, manifest.cover, null, emptyList<Any>(),
    )
}

/**
 * « 12 titres », followed by the score out of 10 when the module has one (« 12 titres · ★ 7,5 »); an
 * empty module reads « Aucun titre ».
 */
fun titleCountText(items: List<*>?, rating10: Double?): String {
    val count = items?.size ?: 0
    val titles = if (count == 0) "Aucun titre" else StringResources.pluralize(count, "titre", "titres")
    return if (rating10 == null) titles else "$titles · ★ ${TextUtils2.formatNumber(Math.round(rating10 * 10) / 10.0)}"
}

/**
 * The text of the delete confirmation: a local module only leaves this device; a published one stays in
 * Découvrir for those who added it unless it is unpublished as well.
 */
fun unpublishMessage(instance: ModuleInstance): String {
    val local = "« ${instance.name} » et ses titres seront retirés de cet appareil."
    return if (LibraryStore.isPublished(instance) && LibraryStore.getVisibility(instance) != "private") {
        "$local Il reste publié : ceux qui l'ont ajouté le gardent, et il reste visible dans Découvrir tant que tu ne le dépublies pas."
    } else {
        local
    }
}

/** The symbol of a row's status badge. */
private fun DetailIcon.symbol(): String = when (this) {
    DetailIcon.BROKEN -> "exclamationmark.triangle.fill"
    DetailIcon.DRAFT -> "pencil"
    DetailIcon.LINK -> "link"
    DetailIcon.PRIVATE -> "lock.fill"
    DetailIcon.PUBLISHED -> "globe"
}

/** The cartridge itself, width wide: palette colour (or the cover), the symbol, the poster strip. */
@Composable
fun ModuleCartridge(look: CartridgeLook, width: Float, modifier: Modifier = Modifier) {
    val background = Color(AppStyles.paletteColor(look.colorIndex).toULong())
    Column(
        modifier = modifier
            .width(width.dp)
            .background(background, RectangleShape)
            .border(2.dp, AppColors.ink, RectangleShape),
    ) {
        Box(
            modifier = Modifier.fillMaxWidth().height((width * 0.62f).dp),
            contentAlignment = Alignment.Center,
        ) {
            if (look.cover != null) {
                AsyncImage(model = look.cover, contentDescription = look.name, contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxSize())
            } else {
                MascotShareHelpers.SymbolIcon(look.iconSymbol, null, Modifier.size((width * 0.32f).dp), Color.White)
            }
        }
        val posters = look.posterURLs.filterIsInstance<String>()
        if (posters.isNotEmpty()) {
            Row(modifier = Modifier.fillMaxWidth().height((width * 0.38f).dp)) {
                posters.take(CARTRIDGE_POSTERS).forEach { url ->
                    AsyncImage(model = url, contentDescription = null, contentScale = ContentScale.Crop,
                        modifier = Modifier.weight(1f).fillMaxSize())
                }
            }
        }
    }
}

/**
 * A module row: the cartridge, the name (struck through in the error colour when its source is broken),
 * the subtitle and badges, the status badge and the trailing content. selected outlines the row in the
 * accent colour; showActions hides the trailing content when false.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ModuleDetailCard(
    look: CartridgeLook,
    subtitle: String,
    modifier: Modifier?,
    size: Float,
    icon: DetailIcon?,
    broken: Boolean,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)?,
    selected: Boolean,
    content: (@Composable RowScope.() -> Unit)?,
    showActions: Boolean,
) {
    val click = if (onLongClick != null) {
        Modifier.combinedClickable(onLongClick = onLongClick, onClick = onClick)
    } else {
        Modifier.clickable(onClick = onClick)
    }
    Row(
        modifier = (modifier ?: Modifier)
            .fillMaxWidth()
            .then(if (selected) Modifier.border(2.dp, AppColors.accent(), RectangleShape) else Modifier)
            .then(click)
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ModuleCartridge(look, size, if (broken) Modifier.alpha(0.5f) else Modifier)
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                text = look.name,
                color = if (broken) AppColors.errorColor else AppColors.text(),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = titleStyle(scaledSp(16)),
            )
            if (subtitle.isNotEmpty()) {
                Text(
                    text = subtitle,
                    color = AppColors.colors().secondaryText,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = bodyStyle(scaledSp(12), FontWeight.Medium),
                )
            }
            // Badges are (label, highlighted) pairs: a highlighted one (e.g. items to review) is in the accent colour.
            val badges = look.badges.filterIsInstance<Pair<*, *>>()
            if (badges.isNotEmpty()) {
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    badges.forEach { (label, highlighted) ->
                        Text(
                            text = label.toString(),
                            color = if (highlighted == true) AppColors.onAccent else AppColors.text(),
                            style = bodyStyle(scaledSp(11), FontWeight.Bold),
                            modifier = Modifier
                                .background(if (highlighted == true) AppColors.accent() else AppColors.colors().chipBackground, RectangleShape)
                                .padding(horizontal = 6.dp, vertical = 2.dp),
                        )
                    }
                }
            }
        }
        if (icon != null) {
            MascotShareHelpers.SymbolIcon(icon.symbol(), null, Modifier.size(18.dp),
                if (icon == DetailIcon.BROKEN) AppColors.errorColor else AppColors.colors().secondaryText)
        }
        if (showActions && content != null) content()
    }
}
