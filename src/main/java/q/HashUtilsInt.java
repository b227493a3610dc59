/*
 * Gives three sets of names, combineHash, combineInt and hashInt, to one forwarding step. Each
 * static method takes the value first and the running acc and mul after it, then passes them to
 * b1.a_2.h in the order acc, mul, value. The overloads differ only in the value's type, so Java's
 * overload resolution picks which b1.a_2.h overload runs.
 */
package q;

/**
 * Names the app's sources use for code R8 outlined; each calls the one implementation in b1.a_2.
 * Used by 5 files, e.g. app/api/FilmRating.java.
 */
public final class HashUtilsInt {
    /**
     * Private so the class is never instantiated; it only holds static methods.
     */
    private HashUtilsInt() {}

    /**
     * The value's static type selects the overload: a char or short argument widens to the int
     * one, and an Integer argument goes to the Object one without unboxing.
     */
    public static int combineHash(boolean v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int combineHash(int v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int combineHash(long v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int combineHash(float v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int combineHash(double v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int combineHash(Object v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int combineInt(boolean v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int combineInt(int v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int combineInt(long v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int combineInt(float v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int combineInt(double v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int combineInt(Object v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int hashInt(boolean v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int hashInt(int v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int hashInt(long v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int hashInt(float v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int hashInt(double v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int hashInt(Object v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
}
