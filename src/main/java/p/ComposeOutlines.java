package p;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The Compose steps that the app's outlined code (p.a_2, P2.a_2 and the helpers named after them) shares. */
public final class ComposeOutlines {
    private ComposeOutlines() {}

    /** Closes the innermost open group: a node (endNode) or a replace group. */
    public static void end(Composer composer, boolean node) {
        if (node) composer.endNode();
        else composer.endReplaceGroup();
    }

    /** Updater.set: stores value in the node through block when the composer is inserting or the value changed. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void set(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** The start of a Layout's node update: measure policy, then composition locals; returns the key-hash setter. */
    public static Function2<ComposeUiNode, Integer, Unit> setPolicyAndLocals(Composer composer, MeasurePolicy policy,
            Composer localsComposer, CompositionLocalMap locals) {
        set(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
        set(localsComposer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        return ComposeUiNode.Companion.getSetCompositeKeyHash();
    }
}
