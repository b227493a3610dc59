package app.modul0.lib.store

import app.modul0.lib.Clip
import app.modul0.lib.ModuleManifest

/** The clips the store holds (the community's, the current profile's own among them), as the Flex screens read them. */
class ClipLibrary(val clips: List<Clip>)

/** A module the Flex feed suggests installing. */
data class ModuleSuggestion(val module: ModuleManifest)
