package support;

import java.util.Objects;

/**
 * Code R8 outlined from the app's classes (data-class hashCode steps: the field's hash added to the running
 * result, then multiplied). Used by app/modul0/lib/ModuleManifest.java.
 */
public final class IntHashes {
    private IntHashes() {}

    public static int add(int v, int acc, int mul) { return (acc + Integer.hashCode(v)) * mul; }
    public static int add(Object v, int acc, int mul) { return (acc + Objects.hashCode(v)) * mul; }
}
