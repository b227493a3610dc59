package helpers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import java.util.Objects;
import kotlin.jvm.functions.Function2;
import p.DrawContextsKt;

/**
 * Code R8 outlined from the app's classes (data-class hashCode and toString steps, string templates, Compose layout-node and group steps).
 * Used by 5 files, e.g. app/mascot/DecorationDrawer.java.
 */
public final class CanvasRestorer {
    private CanvasRestorer() {}

    /** (a - b) * t + c: with c == b, the point t of the way from b to a. */
    public static float affine(float a, float b, float t, float c) { return (a - b) * t + c; }
    public static int combineHash(int acc, int mul, boolean v) { return (acc + Boolean.hashCode(v)) * mul; }
    public static int combineHash(int acc, int mul, int v) { return (acc + Integer.hashCode(v)) * mul; }
    public static int combineHash(int acc, int mul, long v) { return (acc + Long.hashCode(v)) * mul; }
    public static int combineHash(int acc, int mul, float v) { return (acc + Float.hashCode(v)) * mul; }
    public static int combineHash(int acc, int mul, double v) { return (acc + Double.hashCode(v)) * mul; }
    public static int combineHash(int acc, int mul, Object v) { return (acc + Objects.hashCode(v)) * mul; }
    public static String format(Object value, String prefix, String suffix) { return prefix + value + suffix; }
    /** Ends a withTransform block: restores the canvas and the draw size saved before it. */
    public static void restore(DrawContext drawContext, long savedSize) { DrawContextsKt.restoreCanvas(drawContext, savedSize); }
    /** The update half of Updater.set for the node's composite key hash (the caller has checked that it changed). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void updateCompositeKeyHash(int hash, Composer composer, int key, Function2 setter) { composer.updateRememberedValue(hash); composer.apply(key, setter); }
    /** The update half of Updater.set for the node's composite key hash (the caller has checked that it changed). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void updateNode(int hash, Composer composer, int key, Function2 setter) { composer.updateRememberedValue(hash); composer.apply(key, setter); }
}
