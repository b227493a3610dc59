package P2;

import android.util.Log;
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
 * Used by 112 files, e.g. app/api/Clip2.java.
 */
public final class a_2 {
    private a_2() {}

    public static int a(int acc, int mul, boolean v) { return b1.a_2.h(acc, mul, v); }
    public static int a(int acc, int mul, int v) { return b1.a_2.h(acc, mul, v); }
    public static int a(int acc, int mul, long v) { return b1.a_2.h(acc, mul, v); }
    public static int a(int acc, int mul, float v) { return b1.a_2.h(acc, mul, v); }
    public static int a(int acc, int mul, double v) { return b1.a_2.h(acc, mul, v); }
    public static int a(int acc, int mul, Object v) { return b1.a_2.h(acc, mul, v); }
    /** Sets the layout node's measure policy and composition locals; returns the key-hash setter to run next. */
    public static Function2<ComposeUiNode, Integer, Unit> b(Composer composer, MeasurePolicy policy, Composer localsComposer, CompositionLocalMap locals) { return ComposeOutlines.setPolicyAndLocals(composer, policy, localsComposer, locals); }
    /** Sets the layout node's measure policy and composition locals; returns the key-hash setter to run next. */
    public static Function2<ComposeUiNode, Integer, Unit> c(Composer composer, MeasurePolicy policy, Composer localsComposer, CompositionLocalMap locals) { return ComposeOutlines.setPolicyAndLocals(composer, policy, localsComposer, locals); }
    /** Sets the layout node's measure policy and composition locals; returns the key-hash setter to run next. */
    public static Function2<ComposeUiNode, Integer, Unit> d(Composer composer, MeasurePolicy policy, Composer localsComposer, CompositionLocalMap locals) { return ComposeOutlines.setPolicyAndLocals(composer, policy, localsComposer, locals); }
    /** Starts a reusable layout node; returns its constructor for createNode. */
    public static Function0<ComposeUiNode> e(ComposeUiNode.Companion companion, Composer composer) { Function0<ComposeUiNode> constructor = companion.getConstructor(); composer.startReusableNode(); return constructor; }
    public static Object f(int key, Composer composer) { return g(key, composer, false); } // every caller ends one group after a run of f: f closes the open group first (as ComposerHelper.nextReplaceGroup's name says)
    /** Closes the open group (or node), opens the replace group key and reads its remembered slot. */
    public static Object g(int key, Composer composer, boolean node) { ComposeOutlines.end(composer, node); composer.startReplaceGroup(key); return composer.rememberedValue(); }
    public static Object h(Composer composer, boolean node, int key, State<?> state) { ComposeOutlines.end(composer, node); composer.startReplaceGroup(key); return state.getValue(); }
    public static String i(Object first, Object second, String before, String between) { return before + first + between + second; }
    public static String k(String suffix, Object value) { return value + suffix; }
    public static StringBuilder m(Object s0, Object s1, Object s2, Object s3, Object s4) { return new StringBuilder().append(s0).append(s1).append(s2).append(s3).append(s4); }
    public static void o(int code, String message, String tag) { Log.w(tag, message + code); }
    public static void q(Composer composer, boolean first, boolean second, int key) { ComposeOutlines.end(composer, first); ComposeOutlines.end(composer, second); composer.startReplaceGroup(key); }
    public static void r(Composer composer, boolean first, boolean second, boolean third) { ComposeOutlines.end(composer, first); ComposeOutlines.end(composer, second); ComposeOutlines.end(composer, third); }
    public static void t(StringBuilder sb, Object first, String between, Object second, String after) { sb.append(first).append(between).append(second).append(after); }
    public static boolean v(Composer composer, boolean node, int key, Object value) { ComposeOutlines.end(composer, node); composer.startReplaceGroup(key); return composer.changed(value); }
    /** Whether the window width held by [width] (dp) is past the compact class: a wide window (WindowSizeClass.isWide). */
    public static boolean w(androidx.compose.runtime.MutableIntState width, app.mascot.WindowSizeClassifier sizeClasses) { return app.mascot.WindowSizeClassifier.sizeClassForWidth(width.getIntValue()).isWide(); }
}
