package nodes;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Names the app's sources use for code R8 outlined; each calls the one implementation in p.a_2.
 */
public final class CanvasRestorer {
    private CanvasRestorer() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void applyKeyHash(int hash, Composer composer, int key, Function2 setter) { p.a_2.m(hash, composer, key, setter); }
}
