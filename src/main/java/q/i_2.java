package q;

import androidx.compose.runtime.Composer;
import java.util.Objects;

/**
 * Code R8 outlined from the app's classes (data-class hashCode and toString steps, string templates, Compose layout-node and group steps).
 * Used by 41 files, e.g. app/api/Clip2.java.
 */
// not here yet: e (window size class checks)
public final class i_2 {
    private i_2() {}

    public static int b(boolean v, int acc, int mul) { return (acc + Boolean.hashCode(v)) * mul; }
    public static int b(int v, int acc, int mul) { return (acc + Integer.hashCode(v)) * mul; }
    public static int b(long v, int acc, int mul) { return (acc + Long.hashCode(v)) * mul; }
    public static int b(float v, int acc, int mul) { return (acc + Float.hashCode(v)) * mul; }
    public static int b(double v, int acc, int mul) { return (acc + Double.hashCode(v)) * mul; }
    public static int b(Object v, int acc, int mul) { return (acc + Objects.hashCode(v)) * mul; }
    public static Object c(int key, Composer composer) { composer.startReplaceGroup(key); return composer.rememberedValue(); }
}
