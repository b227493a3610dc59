package shared;

import androidx.compose.runtime.Composer;
import java.util.Objects;
import p.ComposeOutlines;

/**
 * Code R8 outlined from the app's classes (data-class hashCode and toString steps, string templates, Compose layout-node and group steps).
 * Used by 3 files, e.g. app/modul0/lib/ModuleBlueprint.java.
 */
public final class ComposerHelper {
    private ComposerHelper() {}

    public static int combineString(int acc, int mul, boolean v) { return (acc + Boolean.hashCode(v)) * mul; }
    public static int combineString(int acc, int mul, int v) { return (acc + Integer.hashCode(v)) * mul; }
    public static int combineString(int acc, int mul, long v) { return (acc + Long.hashCode(v)) * mul; }
    public static int combineString(int acc, int mul, float v) { return (acc + Float.hashCode(v)) * mul; }
    public static int combineString(int acc, int mul, double v) { return (acc + Double.hashCode(v)) * mul; }
    public static int combineString(int acc, int mul, Object v) { return (acc + Objects.hashCode(v)) * mul; }
    public static void endGroups(Composer composer, boolean first, boolean second, boolean third) { ComposeOutlines.end(composer, first); ComposeOutlines.end(composer, second); ComposeOutlines.end(composer, third); }
    public static int hashString(int acc, int mul, boolean v) { return (acc + Boolean.hashCode(v)) * mul; }
    public static int hashString(int acc, int mul, int v) { return (acc + Integer.hashCode(v)) * mul; }
    public static int hashString(int acc, int mul, long v) { return (acc + Long.hashCode(v)) * mul; }
    public static int hashString(int acc, int mul, float v) { return (acc + Float.hashCode(v)) * mul; }
    public static int hashString(int acc, int mul, double v) { return (acc + Double.hashCode(v)) * mul; }
    public static int hashString(int acc, int mul, Object v) { return (acc + Objects.hashCode(v)) * mul; }
}
