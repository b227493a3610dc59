package app.screens;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * Library composables called with an explicit composer, for the Kotlin code written at the composer level
 * (ActionBar's composables take the composer and the change flags as parameters, as compiled code does).
 * The Compose plugin only lets Kotlin call a composable from a composable, without the composer; Java calls the
 * compiled form, so these forward to it unchanged.
 */
public final class ComposerCalls {
    private ComposerCalls() {}

    /** interactionSource.collectIsPressedAsState(). */
    public static State<Boolean> collectIsPressedAsState(InteractionSource source, Composer composer, int changed) {
        return PressInteractionKt.collectIsPressedAsState(source, composer, changed);
    }

    /** animateFloatAsState(target, spec, label = label); defaults: the library's bits (threshold 0x4, listener 0x10). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static State<Float> animateFloatAsState(float target, AnimationSpec spec, String label, Composer composer,
            int changed, int defaults) {
        return AnimateAsStateKt.animateFloatAsState(target, spec, 0.01f, label, null, composer, changed, defaults);
    }

    /** Box(modifier) with no content. */
    public static void Box(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    /** LaunchedEffect(key) { block }. */
    public static void LaunchedEffect(Composer composer, Object key, Object block) {
        EffectsKt.LaunchedEffect(key, (Function2) block, composer, 0);
    }

    /** LaunchedEffect(key1, key2) { block }. */
    public static void LaunchedEffect(Object key1, Object key2, Object block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, (Function2) block, composer, 0);
    }

    /** rememberComposableLambda(key, tracked = true, block): a composable lambda kept across recompositions. */
    public static ComposableLambdaImpl rememberComposableLambda(int key, Object block, Composer composer) {
        return (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    /** MascotShareHelpers.ShapedSurface (the reaction icon and its particle burst), colours packed. */
    public static void ShapedSurface(app.mascot.IconType icon, boolean filled, long color, float size, int burst, Modifier modifier,
            int segments, long particleColor, boolean glow, Composer composer, int changed, int defaults) {
        app.mascot.MascotShareHelpers.ShapedSurface(icon, filled, color, size, burst, modifier, segments, particleColor, glow, composer, changed, defaults);
    }
}
