/*
 * Keeps the resume state of fetchGeneriqueMessage for its ContentLoader: o saves the result, sets
 * the sign bit of label and re-enters that method on this$0 with a null first argument and this
 * object.
 */
package app.screens;

/** Continuation state of {@link ContentLoader#fetchGeneriqueMessage}. */
public final class ResumableContinuation extends d6.c_2 {

  public Object result;

  public int label;

  public final ContentLoader this$0;

  public ResumableContinuation(ContentLoader contentLoader, d6.c_2 continuation) {
    super(continuation);
    this.this$0 = contentLoader;
  }

  @Override
  public final Object o(Object obj) {
    this.result = obj;
    int i = this.label | Integer.MIN_VALUE;
    this.label = i;
    return this.this$0.fetchGeneriqueMessage(null, this);
  }
}
