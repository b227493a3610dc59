/*
 * Checks a captured list when the coroutine body runs and calls the captured callback only if the
 * list is empty at that moment. f builds a fresh copy bound to the given continuation through k
 * and runs its o with unit.
 */
package app.screens;

import java.util.ArrayList;

/** Coroutine body that calls {@code $onEmpty} when the target list is empty. */
public final class EmptyListCallback extends d6.i_2 implements l6.e_2 {

  public final l6.a_2 $onEmpty;

  public final ArrayList $target;

  public EmptyListCallback(ArrayList arrayList, l6.a_2 function0, b6.d_2 continuation) {
    super(2, continuation);
    this.$target = arrayList;
    this.$onEmpty = function0;
  }

  @Override
  public final Object f(Object obj, Object obj2) {
    x6.y_2 coroutineScope = (x6.y_2) obj;
    EmptyListCallback emptyListCallback = (EmptyListCallback) k((b6.d_2) obj2, coroutineScope);
    X5.z_2 unit = X5.z_2.a;
    emptyListCallback.o(unit);
    return unit;
  }

  @Override
  public final b6.d_2 k(b6.d_2 completion, Object obj) {
    return new EmptyListCallback(this.$target, this.$onEmpty, completion);
  }

  @Override
  public final Object o(Object obj) {
    X5.a_2.e(obj);
    ArrayList itemsList = this.$target;
    // Emptiness is tested at run time, not at construction, so items added before the run prevent
    // the call.
    if (itemsList.isEmpty()) {
      this.$onEmpty.a();
    }
    return X5.z_2.a;
  }
}
