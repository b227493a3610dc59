package P2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import java.util.Objects;
import p.ComposeOutlines;

/**
 * Code R8 outlined from the app's classes (data-class hashCode and toString steps, string templates, Compose layout-node and group steps).
 * Used by 20 files, e.g. app/api/AppNotification.java.
 */
public final class ComposerHelper {
    private ComposerHelper() {}

    public static int combine(int acc, int mul, boolean v) { return (acc + Boolean.hashCode(v)) * mul; }
    public static int combine(int acc, int mul, int v) { return (acc + Integer.hashCode(v)) * mul; }
    public static int combine(int acc, int mul, long v) { return (acc + Long.hashCode(v)) * mul; }
    public static int combine(int acc, int mul, float v) { return (acc + Float.hashCode(v)) * mul; }
    public static int combine(int acc, int mul, double v) { return (acc + Double.hashCode(v)) * mul; }
    public static int combine(int acc, int mul, Object v) { return (acc + Objects.hashCode(v)) * mul; }
    public static int combineHash(int acc, int mul, boolean v) { return (acc + Boolean.hashCode(v)) * mul; }
    public static int combineHash(int acc, int mul, int v) { return (acc + Integer.hashCode(v)) * mul; }
    public static int combineHash(int acc, int mul, long v) { return (acc + Long.hashCode(v)) * mul; }
    public static int combineHash(int acc, int mul, float v) { return (acc + Float.hashCode(v)) * mul; }
    public static int combineHash(int acc, int mul, double v) { return (acc + Double.hashCode(v)) * mul; }
    public static int combineHash(int acc, int mul, Object v) { return (acc + Objects.hashCode(v)) * mul; }
    public static int combineString(int acc, int mul, boolean v) { return (acc + Boolean.hashCode(v)) * mul; }
    public static int combineString(int acc, int mul, int v) { return (acc + Integer.hashCode(v)) * mul; }
    public static int combineString(int acc, int mul, long v) { return (acc + Long.hashCode(v)) * mul; }
    public static int combineString(int acc, int mul, float v) { return (acc + Float.hashCode(v)) * mul; }
    public static int combineString(int acc, int mul, double v) { return (acc + Double.hashCode(v)) * mul; }
    public static int combineString(int acc, int mul, Object v) { return (acc + Objects.hashCode(v)) * mul; }
    public static int mixHash(int acc, int mul, boolean v) { return (acc + Boolean.hashCode(v)) * mul; }
    public static int mixHash(int acc, int mul, int v) { return (acc + Integer.hashCode(v)) * mul; }
    public static int mixHash(int acc, int mul, long v) { return (acc + Long.hashCode(v)) * mul; }
    public static int mixHash(int acc, int mul, float v) { return (acc + Float.hashCode(v)) * mul; }
    public static int mixHash(int acc, int mul, double v) { return (acc + Double.hashCode(v)) * mul; }
    public static int mixHash(int acc, int mul, Object v) { return (acc + Objects.hashCode(v)) * mul; }
    /** Closes the open group (or node), opens the replace group key and reads its remembered slot. */
    public static Object rememberCached(int key, Composer composer, boolean node) { ComposeOutlines.end(composer, node); composer.startReplaceGroup(key); return composer.rememberedValue(); }
    public static Object rememberCachedValue(Composer composer, boolean node, int key, State<?> state) { ComposeOutlines.end(composer, node); composer.startReplaceGroup(key); return state.getValue(); }
}
