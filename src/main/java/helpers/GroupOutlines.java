package helpers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/**
 * Names the app's sources use for code R8 outlined; each calls the one implementation in P2.a_2.
 * Used by app/screens/BitmapLoader2.java.
 */
public final class GroupOutlines {
    private GroupOutlines() {}

    /** Ends the current group, opens the replace group [key] and returns its remembered value. */
    public static Object endAndRemember(int key, Composer composer, boolean node) { return P2.a_2.g(key, composer, node); }

    /** Ends the current group, opens the replace group [key] and reads [state]. */
    public static Object endAndRead(Composer composer, boolean node, int key, State<?> state) { return P2.a_2.h(composer, node, key, state); }

    /** value followed by suffix, e.g. 3 and "/8" give "3/8". */
    public static String prefixCount(String suffix, Object value) { return P2.a_2.k(suffix, value); }
}
