package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.api.Flag
import app.api.ScalarValue
import app.api.TextValue
import app.mascot.ButtonStyle
import app.mascot.MascotShareHelpers
import app.modul0.lib.ModuleInstance
import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.util.UUID

/*
 * The module-creation wizard ("Créer un module"): 1. the source (a pasted link is recognised, or a
 * source is picked from the list), 2. its settings, 3. the module's name, 4. done. The module it
 * makes is a "url-template" module whose one catalogue is the chosen source (the form the
 * catalogue code reads: configuration "catalogs", a JSON array of sources as text).
 */

/** The wizard's step titles, in order (step n is steps[n - 1]). */
@JvmField
val steps: List<String> = listOf("Source", "Réglages", "Nom", "C'est prêt")

/** The sources the first step offers, most common first. */
@JvmField
val primarySources: List<WizardSource> = listOf(
    WizardSource("json", "Catalogue JSON", "Une liste de vidéos au format Modul0, hébergée en ligne.", "doc.text", "Adresse du catalogue"),
    WizardSource("pack", "Fichier de vidéos", "Un fichier .json de vidéos depuis ton téléphone.", "folder", "Ton fichier"),
    WizardSource("peertube", "PeerTube", "Une plateforme PeerTube, une de ses chaînes ou un de ses comptes.", "globe", "Adresse PeerTube"),
    WizardSource("archive", "Internet Archive", "Une collection ou une recherche parmi les films du domaine public.", "building.columns", "Collection ou recherche"),
    WizardSource("jellyfin", "Serveur Jellyfin", "Ta médiathèque Jellyfin personnelle (jamais publiée).", "server.rack", "Ton serveur"),
    WizardSource("search", "API de recherche", "Un site qui renvoie ses vidéos en JSON quand on y cherche.", "magnifyingglass", "Adresse de recherche"),
    WizardSource("uploads", "Mes vidéos", "Les vidéos que tu publies toi-même sur ta chaîne.", "video.badge.plus", "Ta chaîne"),
    WizardSource("school", "Mon école", "Les films de ton école ou de ton festival.", "graduationcap", "Ton école"),
)

/** Moves the wizard to [step] (1 to the number of steps). */
fun setStep(state: MutableIntState, step: Int) {
    state.intValue = step.coerceIn(1, steps.size)
}

/** The wizard's pages follow its step: scrolling to a page is moving to its step. */
fun scrollTo(state: MutableIntState, step: Int) = setStep(state, step)

/**
 * The source kind a pasted [link] points at, null when it is not recognised: a module share code
 * ("code"), an archive.org address, a PeerTube address, a Jellyfin server (its port 8096 or its web
 * page), a search address (with {query}), a JSON catalogue.
 */
fun detectSourceKind(link: String): String? {
    val text = link.trim()
    if (text.isEmpty()) return null
    val lower = text.lowercase()
    // A share code: letters and digits only, a module's modul0: code or a modul0:// module link.
    if (lower.startsWith("modul0://module") || text.startsWith("modul0:") && !lower.startsWith("modul0://") || Regex("^[A-Za-z0-9]{6,12}$").matches(text)) return "code"
    if (!lower.startsWith("http://") && !lower.startsWith("https://")) {
        return if (lower.contains("collection:")) "archive" else null
    }
    return when {
        lower.contains("archive.org") -> "archive"
        lower.contains("{query}") -> "search"
        Regex("/(videos/watch|w|c|a|video-channels|accounts)/").containsMatchIn(lower) -> "peertube"
        lower.contains(":8096") || lower.contains("/web/index.html") || lower.contains("jellyfin") -> "jellyfin"
        lower.substringBefore('?').endsWith(".json") -> "json"
        else -> null
    }
}

// The app's brutal palette: ink, paper, the yellow accent, a muted grey for secondary text.
private val Ink = MascotShareHelpers.Ink
private val Paper = MascotShareHelpers.Paper
private val Accent = MascotShareHelpers.Accent
private val Muted = Color(0xFF6E6E6E)
private val Page = Color(0xFFF4F1EA)

/** A small uppercase section label (Java passes the change flags, the composer, then the label). */
fun showLabel(changed: Int, composer: Composer, label: String) {
    @Suppress("UNCHECKED_CAST")
    (labelBody as (String, Composer, Int) -> Unit)(label, composer, changed)
}

private val labelBody: @Composable (String) -> Unit = { label -> Label(label) }

@Composable
private fun Label(label: String) {
    Text(
        label.uppercase(),
        Modifier.padding(top = 14.dp, bottom = 6.dp),
        color = Muted,
        fontSize = 11.sp,
        fontWeight = FontWeight.Black,
        letterSpacing = 1.5.sp,
    )
}

/** The stepper: "Étape n / 4", the step's title, and a back arrow from step 2 on. */
fun showStepper(step: Int, changed: Int, composer: Composer, onBack: () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (stepperBody as (Int, () -> Unit, Composer, Int) -> Unit)(step, onBack, composer, changed)
}

private val stepperBody: @Composable (Int, () -> Unit) -> Unit = { step, onBack -> Stepper(step, onBack) }

@Composable
private fun Stepper(step: Int, onBack: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            if (step > 1) {
                Box(Modifier.testTag("wizard.back").clickable(onClick = onBack).padding(4.dp)) {
                    MascotShareHelpers.SymbolIcon("chevron.left", "Retour", Modifier.size(22.dp), Ink, false)
                }
            }
            Text(
                "ÉTAPE $step / ${steps.size} · ${steps.getOrElse(step - 1) { "" }}",
                color = Ink,
                fontSize = 12.sp,
                fontWeight = FontWeight.Black,
                letterSpacing = 1.sp,
            )
        }
        Row(Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            for (i in 1..steps.size) {
                Box(
                    Modifier.weight(1f).height(6.dp)
                        .background(if (i <= step) Accent else Paper, RectangleShape)
                        .border(1.dp, Color.Black, RectangleShape)
                )
            }
        }
    }
}

/** A wide call to action with its arrow: [label], [onClick]. */
@Composable
fun showWizard(label: String, onClick: () -> Unit) {
    Row(
        MascotShareHelpers.hardShadow(Modifier.fillMaxWidth(), 3.dp)
            .background(Accent, RectangleShape)
            .border(2.dp, Color.Black, RectangleShape)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(label, color = Color.Black, fontSize = 15.sp, fontWeight = FontWeight.Black, modifier = Modifier.weight(1f))
        MascotShareHelpers.SymbolIcon("arrow.right", null, Modifier.size(20.dp), Color.Black, false)
    }
}

/** One source of the first step: its symbol, title and summary ([subtitle] replaces it when given). */
@Composable
fun showSourceCard(source: WizardSource, subtitle: String? = null, selected: Boolean = false, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth()
            .testTag("wizard.source." + source.kind)
            .background(if (selected) Accent else Paper, RectangleShape)
            .border(2.dp, Color.Black, RectangleShape)
            .clickable(onClick = onClick)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        MascotShareHelpers.SymbolIcon(source.symbol ?: "square.stack", null, Modifier.size(26.dp), Ink, selected)
        Column(Modifier.weight(1f)) {
            Text(source.title ?: source.kind, color = Ink, fontSize = 15.sp, fontWeight = FontWeight.Black)
            val detail = subtitle ?: source.summary
            if (!detail.isNullOrEmpty()) {
                Text(detail, color = Muted, fontSize = 12.sp, modifier = Modifier.padding(top = 2.dp))
            }
        }
        MascotShareHelpers.SymbolIcon("chevron.right", null, Modifier.size(18.dp), Ink, false)
    }
}

@Composable
private fun InputField(label: String, value: String, placeholder: String, tag: String, onChange: (String) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(bottom = 10.dp)) {
        Label(label)
        Box(
            Modifier.fillMaxWidth()
                .background(Paper, RectangleShape)
                .border(2.dp, Color.Black, RectangleShape)
                .padding(horizontal = 12.dp, vertical = 12.dp)
        ) {
            if (value.isEmpty()) Text(placeholder, color = Muted, fontSize = 14.sp)
            BasicTextField(
                value,
                onChange,
                Modifier.fillMaxWidth().testTag(tag),
                textStyle = TextStyle(color = Ink, fontSize = 14.sp),
                singleLine = true,
            )
        }
    }
}

/**
 * The settings of a source (step 2): its [kind]'s address, the module's name and description, the
 * categories, each with its setter, then the [status] line (an error or a progress note) and the
 * button that goes on ([onNext]).
 */
@Composable
fun showSourceFields(
    kind: String,
    address: String,
    onAddressChange: (String) -> Unit,
    name: String,
    onNameChange: (String) -> Unit,
    description: String,
    onDescriptionChange: (String) -> Unit,
    genres: String,
    onGenresChange: (String) -> Unit,
    status: String?,
    onNext: () -> Unit,
) = SourceFields(kind, address, onAddressChange, name, onNameChange, description, onDescriptionChange, genres, onGenresChange, status, onNext, emptyMap()) {}

/**
 * [showSourceFields] with the kind's other fields (sourceTypes: a Jellyfin server's API key and user, a catalogue's
 * header, ...) in [fields]; a pack's file is picked on the phone (as the expert page's pack source) in place of an address.
 */
@Composable
private fun SourceFields(
    kind: String, address: String, onAddressChange: (String) -> Unit, name: String, onNameChange: (String) -> Unit,
    description: String, onDescriptionChange: (String) -> Unit, genres: String, onGenresChange: (String) -> Unit,
    status: String?, onNext: () -> Unit, fields: Map<String, String>, onFieldsChange: (Map<String, String>) -> Unit,
) {
    val source = primarySources.firstOrNull { it.kind == kind }
    Column(Modifier.fillMaxWidth()) {
        if (source != null) showResultHeader(source.title ?: kind, source.summary ?: "", source.symbol ?: "square.stack")
        val (label, placeholder) = when (kind) {
            "archive" -> "Collection ou recherche" to "collection:(silent_films)"
            "peertube" -> "Adresse" to "https://video.blender.org ou https://…/c/nom_de_la_chaine"
            "jellyfin" -> "Adresse du serveur" to "http://192.168.1.10:8096"
            "search" -> "Adresse de recherche" to "https://exemple.com/recherche?q={query}"
            "copy" -> "Module à copier" to "Nom du module"
            else -> (source?.stepTitle ?: "Adresse du catalogue") to "https://exemple.com/catalogue.json"
        }
        if (kind == "pack") ModuleScreens.FilePickerRow(app.catalog.CatalogSource(fields)) { onFieldsChange(it); onAddressChange(it["fileName"].orEmpty()) }
        else InputField(label, address, placeholder, "wizard.address", onAddressChange)
        for (field in app.catalog.findSourceType(kind)?.fields.orEmpty().filterIsInstance<app.catalog.SourceField>()) {
            if (field.key in listOf("url", "query", "genres")) continue
            InputField(field.label, fields[field.key].orEmpty(), field.hint, "wizard." + field.key) { onFieldsChange(fields + (field.key to it)) }
        }
        InputField("Nom du module", name, "Mon module", "wizard.name", onNameChange)
        InputField("Description", description, "Facultatif", "wizard.description", onDescriptionChange)
        if (kind == "peertube" || kind == "archive" || kind == "json") {
            InputField("Catégories", genres, "Animation, Court-métrage", "wizard.genres", onGenresChange)
        }
        if (!status.isNullOrEmpty()) {
            Text(status, color = Ink, fontSize = 13.sp, modifier = Modifier.padding(vertical = 8.dp))
        }
        MascotShareHelpers.ActionButton("Continuer", Modifier.fillMaxWidth(), ButtonStyle.ACCENT, false, false, null, address.isNotBlank(), onNext)
    }
}

/** The head of a result or of a source: its symbol, [title] and [subtitle]. */
@Composable
fun showResultHeader(title: String, subtitle: String, symbol: String) {
    Row(
        Modifier.fillMaxWidth().padding(vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Box(
            Modifier.size(48.dp).background(Accent, RectangleShape).border(2.dp, Color.Black, RectangleShape),
            contentAlignment = Alignment.Center,
        ) {
            MascotShareHelpers.SymbolIcon(symbol, null, Modifier.size(26.dp), Color.Black, true)
        }
        Column(Modifier.weight(1f)) {
            Text(title, color = Ink, fontSize = 20.sp, fontWeight = FontWeight.Black)
            if (subtitle.isNotEmpty()) Text(subtitle, color = Muted, fontSize = 13.sp)
        }
    }
}

/**
 * What reading the source gave: [title], a spinner while [loading], the first titles found
 * ([items]), the [error] if reading failed, a tick once [done].
 */
@Composable
fun showFetchStatus(title: String, loading: Boolean, items: List<*>, error: String?, done: Boolean) {
    Column(
        Modifier.fillMaxWidth()
            .background(Paper, RectangleShape)
            .border(2.dp, Color.Black, RectangleShape)
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            when {
                loading -> MascotShareHelpers.Spinner(18.dp, false)
                error != null -> MascotShareHelpers.SymbolIcon("exclamationmark.triangle", null, Modifier.size(18.dp), Color(0xFFD32F2F), true)
                done -> MascotShareHelpers.SymbolIcon("checkmark.circle", null, Modifier.size(18.dp), Color(0xFF2E7D32), true)
            }
            Text(title, color = Ink, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        }
        if (error != null) Text(error, color = Color(0xFFD32F2F), fontSize = 13.sp)
        for (item in items.take(5)) {
            Text("· " + item.toString(), color = Muted, fontSize = 13.sp, maxLines = 1)
        }
        if (items.size > 5) Text("et ${items.size - 5} de plus", color = Muted, fontSize = 12.sp)
    }
}

/** The module made from the wizard's answers: a "url-template" module with [kind]'s one catalogue. */
private fun buildModule(kind: String, address: String, name: String, description: String, genres: String, symbol: String, fields: Map<String, String>): ModuleInstance {
    val addressKey = if (kind == "archive") "query" else "url"
    val source = linkedMapOf("kind" to kind, "name" to "", addressKey to address.trim())
    source.putAll(fields)  // the kind's other fields (a pack: the picked file's data, name and video count)
    if (genres.isNotBlank()) source["genres"] = genres.trim()
    val catalogs = JsonArray(listOf(JsonObject(source.mapValues { JsonPrimitive(it.value) })))
    val configuration = linkedMapOf<String, Any?>(
        "catalogs" to TextValue(catalogs.toString()),
        "useTMDB" to Flag(false),
        "highlights" to Flag(false),
    )
    return ModuleInstance(
        UUID.randomUUID().toString(), "url-template", name.trim().ifEmpty { "Mon module" }, description.trim(),
        symbol, 0, null, configuration, System.currentTimeMillis() / 1000.0,
        null, null, null, null, null, null, null, null, null, null, LibraryStore.currentProfileId, null, null, null,
        "local", LibraryStore.currentProfileId, null,
    )
}

/**
 * The configuration of the module [buildModule] makes from the wizard's answers, which its step 2 test reads
 * (runWizardTestTask); null while the address is blank or, when [checked], is no http address for a kind that needs one.
 */
@Suppress("UNCHECKED_CAST")
internal fun buildSourceConfig(
    address: MutableState<String>, kind: MutableState<String>, fields: MutableState<Any?>, genres: MutableState<Any?>,
    name: MutableState<Any?>, description: MutableState<Any?>, checked: Boolean,
): Map<String, ScalarValue?>? {
    val k = kind.value
    if (address.value.isBlank() || checked && k != "archive" && k != "pack" && !address.value.trim().startsWith("http")) return null
    return buildModule(k, address.value, name.value as String, description.value as String, genres.value as String, "", fields.value as Map<String, String>)
        .configuration as Map<String, ScalarValue?>
}

/**
 * The wizard: [initialLink] (a link opened from outside, or null) is recognised at once; [onClose]
 * leaves it (the close button, and "Terminé" at the end).
 */
@Composable
fun moduleWizard(initialLink: String?, onClose: () -> Unit) {
    val step = remember { mutableIntStateOf(1) }
    val stack = app.mascot.LocalScreenStack.current  // the tab's stack the wizard is on
    var link by remember { mutableStateOf(initialLink ?: "") }
    var kind by remember { mutableStateOf<String?>(null) }
    var address by remember { mutableStateOf("") }
    var name by remember { mutableStateOf("") }
    var description by remember { mutableStateOf("") }
    var genres by remember { mutableStateOf("") }
    var fields by remember { mutableStateOf(emptyMap<String, String>()) }
    var status by remember { mutableStateOf<String?>(null) }
    var busy by remember { mutableStateOf(false) }
    var created by remember { mutableStateOf<ModuleInstance?>(null) }
    // What the step 2 test read of the source (its titles, or its error), shown at step 3.
    val tested = remember { mutableStateOf<Any?>(null) }
    val testError = remember { mutableStateOf<Any?>(null) }
    val testing = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    LaunchedEffect(kind, address, fields, genres) {
        runWizardTestTask(step, tested, testError, mutableStateOf(address), mutableStateOf(kind ?: "json"), mutableStateOf(fields),
            mutableStateOf(genres), mutableStateOf(name), mutableStateOf(description), testing, mutableStateOf(""))
    }

    fun submitLink() {
        // A module's share link (buildShareLink: https://app.example/m#<code>) carries its code in the fragment.
        val text = link.trim().let { if ("#modul0:" in it) it.substringAfter('#') else it }
        when (val detected = detectSourceKind(text)) {
            null -> status = "On ne reconnaît pas ce lien : choisis la source juste en dessous."
            "code" -> {
                busy = true
                status = null
                scope.launch {
                    try {
                        val instance = if (text.startsWith("modul0:") && !text.startsWith("modul0://")) LibraryStore.loadInstanceAsync(text)  // a module's code (ImportModule)
                            else LibraryStore.readSlotStateAsync(text.substringAfterLast('/').substringAfterLast('='))
                        created = instance
                        name = instance.name
                        kind = "import"
                        setStep(step, 4)
                    } catch (e: Exception) {
                        status = e.message ?: e.toString()
                    } finally {
                        busy = false
                    }
                }
            }
            else -> {
                kind = detected
                address = text
                genres = ""
                fields = emptyMap()
                name = ""
                description = ""
                status = null
                scrollTo(step, 2)
            }
        }
    }

    Column(
        Modifier.fillMaxSize().background(Page).verticalScroll(rememberScrollState()).padding(16.dp)
            .testTag("module.wizard"),
    ) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text("Créer un module", color = Ink, fontSize = 24.sp, fontWeight = FontWeight.Black, modifier = Modifier.weight(1f))
            Box(Modifier.testTag("wizard.close").clickable(onClick = onClose).padding(4.dp)) {
                MascotShareHelpers.SymbolIcon("xmark", "Fermer", Modifier.size(22.dp), Ink, false)
            }
        }
        Stepper(step.intValue) { setStep(step, if (step.intValue == 4) 1 else step.intValue - 1) }
        when (step.intValue) {
            1 -> {
                InputField("Colle un lien ou un code", link, "https://… ou code de module", "wizard.link") { link = it; status = null }
                MascotShareHelpers.ActionButton("Reconnaître le lien", Modifier.fillMaxWidth(), ButtonStyle.ACCENT, false, false, null, link.isNotBlank() && !busy) { submitLink() }
                if (busy) Box(Modifier.fillMaxWidth().padding(8.dp), contentAlignment = Alignment.Center) { MascotShareHelpers.Spinner(22.dp, false) }
                status?.let { Text(it, color = Ink, fontSize = 13.sp, modifier = Modifier.padding(vertical = 8.dp)) }
                Label("Ou choisis ta source")
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (source in primarySources) {
                        showSourceCard(source, null, source.kind == kind) {
                            // As the first commit's source click (ActionRunner3 5 = ScreenActions.openScreen): « Mon école » opens the école setup, « Mes vidéos » the upload page or the creator request; no address step
                            if (source.kind == "school" || source.kind == "uploads") return@showSourceCard app.mascot.openScreen(stack, source.kind, step, mutableStateOf(null))
                            kind = source.kind
                            address = ""
                            genres = ""
                            fields = emptyMap()
                            name = ""
                            status = null
                            setStep(step, 2)
                        }
                    }
                }
            }
            2 -> {
                val k = kind ?: "json"
                SourceFields(k, address, { address = it }, name, { name = it }, description, { description = it }, genres, { genres = it }, status, {
                    val problem = when {
                        address.isBlank() -> "Renseigne l'adresse de la source."
                        k != "archive" && k != "pack" && !address.trim().startsWith("http") -> "L'adresse doit commencer par http:// ou https://."
                        else -> null
                    }
                    status = problem
                    if (problem == null) setStep(step, 3)
                }, fields) { fields = it }
            }
            3 -> {
                val k = kind ?: "json"
                val source = primarySources.firstOrNull { it.kind == k }
                showResultHeader(name.ifBlank { "Mon module" }, source?.title ?: k, source?.symbol ?: "square.stack")
                val titles = (tested.value as? List<*>).orEmpty().map { (it as app.modul0.lib.MediaItem).title }
                showFetchStatus("Source", testing.value, titles, testError.value as String?, tested.value != null)
                InputField("Nom du module", name, "Mon module", "wizard.name") { name = it }
                MascotShareHelpers.ActionButton("Créer le module", Modifier.fillMaxWidth(), ButtonStyle.ACCENT, false, false, null, true) {
                    val instance = buildModule(k, address, name, description, genres, source?.symbol ?: "film.stack", fields)
                    LibraryStore.saveInstance(instance)
                    LibraryStore.refreshInstance(instance.id)
                    created = instance
                    setStep(step, 4)
                }
            }
            else -> {
                val instance = created
                showResultHeader(
                    instance?.name ?: name,
                    if (kind == "import") "Module importé : il est dans tes modules." else "Ton module est prêt : il est dans tes modules.",
                    "checkmark.seal",
                )
                showWizard("Terminé", onClose)
            }
        }
    }
}
