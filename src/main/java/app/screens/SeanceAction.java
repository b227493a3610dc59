/*
 * Runs one of two actions chosen by kind and always returns the unit value. Kind 0 builds a new
 * h.g request, sets its field a to i.c_2.a and hands it to the sink, but only while the boolean
 * state is false. Any other kind hands the sink a value built from the current module instance's
 * name and ".json".
 */
package app.screens;

import app.modul0.lib.ModuleInstance;

public final class SeanceAction
  implements l6.a_2 {
  public final int kind;
  public final f.i_2 sink;
  public final Q.X_2 hit;

  public SeanceAction(f.i_2 sink, Q.X_2 hit, int kind) {
    this.kind = kind;
    this.sink = sink;
    this.hit = hit;
  }

  @Override
  public final Object a() {
    X5.z_2 unit = X5.z_2.a;
    f.i_2 sink = this.sink;
    Q.X_2 hit = this.hit;
    switch (kind) {
      case 0:
        {
          if (!(Boolean) hit.getValue()) {
            i.c_2 mediaType = i.c_2.a;
            h.g request = new h.g();
            request.a = mediaType;
            sink.P(request);
          }
          return unit;
        }
      default:
        {
          sink.P(H5.d_2.e(((ModuleInstance) hit.getValue()).name, ".json"));
          return unit;
        }
    }
  }
}
