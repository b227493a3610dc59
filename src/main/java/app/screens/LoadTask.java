/*
 * Runs one of two load sequences, chosen by which constructor built the task, when a() is called,
 * and returns X5.z_2.a either way. Kind 0 calls onSuccess, hands an AccountSyncCoroutine to
 * x6.A_2.v, then feeds the holder's value to applyData. Kind 1 writes "…" into the holder before
 * handing a SeanceFetchTask that gets all three collaborators to x6.A_2.v.
 */
package app.screens;

import app.api.HistoryPost;
import app.modul0.lib.store.LibraryStore;

public final class LoadTask implements l6.a_2 {
  public final int kind;
  public final l6.c_2 applyData;
  public final l6.a_2 onSuccess;
  public final x6.y_2 $scope;
  public final Q.X_2 result;

  /**
   * Parameter names don't match their fields: the first fills onSuccess, the second $scope, the
   * third applyData and the fourth result.
   */
  public LoadTask(l6.a_2 publicMessage, x6.y_2 localCids, l6.c_2 localCmds, Q.X_2 me) {
    this.kind = 0;
    LibraryStore store = LibraryStore.INSTANCE;
    this.onSuccess = publicMessage;
    this.$scope = localCids;
    this.applyData = localCmds;
    this.result = me;
  }

  public LoadTask(x6.y_2 scope, Q.X_2 state, l6.c_2 applyData, l6.a_2 onSuccess) {
    this.kind = 1;
    this.$scope = scope;
    this.result = state;
    this.applyData = applyData;
    this.onSuccess = onSuccess;
  }

  @Override
  public final Object a() {
    X5.z_2 unit = X5.z_2.a;
    x6.y_2 scope = this.$scope;
    l6.a_2 onSuccess = this.onSuccess;
    l6.c_2 applyData = this.applyData;
    Q.X_2 result = this.result;
    switch (this.kind) {
      case 0:
        onSuccess.a();
        LibraryStore store = LibraryStore.INSTANCE;
        x6.A_2.v(scope, null, null, new AccountSyncCoroutine(result, null), 3);
        // For kind 0 the holder must contain a HistoryPost or null, or this cast throws.
        applyData.b((HistoryPost)result.getValue());
        return unit;
      default:
        result.setValue("…");
        x6.A_2.v(scope, null, null, new SeanceFetchTask(applyData, onSuccess, result, null), 3);
        return unit;
    }
  }
}
