package support;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Names the app's sources use for code R8 outlined; each calls the one implementation in p.a_2.
 * Used by 1 file, app/screens/PickRowContent.java.
 */
public final class NodeUpdater {
    private NodeUpdater() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void updateKeyHash(int hash, Composer composer, int key, Function2 setter) { p.a_2.m(hash, composer, key, setter); }
}
