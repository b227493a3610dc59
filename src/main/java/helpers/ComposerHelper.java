package helpers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import p.ComposeOutlines;

/**
 * Names the app's sources use for code R8 outlined; each calls the one implementation in P2.a_2, b1.a_2 or p.ComposeOutlines.
 * Used by 3 files, e.g. app/mascot/PaintCache.java.
 */
public final class ComposerHelper {
    private ComposerHelper() {}

    public static Object closeGroupAndRead(Composer composer, boolean node, int key, State<?> state) { return P2.a_2.h(composer, node, key, state); }
    public static int combineHash(int acc, int mul, boolean v) { return b1.a_2.h(acc, mul, v); }
    public static int combineHash(int acc, int mul, int v) { return b1.a_2.h(acc, mul, v); }
    public static int combineHash(int acc, int mul, long v) { return b1.a_2.h(acc, mul, v); }
    public static int combineHash(int acc, int mul, float v) { return b1.a_2.h(acc, mul, v); }
    public static int combineHash(int acc, int mul, double v) { return b1.a_2.h(acc, mul, v); }
    public static int combineHash(int acc, int mul, Object v) { return b1.a_2.h(acc, mul, v); }
    public static String concat(String suffix, Object value) { return P2.a_2.k(suffix, value); }
    public static boolean isWideClass(androidx.compose.runtime.MutableIntState width, app.mascot.WindowSizeClassifier sizeClasses) { return P2.a_2.w(width, sizeClasses); }
    public static void endNodes(Composer composer, boolean first, boolean second, boolean third) { P2.a_2.r(composer, first, second, third); }
    public static Object nextReplaceGroup(int key, Composer composer) { return P2.a_2.f(key, composer); }
    /** Sets the layout node's measure policy and composition locals; returns the key-hash setter to run next. */
    public static Function2<ComposeUiNode, Integer, Unit> setBoxPolicy(Composer composer, MeasurePolicy policy, Composer localsComposer, CompositionLocalMap locals) { return ComposeOutlines.setPolicyAndLocals(composer, policy, localsComposer, locals); }
    /** Sets the layout node's measure policy and composition locals; returns the key-hash setter to run next. */
    public static Function2<ComposeUiNode, Integer, Unit> setColumnPolicy(Composer composer, MeasurePolicy policy, Composer localsComposer, CompositionLocalMap locals) { return ComposeOutlines.setPolicyAndLocals(composer, policy, localsComposer, locals); }
    /** Sets the layout node's measure policy and composition locals; returns the key-hash setter to run next. */
    public static Function2<ComposeUiNode, Integer, Unit> setRowPolicy(Composer composer, MeasurePolicy policy, Composer localsComposer, CompositionLocalMap locals) { return ComposeOutlines.setPolicyAndLocals(composer, policy, localsComposer, locals); }
    public static Function0<ComposeUiNode> startNode(ComposeUiNode.Companion companion, Composer composer) { return P2.a_2.e(companion, composer); }
}
