package app.screens;

import android.graphics.Bitmap;
import androidx.compose.foundation.layout.SizeKt;
import animation.AnimationSpecFactory;
import animation.FloatAnimation;
import app.modul0.ui.AppStyles;
import checks.Intrinsics;
import app.mascot.ComposeDispatchLambda2;
import app.mascot.ComposeLambdaAdapter;
import app.mascot.MascotShareHelpers;
import app.mascot.TextStyles;
import drawing.MathUtils;
import font.FontFamily;
import font.FontFamily2;
import functions.Function0;
import graphics.BitmapPainter;
import graphics.ColorUtils;
import graphics.ColorValue;
import helpers.CanvasRestorer;
import image.ImageKt;
import lambdas.ComposableLambda;
import layouts.Arrangement;
import layouts.BoxLayout;
import layouts.HorizontalArrangement;
import layouts.LayoutBuilder;
import layouts.RowMeasurePolicy;
import material.TextCheckMark;
import measure.ContentScale;
import measure.MeasurePolicy;
import node.ComposeNodeFactory;
import node.ComposeNodeSetter;
import node.ComposeUiNode;
import runtime.ComposeUtils;
import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.ProvidableLocal;
import runtime.ScopeUpdate;
import runtime.State;
import shapes.Shape;
import support.ComposerHelper;
import text.TextStyle;
import uicore.Alignment;
import uicore.BiasAlignment;
import uicore.ComposedModifiers;
import uicore.Modifier;
import uicore.ModifierCompanion;
import uicore.VerticalAlignment;
import units.Dimens;

public abstract class BitmapLoader2 {

    // Fills the available space with the bitmap if there is one, else with the given text,
    // else with a spinner while loading.
    public static final void showPhoto(final Bitmap bitmap, final String placeholder, final boolean loading,
                                       Composer composer, final int changed) {
        composer.startRestartGroup(-2081671656);
        int changed2 = changed;
        // Each parameter owns two bits of changed2. Bitmap uses 2 and 4, placeholder 16 and 32,
        // and loading 128 and 256. A slot the caller already filled is kept as passed, and an
        // empty slot is filled by asking the composer. The bitmap is checked with changedInstance,
        // and the other two with changed.
        if ((changed2 & 6) == 0) {
            changed2 |= composer.changedInstance(bitmap) ? 4 : 2;
        }
        if ((changed2 & 48) == 0) {
            changed2 |= composer.changed(placeholder) ? 32 : 16;
        }
        if ((changed2 & 384) == 0) {
            changed2 |= composer.changed(loading) ? 256 : 128;
        }
        // The mask 147 covers bit 1 and the low bit of each slot. The value 146 means all three
        // parameters are reported unchanged and bit 1 is clear. Only then may the whole body be
        // skipped.
        if ((changed2 & 147) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // The bitmap wins over the placeholder, and the placeholder wins over the spinner. So
            // a placeholder is shown even while loading is true.
            if (bitmap != null) {
                composer.startGroup(-1407547541);
                ImageKt.Image(new BitmapPainter(bitmap), null, SizeKt.fillMaxSize(modifier, 1.0f), ContentScale.crop, null, composer, 25008, 232);
                composer.endGroup(false);
            } else if (placeholder != null) {
                composer.startGroup(-1407543850);
                // Shifting right by 3 and masking with 14 moves the placeholder's bits (16/32)
                // down to 2/4. That is the first-parameter slot of showTitle.
                MascotShareHelpers.showTitle(placeholder, SizeKt.fillMaxSize(modifier, 1.0f), null, null, composer, 48 | (changed2 >> 3 & 14), 12);
                composer.endGroup(false);
            } else if (loading) {
                composer.startGroup(-1407541892);
                Modifier fillMaxSize = SizeKt.fillMaxSize(modifier, 1.0f);
                MeasurePolicy measurePolicy = BoxLayout.rememberBoxMeasurePolicy(Alignment.bottomCenter, false);
                // The key and locals must be read before startReusableNode. They are then written
                // to the node in this order: measure policy, locals, key hash, modifier.
                int currentKeyVal = composer.currentKey;
                CompositionLocalMap currentLocals = composer.currentLocals();
                Modifier materialized = ComposedModifiers.materialize(composer, fillMaxSize);
                ComposeNodeFactory createNodeFactory = ComposeUiNode.constructor;
                composer.startReusableNode();
                // A new node is created only while inserting. On recomposition the existing node
                // is reused.
                if (composer.inserting) {
                    composer.createNode(createNodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(composer, measurePolicy, ComposeUiNode.setMeasurePolicy);
                ComposeUtils.set(composer, currentLocals, ComposeUiNode.setResolvedCompositionLocals);
                ComposeNodeSetter setCompositeKeyHash = ComposeUiNode.setCompositeKeyHash;
                // The key hash is written only when the node is new or the stored key differs.
                // This avoids a redundant update on every pass.
                if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), currentKeyVal)) {
                    CanvasRestorer.updateNode(currentKeyVal, composer, currentKeyVal, setCompositeKeyHash);
                }
                ComposeUtils.set(composer, materialized, ComposeUiNode.setModifier);
                MascotShareHelpers.showSpinner(0.0f, false, composer, 0, 3);
                // The true call closes the Box node. The next call closes the group opened for
                // this branch.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                // With nothing to show, an empty group is still emitted. Every outcome therefore
                // leaves a group with its own key, and nothing is drawn.
                composer.startGroup(-684044780);
                composer.endGroup(false);
            }
        }
        ScopeUpdate endRestartGroup = (ScopeUpdate) composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block gets the original changed, not changed2. A restarted call
            // recomputes the bits itself.
            endRestartGroup.block = new ComposeDispatchLambda2(bitmap, placeholder, loading, changed, 7);
        }
    }

    // Clickable row: the image content under a fading "Mets ta photo" overlay, a pencil badge once an
    // image exists, and the label text.
    public static final void photoPicker(final String label, final boolean exists, final Function0 onClick,
                                         final ComposableLambda content, Composer composer, final int changed) {
        int dirty;
        composer.startRestartGroup(-1286290061);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(exists) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // Slots are label 2/4, exists 16/32, onClick 128/256 and content 1024/2048. The mask 1171
        // with the value 1170 means every argument is unchanged and bit 1 is clear.
        if ((dirty & 1171) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The target is 1 while no image exists and 0 once one does, so the overlay fades out
            // over 180 ms.
            State animateFloatAsState = FloatAnimation.animateFloatAsState(exists ? 0.0f : 1.0f, AnimationSpecFactory.tween(180, 0, null, 6), "watermark", composer, 3120, 20);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The accessibility label is built with label.concat, so a null label throws a
            // NullPointerException here.
            Modifier clickable = androidx.compose.foundation.a_2.f(companion, false, label.concat(exists ? " : changer l'image" : " : choisir une image"), null, onClick, 5);
            VerticalAlignment centerVertically = Alignment.centerVertically;
            HorizontalArrangement arrangement = Arrangement.start;
            // The same 8 sets both the spacing of the outer row and the badge inset below.
            float startPadding = 8;
            RowMeasurePolicy rowPolicy = LayoutBuilder.measure(Arrangement.spacedBy(startPadding), centerVertically, composer, 54);
            int key1 = composer.currentKey;
            CompositionLocalMap currentLocals = composer.currentLocals();
            Modifier materialized = ComposedModifiers.materialize(composer, clickable);
            ComposeNodeFactory constructor = ComposeUiNode.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, rowPolicy, ComposeUiNode.setMeasurePolicy);
            ComposeUtils.set(composer, currentLocals, ComposeUiNode.setResolvedCompositionLocals);
            ComposeNodeSetter setCompositeKeyHash = ComposeUiNode.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), key1)) {
                CanvasRestorer.updateNode(key1, composer, key1, setCompositeKeyHash);
            }
            ComposeUtils.set(composer, materialized, ComposeUiNode.setModifier);
            MeasurePolicy boxPolicy = BoxLayout.rememberBoxMeasurePolicy(Alignment.centerAlignment, false);
            int currentKeyVal = composer.currentKey;
            CompositionLocalMap currentLocals2 = composer.currentLocals();
            Modifier materialized2 = ComposedModifiers.materialize(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, boxPolicy, ComposeUiNode.setMeasurePolicy);
            ComposeUtils.set(composer, currentLocals2, ComposeUiNode.setResolvedCompositionLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), currentKeyVal)) {
                CanvasRestorer.updateNode(currentKeyVal, composer, currentKeyVal, setCompositeKeyHash);
            }
            ComposeUtils.set(composer, materialized2, ComposeUiNode.setModifier);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // Shifting right by 9 and masking with 14 moves content's bits (1024/2048) into the
            // first-parameter slot of its invoke.
            content.invoke(composer, (dirty >> 9) & 14);
            // Overlay over the image; its alpha follows the "watermark" animation.
            Modifier weight = MathUtils.weight(boxScope.b(), ((Number) animateFloatAsState.getValue()).floatValue());
            // The overlay is white at 50% alpha, drawn in the shared shape.
            long alpha = ColorValue.withAlpha(0.5f, ColorValue.white);
            Shape shape = ColorUtils.shape;
            Modifier background = androidx.compose.foundation.a_2.b(weight, alpha, shape);
            BiasAlignment bottomCenter = Alignment.bottomCenter;
            MeasurePolicy overlayPolicy = BoxLayout.rememberBoxMeasurePolicy(bottomCenter, false);
            int key2 = composer.currentKey;
            CompositionLocalMap currentLocals3 = composer.currentLocals();
            Modifier materialized3 = ComposedModifiers.materialize(composer, background);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, overlayPolicy, ComposeUiNode.setMeasurePolicy);
            ComposeUtils.set(composer, currentLocals3, ComposeUiNode.setResolvedCompositionLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), key2)) {
                CanvasRestorer.updateNode(key2, composer, key2, setCompositeKeyHash);
            }
            ComposeUtils.set(composer, materialized3, ComposeUiNode.setModifier);
            RowMeasurePolicy measure2 = LayoutBuilder.measure(Arrangement.spacedBy(6), centerVertically, composer, 54);
            int key3 = composer.currentKey;
            CompositionLocalMap currentLocals4 = composer.currentLocals();
            Modifier materialized4 = ComposedModifiers.materialize(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, measure2, ComposeUiNode.setMeasurePolicy);
            ComposeUtils.set(composer, currentLocals4, ComposeUiNode.setResolvedCompositionLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), key3)) {
                CanvasRestorer.updateNode(key3, composer, key3, setCompositeKeyHash);
            }
            ComposeUtils.set(composer, materialized4, ComposeUiNode.setModifier);
            ProvidableLocal appStyle = AppStyles.appStyleState;
            // The icon and the "Mets ta photo" text both use the neon accent at 90% alpha, so they
            // match.
            long alpha2 = ColorValue.withAlpha(0.9f, AppStyles.getNeonAccent());
            MascotShareHelpers.KeyedIcon("photo.badge.plus", null, SizeKt.m(companion, 30), alpha2, false, composer, 438, 16);
            FontFamily fontFamily = TextStyles.fontFamily;
            long sp = Dimens.sp(14);
            FontFamily2 regular = FontFamily2.regular;
            TextStyle textStyle = TextStyles.textStyle(sp, regular);
            TextCheckMark.text("Mets ta photo", null, ColorValue.withAlpha(0.9f, AppStyles.getNeonAccent()), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65530);
            // The pencil badge sits in its own replaceable group. Toggling exists then inserts or
            // removes only this part, and the group is closed whether or not exists is true.
            ComposerHelper.startReplaceableGroup(composer, true, true, 643434549);
            if (exists) {
                Modifier applyDefaultInkBorder = MascotShareHelpers.applyDefaultInkBorder(androidx.compose.foundation.a_2.b(SizeKt.m(androidx.compose.foundation.layout.a_2.k(boxScope.a(companion, Alignment.centerEnd), startPadding), 28), AppStyles.getPalette2().surface, shape), 2);
                MeasurePolicy badgePolicy = BoxLayout.rememberBoxMeasurePolicy(bottomCenter, false);
                int key4 = composer.currentKey;
                CompositionLocalMap currentLocals5 = composer.currentLocals();
                Modifier materialized5 = ComposedModifiers.materialize(composer, applyDefaultInkBorder);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(composer, badgePolicy, ComposeUiNode.setMeasurePolicy);
                ComposeUtils.set(composer, currentLocals5, ComposeUiNode.setResolvedCompositionLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), key4)) {
                    CanvasRestorer.updateNode(key4, composer, key4, setCompositeKeyHash);
                }
                ComposeUtils.set(composer, materialized5, ComposeUiNode.setModifier);
                long alpha3 = AppStyles.getHighlight();
                MascotShareHelpers.KeyedIcon("pencil", null, SizeKt.m(companion, 14), alpha3, false, composer, 438, 16);
                composer.endGroup(true);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            TextStyle textStyle2 = TextStyles.textStyle(Dimens.sp(13), regular);
            // Masking with 14 passes the label's own change bits on to the text call.
            TextCheckMark.text(label, null, AppStyles.getPalette2().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, dirty & 14, 0, 65530);
            composer.endGroup(true);
        }
        ScopeUpdate endRestartGroup = (ScopeUpdate) composer.endRestartGroup();
        if (endRestartGroup != null) {
            // As in showPhoto, the restart block receives the original changed rather than dirty.
            endRestartGroup.block = new ComposeLambdaAdapter(label, exists, onClick, content, changed, 6);
        }
    }
}
