/*
 * Translates text longer than three characters into the default language. It tries a batch
 * translation first, then falls back to detecting the source language and translating directly,
 * writing the results into the given states.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.LanguageDetector
import app.api.Translator

internal class TranslateSentenceJob(
  private val sourceText: String,
  private val translationState: MutableState<String>,
  private val outputState: MutableState<String>,
  private val errorState: MutableState<String>
) {
  suspend operator fun invoke() {
    val targetLanguage = LanguageDetector.getDefaultLanguage()
    if (sourceText.length <= 3) return
    val batchResult = Translator.translateBatch(targetLanguage, listOf(sourceText))
    val localized = batchResult.firstOrNull()
    // A batch result with an empty source counts as no answer and leads to the detection path.
    if (localized != null && localized.source.isNotEmpty()) {
      translationState.value = localized.source
      outputState.value = localized.text
      return
    }
    val detectedLanguage = LanguageDetector.detectLanguage(sourceText)
    // Text already in the target language is left as it is.
    if (detectedLanguage == null || detectedLanguage == targetLanguage) return
    translationState.value = detectedLanguage
    try {
      val translated = Translator.translateText(sourceText, detectedLanguage, targetLanguage)
      // An unchanged result leaves the output as it was, although the detected language has
      // already been stored.
      if (translated != sourceText) outputState.value = translated
    } catch (e: Exception) {
      errorState.value = "Traduction indisponible pour : " +
          listOf(detectedLanguage, targetLanguage).joinToString(" et ") + "."
    }
  }
}
