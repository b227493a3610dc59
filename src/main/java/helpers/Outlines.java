package helpers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import p.ComposeOutlines;

/**
 * Code R8 outlined from the app's classes (data-class hashCode and toString steps, string templates, Compose layout-node and group steps).
 * Used by 1 files, e.g. app/screens/MusicScreen.java.
 */
public final class Outlines {
    private Outlines() {}

    /** Sets the layout node's measure policy and composition locals; returns the key-hash setter to run next. */
    public static Function2<ComposeUiNode, Integer, Unit> applyBox(Composer composer, MeasurePolicy policy, Composer localsComposer, CompositionLocalMap locals) { return ComposeOutlines.setPolicyAndLocals(composer, policy, localsComposer, locals); }
    /** Sets the layout node's measure policy and composition locals; returns the key-hash setter to run next. */
    public static Function2<ComposeUiNode, Integer, Unit> applyColumn(Composer composer, MeasurePolicy policy, Composer localsComposer, CompositionLocalMap locals) { return ComposeOutlines.setPolicyAndLocals(composer, policy, localsComposer, locals); }
    /** Sets the layout node's measure policy and composition locals; returns the key-hash setter to run next. */
    public static Function2<ComposeUiNode, Integer, Unit> applyRow(Composer composer, MeasurePolicy policy, Composer localsComposer, CompositionLocalMap locals) { return ComposeOutlines.setPolicyAndLocals(composer, policy, localsComposer, locals); }
    public static String joinRange(Object first, Object second, String before, String between, String after) { return before + first + between + second + after; }
    public static String joinSuffix(String suffix, Object value) { return P2.a_2.k(suffix, value); }
    public static Function0<ComposeUiNode> nodeFactory(ComposeUiNode.Companion companion, Composer composer) { return P2.a_2.e(companion, composer); }
}
