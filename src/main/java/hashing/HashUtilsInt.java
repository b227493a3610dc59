/*
 * Two names, combineHash and hashWithInt, for six identical overloads that take the value first
 * and pass to b1.a_2.h, returning (acc + hash(v)) * mul.
 */
package hashing;

/**
 * Names the app's sources use for code R8 outlined; each calls the one implementation in b1.a_2.
 * Used by 2 files, e.g. app/catalog/EpisodeEntry.java.
 */
public final class HashUtilsInt {
    private HashUtilsInt() {}

    /**
     * Only the parameter order differs from the b1.a_2.h call made here. Nothing is checked or
     * clamped, so a large mul can wrap the int result.
     */
    public static int combineHash(boolean v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int combineHash(int v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int combineHash(long v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int combineHash(float v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int combineHash(double v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int combineHash(Object v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    /**
     * For example, hashWithInt(-1, 0, 31) is (0 + -1) * 31 = -31, so negative hashes pass through
     * unchanged.
     */
    public static int hashWithInt(boolean v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int hashWithInt(int v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int hashWithInt(long v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int hashWithInt(float v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int hashWithInt(double v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int hashWithInt(Object v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
}
