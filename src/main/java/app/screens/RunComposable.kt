@file:JvmName("RunComposableKt")

package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs [content] on a composer handed in from outside a composable (the body of a lambda class that Java
 * composables call as a (…, Composer, Int) function): at run time a composable lambda is a (Composer, Int) function.
 */
fun runComposable(composer: Composer, changed: Int, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
