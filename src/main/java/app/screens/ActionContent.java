/*
 * Holds a label, two ints and a callback, and when invoked switches on variant to pass them to one
 * of three screen functions. Variant 0 goes to ChartsScreen.actionRow, variant 1 to
 * CafesPlaceKt.birthDateSection, and variant 2 and any other value to
 * VideoTicket.subscriptionPurchaseFlow.
 */
package app.screens;

public final class ActionContent implements l6.e_2 {
    public final int variant;
    public final String text;
    public final int first;
    public final l6.a_2 onClick;
    public final int second;

  /**
   * This four-argument constructor always sets variant to 0, so only the five-argument constructor
   * can reach the other branches.
   */
  public ActionContent(int first, int second, String text, l6.a_2 onClick) { this.variant = 0;
        this.text = text;
        this.first = first;
        this.onClick = onClick;
        this.second = second;
         }
  public ActionContent(String text, l6.a_2 onClick, int first, int second, int variant) { this.variant = variant;
        this.text = text;
        this.onClick = onClick;
        this.first = first;
        this.second = second; }

  @Override
  public final Object f(Object composer, Object changed) {
          Q.p_2 c = (Q.p_2) composer;
          switch (variant) { case 0: {
          // Variant 0 sets the low bit of second (for example 6 becomes 7) before Q.d_2.d0 and
          // passes first unchanged, which is the reverse of the other branches.
          int tag = Q.d_2.d0(second | 1);
        ChartsScreen.actionRow(first, tag, c, text, onClick);
      return X5.z_2.a;
          }
    case 1: {
      int tag = Q.d_2.d0(first | 1);
        CafesPlaceKt.birthDateSection(tag, second, c, text, onClick);
      return X5.z_2.a;
          }
    case 2: {
      int tag = Q.d_2.d0(first | 1);
        VideoTicket.subscriptionPurchaseFlow(tag, second, c, text, onClick);
      return X5.z_2.a;
    } default: {
      int tag = Q.d_2.d0(first | 1);
        VideoTicket.subscriptionPurchaseFlow(tag, second, c, text, onClick);
      return X5.z_2.a;
          }
         } }
}
