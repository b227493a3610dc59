package app.screens

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.modul0.lib.ModuleBlueprint
import app.modul0.lib.ModuleManifest
import app.modul0.lib.providers.ServerUtils
import app.modul0.ui.AppStyles
import app.mascot.AppSurface
import app.mascot.LocalAppState
import app.catalog.ModuleCodec
import app.mascot.ModuleScreenContent
import app.mascot.ResultItemCard
import app.mascot.SearchApiActions
import app.mascot.TextStyles
import app.mascot.Toolbar
import app.mascot.parseSources
import app.mascot.resolveTargetFolderId
import app.mascot.rgbColor
import app.mascot.taggedAs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Composable
fun ShowSharedModule(sharedCode: String, onClose: () -> Unit) {
    val scope = rememberCoroutineScope()
    // A code that fails to decode yields no blueprint
    val blueprint: ModuleBlueprint? = remember(sharedCode) {
        // Decoding runs again only when sharedCode changes.
        runCatching { ModuleCodec.parseBlueprint(ModuleCodec.unpack(sharedCode)) }.getOrNull()
    }
    var isProcessing by remember { mutableStateOf(false) }
    var pendingSaveAction by remember { mutableStateOf<((String) -> Unit)?>(null) }
    var errorMsg by remember { mutableStateOf<String?>(null) }
    var targetFolderId by remember { mutableStateOf<String?>(null) }

    // The folder id stays null until resolution finishes, and it resolves again when the shared
    // code changes.
    LaunchedEffect(sharedCode) {
        targetFolderId = resolveTargetFolderId(sharedCode)
    }

    Toolbar(
        title = "Module partagé",
        onBack = onClose,
        content = {
            ModuleScreenContent(blueprint = blueprint, onImportModule = onClose, scope = scope, sharedCode = sharedCode, targetFolderId = targetFolderId, pendingSaveAction = pendingSaveAction, isProcessing = isProcessing, errorMsg = errorMsg)
        }
    )
}

@Composable
fun ShowSearchApi(manifest: ModuleManifest) {
    val mascotTheme = LocalAppState.current

    // These defaults are read only on first composition. A later change to the manifest does not
    // reset what the user typed.
    var query by remember { mutableStateOf(manifest.homeSearchQuery ?: "") }
    var moodId by remember { mutableStateOf(manifest.discoveryTagIds ?: "filmSpine") }
    var resultsText by remember { mutableStateOf("") }
    var resultsList by remember { mutableStateOf<List<HomeFilm>?>(null) }
    var selectedFilm by remember { mutableStateOf<HomeFilm?>(null) }

    Toolbar(
        title = "API de recherche",
        actions = {
            SearchApiActions(manifest, mascotTheme, resultsList, query, moodId)
        },
        content = {
            val scope = rememberCoroutineScope()
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                item {
                    OutlinedTextField(
                        value = query,
                        onValueChange = { query = it },
                        label = { Text("Requête (query)") },
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                item {
                    OutlinedTextField(
                        value = moodId,
                        onValueChange = { moodId = it },
                        label = { Text("Humeur / Discovery Tag ID") },
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                item {
                    Button(
                        onClick = {
                            resultsText = "Chargement..."
                            resultsList = null

                            scope.launch {
                                val msg = StringBuilder()
                                // Discovery mode is reported only when the flag is explicitly true
                                // and the query is blank.
                                if (manifest.discoveryEnabled == true && query.isBlank()) msg.append("Mode Découverte\n")
                                if (moodId.isNotBlank()) msg.append("Tag ID Cible: $moodId\nSérialisation transmise au core pur.\n")

                                // An empty providerIds list keeps every parsed source; otherwise
                                // only sources whose server id is listed are kept.
                                val providers = parseSources(mascotTheme.serverConfig)
                                    .filter { s -> manifest.providerIds.isEmpty() || manifest.providerIds.contains(s.server.id) }

                                // Returning here leaves resultsList null, so no result cards are
                                // shown, only the message.
                                if (providers.isEmpty()) {
                                    resultsText = msg.toString() + "\nAucun provider actif trouvé."
                                    return@launch
                                }

                                val allFilms = mutableListOf<HomeFilm>()
                                for (p in providers) {
                                    val films = withContext(Dispatchers.Default) {
                                        // A provider that throws adds no films instead of stopping
                                        // the loop. Providers are asked one after another on
                                        // Dispatchers.Default.
                                        runCatching {
                                            // A blank mood id is sent as null, not as an empty
                                            // string.
                                            p.api.getHome(p.server, mascotTheme.theme, 5, moodId.takeIf { it.isNotBlank() }, null, null)
                                        }.getOrDefault(emptyList())
                                    }
                                    for (f in films) {
                                        allFilms += HomeFilm(
                                            subjectId = f.subjectId,
                                            title = f.title,
                                            type = f.type,
                                            poster = f.poster,
                                            score = f.score,
                                            year = f.year,
                                            genre = f.genre,
                                            providerId = f.providerId,
                                            langueIso = f.langueIso
                                        )
                                    }
                                }

                                msg.append("Résultats trouvés: ${allFilms.size}\nSérialisation transmise au core pur.")
                                resultsText = msg.toString()
                                resultsList = allFilms
                            }
                        },
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // Shows the configured provider ids, or "Tous" when the list is empty and
                        // every provider is used.
                        Text("Tester avec Providers (${manifest.providerIds.ifEmpty { listOf("Tous") }})")
                    }
                }
                item {
                    Text(resultsText, color = MascotColors.getRectangleColor(mascotTheme.theme), fontSize = 14.sp)
                }
                if (!resultsList.isNullOrEmpty()) {
                    // The isNullOrEmpty check above ensures resultsList is non-null here.
                    items(resultsList!!) { film ->
                        ResultItemCard(item = film, onClick = { clicked -> selectedFilm = clicked })
                    }
                }
            }

            if (selectedFilm != null) {
                BottomSheetCard(
                    film = selectedFilm!!,
                    onDismiss = { selectedFilm = null },
                    onPlay = { }
                )
            }
        }
    )
}

@Composable
fun ShowProviders(serverConfig: Map<String, String>, onServerConfigChange: (Map<String, String>) -> Unit) {
    val expandedIds = remember { mutableStateOf(emptySet<String>()) }

    val servers = ServerUtils.serversFromConfig(serverConfig, showAdmin = true)
    val orderedSources = parseSources(serverConfig)
    val panelModifier = Modifier
        .fillMaxWidth()
        .background(AppStyles.contentColor().copy(alpha = 0.03f), RectangleShape)
        .border(2.dp, rgbColor(1f, 0x333333L), RectangleShape)
        .padding(14.dp)

    AppSurface {
        Column(
            modifier = panelModifier,
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {

            Column(
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                // Rows follow the order given by parseSources.
                orderedSources.forEach { source ->
                    val server = source.server
                    // The value may be null. Anything other than DISABLED, including a missing
                    // key, is drawn as enabled.
                    val configValue = serverConfig[server.id]

                    Row(
                        modifier = Modifier
                            .clip(ControlsLayout.shapeControl(selected = true))
                            .clickable { onServerConfigChange(serverConfig + (server.id to Values.ENABLED)) }
                            .background(AppStyles.contentColor().withAlpha(if (configValue != Values.DISABLED) 0.01f else 0.03f), ControlsLayout.shapeControl(selected = true))
                            .padding(horizontal = 14.dp, vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        Box(
                            modifier = Modifier
                                .size(22.dp)
                                .background(if (configValue != Values.DISABLED) AppStyles.accentColor() else Color.Transparent, RoundedCornerShape(6.dp))
                                .border(1.dp, if (configValue != Values.DISABLED) AppStyles.contentColor() else MascotColors.WHITE.withAlpha(0.55f), RoundedCornerShape(6.dp)),
                            contentAlignment = Alignment.Center
                        ) {
                            if (configValue != Values.DISABLED) {
                                Text(text = "✓", color = AppStyles.contentColor(), fontSize = 12.sp.dsp, fontWeight = FontWeight.Black)
                            }
                        }
                        Column(
                            verticalArrangement = Arrangement.spacedBy(2.dp),
                            modifier = Modifier.weight(1f, fill = true)
                        ) {
                            Text(server.name, color = AppStyles.contentColor(), fontWeight = FontWeight.Bold, fontSize = 14.sp.dsp)
                            Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                                // Both badges are optional, and a null label draws nothing.
                                server.topBadgeLabel?.let { topBadgeText ->
                                    Text(
                                        text = topBadgeText,
                                        color = AppStyles.contentColor(),
                                        fontSize = 10.sp.dsp,
                                        fontWeight = FontWeight.ExtraBold,
                                        letterSpacing = (0.6).sp,
                                        modifier = Modifier
                                            .background(AppStyles.contentColor().withAlpha(0.10f), RoundedCornerShape(99.dp))
                                            .border(1.dp, AppStyles.contentColor().withAlpha(0.14f), RoundedCornerShape(99.dp))
                                            .padding(horizontal = 5.dp, vertical = 1.dp)
                                    )
                                }
                                server.badgeLabel?.let { Text(it, color = AppStyles.contentColor().withAlpha(0.50f), fontSize = 10.sp.dsp, fontWeight = FontWeight.ExtraBold) }
                            }
                            // Limited to one line, ending with an ellipsis, so long descriptions
                            // keep every row the same height.
                            Text(server.desc, color = AppStyles.contentColor().withAlpha(0.55f), fontSize = 11.sp.dsp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                        }
                    }
                }
            }

        }
    }
}

// Returns a copy with the items at index and index + offset swapped, or the list itself when the target is out of range
fun <T> moveItem(index: Int, offset: Int, list: List<T>): List<T> {
    val target = index + offset
    // A target below 0 or at or past size returns the same list instance. Index itself is not
    // checked, so it must be a valid index: moveItem(5, -4, [a, b, c]) gets target 1 and then
    // fails on moved[5].
    if (target !in list.indices) return list

    // Swaps in a copy so the caller's list is left unchanged. For example, moveItem(1, -1, [a, b,
    // c]) gives [b, a, c].
    val moved = list.toMutableList()
    val temp = moved[index]
    moved[index] = moved[target]
    moved[target] = temp
    return moved
}

@Composable
fun OptionSelector(
    value: String,
    options: List<Pair<String, String>>,
    fontSize: Int = 20,
    optionTags: Map<String, String> = emptyMap(),
    onChange: (String) -> Unit
) {
    // Horizontal position and width of each option, measured after layout
    val tagBounds = remember { mutableStateMapOf<String, Pair<Float, Float>>() }
    val density = LocalDensity.current
    // Null until the selected option has been laid out once, so no bar is drawn on the first
    // frame.
    val selectedBounds = tagBounds[value]
    // Both animations start at 0f while no bounds are known, so the first time the selected option
    // is measured the bar slides and grows in from the left edge.
    val tagX by animateFloatAsState(selectedBounds?.first ?: 0f, tween(240, easing = FastOutSlowInEasing), label = "tagx")
    val tagW by animateFloatAsState(selectedBounds?.second ?: 0f, tween(240, easing = FastOutSlowInEasing), label = "tagw")

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
    ) {
        if (selectedBounds != null) {
            Box(
                modifier = Modifier
                    .offset(x = with(density) { tagX.toDp() } + 16.dp, y = (fontSize * 1.45f).dp)
                    .width(with(density) { tagW.toDp() })
                    .height(9.dp)
                    .graphicsLayer { rotationZ = -2f }
                    .background(AppStyles.accentColor(), RectangleShape)
                    .border(2.dp, Color.Black, RectangleShape)
            )
        }
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(22.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            options.forEach { (id, label) ->
                val isSelected = value == id
                val uppercase = label.uppercase()
                // A shadow with zero blur and a 4 by 4 offset draws a hard black copy behind each
                // label.
                val style = TextStyles.heading(fontSize.sp).copy(shadow = Shadow(Color.Black, Offset(4f, 4f), 0f))
                Text(
                    text = uppercase,
                    color = if (isSelected) Color.White else rgbColor(1f, 0xFFF0B3L),
                    maxLines = 1,
                    style = style,
                    modifier = (optionTags[id]?.let { Modifier.taggedAs(it) } ?: Modifier)
                        .onGloballyPositioned { coords -> tagBounds[id] = coords.positionInParent().x to coords.size.width.toFloat() }
                        .widthIn(min = 44.dp)
                        .clickable { onChange(id) }
                        .padding(bottom = 10.dp)
                        .semantics {
                            // Uses the original label, not the uppercased text, so accessibility
                            // services get the label as written.
                            contentDescription = label
                            selected = isSelected
                        }
                )
            }
        }
    }
}

@Composable
fun ShowPreview(content: @Composable () -> Unit) {
    ModulePreview(content)
}
