package app.screens

import app.catalog.ModuleCodec
import app.modul0.lib.ModuleInstance
import app.modul0.lib.store.LibraryStore

/**
 * Adds the module of a module file's [text] (its blueprint, as JSON or as a "modul0:" code) as a new module of the
 * user's making ([LibraryStore.addModule]), as the wizard's "import a file" step does; the instance as stored.
 * A file that is no module throws the ApiException of [ModuleCodec.unpack] / [ModuleCodec.parseBlueprint].
 */
suspend fun LibraryStore.loadInstanceAsync(text: String): ModuleInstance =
    addModule(ModuleCodec.parseBlueprint(ModuleCodec.unpack(text)))
