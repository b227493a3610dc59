/*
 * Static forwarders under several names: string finishing goes to b1.a_2.n, hash steps go to
 * b1.a_2.h, and float blending and the node key-hash update go to p.a_2. No method adds logic of
 * its own, so methods with the same target make the identical call; combineLong(acc, mul, v) and
 * mixHash(acc, mul, v), for example, differ only in name.
 */
package p;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Names the app's sources use for code R8 outlined; each calls the one implementation in b1.a_2 or p.a_2.
 * Used by 14 files, e.g. app/api/AuthProviders.java.
 */
public final class CanvasRestorer {
    /**
     * Private, so there are no instances; callers use the static methods only.
     */
    private CanvasRestorer() {}

    /**
     * Returns whatever b1.a_2.n builds from the builder, the value and the end string;
     * appendBooleanAndBuild, appendLast and finish make this same call with the arguments in the
     * same order.
     */
    public static String append(StringBuilder sb, Object value, String end) { return b1.a_2.n(sb, value, end); }
    public static String appendBooleanAndBuild(StringBuilder sb, Object value, String end) { return b1.a_2.n(sb, value, end); }
    public static String appendLast(StringBuilder sb, Object value, String end) { return b1.a_2.n(sb, value, end); }
    /**
     * p.a_2.a computes (a - b) * t + c, so blend(10, 2, 0.25f, 2) gives 8 * 0.25 + 2 = 4, a
     * quarter of the way from 2 to 10; when c differs from b, the result moves by c - b.
     */
    public static float blend(float a, float b, float t, float c) { return p.a_2.a(a, b, t, c); }
    /**
     * Each of the six hash families (combineBoolean, combineHash, combineHashBoolean, combineLong,
     * hashBoolean, mixHash) forwards acc, mul and v unchanged to b1.a_2.h. Java picks the overload
     * at compile time from v's static type, so a char or short widens to the int form and a boxed
     * Integer takes the Object form.
     */
    public static int combineBoolean(int acc, int mul, boolean v) { return b1.a_2.h(acc, mul, v); }
    public static int combineBoolean(int acc, int mul, int v) { return b1.a_2.h(acc, mul, v); }
    public static int combineBoolean(int acc, int mul, long v) { return b1.a_2.h(acc, mul, v); }
    public static int combineBoolean(int acc, int mul, float v) { return b1.a_2.h(acc, mul, v); }
    public static int combineBoolean(int acc, int mul, double v) { return b1.a_2.h(acc, mul, v); }
    public static int combineBoolean(int acc, int mul, Object v) { return b1.a_2.h(acc, mul, v); }
    public static int combineHash(int acc, int mul, boolean v) { return b1.a_2.h(acc, mul, v); }
    public static int combineHash(int acc, int mul, int v) { return b1.a_2.h(acc, mul, v); }
    public static int combineHash(int acc, int mul, long v) { return b1.a_2.h(acc, mul, v); }
    public static int combineHash(int acc, int mul, float v) { return b1.a_2.h(acc, mul, v); }
    public static int combineHash(int acc, int mul, double v) { return b1.a_2.h(acc, mul, v); }
    public static int combineHash(int acc, int mul, Object v) { return b1.a_2.h(acc, mul, v); }
    public static int combineHashBoolean(int acc, int mul, boolean v) { return b1.a_2.h(acc, mul, v); }
    public static int combineHashBoolean(int acc, int mul, int v) { return b1.a_2.h(acc, mul, v); }
    public static int combineHashBoolean(int acc, int mul, long v) { return b1.a_2.h(acc, mul, v); }
    public static int combineHashBoolean(int acc, int mul, float v) { return b1.a_2.h(acc, mul, v); }
    public static int combineHashBoolean(int acc, int mul, double v) { return b1.a_2.h(acc, mul, v); }
    public static int combineHashBoolean(int acc, int mul, Object v) { return b1.a_2.h(acc, mul, v); }
    public static int combineLong(int acc, int mul, boolean v) { return b1.a_2.h(acc, mul, v); }
    public static int combineLong(int acc, int mul, int v) { return b1.a_2.h(acc, mul, v); }
    public static int combineLong(int acc, int mul, long v) { return b1.a_2.h(acc, mul, v); }
    public static int combineLong(int acc, int mul, float v) { return b1.a_2.h(acc, mul, v); }
    public static int combineLong(int acc, int mul, double v) { return b1.a_2.h(acc, mul, v); }
    public static int combineLong(int acc, int mul, Object v) { return b1.a_2.h(acc, mul, v); }
    public static String finish(StringBuilder sb, Object value, String end) { return b1.a_2.n(sb, value, end); }
    public static int hashBoolean(int acc, int mul, boolean v) { return b1.a_2.h(acc, mul, v); }
    public static int hashBoolean(int acc, int mul, int v) { return b1.a_2.h(acc, mul, v); }
    public static int hashBoolean(int acc, int mul, long v) { return b1.a_2.h(acc, mul, v); }
    public static int hashBoolean(int acc, int mul, float v) { return b1.a_2.h(acc, mul, v); }
    public static int hashBoolean(int acc, int mul, double v) { return b1.a_2.h(acc, mul, v); }
    public static int hashBoolean(int acc, int mul, Object v) { return b1.a_2.h(acc, mul, v); }
    public static int mixHash(int acc, int mul, boolean v) { return b1.a_2.h(acc, mul, v); }
    public static int mixHash(int acc, int mul, int v) { return b1.a_2.h(acc, mul, v); }
    public static int mixHash(int acc, int mul, long v) { return b1.a_2.h(acc, mul, v); }
    public static int mixHash(int acc, int mul, float v) { return b1.a_2.h(acc, mul, v); }
    public static int mixHash(int acc, int mul, double v) { return b1.a_2.h(acc, mul, v); }
    public static int mixHash(int acc, int mul, Object v) { return b1.a_2.h(acc, mul, v); }
    /**
     * Function2 stays raw because p.a_2.m takes it raw. That method stores hash as the composer's
     * remembered value, then applies key through setter, so the caller must supply hash and key as
     * separate ints.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void updateCompositeKeyHash(int hash, Composer composer, int key, Function2 setter) { p.a_2.m(hash, composer, key, setter); }
}
