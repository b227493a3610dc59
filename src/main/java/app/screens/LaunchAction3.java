/*
 * Starts a coroutine in the captured scope each time a() is called and returns unit without
 * waiting for it. Kind 0 runs RefreshStore and any other kind runs StoreSyncTask3; both receive
 * the same captured flag, wallet string and state.
 */
package app.screens;

import app.modul0.lib.store.LibraryStore;

/** Launches {@link RefreshStore} (kind 0) or {@link StoreSyncTask3} in the captured scope. */
public final class LaunchAction3 implements l6.a_2 {

  public final int kind;

  /**
   * The boolean is copied when the action is built, so launched tasks see that value and not later
   * changes made by the caller.
   */
  public final boolean $authInitialized$delegate;

  public final Q.X_2 $subscribed$delegate;

  public final x6.y_2 $viewerHandle;

  public final String $wallet;

  @Override
  public final Object a() {
    X5.z_2 unit = X5.z_2.a;
    x6.y_2 coroutineScope = this.$viewerHandle;
    String str = this.$wallet;
    boolean z = this.$authInitialized$delegate;
    Q.X_2 mutableState2 = this.$subscribed$delegate;
    switch (this.kind) {
      case 0:
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        x6.A_2.v(coroutineScope, null, null, new RefreshStore(z, str, mutableState2, null), 3);
        return unit;
      default:
        LibraryStore libraryStore2 = LibraryStore.INSTANCE;
        x6.A_2.v(coroutineScope, null, null, new StoreSyncTask3(z, str, mutableState2, null), 3);
        return unit;
    }
  }

  public LaunchAction3(x6.y_2 coroutineScope, boolean z, String str, Q.X_2 mutableState, int i) {
    this.kind = i;
    LibraryStore libraryStore = LibraryStore.INSTANCE;
    this.$viewerHandle = coroutineScope;
    this.$authInitialized$delegate = z;
    this.$wallet = str;
    this.$subscribed$delegate = mutableState;
  }
}
