package nodes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import p.ComposeOutlines;

/**
 * Names the app's sources use for code R8 outlined; each calls the one implementation in P2.a_2 or p.ComposeOutlines.
 * Used by 1 file, e.g. app/mascot/ShareSheetContent.java.
 */
public final class NodeSetup {
    private NodeSetup() {}

    public static Function0<ComposeUiNode> startReusableNode(ComposeUiNode.Companion companion, Composer composer) { return P2.a_2.e(companion, composer); }
    /** Sets the layout node's measure policy and composition locals; returns the key-hash setter to run next. */
    public static Function2<ComposeUiNode, Integer, Unit> updateBox(Composer composer, MeasurePolicy policy, Composer localsComposer, CompositionLocalMap locals) { return ComposeOutlines.setPolicyAndLocals(composer, policy, localsComposer, locals); }
    /** Sets the layout node's measure policy and composition locals; returns the key-hash setter to run next. */
    public static Function2<ComposeUiNode, Integer, Unit> updateColumn(Composer composer, MeasurePolicy policy, Composer localsComposer, CompositionLocalMap locals) { return ComposeOutlines.setPolicyAndLocals(composer, policy, localsComposer, locals); }
    /** Sets the layout node's measure policy and composition locals; returns the key-hash setter to run next. */
    public static Function2<ComposeUiNode, Integer, Unit> updateRow(Composer composer, MeasurePolicy policy, Composer localsComposer, CompositionLocalMap locals) { return ComposeOutlines.setPolicyAndLocals(composer, policy, localsComposer, locals); }
}
