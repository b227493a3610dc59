package app.screens

import androidx.compose.runtime.mutableStateOf
import app.api.Translator
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 28 (translation): a sentence translated into the device's language by the translation stand-in of stubs/hosts. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en")
class TranslateSentenceJobTest {
    @Test
    fun aFrenchSentenceIsShownInTheDeviceLanguageWithItsDetectedSource() = runBlocking {
        val source = mutableStateOf("")
        val output = mutableStateOf("")
        val error = mutableStateOf("")
        TranslateSentenceJob("Où est le projecteur ?", source, output, error)()
        assertEquals("fr", source.value)
        assertEquals("Where is the projector?", output.value)
        assertEquals("", error.value)
    }

    @Test
    fun linesAlreadyInTheTargetLanguageKeepTheirTextWithNoSource() = runBlocking {
        // One request for the two lines ("!" is too short to send); detected French is the target: nothing to translate.
        val lines = Translator.translateBatch("fr", listOf("Merci beaucoup.", "!", "Bonjour"))
        assertEquals(listOf("Merci beaucoup.", "!", "Bonjour"), lines.map { it.text })
        assertEquals(listOf("", "", ""), lines.map { it.source })
    }
}
