package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.modul0.lib.Clip
import app.modul0.lib.CommunityComment
import app.modul0.lib.Profile
import app.modul0.lib.store.LibraryStore
import app.modul0.ui.AppStyles
import components.AppTextField
import app.mascot.AvatarComposables
import app.mascot.MascotShareHelpers
import app.mascot.MascotShareHelpers.applyDefaultInkBorder
import app.mascot.MascotShareHelpers.avoidInkBorder
import app.mascot.TextStyles
import kotlinx.coroutines.launch
import app.modul0.player.ClipDraft

object ClipComposables {

    // Section commentaires du detail d'un clip.
    @Composable
    fun showComments(
        clip: Clip,
        onAuthorClicked: (Profile) -> Unit,
        expanded: Boolean = false,
    ) {
        val store = LibraryStore
        val scope = rememberCoroutineScope()
        // Identifiant serveur du clip, sinon celui de la copie communautaire du meme clip
        val serverId = clip.remoteId
            ?: LibraryStore.communityData.clips.firstOrNull { it.clipId == clip.clipId }?.remoteId

        // Null means not loaded yet, while an empty list means loaded with no comments. The UI
        // treats the two differently.
        var comments by remember { mutableStateOf<List<CommunityComment>?>(null) }
        var text by remember { mutableStateOf("") }
        var sending by remember { mutableStateOf(false) }
        var error by remember { mutableStateOf<String?>(null) }
        val listState = rememberLazyListState()

        LaunchedEffect(serverId) {
            // Without a server id the list becomes empty rather than null, so the loading state
            // ends even though nothing was fetched.
            comments = serverId?.let { LibraryStore.getClipComments(it) } ?: emptyList()
        }

        // Keyed on the count, so the count is saved after the first load, a post or a delete. The
        // early return skips the loading state, so no zero is saved before the list arrives.
        LaunchedEffect(comments?.size) {
            val size = comments?.size ?: return@LaunchedEffect
            if (serverId != null) store.saveClipComments(serverId, size)
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .then(if (expanded) Modifier.fillMaxHeight() else Modifier.heightIn(min = 320.dp))
                .navigationBarsPadding()
                .imePadding()
        ) {
            // While loading, the count is an empty string and trim drops the leading space, giving
            // "COMMENTAIRE". Zero and one stay singular; two or more gives "2 COMMENTAIRES".
            Text(
                text = "${comments?.size ?: ""} COMMENTAIRE${if ((comments?.size ?: 0) > 1) "S" else ""}".trim(),
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 6.dp),
                color = AppStyles.secondaryDescription,
                style = TextStyles.headlineStyle(24.sp)
            )

            // Fil : prend l'espace restant ; hauteur limitee hors mode etendu.
            Box(
                Modifier
                    .fillMaxWidth()
                    .weight(1f, fill = expanded)
                    .then(if (expanded) Modifier else Modifier.heightIn(max = 460.dp))
            ) {
                // The order matters: a missing server id wins over loading, and the null check
                // must come before the empty check.
                when {
                    serverId == null -> Text(
                        text = "Cet extrait est en cours de partage : les commentaires seront bientôt disponibles.",
                        style = TextStyles.textStyle(14.sp, FontWeight.Normal),
                        color = AppStyles.darkColor.tint,
                        modifier = Modifier.padding(20.dp)
                    )
                    comments == null -> Box(
                        modifier = Modifier.fillMaxWidth().padding(30.dp),
                        contentAlignment = Alignment.Center
                    ) { MascotShareHelpers.showSpinner() }
                    // Non-null here because the previous branch caught null.
                    comments!!.isEmpty() -> Text(
                        text = "Aucun commentaire pour l'instant. Soyez le premier !",
                        style = TextStyles.textStyle(14.sp, FontWeight.Normal),
                        color = AppStyles.darkColor.tint,
                        modifier = Modifier.padding(20.dp)
                    )
                    else -> LazyColumn(
                        state = listState,
                        contentPadding = PaddingValues(horizontal = 20.dp, vertical = 8.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        items(comments.orEmpty()) { comment ->
                            MediaComposables.showCommentBubble(
                                comment,
                                serverId,
                                onAuthorClicked,
                                {
                                    // The local list is filtered only after the delete call
                                    // returns. If it throws, the comment stays shown.
                                    scope.launch {
                                        store.deleteClipComment(serverId, comment.id)
                                        comments = comments?.filterNot { it.id == comment.id }
                                    }
                                }
                            ) {
                                // Errors reported by a bubble share the same message slot as send
                                // errors.
                                error = it
                            }
                        }
                    }
                }
            }

            error?.let { message ->
                Text(
                    text = message,
                    modifier = Modifier.padding(horizontal = 20.dp),
                    color = AppStyles.errorColor,
                    style = TextStyles.textStyle(13.sp, FontWeight.Normal)
                )
            }

            // Champ de saisie : uniquement si le clip a un identifiant serveur.
            if (serverId != null) {
                // Recomputed from the current text on each recomposition. Picking a login rewrites
                // the text through replaceMention.
                val mentionQuery = MentionHelper.extractMentionQuery(text)
                MentionHelper.UserSuggestions(
                    query = mentionQuery,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    onPick = { login -> text = MentionHelper.replaceMention(text, login) }
                )

                Row(
                    modifier = Modifier.fillMaxWidth()
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Bottom
                ) {
                    // No avatar is shown when there is no current profile. The input field stays
                    // available.
                    store.currentProfile?.let { profile ->
                        AvatarComposables.AvatarCircle(profile.avatar, 34, Modifier.avoidInkBorder(2))
                    }
                    AppTextField(
                        value = text,
                        onValueChange = { newValue -> text = newValue },
                        placeholder = "Ajouter un commentaire…",
                        modifier = Modifier.weight(1f, fill = true),
                        singleLine = false
                    )
                    // The click is disabled while the text is blank or a send is in flight. This
                    // prevents posting the same comment twice.
                    Box(
                        modifier = Modifier
                            .height(44.dp)
                            .applyDefaultInkBorder(2)
                            .background(if (text.isNotBlank()) AppStyles.darkColor.accent else AppStyles.darkColor.muted, RectangleShape)
                            .avoidInkBorder(3)
                            .clickable(
                                enabled = text.isNotBlank() && !sending,
                                onClick = {
                                    val drtToSend = text
                                    sending = true
                                    error = null
                                    scope.launch {
                                        // The text was captured before launching, so edits typed
                                        // during the post do not change what is sent. The field is
                                        // cleared only on success, so a failed draft stays
                                        // editable.
                                        try {
                                            val posted = store.postClipComment(serverId, drtToSend.trim())
                                            text = ""
                                            comments = (comments ?: emptyList()) + posted
                                            // The list was assigned just above, so it is non-null
                                            // here. The new comment is the last index, e.g. size 5
                                            // scrolls to item 4.
                                            listState.animateScrollToItem(comments!!.size - 1)
                                        } catch (e: Exception) {
                                            error = e.message ?: "Envoi impossible"
                                        } finally {
                                            // Runs on success and failure alike, so the send
                                            // button is re-enabled either way.
                                            sending = false
                                        }
                                    }
                                }
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        if (sending) {
                            MascotShareHelpers.showSpinner(18.dp, true)
                        } else {
                            MascotShareHelpers.KeyedIcon(
                                svgKey = "paperplane",
                                contentDescription = "Envoyer",
                                modifier = Modifier.height(20.dp),
                                tint = if (text.isNotBlank()) AppStyles.mainBrandColor else AppStyles.secondaryDescription
                            )
                        }
                    }
                }
            }
        }
    }

    @Composable
    fun showCommentDialog(draft: ClipDraft, onClose: () -> Unit) {
        storyEditorScreen(draft, onClose)
    }
}
