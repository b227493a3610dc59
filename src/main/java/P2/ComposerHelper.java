/*
 * Static helpers that each forward to one shared implementation. Every mixing overload, whatever
 * its name, calls b1.a_2.h with its arguments unchanged, so the four names give the same result
 * for the same inputs. The two remember methods call P2.a_2.g and P2.a_2.h, which end the open
 * group or node, start a replace group with the key, and return the composer's remembered value or
 * the state's current value.
 */
package P2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/**
 * Names the app's sources use for code R8 outlined; each calls the one implementation in P2.a_2 or b1.a_2.
 * Used by 20 files, e.g. app/api/AppNotification.java.
 */
public final class ComposerHelper {
    /**
     * The private constructor keeps the class from being instantiated; every member is static.
     */
    private ComposerHelper() {}

    /**
     * Java picks the overload by the static type of v: a char argument widens to the int version,
     * while a boxed Integer goes to the Object version, since widening to Object needs no
     * unboxing.
     */
    public static int combine(int acc, int mul, boolean v) { return b1.a_2.h(acc, mul, v); }
    public static int combine(int acc, int mul, int v) { return b1.a_2.h(acc, mul, v); }
    public static int combine(int acc, int mul, long v) { return b1.a_2.h(acc, mul, v); }
    public static int combine(int acc, int mul, float v) { return b1.a_2.h(acc, mul, v); }
    public static int combine(int acc, int mul, double v) { return b1.a_2.h(acc, mul, v); }
    public static int combine(int acc, int mul, Object v) { return b1.a_2.h(acc, mul, v); }
    public static int combineHash(int acc, int mul, boolean v) { return b1.a_2.h(acc, mul, v); }
    public static int combineHash(int acc, int mul, int v) { return b1.a_2.h(acc, mul, v); }
    public static int combineHash(int acc, int mul, long v) { return b1.a_2.h(acc, mul, v); }
    public static int combineHash(int acc, int mul, float v) { return b1.a_2.h(acc, mul, v); }
    public static int combineHash(int acc, int mul, double v) { return b1.a_2.h(acc, mul, v); }
    public static int combineHash(int acc, int mul, Object v) { return b1.a_2.h(acc, mul, v); }
    public static int combineString(int acc, int mul, boolean v) { return b1.a_2.h(acc, mul, v); }
    public static int combineString(int acc, int mul, int v) { return b1.a_2.h(acc, mul, v); }
    public static int combineString(int acc, int mul, long v) { return b1.a_2.h(acc, mul, v); }
    public static int combineString(int acc, int mul, float v) { return b1.a_2.h(acc, mul, v); }
    public static int combineString(int acc, int mul, double v) { return b1.a_2.h(acc, mul, v); }
    public static int combineString(int acc, int mul, Object v) { return b1.a_2.h(acc, mul, v); }
    public static int mixHash(int acc, int mul, boolean v) { return b1.a_2.h(acc, mul, v); }
    public static int mixHash(int acc, int mul, int v) { return b1.a_2.h(acc, mul, v); }
    public static int mixHash(int acc, int mul, long v) { return b1.a_2.h(acc, mul, v); }
    public static int mixHash(int acc, int mul, float v) { return b1.a_2.h(acc, mul, v); }
    public static int mixHash(int acc, int mul, double v) { return b1.a_2.h(acc, mul, v); }
    public static int mixHash(int acc, int mul, Object v) { return b1.a_2.h(acc, mul, v); }
    /**
     * Forwards its arguments to P2.a_2.g in the same order.
     */
    public static Object rememberCached(int key, Composer composer, boolean node) { return P2.a_2.g(key, composer, node); }
    /**
     * P2.a_2.h takes the composer first, not the key, so the argument order differs from
     * rememberCached; the returned value comes from state, not from the composer's slot.
     */
    public static Object rememberCachedValue(Composer composer, boolean node, int key, State<?> state) { return P2.a_2.h(composer, node, key, state); }
}
