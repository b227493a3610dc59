package app.mascot

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.internal.ContextScope

/**
 * The share sheet over the shell while [ShareTargets.selectedTarget] holds a request (the film,
 * profile, module, école, cagnotte and première shares set it): [ShareSheetContent], the first
 * commit's body, in the BoxWithConstraints its receiver check names. On opening the scrim fades in;
 * the scrim, « fermer », back (MediaDownloadAction 0: the QR page first), a swipe (FlowCollectJob)
 * and the end of each share close it through MascotShareHelpers.launchAnimation, which clears the
 * request. The sheet keeps the link as a (link, fallback) pair: the request's link, none.
 */
@Composable
fun ShareSheet() {
    val request = ShareTargets.selectedTarget.value as ShareRequest? ?: return
    key(request) { ShareSheetBody(request) }
}

@Composable
private fun ShareSheetBody(request: ShareRequest) {
    val context = LocalContext.current
    // The composition's scope is a ContextScope at run time; the first commit's lambdas take that type.
    val scope = rememberCoroutineScope() as ContextScope
    val fraction = remember { Animatable(0f) }
    val slide = remember { Animatable(0f) }
    val width = remember { mutableStateOf(0) }
    val qrPage = remember { mutableStateOf(false) }
    val links = remember { mutableStateOf(Pair<String?, String?>(request.footer, null)) }
    // The scrim's tint, at half the ink once open [judgement: no value in the code].
    LaunchedEffect(Unit) { fraction.animateTo(0.5f, tween(250)) }
    val back = remember { MediaDownloadAction(qrPage, scope, true, slide, fraction) }
    BackHandler { back.invoke() }
    val body = remember {
        ShareSheetContent(fraction, scope, true, slide, FastOutSlowInEasing, width, request, context, qrPage, links)
    }
    BoxWithConstraints(Modifier.fillMaxSize()) {
        @Suppress("UNCHECKED_CAST")
        (body as (BoxWithConstraintsScope, Composer, Int) -> Unit)(this, currentComposer, 0)
    }
}
