package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.api.ApiClient2
import app.api.CreatorStatus
import app.components.Toolbar
import app.mascot.LocalScreenStack
import app.mascot.ModuleIconComposables
import app.modul0.lib.ModuleInstance
import kotlinx.coroutines.internal.ContextScope

/**
 * The « create my channel » page (ComposeSections.showPlusBadgeDialog: the module wizard's « Mes vidéos » card,
 * ModuleContentSlot2 1; an account's channel row while it has no uploads module, ModuleScreenContent 13; an accepted
 * creator's « Créer ma chaîne », ChannelPage -> SettingsRows 0 -> ComposeSections.backScreen): the page
 * CreateChannelScreen fills, with the states it reads. The account's creator status is loaded once (a spinner until
 * it answers); the icon button opens the module icon editor in place of the page. [onDone] becomes the back of the
 * channel's page once the channel is made (UploadChannelSetup).
 */
@Composable
fun CreateChannelPage(onDone: () -> Unit) {
    val stack = LocalScreenStack.current
    val scope = rememberCoroutineScope()
    val loaded = remember { mutableStateOf(false) }
    val status = remember { mutableStateOf<CreatorStatus?>(null) }
    val iconSymbol = remember { mutableStateOf("video.badge.plus") }
    val colorIndex = remember { mutableIntStateOf(0) }
    val iconStyle = remember { mutableStateOf<String?>(null) }
    val editingIcon = remember { mutableStateOf(false) }
    val name = remember { mutableStateOf("") }
    val summary = remember { mutableStateOf("") }
    val creating = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(Unit) {
        ApiClient2.THREE.canCreateChannel().onSuccess { status.value = it }
        loaded.value = true
    }
    if (editingIcon.value) {
        ModuleIconComposables.ModuleEditor(
            iconSymbol.value, colorIndex.intValue, iconStyle.value,
            { icon: Any?, color: Any?, image: Any? ->
                iconSymbol.value = icon as String
                colorIndex.intValue = color as Int
                iconStyle.value = image as String?
                editingIcon.value = false
            },
            { editingIcon.value = false },
            currentComposer as ComposerImpl, 0,
        )
        return
    }
    Toolbar("Ma chaîne") {
        CreateChannelScreen(stack, scope as ContextScope, onDone, loaded, status, iconSymbol, colorIndex, iconStyle, editingIcon,
            name, summary, creating, error).invoke(this, currentComposer, 0)
    }
}

/**
 * ComposeSections.ModuleStatus: the page of one's own module (ModuleScreenContent 2: an accepted creator's « Ouvrir mon
 * studio »; 3/12: a module without a directory manifest; 4: a draft; 5: the module page's « Statistiques et revenus »,
 * or « Mode expert » for a module that is no channel, ModuleTitleContent 2; 13: the account's uploads module). A channel
 * module's page is its studio, VideoUploadForm, opened as ActionDispatcher 20 opens it (ModuleTitleContent 0); any other
 * opens its expert editor, editModule (« Modifier (mode expert) »).
 */
@Composable
fun OwnModulePage(instance: ModuleInstance) {
    val channel = ComposeSections.moduleRoute(instance)
    if (channel != null) VideoUploadForm(channel, instance.name, instance.id) else ModuleScreens.editModule(instance, null, null)
}
