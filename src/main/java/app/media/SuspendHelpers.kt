/*
 * Suspending loops that read item batches through b(mode) until a condition over the whole batch
 * holds, plus a wrapper running detectTapGestures in a coroutine scope.
 */
package app.media

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.isOutOfBounds
import kotlinx.coroutines.coroutineScope

suspend fun v0.B_2.awaitSettled() {
    while (true) {
        val items = b(v0.i_2.Main).a
        items.forEach { it.a() }
        // Returns only after a() has run on every item and no item has d set.
        if (items.none { it.d }) return
    }
}

suspend fun v0.B_2.awaitFirstMatch(strict: Boolean = true, mode: v0.i_2 = v0.i_2.Main): v0.r_2 {
    while (true) {
        val items = b(mode).a
        // In strict mode each item needs b() false, h false and d true; otherwise v0.p_2.a
        // decides.
        if (items.all { if (strict) !(it.b() || it.h || !it.d) else v0.p_2.a(it) }) return items[0]
    }
}

suspend fun v0.B_2.checkPendingAction(mode: v0.i_2): v0.r_2? {
    while (true) {
        val items = b(mode).a
        if (items.all { v0.p_2.b(it) }) return items[0]
        // Gives up if any item has b() true or lies outside size widened by extendedTouchPadding.
        if (items.any { it.b() || it.isOutOfBounds(size, extendedTouchPadding) }) return null
        if (b(v0.i_2.Final).a.any { it.b() }) return null
    }
}

val defaultInstance: suspend (Any?, Any?) -> Unit = { _, _ -> }

suspend fun v0.D_2.launchWithDefaults(
    initialize: ((Any?) -> Unit)? = null,
    error: ((Any?) -> Unit)? = null,
    finish: suspend (Any?, Any?) -> Unit = defaultInstance,
    reset: ((Any?) -> Unit)? = null,
) {
    coroutineScope {
        this@launchWithDefaults.detectTapGestures(initialize, error, finish, reset)
    }
}
