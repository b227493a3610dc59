package p;

import androidx.compose.runtime.Composer;
import java.util.Objects;
import kotlin.jvm.functions.Function2;

/**
 * Code R8 outlined from the app's classes (data-class hashCode and toString steps, string templates, Compose layout-node and group steps).
 * Used by 14 files, e.g. app/api/AuthProviders.java.
 */
public final class CanvasRestorer {
    private CanvasRestorer() {}

    public static String append(StringBuilder sb, Object value, String end) { return sb.append(value).append(end).toString(); }
    public static String appendBooleanAndBuild(StringBuilder sb, Object value, String end) { return sb.append(value).append(end).toString(); }
    public static String appendLast(StringBuilder sb, Object value, String end) { return sb.append(value).append(end).toString(); }
    /** (a - b) * t + c: with c == b, the point t of the way from b to a. */
    public static float blend(float a, float b, float t, float c) { return (a - b) * t + c; }
    public static int combineBoolean(int acc, int mul, boolean v) { return (acc + Boolean.hashCode(v)) * mul; }
    public static int combineBoolean(int acc, int mul, int v) { return (acc + Integer.hashCode(v)) * mul; }
    public static int combineBoolean(int acc, int mul, long v) { return (acc + Long.hashCode(v)) * mul; }
    public static int combineBoolean(int acc, int mul, float v) { return (acc + Float.hashCode(v)) * mul; }
    public static int combineBoolean(int acc, int mul, double v) { return (acc + Double.hashCode(v)) * mul; }
    public static int combineBoolean(int acc, int mul, Object v) { return (acc + Objects.hashCode(v)) * mul; }
    public static int combineHash(int acc, int mul, boolean v) { return (acc + Boolean.hashCode(v)) * mul; }
    public static int combineHash(int acc, int mul, int v) { return (acc + Integer.hashCode(v)) * mul; }
    public static int combineHash(int acc, int mul, long v) { return (acc + Long.hashCode(v)) * mul; }
    public static int combineHash(int acc, int mul, float v) { return (acc + Float.hashCode(v)) * mul; }
    public static int combineHash(int acc, int mul, double v) { return (acc + Double.hashCode(v)) * mul; }
    public static int combineHash(int acc, int mul, Object v) { return (acc + Objects.hashCode(v)) * mul; }
    public static int combineHashBoolean(int acc, int mul, boolean v) { return (acc + Boolean.hashCode(v)) * mul; }
    public static int combineHashBoolean(int acc, int mul, int v) { return (acc + Integer.hashCode(v)) * mul; }
    public static int combineHashBoolean(int acc, int mul, long v) { return (acc + Long.hashCode(v)) * mul; }
    public static int combineHashBoolean(int acc, int mul, float v) { return (acc + Float.hashCode(v)) * mul; }
    public static int combineHashBoolean(int acc, int mul, double v) { return (acc + Double.hashCode(v)) * mul; }
    public static int combineHashBoolean(int acc, int mul, Object v) { return (acc + Objects.hashCode(v)) * mul; }
    public static int combineLong(int acc, int mul, boolean v) { return (acc + Boolean.hashCode(v)) * mul; }
    public static int combineLong(int acc, int mul, int v) { return (acc + Integer.hashCode(v)) * mul; }
    public static int combineLong(int acc, int mul, long v) { return (acc + Long.hashCode(v)) * mul; }
    public static int combineLong(int acc, int mul, float v) { return (acc + Float.hashCode(v)) * mul; }
    public static int combineLong(int acc, int mul, double v) { return (acc + Double.hashCode(v)) * mul; }
    public static int combineLong(int acc, int mul, Object v) { return (acc + Objects.hashCode(v)) * mul; }
    public static String finish(StringBuilder sb, Object value, String end) { return sb.append(value).append(end).toString(); }
    public static int hashBoolean(int acc, int mul, boolean v) { return (acc + Boolean.hashCode(v)) * mul; }
    public static int hashBoolean(int acc, int mul, int v) { return (acc + Integer.hashCode(v)) * mul; }
    public static int hashBoolean(int acc, int mul, long v) { return (acc + Long.hashCode(v)) * mul; }
    public static int hashBoolean(int acc, int mul, float v) { return (acc + Float.hashCode(v)) * mul; }
    public static int hashBoolean(int acc, int mul, double v) { return (acc + Double.hashCode(v)) * mul; }
    public static int hashBoolean(int acc, int mul, Object v) { return (acc + Objects.hashCode(v)) * mul; }
    public static int mixHash(int acc, int mul, boolean v) { return (acc + Boolean.hashCode(v)) * mul; }
    public static int mixHash(int acc, int mul, int v) { return (acc + Integer.hashCode(v)) * mul; }
    public static int mixHash(int acc, int mul, long v) { return (acc + Long.hashCode(v)) * mul; }
    public static int mixHash(int acc, int mul, float v) { return (acc + Float.hashCode(v)) * mul; }
    public static int mixHash(int acc, int mul, double v) { return (acc + Double.hashCode(v)) * mul; }
    public static int mixHash(int acc, int mul, Object v) { return (acc + Objects.hashCode(v)) * mul; }
    /** The update half of Updater.set for the node's composite key hash (the caller has checked that it changed). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void updateCompositeKeyHash(int hash, Composer composer, int key, Function2 setter) { composer.updateRememberedValue(hash); composer.apply(key, setter); }
}
