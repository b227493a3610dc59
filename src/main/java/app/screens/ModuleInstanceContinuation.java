/*
 * Holds the saved locals and resume label for VideoUploadScreens.publishVideo; o stores the
 * resumed result, sets the label's high bit and re-enters publishVideo with this object.
 */
package app.screens;

import app.modul0.lib.ModuleInstance;

public final class ModuleInstanceContinuation extends d6.c_2 {
  public Object L$0;
  public Object L$1;
  public ModuleInstance L$2;
  public boolean Z$0;
  public int label;
  public Object result;

  public ModuleInstanceContinuation(b6.d_2 continuation) {
    super(continuation);
  }

  @Override
  public final Object o(Object obj) {
    this.result = obj;
    this.label |= 0x80000000;
    return VideoUploadScreens.publishVideo(null, null, null, false, this);
  }
}
