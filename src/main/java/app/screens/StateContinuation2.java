/*
 * Keeps the resume state of refreshWallet for its CoinWallet: o saves the incoming result, sets
 * the sign bit of label and calls refreshWallet again on this$0 with this object.
 */
package app.screens;

/** Continuation state of {@link CoinWallet#refreshWallet}. */
public final class StateContinuation2 extends d6.c_2 {

  public CoinWallet L$0;

  public Object result;

  public int label;

  public final CoinWallet this$0;

  public StateContinuation2(CoinWallet coinWallet, d6.c_2 continuation) {
    super(continuation);
    this.this$0 = coinWallet;
  }

  @Override
  public final Object o(Object obj) {
    this.result = obj;
    int i = this.label | Integer.MIN_VALUE;
    this.label = i;
    return this.this$0.refreshWallet(this);
  }
}
