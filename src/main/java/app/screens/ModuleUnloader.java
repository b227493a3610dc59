/*
 * Coroutine body that asks LibraryStore to refresh uploads for the captured module's id. f builds
 * a copy bound to the given continuation through k and runs its o with unit, and k keeps the same
 * module.
 */
package app.screens;

import app.modul0.lib.ModuleInstance;
import app.modul0.lib.store.LibraryStore;

/** Coroutine body that refreshes the store's uploads for the given module, if any. */
public final class ModuleUnloader extends d6.i_2 implements l6.e_2 {

  public final ModuleInstance $instance;

  public ModuleUnloader(ModuleInstance moduleInstance, b6.d_2 continuation) {
    super(2, continuation);
    LibraryStore libraryStore = LibraryStore.INSTANCE;
    this.$instance = moduleInstance;
  }

  @Override
  public final Object f(Object obj, Object obj2) {
    x6.y_2 coroutineScope = (x6.y_2) obj;
    ModuleUnloader moduleUnloader = (ModuleUnloader) k((b6.d_2) obj2, coroutineScope);
    X5.z_2 unit = X5.z_2.a;
    moduleUnloader.o(unit);
    return unit;
  }

  @Override
  public final b6.d_2 k(b6.d_2 completion, Object obj) {
    LibraryStore libraryStore = LibraryStore.INSTANCE;
    return new ModuleUnloader(this.$instance, completion);
  }

  @Override
  public final Object o(Object obj) {
    X5.a_2.e(obj);
    ModuleInstance moduleInstance = this.$instance;
    // A null module makes the run a no-op: nothing is refreshed and unit is returned.
    if (moduleInstance != null) {
      LibraryStore libraryStore = LibraryStore.INSTANCE;
      LibraryStore.refreshUploads(moduleInstance.id);
    }
    return X5.z_2.a;
  }
}
