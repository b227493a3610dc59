package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.api.Story
import app.mascot.MascotShareHelpers

/**
 * The story bench (debug route "story", ComposeSections.GridPreview): while it is on screen, the
 * bench's handler ([AppStateHolder.pendingAction], registered by UriActions.PhotoHandlerEffect)
 * turns the properties it is handed (a base64 "photo" and the story's fields) into a story, and the
 * bench shows that story's picture full screen.
 */
@Composable
fun StoryBench() {
    val context = LocalContext.current
    val story = remember { mutableStateOf<Any?>(null) }
    DisposableEffect(Unit) { UriActions.PhotoHandlerEffect(context, story).invoke(this) as DisposableEffectResult }
    Box(Modifier.fillMaxSize().background(Color.Black).testTag("story.bench"), contentAlignment = Alignment.Center) {
        val current = story.value as Story?
        if (current == null) {
            Text("Story bench : en attente d’une story", color = Color.White, modifier = Modifier.padding(24.dp))
        } else {
            MascotShareHelpers.RemoteImage(current.image, Modifier.fillMaxSize(), ContentScale.Fit, null)
        }
    }
}
