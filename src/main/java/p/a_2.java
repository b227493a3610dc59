package p;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.functions.Function2;

/**
 * Code R8 outlined from the app's classes (data-class hashCode and toString steps, string templates, Compose layout-node and group steps).
 * Used by 170 files, e.g. animation/ContentLambda.java.
 */
public final class a_2 {
    private a_2() {}

    /** (a - b) * t + c: with c == b, the point t of the way from b to a. */
    public static float a(float a, float b, float t, float c) { return (a - b) * t + c; }
    public static int b(boolean v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int b(int v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int b(long v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int b(float v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int b(double v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int b(Object v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int c(int acc, int mul, boolean v) { return b1.a_2.h(acc, mul, v); }
    public static int c(int acc, int mul, int v) { return b1.a_2.h(acc, mul, v); }
    public static int c(int acc, int mul, long v) { return b1.a_2.h(acc, mul, v); }
    public static int c(int acc, int mul, float v) { return b1.a_2.h(acc, mul, v); }
    public static int c(int acc, int mul, double v) { return b1.a_2.h(acc, mul, v); }
    public static int c(int acc, int mul, Object v) { return b1.a_2.h(acc, mul, v); }
    public static int d(int acc, int mul, boolean v) { return b1.a_2.h(acc, mul, v); }
    public static int d(int acc, int mul, int v) { return b1.a_2.h(acc, mul, v); }
    public static int d(int acc, int mul, long v) { return b1.a_2.h(acc, mul, v); }
    public static int d(int acc, int mul, float v) { return b1.a_2.h(acc, mul, v); }
    public static int d(int acc, int mul, double v) { return b1.a_2.h(acc, mul, v); }
    public static int d(int acc, int mul, Object v) { return b1.a_2.h(acc, mul, v); }
    public static String f(Object value, String prefix, String suffix) { return prefix + value + suffix; }
    public static String i(StringBuilder sb, Object value, String end) { return b1.a_2.n(sb, value, end); }
    public static Map<Object, Object> k(Object key, Object value) { return Collections.singletonMap(key, value); }
    /** The update half of Updater.set for the node's composite key hash (the caller has checked that it changed). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void m(int hash, Composer composer, int key, Function2 setter) { composer.updateRememberedValue(hash); composer.apply(key, setter); }
    /** Ends a withTransform block: restores the canvas and the draw size saved before it. */
    public static void o(DrawContext drawContext, long savedSize) { DrawContextsKt.restoreCanvas(drawContext, savedSize); }
}
