package helpers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import kotlin.jvm.functions.Function2;
import p.DrawContextsKt;

/**
 * Names the app's sources use for code R8 outlined; each calls the one implementation in b1.a_2, p.DrawContexts or p.a_2.
 * Used by 5 files, e.g. app/mascot/DecorationDrawer.java.
 */
public final class CanvasRestorer {
    private CanvasRestorer() {}

    public static float affine(float a, float b, float t, float c) { return p.a_2.a(a, b, t, c); }
    public static int combineHash(int acc, int mul, boolean v) { return b1.a_2.h(acc, mul, v); }
    public static int combineHash(int acc, int mul, int v) { return b1.a_2.h(acc, mul, v); }
    public static int combineHash(int acc, int mul, long v) { return b1.a_2.h(acc, mul, v); }
    public static int combineHash(int acc, int mul, float v) { return b1.a_2.h(acc, mul, v); }
    public static int combineHash(int acc, int mul, double v) { return b1.a_2.h(acc, mul, v); }
    public static int combineHash(int acc, int mul, Object v) { return b1.a_2.h(acc, mul, v); }
    public static String format(Object value, String prefix, String suffix) { return p.a_2.f(value, prefix, suffix); }
    /** Ends a withTransform block: restores the canvas and the draw size saved before it. */
    public static void restore(DrawContext drawContext, long savedSize) { DrawContextsKt.restoreCanvas(drawContext, savedSize); }
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void updateCompositeKeyHash(int hash, Composer composer, int key, Function2 setter) { p.a_2.m(hash, composer, key, setter); }
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void updateNode(int hash, Composer composer, int key, Function2 setter) { p.a_2.m(hash, composer, key, setter); }
}
