/*
 * Builds the Compose screens for managing a Flex: a caption and mention editor, an owner options
 * sheet with a delete confirmation on top, a visibility sheet and a rate-a-movie sheet, plus
 * helpers that start a visibility save and copy a share link. showFlexOptions keeps the clip,
 * visibility, error, busy and pinning states and hands them to ClipOptionsSheet, so actions taken
 * in the sheet change the same states this screen reads when it recomposes. applyVisibilityChange
 * updates the visibility and error states first and only then starts saveEditJob in the given
 * scope. visibilityOptions and visibilityToasts use the same ids: public, link and private.
 */
@file:JvmName("FlexUi")

package app.screens

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.feedback.AppToast
import app.api.TextUtils2
import app.api.MediaUtils
import app.modul0.lib.Clip
import app.modul0.lib.store.LibraryStore
import app.modul0.ui.AppColors as AppStyles
import app.mascot.ActionButton
import app.mascot.AppTextField
import app.mascot.ButtonStyle
import app.mascot.ConfirmDialog
import app.mascot.DialogAction
import app.mascot.TextStyles
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Options de visibilité d'un Flex. */
@JvmField
internal val visibilityOptions = listOf(
    Visibility("public", "Tout le monde", "globe", "Dans Flex et sur ton profil."),
    Visibility("link", "Avec le lien", "link", "Seuls ceux qui ont le lien."),
    Visibility("private", "Juste moi", "lock.fill", "Toi seul, sur tous tes appareils."),
)

/** Confirmation affichée après un changement de visibilité, par option. */
internal val visibilityToasts = mapOf(
    "public" to "Ton Flex est maintenant visible par tout le monde.",
    "link" to "Ton Flex est maintenant visible seulement avec son lien.",
    "private" to "Ton Flex est maintenant visible par toi seul.",
)

/** Édition de la légende et des mentions d'un Flex. */
@Composable
internal fun editFlex(
    clip: Clip,
    saving: Boolean,
    onClose: () -> Unit,
    onSave: (String, Map<String, String>) -> Unit,
) {
    // The caption state is created once from clip.caption with no key, so edits survive
    // recomposition but are not reset if a different clip is passed later.
    var caption by remember { mutableStateOf(clip.caption) }
    var mentions by remember {
        // Builds a name-to-id map from the clip's mentions, and a null list gives an empty map.
        // With duplicate names the last one wins, so [ana→1, ana→2] becomes {ana: 2}.
        mutableStateOf((clip.mentions as List<app.modul0.lib.ClipMention>? ?: emptyList()).associate { it.name to it.id })
    }

    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Text(
            text = "Légende",
            color = AppStyles.colors.secondaryText,
            style = TextStyles.style(units.Units.sp(13), FontWeight.SemiBold),
        )
        Box(modifier = Modifier.fillMaxWidth().heightIn(min = 96.dp, max = 140.dp)) {
            AppTextField(
                value = caption,
                onValueChange = { caption = it },
                placeholder = "Écris ta légende… #hashtag @pseudo",
                singleLine = false,
            )
        }
        // Suggestions follow the mention query taken from the current caption. Picking a profile
        // adds or overwrites its name→id entry, and nothing here ever removes an entry.
        MentionHelper.MentionSuggestions(
            MentionHelper.currentMentionQuery(caption), Modifier,
            { picked: Any? -> val it = picked as app.api.PublicProfile; mentions = mentions + (it.name to it.id) },
            androidx.compose.runtime.currentComposer as androidx.compose.runtime.ComposerImpl, 0, 0,
        )

        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            ActionButton(
                label = "Annuler",
                modifier = Modifier.weight(1f),
                style = ButtonStyle.MORE,
                fillWidth = true,
                onClick = { onClose() },
            )
            // While saving, the label becomes an ellipsis and the button is disabled, which blocks
            // a second onSave. onSave gets the caption and mention map exactly as they stand.
            ActionButton(
                label = if (saving) "…" else "Enregistrer",
                modifier = Modifier.weight(1f),
                style = ButtonStyle.ACCENT,
                fillWidth = true,
                enabled = !saving,
                onClick = { onSave(caption, mentions) },
            )
        }
    }
}

/**
 * Actions sur ton propre Flex, présentées dans un panneau, avec la
 * confirmation de suppression par-dessus quand elle est demandée.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun showFlexOptions(
    initial: Clip,
    onClose: () -> Unit,
    onChange: ((String) -> Unit)?,
    onDone: (String) -> Unit = {},
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Keyed on initial.clipId, so a new clip id resets this state. A new Clip object with the same
    // id keeps the old state.
    val clip = remember(initial.clipId) { mutableStateOf(initial) }
    // A null value means no visibility change has been requested on this screen yet.
    val visibility = remember { mutableStateOf<String?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    val busy = remember { mutableStateOf(false) }
    // When true, the delete confirmation dialog below is shown, and dismissing the dialog sets it
    // back to false.
    val pinning = remember { mutableStateOf(false) }

    // L'id distant du Flex, sinon celui retrouvé dans la bibliothèque.
    val id = clip.value.remoteId ?: LibraryStore.findClip(clip.value)?.remoteId
    // The author id limits the pinned count to this clip's author.
    val authorId = clip.value.authorId
    // Flex épinglés sur le profil de l'auteur.
    val pinnedCount = LibraryStore.yourPinned.value?.takeIf {
        it.first == authorId
    }?.second?.count { it.pinned == true } ?: 0
    // Le mode de visibilité que ce Flex porte aujourd'hui.
    val current = MediaUtils.visibilityOf(clip.value)
    // The limit is read from the store on each recomposition and passed to the sheet next to
    // pinnedCount.
    val pinLimit = LibraryStore.pinLimit.value

    // The dialog is emitted in the same composition as the sheet whenever the flag is set.
    if (pinning.value) {
        // Un Flex déjà archivé ne propose plus l'archivage.
        val archive = if (clip.value.archived != true) {
            // Archiving is offered only when archived is not true (false or null). Otherwise the
            // entry is null and listOfNotNull drops it.
            DialogAction("Archiver plutôt", false) {
                archiveFlex(pinning, onClose, scope, visibility, error, onChange, clip)
            }
        } else {
            null
        }
        // Deleting is always offered, so the dialog has one action or two.
        val delete = DialogAction("Supprimer pour toujours", true) {
            deleteFlex(onDone, onClose, pinning, clip)
        }
        ConfirmDialog(
            title = "Supprimer ce Flex ?",
            message = "Il disparaît pour toujours, avec ses j'aime et ses commentaires. Archivé, il reste rangé et toi seul le vois.",
            actions = listOfNotNull(archive, delete),
            onDismiss = { pinning.value = false },
        )
    }

    // Dismissing the sheet calls onClose directly. skipPartiallyExpanded makes it open at full
    // height.
    ModalBottomSheet(
        onDismissRequest = onClose,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = AppStyles.colors.sheetBackground,
    ) {
        // Receives every state holder and both pin values, so choices made in the sheet write back
        // into this function's state.
        ClipOptionsSheet(
            scope as kotlinx.coroutines.internal.ContextScope, clip, onChange, id, current, visibility, error, busy,
            context, pinnedCount, pinLimit, pinning,
        ).invoke(this, androidx.compose.runtime.currentComposer, 0)
    }
}

/** Marque la visibilité demandée, efface l'erreur et lance l'enregistrement. */
internal fun applyVisibilityChange(
    scope: CoroutineScope,
    visibilityState: MutableState<String?>,
    errorState: MutableState<String?>,
    store: LibraryStore,
    onDone: (String) -> Unit,
    clipState: MutableState<Clip>,
    value: String,
    extras: Map<String, String>,
    toast: String,
    onClose: (() -> Unit)?,
) {
    // Both states are set before the coroutine starts, so the chosen option and the cleared error
    // show at once, while the save runs later.
    visibilityState.value = value
    errorState.value = null
    // One job is started per call, so repeated calls can run saves at the same time.
    scope.launch {
        saveEditJob(
            store = store, extras = extras, onDone = onDone, toast = toast,
            onClose = onClose, clip = clipState,
            error = errorState, visibility = visibilityState,
        )
    }
}

/** Panneau de visibilité du Flex. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun showVisibilitySheet(
    clip: Clip,
    onClose: () -> Unit,
    onPick: ((String) -> Unit)?,
) {
    val scope = rememberCoroutineScope()
    // Pending and error are local to this sheet and start as false and null each time it enters
    // composition.
    val pending = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }

    ModalBottomSheet(
        onDismissRequest = onClose,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = AppStyles.colors.sheetBackground,
    ) {
        FlexScreens(clip, scope as kotlinx.coroutines.internal.ContextScope, onPick, onClose, pending, error)
            .invoke(this, androidx.compose.runtime.currentComposer, 0)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun showRateMovieSheet(
    onClose: () -> Unit,
    onStory: () -> Unit,
    onVideo: () -> Unit,
) {
    // The title, subtitle and icon name are passed as a Triple together with the two callbacks.
    val movie = Triple("Noter un film", "Un film vu, une note sur 10.", "star.fill")
    ModalBottomSheet(
        onDismissRequest = onClose,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = AppStyles.colors.sheetBackground,
    ) {
        app.mascot.GiftScreenLambda(movie, onStory, onVideo, 5).invoke(this, androidx.compose.runtime.currentComposer, 0)
    }
}

/** Copie le permalien du Flex partagé dans le presse-papiers. */
internal fun copyFlexLink(context: Context, remoteID: String) {
    // Any exception from getting the clipboard service or setting the clip is caught here and
    // dropped.
    runCatching {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The remote id is URL-encoded before it is appended, so reserved characters do not break
        // the path.
        manager.setPrimaryClip(
            ClipData.newPlainText("Nimbo", "https://nimbo.example/c/" + TextUtils2.urlEncode(remoteID)),
        )
    }
    // Runs after the runCatching block whether or not that block threw.
    AppToast.show("Lien du Flex copié")
}
