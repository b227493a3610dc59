package common;

/**
 * Names the app's sources use for code R8 outlined; each calls the one implementation in b1.a_2.
 * Used by 1 file, e.g. app/modul0/lib/ModuleBlueprint.java.
 */
public final class HashUtilsInt {
    private HashUtilsInt() {}

    public static int combineInt(boolean v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int combineInt(int v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int combineInt(long v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int combineInt(float v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int combineInt(double v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int combineInt(Object v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
}
