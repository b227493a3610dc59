/*
 * Holds three shared Y.a_2 values, each built once at class load from a fixed int, the
 * SendAdRevenueState spring constant of the matching name, and false.
 */
package app.mascot;

public abstract class SpringSpecs {

    public static final Y.a_2 springSlow;
    public static final Y.a_2 springMedium;
    public static final Y.a_2 springFast;

    static {
        SendAdRevenueState sendAdRevenueState = SendAdRevenueState.SPRING_SLOW;
        SendAdRevenueState sendAdRevenueState2 = SendAdRevenueState.SPRING_MEDIUM;
        SendAdRevenueState sendAdRevenueState3 = SendAdRevenueState.SPRING_FAST;
        springSlow = new Y.a_2(30374451, sendAdRevenueState, false);
        springMedium = new Y.a_2(-759024871, sendAdRevenueState2, false);
        springFast = new Y.a_2(2066467837, sendAdRevenueState3, false);
    }
}
