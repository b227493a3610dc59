package helpers;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Code R8 outlined from the app's classes (data-class hashCode and toString steps, string templates, Compose layout-node and group steps).
 * Used by 1 files, e.g. app/screens/ProfileScreen2.java.
 */
public final class NodeHelpers {
    private NodeHelpers() {}

    /** The update half of Updater.set for the node's composite key hash (the caller has checked that it changed). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void setKeyHash(int hash, Composer composer, int key, Function2 setter) { composer.updateRememberedValue(hash); composer.apply(key, setter); }
}
