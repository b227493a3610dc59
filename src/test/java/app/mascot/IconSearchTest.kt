/*
 * Runs searchIcons against stubbed hosts: each call reads a query state and writes the loading
 * flag, error text and icon ids into the three shared state holders below, which the tests then
 * check once the call returns under runBlocking.
 */
package app.mascot

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The icon search: the French query and its English translation searched on the Iconify stand-in of stubs/hosts. */
@RunWith(RobolectricTestRunner::class)
class IconSearchTest {
    /**
     * JUnit builds a new instance for each test, so every test starts loading, with no error and
     * no icons.
     */
    private val loading = mutableStateOf(true)
    private val error = mutableStateOf<String?>(null)
    private val icons = mutableStateOf<List<String>>(emptyList())

    @Test
    fun aFrenchWordFindsTheIconsOfItsTranslationInTheAppsIconSets() = runBlocking {
        searchIcons(mutableStateOf("Projecteur"), loading, error, icons)
        assertEquals(listOf("mdi:projector", "lucide:projector", "game-icons:film-projector"), icons.value)
        assertNull(error.value)
        // Loading starts true, so false here shows the search cleared it on finishing.
        assertFalse(loading.value)

        searchIcons(mutableStateOf("  "), loading, error, icons) // blank: "film", and only the sets the app asks for
        assertEquals(listOf("mdi:filmstrip", "lucide:film", "ph:film-strip", "game-icons:film-projector", "game-icons:film-spool"), icons.value)
    }

    @Test
    fun nothingFoundSaysSo() = runBlocking {
        searchIcons(mutableStateOf("zoétrope"), loading, error, icons)
        // No match empties the list and puts the query in the error text.
        assertEquals(emptyList<String>(), icons.value)
        assertEquals("Aucune icône trouvée pour « zoétrope ».", error.value)
    }
}
