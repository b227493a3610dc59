package app.modul0

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.api.NetworkException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Wiring check of the build (to be replaced by tests of the app's jobs): first-commit code compiled through the
 * source pass, javac and the bytecode pass; Robolectric on SDK 35 with the resource table and the R classes made by
 * AarPrep; Compose (compiler plugin and runtime) on the widened run-time libraries.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuildSmokeTest {
    @Test
    fun firstCommitCodeRuns() {
        assertEquals("Adresse invalide.", NetworkException("badURL").message)
        assertEquals("La connexion au serveur a échoué.", NetworkException("other").message)
    }

    @Test
    fun resourceTableHasTheAppAndTheLibraries() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("Modul0", context.getString(R.string.app_name))
        assertEquals("Bottom Sheet", context.getString(androidx.compose.material3.R.string.m3c_bottom_sheet_pane_title))
        assertEquals(
            "compose_view_saveable_id_tag",
            context.resources.getResourceEntryName(androidx.compose.ui.R.id.compose_view_saveable_id_tag),
        )
    }

    @Test
    fun composeContentIsLaidOut() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { BasicText("Bonjour") }
        shadowOf(Looper.getMainLooper()).idle()
        val root = findRoot(activity.window.decorView) ?: error("no Compose root in the window")
        val texts = root.semanticsOwner.unmergedRootSemanticsNode.let { node ->
            generateSequence(listOf(node)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten()
                .mapNotNull { it.config.getOrNull(SemanticsProperties.Text) }.flatten().map { it.text }.toList()
        }
        assertEquals(listOf("Bonjour"), texts)
    }

    private fun findRoot(view: View): RootForTest? = when (view) {
        is RootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRoot(view.getChildAt(it)) }
        else -> null
    }
}
