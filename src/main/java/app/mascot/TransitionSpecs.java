/*
 * Holds five shared Y.a_2 values, built once at class load, each from a fixed int, the
 * SendAdRevenueState tween constant of the matching name, and false; SpringSpecs does the same for
 * the spring constants.
 */
package app.mascot;

public abstract class TransitionSpecs {

    public static final Y.a_2 bounceTween;
    public static final Y.a_2 fastTween;
    public static final Y.a_2 linearTween;
    public static final Y.a_2 mediumTween;
    public static final Y.a_2 slowTween;

    static {
        SendAdRevenueState sendAdRevenueState = SendAdRevenueState.FAST_TWEEN;
        SendAdRevenueState sendAdRevenueState2 = SendAdRevenueState.MEDIUM_TWEEN;
        SendAdRevenueState sendAdRevenueState3 = SendAdRevenueState.SLOW_TWEEN;
        SendAdRevenueState sendAdRevenueState4 = SendAdRevenueState.BOUNCE_TWEEN;
        SendAdRevenueState sendAdRevenueState5 = SendAdRevenueState.LINEAR_TWEEN;
        // Assignment order differs from the field declarations, but each field takes the constant
        // of its own name.
        fastTween = new Y.a_2(1438786096, sendAdRevenueState, false);
        mediumTween = new Y.a_2(1960016032, sendAdRevenueState2, false);
        slowTween = new Y.a_2(652053043, sendAdRevenueState3, false);
        bounceTween = new Y.a_2(968838264, sendAdRevenueState4, false);
        linearTween = new Y.a_2(-1932263406, sendAdRevenueState5, false);
    }
}
