package canvas;

import androidx.compose.runtime.Composer;
import java.util.Objects;
import kotlin.jvm.functions.Function2;

/**
 * Code R8 outlined from the app's classes (data-class hashCode and toString steps, string templates, Compose layout-node and group steps).
 * Used by 4 files, e.g. app/api/PublicHistory.java.
 */
public final class CanvasRestorer {
    private CanvasRestorer() {}

    /** The update half of Updater.set for the node's composite key hash (the caller has checked that it changed). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void applyCompositeKeyHash(int hash, Composer composer, int key, Function2 setter) { composer.updateRememberedValue(hash); composer.apply(key, setter); }
    /** The update half of Updater.set for the node's composite key hash (the caller has checked that it changed). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void applyKey(int hash, Composer composer, int key, Function2 setter) { composer.updateRememberedValue(hash); composer.apply(key, setter); }
    public static int combineHash(int acc, int mul, boolean v) { return (acc + Boolean.hashCode(v)) * mul; }
    public static int combineHash(int acc, int mul, int v) { return (acc + Integer.hashCode(v)) * mul; }
    public static int combineHash(int acc, int mul, long v) { return (acc + Long.hashCode(v)) * mul; }
    public static int combineHash(int acc, int mul, float v) { return (acc + Float.hashCode(v)) * mul; }
    public static int combineHash(int acc, int mul, double v) { return (acc + Double.hashCode(v)) * mul; }
    public static int combineHash(int acc, int mul, Object v) { return (acc + Objects.hashCode(v)) * mul; }
    public static String finish(StringBuilder sb, Object value, String end) { return sb.append(value).append(end).toString(); }
    public static int hashBoolean(int acc, int mul, boolean v) { return (acc + Boolean.hashCode(v)) * mul; }
    public static int hashBoolean(int acc, int mul, int v) { return (acc + Integer.hashCode(v)) * mul; }
    public static int hashBoolean(int acc, int mul, long v) { return (acc + Long.hashCode(v)) * mul; }
    public static int hashBoolean(int acc, int mul, float v) { return (acc + Float.hashCode(v)) * mul; }
    public static int hashBoolean(int acc, int mul, double v) { return (acc + Double.hashCode(v)) * mul; }
    public static int hashBoolean(int acc, int mul, Object v) { return (acc + Objects.hashCode(v)) * mul; }
}
