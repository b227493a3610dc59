/*
 * Static forwarders that each pass one value, an accumulator and a multiplier to b1.a_2.h and
 * return its int; the two families differ only in parameter order.
 */
package helpers;

/**
 * Names the app's sources use for code R8 outlined; each calls the one implementation in b1.a_2.
 * Used by 1 file, e.g. app/modul0/lib/ModuleManifest.java.
 */
public final class HashCombiner {
    /**
     * Private, so the class is never instantiated; every member is static.
     */
    private HashCombiner() {}

    /**
     * Whatever its name, each addDouble overload takes v first and moves it last for b1.a_2.h, so
     * addDouble(5, acc, mul) makes the same call as addList(acc, mul, 5).
     */
    public static int addDouble(boolean v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int addDouble(int v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int addDouble(long v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int addDouble(float v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int addDouble(double v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int addDouble(Object v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int addList(int acc, int mul, boolean v) { return b1.a_2.h(acc, mul, v); }
    public static int addList(int acc, int mul, int v) { return b1.a_2.h(acc, mul, v); }
    public static int addList(int acc, int mul, long v) { return b1.a_2.h(acc, mul, v); }
    public static int addList(int acc, int mul, float v) { return b1.a_2.h(acc, mul, v); }
    public static int addList(int acc, int mul, double v) { return b1.a_2.h(acc, mul, v); }
    public static int addList(int acc, int mul, Object v) { return b1.a_2.h(acc, mul, v); }
}
