/*
 * On each tap in the pointer scope, runs a CounterUpdater created over playerState and 3.
 */
package app.modul0.player

import Q.c0_2
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import app.screens.CounterUpdater

internal suspend fun PlaybackRetryJob(scope: PointerInputScope, playerState: c0_2) { scope.detectTapGestures(onTap = CounterUpdater(playerState, 3) as (androidx.compose.ui.geometry.Offset) -> Unit) }
