package helpers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import p.ComposeOutlines;

/**
 * Code R8 outlined from the app's classes (data-class hashCode and toString steps, string templates, Compose layout-node and group steps).
 * Used by 3 files, e.g. app/mascot/PaintCache.java.
 */
// not here yet: isWideClass (window size class checks)
public final class ComposerHelper {
    private ComposerHelper() {}

    public static Object closeGroupAndRead(Composer composer, boolean node, int key, State<?> state) { ComposeOutlines.end(composer, node); composer.startReplaceGroup(key); return state.getValue(); }
    public static int combineHash(int acc, int mul, boolean v) { return (acc + Boolean.hashCode(v)) * mul; }
    public static int combineHash(int acc, int mul, int v) { return (acc + Integer.hashCode(v)) * mul; }
    public static int combineHash(int acc, int mul, long v) { return (acc + Long.hashCode(v)) * mul; }
    public static int combineHash(int acc, int mul, float v) { return (acc + Float.hashCode(v)) * mul; }
    public static int combineHash(int acc, int mul, double v) { return (acc + Double.hashCode(v)) * mul; }
    public static int combineHash(int acc, int mul, Object v) { return (acc + Objects.hashCode(v)) * mul; }
    public static String concat(String suffix, Object value) { return value + suffix; }
    public static void endNodes(Composer composer, boolean first, boolean second, boolean third) { ComposeOutlines.end(composer, first); ComposeOutlines.end(composer, second); ComposeOutlines.end(composer, third); }
    public static Object nextReplaceGroup(int key, Composer composer) { composer.startReplaceGroup(key); return composer.rememberedValue(); }
    /** Sets the layout node's measure policy and composition locals; returns the key-hash setter to run next. */
    public static Function2<ComposeUiNode, Integer, Unit> setBoxPolicy(Composer composer, MeasurePolicy policy, Composer localsComposer, CompositionLocalMap locals) { return ComposeOutlines.setPolicyAndLocals(composer, policy, localsComposer, locals); }
    /** Sets the layout node's measure policy and composition locals; returns the key-hash setter to run next. */
    public static Function2<ComposeUiNode, Integer, Unit> setColumnPolicy(Composer composer, MeasurePolicy policy, Composer localsComposer, CompositionLocalMap locals) { return ComposeOutlines.setPolicyAndLocals(composer, policy, localsComposer, locals); }
    /** Sets the layout node's measure policy and composition locals; returns the key-hash setter to run next. */
    public static Function2<ComposeUiNode, Integer, Unit> setRowPolicy(Composer composer, MeasurePolicy policy, Composer localsComposer, CompositionLocalMap locals) { return ComposeOutlines.setPolicyAndLocals(composer, policy, localsComposer, locals); }
    /** Starts a reusable layout node; returns its constructor for createNode. */
    public static Function0<ComposeUiNode> startNode(ComposeUiNode.Companion companion, Composer composer) { Function0<ComposeUiNode> constructor = companion.getConstructor(); composer.startReusableNode(); return constructor; }
}
