package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.api.FeatureFlags
import app.api.SchoolModule
import app.api.SkipTimesRepository
import app.api.StringResources
import app.api.UploadQueue
import app.catalog.parseSources
import app.mascot.CardContent
import app.mascot.ManifestRowActions
import app.mascot.ModuleOptionsSheet
import app.mascot.ModulesSection
import app.mascot.localAppStyle
import app.mascot.rowTag
import app.modul0.lib.ModuleInstance
import app.modul0.lib.ModuleManifest
import app.modul0.lib.store.LibraryStore

/** Rend les sections « Mes modules ». */
object ModuleScreens {

    // Lignes des sections d'école, des modules installés puis des manifestes sans instance.
    @Composable
    fun renderModuleSections(
        manifests: List<SchoolModule>,
        instances: List<ModuleInstance>,
        manifestsSansInstance: List<ModuleManifest>,
        cliniqueOuverte: Boolean,
        tailleTexte: Float,
    ) {
        val store = LibraryStore
        val nav = localAppStyle.current
        manifests.forEach { m ->
            // Le nombre d'éléments à valider n'est affiché qu'à qui peut gérer la section.
            val att = if (m.role?.canManage == true) m.pendingCount else 0
            // The role label is paired with false and the pending count with true. A missing role
            // or a zero count leaves that part out.
            val subParts = listOfNotNull(
                m.role?.label(m.memberCount())?.let { it to false },
                att.takeIf { it > 0 }?.let {
                    // Only a count of exactly 1 uses the singular key. The literal is the fallback
                    // text.
                    val key = if (it == 1) "modules.mine.toReview.one" else "modules.mine.toReview.many"
                    StringResources.getStringWithFallback(
                        key,
                        "{n} à valider",
                        "n" to it,
                    ) to true
                },
            )
            val m0 = ModuleModel(
                id = m.id, kind = 0, iconName = "graduationcap.fill", badge = null, name = m.customName ?: m.name,
                category = ModuleCategory.SCHOOL, subParts = subParts,
            )
            // The film chip is empty while the clinic is open.
            val chip = if (cliniqueOuverte) "" else "${m.filmCount} films"
            val onClick = remember(nav, m) { { nav.pushScreen(ScreenDispatcher(constr = 1, screen = m)) } }
            CodeSubmitter.ModuleRow(m0, chip, tailleTexte = tailleTexte, onClick = onClick,
                cliniqueOuverte = cliniqueOuverte, dynLigne = true)
        }
        instances.forEach { inst ->
            val titres = store.titlesOf(inst.id)
            val compte = titres.size
            val kind = inst.isDraft
            // Order matters. An open clinic blanks the line. A draft wins over an error, and an
            // error wins over refreshing.
            val sub = when {
                cliniqueOuverte -> ""
                kind == true -> {
                    // Brouillon : progression de l'envoi en cours vers la chaîne, sinon titres à publier.
                    val sourcePub = parseSources(inst.sources).firstOrNull { it.type() == "uploads" }?.param("channel") ?: ""
                    val uploadCls = UploadQueue.jobs
                        .firstOrNull { u -> u.channel == sourcePub && u.error == null && u.status != "En ligne" }
                    // Progress is scaled and truncated, e.g. 0.456 gives "Envoi 45 %". Jobs with
                    // an error or with status "En ligne" are never counted.
                    val pct = uploadCls?.let { (it.progress * 100).toInt() }
                    pct?.let { "Envoi $it %" }
                        ?: "$compte${if (compte > 1) " titres" else " titre"} · à publier"
                }
                // An error with no titles reads as an empty result. With titles, it reads as a
                // source problem.
                inst.error != null -> if (compte == 0) "0 vidéo trouvée" else "Source à vérifier"
                store.refreshingIds().contains(inst.id) -> "Actualisation…"
                else -> {
                    val sourceInfo = CodeSubmitter.describeTitles(titres, findManifest(inst)?.unitLabel)
                    // No additions label when the visibility is "private" or when addedCount
                    // returns null.
                    val addsLabel = store.addedCount(inst)
                        ?.takeIf { store.visibilityOf(inst) != "private" }
                        ?.let { StringResources.plural(it, "ajout", "ajouts") }
                    listOfNotNull(sourceInfo, addsLabel).joinToString(" · ")
                }
            }
            val editionFilm = CodeSubmitter.publishTarget(inst)
                ?.takeIf { FeatureFlags.publishingEnabled() }
            // Keyed by the instance id, so the sheet's open flag starts false again whenever this
            // call runs for a different id.
            val dialogue = remember(inst.id) { mutableStateOf(false) }
            if (dialogue.value && editionFilm != null) {
                // Closes the sheet before pushing, so it is not still open when the pushed screen
                // is popped.
                val edition = remember(dialogue, nav, editionFilm, inst) { {
                    dialogue.value = false
                    nav.pushScreen(ScreenDispatcher(constr = 3, screen = inst))
                } }
                val actions = listOf(CardContent("Publier une vidéo", false, edition))
                val fermer = remember(dialogue) { { dialogue.value = false } }
                ModuleOptionsSheet(inst.refId, null, actions, onDismiss = fermer)
            }
            val m0 = CodeSubmitter.instanceModel(inst)
            val rowModifier = Modifier.rowTag("module.row.${inst.id}")
            // Draft and error take priority over visibility. Any visibility other than "public" or
            // "link" shows as private.
            val status = when {
                kind == true -> DetailIcon.DRAFT
                inst.error != null -> DetailIcon.BROKEN
                else -> when (store.visibilityOf(inst)) {
                    "public" -> DetailIcon.PUBLISHED
                    "link" -> DetailIcon.LINK
                    else -> DetailIcon.PRIVATE
                }
            }
            // Null when there is no publish target or publishing is off, so the row gets no edit
            // action.
            val onEdit = editionFilm?.let { remember(dialogue) { { dialogue.value = true } } }
            val onClick = remember(inst, nav) { {
                nav.pushScreen(ScreenDispatcher(constr = 2, screen = inst))
            } }
            CodeSubmitter.ModuleRow(m0, sub, rowModifier, tailleTexte, status, inst.error != null,
                onClick,
                onEdit,
                cliniqueOuverte, dynLigne = true)
        }
        manifestsSansInstance.forEach { mf ->
            val m0 = CodeSubmitter.manifestModel(mf, null)
            val sub = if (cliniqueOuverte) "" else describeModule(mf)
            // A null visibility counts as public. Any other value gets the link icon.
            val visibility = mf.visibility ?: "public"
            val icon = if (visibility == "public") DetailIcon.PUBLISHED else DetailIcon.LINK
            val onClick = remember(nav, mf) { { nav.pushScreen(ScreenDispatcher(constr = 0, screen = mf)) } }
            CodeSubmitter.ModuleRow(m0, sub, tailleTexte = tailleTexte, status = icon,
                onClick = onClick,
                cliniqueOuverte = cliniqueOuverte, dynLigne = true)
        }
    }

    // Section « créations » : sections d'école disponibles, modules installés restants,
    // puis manifestes sans instance et manifestes partagés non encore installés.
    @Composable
    fun renderCreations() {
        val store = LibraryStore
        val site = remember(store) { store::isCreation }
        val departementsImportes = store.instances().map { it.id }.toSet()
        val sectionsEcole = SkipTimesRepository.modules()
            .filter { store.isAvailable(it.moduleKey) }
        val sectionTaillePresente = sectionsEcole.map { it.id }.toSet()
        // Drops hidden and archived instances. It also drops school-icon instances whose refId
        // matches an available school section, since that section already has its own row.
        val espionnesEntrees = store.instances()
            .filter { !store.isHidden(it) && !store.isArchived(it) && (it.icon != "graduationcap.fill" || it.refId !in sectionTaillePresente) }
        val journal = store.manifests()
        // A manifest counts as uninstalled when no instance has the same id.
        val sansInstance = journal.filter { it.id !in departementsImportes }
        val creeesDepartements = store.instances()
            .mapNotNull { it.origin }.toSet()
        val couverteSansInstance = sansInstance.map { it.id }.toSet()
        val creeesEntrees = sansInstance.filter(site)
        val tousAutresManifestes = store.sharedManifests()
        val creesAutres = tousAutresManifestes
            .filter { site(it) && it.id !in couverteSansInstance && (it.origin ?: "") !in creeesDepartements }
        val toutesCreations = creeesEntrees.plus(creesAutres)

        ModulesSection(settingsTitle = StringResources.string("modules.mine.creations"),
            content = { clinique, taille ->
                renderModuleSections(sectionsEcole, espionnesEntrees, toutesCreations, clinique, taille)
            })
    }

    // Ligne d'un manifeste : un appui long ouvre la boîte de dialogue du manifeste.
    @Composable
    fun renderManifestRow(m: ModuleManifest, tailleTexte: Float) {
        val nav = localAppStyle.current
        val scope = rememberCoroutineScope()
        val showConfig = remember { mutableStateOf(false) }
        // Kept per row and handed to the row actions.
        val envoyer = remember { mutableStateOf(false) }
        if (showConfig.value) {
            val fermer = remember { { showConfig.value = false } }
            PublishDialog(m, fermer)
        }
        val retraitMode = LibraryStore.isWithdrawn(m)
        val m0 = CodeSubmitter.manifestModel(m, null)
        val sub = describeModule(m)
        val onClick = remember(nav, m) { { nav.pushScreen(ScreenDispatcher(constr = 1, screen = m)) } }
        // A long press only sets the flag, and the dialog above opens on the next composition.
        val onLongPress = remember { { showConfig.value = true } }
        CodeSubmitter.ModuleRow(m0, sub, tailleTexte = tailleTexte,
            onClick = onClick,
            onLongPress = onLongPress,
            trailing = { ManifestRowActions(m, retraitMode, scope, envoyer) },
            dynLigne = true)
    }
}
