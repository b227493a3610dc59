package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.api.MemberRole
import app.api.ModuleInvite
import app.api.SchoolModule
import app.components.Toolbar

/*
 * The école invitation page (ComposeSections.showInviteDialog, FundingSectionLambda 1 and 6, pushed by
 * ContentSlot2 1), whose body is in no file. The page itself is the first commit's InviteStoryScreen variant 0
 * (modes e-mail / code / link / domain, the roles to give, the pending invitations); this holds the states it
 * reads and loads the pending invitations (FilteredListLoader), in a page with a back arrow.
 */
@Composable
fun InvitePage(school: SchoolModule) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val mode = remember(school.id) { mutableStateOf("email") }
    val message = remember(school.id) { mutableStateOf<String?>(null) }
    val error = remember(school.id) { mutableStateOf<String?>(null) }
    val selectedRole = remember(school.id) { mutableStateOf(MemberRole.CONTRIBUTOR) }
    val emails = remember(school.id) { mutableStateOf("") }
    val busy = remember(school.id) { mutableStateOf(false) }
    val pending = remember(school.id) { mutableStateOf<List<ModuleInvite>>(emptyList()) }
    val code = remember(school.id) { mutableStateOf<String?>(null) }
    val link = remember(school.id) { mutableStateOf<String?>(null) }
    val domain = remember(school.id) { mutableStateOf<String?>("") }
    LaunchedEffect(school.id) { with(FilteredListLoader(school, pending)) { run() } }
    val page = InviteStoryScreen(school.role ?: MemberRole.VIEWER, scope, school, mode, message, error, selectedRole, emails, busy,
        pending, code, context, link, domain)
    Toolbar("Inviter") { page.invoke(this, currentComposer as ComposerImpl, 0) }
}
