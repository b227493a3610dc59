package app.screens;

/**
 * Runs the stored callback. Kinds 0 and 1 then also run the action passed in;
 * kinds 2 and 3 only run the callback.
 */
public final class ChainedAction implements l6.c_2 {

  public final int kind;

  public final l6.a_2 $callback;

  public ChainedAction(l6.a_2 function0, int i) {
    this.kind = i;
    this.$callback = function0;
  }

  @Override
  public final Object b(Object obj) {
    switch (this.kind) {
      case 0:
        l6.a_2 function0 = (l6.a_2) obj;
        m6.j_2.e(function0, "action");
        // The stored callback always runs before the passed action, so its effects are already in
        // place when the action runs; kinds 0 and 1 share this order.
        this.$callback.a();
        function0.a();
        return X5.z_2.a;
      case 1:
        l6.a_2 function02 = (l6.a_2) obj;
        m6.j_2.e(function02, "action");
        this.$callback.a();
        function02.a();
        return X5.z_2.a;
      case 2:
        i0.c_2 offset = (i0.c_2) obj;
        this.$callback.a();
        return X5.z_2.a;
      default:
        i0.c_2 offset2 = (i0.c_2) obj;
        this.$callback.a();
        return X5.z_2.a;
    }
  }
}
