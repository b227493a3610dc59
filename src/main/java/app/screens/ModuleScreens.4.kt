package app.screens

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.api.ApiClient2
import app.api.ApiException
import app.api.Flag
import api.PackParser
import api.ScoreFormat
import app.api.StringResources
import app.modul0.lib.MediaItem
import app.modul0.lib.ModuleBlueprint
import app.modul0.lib.ModuleInstance
import app.modul0.lib.ModuleManifest
import app.modul0.lib.ModulePoster
import app.modul0.lib.providers.ServerUtils
import app.modul0.lib.store.LibraryStore
import app.modul0.ui.AppStyles
import app.catalog.CatalogSource
import app.catalog.ModuleCodec
import catalog.SourceParams
import common.defaultQueryParams
import common.scaledSp
import components.AddedModulesList
import components.LocalNavigator
import components.ScreenScaffold
import components.ToggleMark
import components.bodyStyle
import components.colorWithAlpha
import components.described
import components.pressClickable
import components.titleStyle
import components.withCorners
import components.withInset
import java.io.IOException

@JvmField
var cachedText: String? = null

/**
 * Shares a module. Resolves an instance for it (stored instance by id, instance for this manifest, or one built
 * from the embedded or decoded blueprint), encodes it and publishes it with its metadata; when publishing gives
 * no code, a direct share link is used. Returns the code (null when nothing could be resolved) and the share text.
 */
suspend fun shareModule(manifest: ModuleManifest): Pair<String?, String> {
    // Tries the stored instance by id, then the one for this manifest, then a blueprint. A code
    // that fails to decode gives null here, so nothing is shared and the code stays null.
    val instance = LibraryStore.instanceById(manifest.moduleId)
        ?: LibraryStore.instanceForManifest(manifest)
        ?: (manifest.blueprint ?: runCatching { ModuleCodec.decode(manifest.code ?: "") }.getOrNull())
            ?.let {
                // The install source is not shared.
                ModuleInstance(id = "share", name = it.name, summary = it.summary,
                    color = it.color, icon = it.icon, watchedAt = it.watchedAt, kind = it.kind,
                    order = it.order, visibleAt = 0.0, source = null, publicId = manifest.publicId,
                    catalogDefaults = it.catalogDefaults)
            }
    val code: String? = if (instance != null) {
        val enc = ModuleCodec.encode(instance)
        // Only the first three manifest posters are sent, each reduced to its title and image.
        var posters: List<Map<String, Any?>> = manifest.posters.take(3).map { poster: ModulePoster ->
            mapOf("title" to poster.title, "image" to poster.image)
        }
        if (posters.isEmpty()) {
            // Falls back to the module's latest items that have an https image.
            posters = StreamResolver.recentItems(instance.id, 3).mapNotNull { item: MediaItem ->
                (item.thumbnail ?: item.artwork)
                    ?.takeIf { it.startsWith("https://") }
                    ?.let { mapOf("title" to item.title, "image" to it) }
            }
        }
        // The manifest's video count wins over counting stored videos, and its public id wins over
        // the instance's.
        val payload = mapOf(
            "name" to manifest.name,
            "summary" to manifest.summary,
            "color" to manifest.color,
            "icon" to manifest.icon,
            "posters" to posters,
            "videoCount" to (manifest.videoCount?.toInt() ?: LibraryStore.videosOf(instance.id).size),
            "publicID" to (manifest.publicId ?: instance.publicId),
        )
        // The code can still be null when publishing gives none and the encoded module is longer
        // than buildShareLink accepts.
        ApiClient2.publishShare(enc, payload) ?: buildShareLink(enc)
    } else {
        null
    }
    // Without a code, the text points to the general address instead of a module.
    val text = if (code != null) "Ajoute le module « ${manifest.name} » à Modul0 : $code"
    else "Découvre le module « ${manifest.name} » sur Modul0 : https://app.example"
    return code to text
}

/** Reads a module pack file. Returns its data, its display name and the number of videos it holds. */
@Throws(IOException::class, ApiException::class)
fun importFileData(context: Context, uri: Uri): Map<String, String> {
    val data = readUriText(context, uri)
    // A pack with no videos is rejected before the file name is looked up.
    val modules = PackParser.parse(data, "", false)
    if (modules.isEmpty()) throw ApiException("Ce fichier ne contient aucune vidéo.", null)
    // The name comes from the provider's display name, then the last path segment, then
    // "pack.json". The cursor is closed by use.
    val fileName = context.contentResolver.query(uri, arrayOf("_display_name"), null, null, null)
        ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
        ?: uri.lastPathSegment?.substringAfterLast('/') ?: "pack.json"
    // Every value is a string, so the video count is passed as text.
    return mapOf("data" to data, "fileName" to fileName, "count" to modules.size.toString())
}

/**
 * The first known manifest matching the reference id or the public id wins. A null id on the
 * instance never matches. With no match, this falls back to the manifest for the instance id.
 */
fun findManifest(instance: ModuleInstance): ModuleManifest {
    val refId = instance.refId
    return LibraryStore.knownManifests().firstOrNull {
        (refId != null && LibraryStore.referenceIdOf(it) == refId) ||
                (instance.publicId != null && it.publicId == instance.publicId)
    } ?: LibraryStore.manifestFor(instance.id)
}

/**
 * The code goes into the link's fragment. A 7000-character code still gets a link; at 7001
 * characters this returns null.
 */
fun buildShareLink(code: String): String? = if (code.length <= 7000) "https://app.example/m#$code" else null

fun describeModule(module: ModuleManifest): String {
    val block = LibraryStore.instanceForManifest(module)
    val blockId = block?.id
    // Videos come from the matching instance. Failing that, they come from the module id only when
    // the module is installed; otherwise the list is empty.
    val list = if (blockId != null) LibraryStore.videosOf(blockId)
    else if (LibraryStore.isInstalled(module)) LibraryStore.videosOf(module.moduleId) else emptyList()
    val summary = StreamResolver.summarize(list, module.videoCount)
    // The score out of 10 when known, otherwise the install count.
    val quality = module.qualityScore?.let { "${ScoreFormat.format(it.toDouble())}/10" }
        ?: StringResources.plural(module.installCount.toInt(), "ajout", "ajouts")
    // A null summary is dropped, so the result can be the quality part alone.
    return listOfNotNull(summary, quality).joinToString(" · ")
}

/**
 * The two flags are added after the defaults, so they override any default of the same name.
 */
fun buildSourceParams(sourceUrl: String, source: CatalogSource) =
    ServerUtils.mergeParams(
        emptyList(),
        SourceParams.withSource(
            android.support.v4.media.session.b_2.Q(source),
            defaultQueryParams() + mapOf("useTMDB" to Flag(false), "highlights" to Flag(false)),
        ),
    )

@Composable
internal fun addedModulesSection(
    onBack: () -> Unit,
) {
    val navigator = LocalNavigator.current
    val manifest: (ModuleManifest) -> Boolean = remember(LibraryStore) { { LibraryStore.isInstalled(it) } }
    // Ids of all instances, including locked and unlisted ones, so their manifests are not offered
    // below.
    val repliedIDs = LibraryStore.instances().map { instanceId -> instanceId.id }.toSet()
    val instances = LibraryStore.instances()
        .filter { !LibraryStore.isLocked(it) && LibraryStore.isListed(it) }
        .sortedWith(compareBy { it.name })
    // Offered manifests have no instance with their id and are not installed.
    val repliedSoul = LibraryStore.availableManifests().filter { it.moduleId !in repliedIDs && !manifest(it) }
    ScreenScaffold(StringResources.string("modules.added")) {
        AddedModulesList(instances, repliedSoul, navigator, onBack)
    }
}

@Throws(IOException::class, ApiException::class)
fun readUriText(context: Context, uri: Uri): String {
    val stream = context.contentResolver.openInputStream(uri)
        ?: throw ApiException("Impossible de lire ce fichier.", null)
    // The whole file is read into memory and decoded as UTF-8.
    return stream.use { it.readBytes().toString(Charsets.UTF_8) }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun moduleCard(
    primaryIcon: ModuleIcon,
    title: String,
    subtitle: String,
    enabled: Boolean,
    detailIcon: String? = null,
    onPrimary: () -> Unit,
    onOpen: () -> Unit,
    onOpen2: (() -> Unit)? = null,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .withInset(4)
            .background(AppStyles.colors().surface, RectangleShape)
            .withCorners(3),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a long-press action the row tracks its pressed state itself and gives haptic feedback.
        val clickModifier = if (onOpen2 != null) {
            val interactionSource = remember { MutableInteractionSource() }
            val pressed by interactionSource.collectIsPressedAsState()
            val haptic = LocalHapticFeedback.current
            // Keyed on the callback so a new onOpen2 is not lost to a stale remembered lambda.
            val onLongClick: () -> Unit = remember(haptic, onOpen2) {
                {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    onOpen2()
                }
            }
            // The default indication is off and the pressed tint is drawn here instead. Built-in
            // haptics are off so a long press vibrates only once, from onLongClick.
            Modifier
                .background(if (pressed) colorWithAlpha(1f, 2500134L) else Color.Transparent, RectangleShape)
                .combinedClickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onLongClick = onLongClick,
                    hapticFeedbackEnabled = false,
                    onClick = onOpen,
                )
        } else {
            Modifier.pressClickable(onOpen)
        }
        // Weight leaves the toggle box its own width at the row's end.
        Row(
            modifier = Modifier
                .weight(1f)
                .then(clickModifier)
                .padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            StreamResolver.Thumbnail(primaryIcon, null, 0f)
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title,
                    color = Color.White,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = titleStyle(scaledSp(18)),
                )
                Text(
                    text = subtitle,
                    color = Color.White.copy(alpha = 0.7f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = bodyStyle(scaledSp(12), FontWeight.Medium),
                )
            }
        }
        // The toggle is a separate click target. Tapping it calls onPrimary, never onOpen.
        Box(
            modifier = (if (detailIcon != null) Modifier.described(detailIcon) else Modifier)
                .clickable(onClick = onPrimary)
                .padding(horizontal = 14.dp, vertical = 18.dp)
        ) {
            ToggleMark(enabled)
        }
    }
}
