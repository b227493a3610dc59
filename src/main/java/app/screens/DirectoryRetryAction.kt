package app.screens

import androidx.compose.runtime.MutableState
import app.api.appScope
import kotlinx.coroutines.launch

/**
 * « Réessayer » under the module directory when Modul0 does not answer (EditorContentLambda's last body, the
 * one-argument SeasonSheetAction): loads the shown sort ([tabState]) again, forced (DisableFlagTask), as the
 * Discover screen's retry button does.
 */
class DirectoryRetryAction(private val tabState: MutableState<String>) : () -> Unit {
    override fun invoke() {
        appScope.launch { DisableFlagTask(tabState).run() }
    }
}
