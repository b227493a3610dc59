package app.screens

import androidx.compose.runtime.Composable
import app.mascot.LabelWithHint

/** DelegatingContentLambda 1-4 (restarts; the bodies are in no file): a label with its hint under it. */
object ScreenTexts {
    @JvmStatic @Composable
    fun titledText(label: String, hint: String?) = LabelWithHint(label, hint)

    @JvmStatic @Composable
    fun hintedText(label: String, hint: String?) = LabelWithHint(label, hint)
}
