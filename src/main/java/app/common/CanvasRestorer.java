package app.common;

import androidx.compose.runtime.Composer;
import java.util.Objects;
import kotlin.jvm.functions.Function2;

/**
 * Code R8 outlined from the app's classes (data-class hashCode and toString steps, string templates, Compose layout-node and group steps).
 * Used by 2 files, e.g. app/mascot/Destination.java.
 */
public final class CanvasRestorer {
    private CanvasRestorer() {}

    /** The update half of Updater.set for the node's composite key hash (the caller has checked that it changed). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void applyCompositeKeyHash(int hash, Composer composer, int key, Function2 setter) { composer.updateRememberedValue(hash); composer.apply(key, setter); }
    public static String concat(Object value, String prefix, String suffix) { return prefix + value + suffix; }
    public static int hashWith(int acc, int mul, boolean v) { return (acc + Boolean.hashCode(v)) * mul; }
    public static int hashWith(int acc, int mul, int v) { return (acc + Integer.hashCode(v)) * mul; }
    public static int hashWith(int acc, int mul, long v) { return (acc + Long.hashCode(v)) * mul; }
    public static int hashWith(int acc, int mul, float v) { return (acc + Float.hashCode(v)) * mul; }
    public static int hashWith(int acc, int mul, double v) { return (acc + Double.hashCode(v)) * mul; }
    public static int hashWith(int acc, int mul, Object v) { return (acc + Objects.hashCode(v)) * mul; }
}
