/*
 * Holds the resume state for shareModule: o stores the incoming result, sets the sign bit of label
 * and calls shareModule again with a null first argument and this object.
 */
package app.screens;

import app.modul0.lib.ModuleManifest;

/** Continuation state of {@link ModuleScreens#shareModule}. */
public final class ManifestLoadState extends d6.c_2 {

  public ModuleManifest L$0;

  public String L$1;

  public Object result;

  public int label;

  public ManifestLoadState(b6.d_2 continuation) {
    super(continuation);
  }

  @Override
  public final Object o(Object obj) {
    this.result = obj;
    int i = this.label | Integer.MIN_VALUE;
    this.label = i;
    return ModuleScreens.shareModule(null, this);
  }
}
