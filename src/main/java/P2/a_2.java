package P2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Code sequences R8 outlined into one class: the group and node bookkeeping around remembered values and emitted
 * layouts, data-class hashCode steps and string building. Each method does what the call sites had inline.
 */
public final class a_2 {
    private a_2() {
    }

    /** Closes a group: a node (end(true)) or a replace group (end(false)), as the inlined ComposerImpl.end did. */
    private static void end(Composer composer, boolean node) {
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }

    /** Updater.set: applies the value to the node when it is new or changed. */
    private static void set(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** hashCode step: (hash + value.hashCode()) * multiplier. */
    public static int a(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** Layout node update: sets the measure policy and the composition locals; gives the key-hash setter. */
    public static Function2 b(Composer composer, MeasurePolicy policy, Composer sameComposer, CompositionLocalMap locals) {
        set(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
        set(sameComposer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        return ComposeUiNode.Companion.getSetCompositeKeyHash();
    }

    /** The same update for a Row. */
    public static Function2 c(Composer composer, MeasurePolicy policy, Composer sameComposer, CompositionLocalMap locals) {
        return b(composer, policy, sameComposer, locals);
    }

    /** The same update for a Box. */
    public static Function2 d(Composer composer, MeasurePolicy policy, Composer sameComposer, CompositionLocalMap locals) {
        return b(composer, policy, sameComposer, locals);
    }

    /** Start of an emitted layout node: the node constructor, with the reusable node started. */
    public static Function0 e(ComposeUiNode.Companion companion, Composer composer) {
        Function0 constructor = companion.getConstructor();
        composer.startReusableNode();
        return constructor;
    }

    /** Ends the previous replace group, starts the next one and reads its remembered value. */
    public static Object f(int key, Composer composer) {
        return g(key, composer, false);
    }

    /** Ends the previous group, starts a replace group and reads its remembered value. */
    public static Object g(int key, Composer composer, boolean node) {
        end(composer, node);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** Ends the previous group, starts a replace group and reads a state. */
    public static Object h(Composer composer, boolean node, int key, State state) {
        end(composer, node);
        composer.startReplaceGroup(key);
        return state.getValue();
    }

    /** prefix + first + middle + second, e.g. "Étape 2 sur 5". */
    public static String i(int first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }

    /** number + suffix, e.g. "12 résultats". */
    public static String k(String suffix, int number) {
        return number + suffix;
    }

    /** Start of a toString: the first two labelled values and the next label. */
    public static StringBuilder m(String start, Object first, String label, Object second, String nextLabel) {
        StringBuilder builder = new StringBuilder(start);
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(nextLabel);
        return builder;
    }

    /** Logs an unexpected value: message + value under the tag. */
    public static void o(int value, String message, String tag) {
        android.util.Log.w(tag, message + value);
    }

    /** Ends two groups and starts a replace group. */
    public static void q(Composer composer, boolean first, boolean second, int key) {
        end(composer, first);
        end(composer, second);
        composer.startReplaceGroup(key);
    }

    /** Ends three groups (replace groups or nodes), innermost first. */
    public static void r(Composer composer, boolean first, boolean second, boolean third) {
        end(composer, first);
        end(composer, second);
        end(composer, third);
    }

    /** Middle of a toString: two more labelled values and the next label. */
    public static void t(StringBuilder builder, Object first, String label, Object second, String nextLabel) {
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(nextLabel);
    }

    /** Ends the previous group, starts a replace group and asks whether a value changed. */
    public static boolean v(Composer composer, boolean node, int key, Object value) {
        end(composer, node);
        composer.startReplaceGroup(key);
        return composer.changed(value);
    }
}
