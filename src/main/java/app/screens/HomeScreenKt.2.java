package app.screens;

import android.provider.Settings;

import app.api.StringResources;
import app.modul0.Modul0Application;
import app.modul0.lib.Clip;
import app.modul0.lib.MediaItem;
import app.modul0.lib.store.LibraryStore;
import app.modul0.ui.AppStyles;
import contextmenu.ContextMenuComposables;
import java.util.Locale;
import app.mascot.ButtonStyle;
import app.mascot.MascotLayerBlock;
import app.mascot.MascotShareHelpers;
import app.mascot.PaintFunction;
import app.mascot.ScreenBreakpoints;
import app.mascot.TextStyles;
import app.mascot.WindowSizeClass;

public abstract class HomeScreenKt {

    public static final void showEmptyState(float topPadding, runtime.ComposerSession composer, int flags) {
        int changedFlags;
        composer.startRestartGroup(-1125117639);
        if ((flags & 6) == 0) {
            changedFlags = flags | (composer.changed(topPadding) ? 4 : 2);
        } else {
            changedFlags = flags;
        }
        // Skips only when the padding slot reported "same" (2) and the force bit 0 is clear. A
        // changed padding sets 4, which falls outside the mask.
        if ((changedFlags & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(99612104);
            // The animator setting is read once and remembered for the life of this slot. Changing
            // the system setting while the screen is shown has no effect until the slot is
            // recreated. An exception while reading it leaves animations on.
            Object rememberedDisabled = composer.rememberedValue();
            if (rememberedDisabled == runtime.ComposerEmpty.empty) {
                // Animations count as disabled when the system animator scale is zero.
                boolean disabled;
                try {
                    Modul0Application application = Modul0Application.instance;
                    disabled = Settings.Global.getFloat(Modul0Application.instance.getContentResolver(), "animator_duration_scale", 1.0f) == 0.0f;
                } catch (Exception ignored) {
                    disabled = false;
                }
                rememberedDisabled = Boolean.valueOf(disabled);
                composer.updateRememberedValue(rememberedDisabled);
            }
            boolean isAnimationsDisabled = ((Boolean) rememberedDisabled).booleanValue();
            composer.endReplaceableGroup(false);
            // Endless "breathing" scale of the mascot mark; stays at 1.0 when animations are off.
            animation.AnimatedValue breathingTransition = animation.Transitions.animateFloat(
                    animation.Transitions.rememberLoop(0, composer, "zero"),
                    1.0f,
                    isAnimationsDisabled ? 1.0f : 1.06f,
                    animation.Transitions.repeating(animation.Transitions.tween(1400, 0, null, 6), 2, 4),
                    "breath",
                    composer,
                    28728,
                    0);
            ui.Modifier2 containerModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.c_2.f(ui.ModifierCompanion.instance, 1.0f), 24, topPadding + 130, 24, 0.0f, 8);
            ui.HorizontalAlign horizontalArrangement = ui.Alignments.centerHorizontally;
            layout.ArrangementValue arrangementRef = layout.Arrangements.instance;
            layout.ColumnLayoutPolicy columnPolicy = layout.LayoutBuilder.columnPolicy(layout.Arrangements.spacedBy(14), horizontalArrangement, composer, 54);
            int hash = composer.compoundKeyHash;
            runtime.LocalValues compositionLocals = composer.currentCompositionLocalMap();
            ui.Modifier2 columnModifier = ui.ModifierMaterializer.materialize(composer, containerModifier);
            node.ComposeNodeFactory constructor = node.ComposeNodeFactory2.constructor;
            // A new node is created only while inserting. On recomposition the existing node is
            // reused and only changed properties are set.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            node.ComposeNodeSetter setMeasurePolicy = node.ComposeNodeFactory2.setMeasurePolicy;
            runtime.ComposeUtils.set(composer, columnPolicy, setMeasurePolicy);
            node.ComposeNodeSetter setLocals = node.ComposeNodeFactory2.setCompositionLocals;
            runtime.ComposeUtils.set(composer, compositionLocals, setLocals);
            node.ComposeNodeSetter setHash = node.ComposeNodeFactory2.setCompositeKeyHash;
            // The key hash is written on insert, or when it differs from the remembered one.
            if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), hash)) {
                composition.CompositionOutlines.updateComposition(hash, composer, hash, setHash);
            }
            node.ComposeNodeSetter setModifier = node.ComposeNodeFactory2.setModifier;
            runtime.ComposeUtils.set(composer, columnModifier, setModifier);
            font.FontSet smallStyle = TextStyles.smallStyle;
            text.TextStyleSpec markStyle = text.TextStyleSpec.copyOf(TextStyles.headlineStyle(units.Dimens.sp(150)), 0L, 0L, null, null, 0L, null, MascotShareHelpers.createBorderStroke(6.0f, false), 0, 0L, null, null, 16769023);
            runtime.ValueLocal colorsRef = AppStyles.localColors;
            long zeroColor = AppStyles.mascotColors().getMascotZero_0d7_KjU();
            composer.startReplaceableGroup(574690274);
            boolean changedTransition = composer.changedObject(breathingTransition);
            Object drawLambda = composer.rememberedValue();
            // The draw block is rebuilt whenever the transition instance changes, so it never
            // draws from an earlier animation.
            if (changedTransition || drawLambda == runtime.ComposerEmpty.empty) {
                drawLambda = new MascotLayerBlock(breathingTransition, 3);
                composer.updateRememberedValue(drawLambda);
            }
            composer.endReplaceableGroup(false);
            // Flag 6 marks the literal "0" as static. 65528 clears bits 0 to 2 because the text,
            // modifier and color are passed and the rest take their defaults.
            material.TextCheckMark.text("0",
                    androidx.compose.ui.graphics.a_2.a(ui.ModifierCompanion.instance, (functions.Action1) drawLambda),
                    zeroColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, markStyle, composer, 6, 0, 65528);
            tuples.LazyValue stringsRef = StringResources.lazyTable;
            // Locale.ROOT keeps the upper-casing independent of the device language.
            String emptyTitle = StringResources.getStringForAge("home.empty.title").toUpperCase(Locale.ROOT);
            text.TextStyleSpec titleStyle = text.TextStyleSpec.copyOf(TextStyles.headlineStyle(units.Dimens.sp(30)), 0L, 0L, null, null, 0L, null, MascotShareHelpers.createBorderStroke(3.0f, false), 0, 0L, null, null, 16769023);
            // 65018 leaves bits 0, 2 and 9 clear for the text, color and alignment that are
            // passed.
            material.TextCheckMark.text(emptyTitle, null, AppStyles.titleColor(), 0L, null, null, null, 0L, null, new style.TextAlignValue(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65018);
            String emptyDesc = StringResources.getStringForAge("home.empty.text");
            text.TextStyleSpec descStyle = TextStyles.textStyle(units.Dimens.sp(15), font.FontWeights.bodyWeight);
            material.TextCheckMark.text(emptyDesc, null, AppStyles.palette().subtleText, 0L, null, null, null, 0L, null, new style.TextAlignValue(3), 0L, 0, false, 0, 0, null, descStyle, composer, 0, 0, 65018);
            ui.Modifier2 addButtonModifier = MascotShareHelpers.withTestTag(
                    androidx.compose.foundation.layout.c_2.p(
                            androidx.compose.foundation.layout.a_2.o(ui.ModifierCompanion.instance, 0.0f, 8, 0.0f, 0.0f, 13), 280),
                    "home.empty.add");
            measure.LayoutPolicy boxPolicy = layout.BoxLayout.boxPolicy(ui.Alignments.topStart, false);
            int hash2 = composer.compoundKeyHash;
            runtime.LocalValues compositionLocals2 = composer.currentCompositionLocalMap();
            ui.Modifier2 boxModifier = ui.ModifierMaterializer.materialize(composer, addButtonModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.ComposeUtils.set(composer, boxPolicy, setMeasurePolicy);
            runtime.ComposeUtils.set(composer, compositionLocals2, setLocals);
            if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), hash2)) {
                composition.CompositionOutlines.updateComposition(hash2, composer, hash2, setHash);
            }
            runtime.ComposeUtils.set(composer, boxModifier, setModifier);
            String buttonText = StringResources.getStringForAge("home.empty.button");
            ButtonStyle accent = ButtonStyle.ACCENT;
            composer.startReplaceableGroup(1330762707);
            Object clickLambda = composer.rememberedValue();
            // Remembered with no key, so the click handler is created once and kept across
            // recompositions.
            if (clickLambda == runtime.ComposerEmpty.empty) {
                clickLambda = new ClipEvent(8);
                composer.updateRememberedValue(clickLambda);
            }
            composer.endReplaceableGroup(false);
            // 12583296 is 3<<22 plus 3<<7, which marks the click handler and the button style as
            // static. 122 sets default bits 1, 3, 4, 5 and 6 for the null and false arguments.
            MascotShareHelpers.button(buttonText, null, accent, false, false, null, false, (functions.Action0) clickLambda, composer, 12583296, 122);
            // These two calls close the box and then the column, in the reverse order of the two
            // startReusableNode calls.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
        }
        runtime.ScopeUpdate scopeUpdate = (runtime.ScopeUpdate) composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block gets the caller's original flags, not changedFlags.
            scopeUpdate.block = new TextSizeLambda(topPadding, flags, 1);
        }
    }

    public static final void showClipItem(Clip clip, functions.Action0 onClick, runtime.ComposerSession composer, int flags) {
        composer.startRestartGroup(149818749);
        int changedFlags = flags;
        if ((flags & 6) == 0) {
            // When the caller sets bit 8, the clip is compared by identity through
            // changedInstance. Otherwise it goes through changedObject.
            changedFlags |= ((flags & 8) == 0 ? composer.changedObject(clip) : composer.changedInstance(clip)) ? 4 : 2;
        }
        if ((flags & 0x30) == 0) {
            changedFlags |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // Skips only when both parameters reported "same" (2 for the clip, 16 for the callback, 18
        // together) and bit 0, which forces a run, is clear. A changed value sets 4 or 32 instead,
        // so the masked value no longer equals 18.
        if ((changedFlags & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LibraryStore store = LibraryStore.instance;
            // The lookup may return null. The card then shows a placeholder fill and an empty
            // label instead of a thumbnail.
            MediaItem mediaItem = LibraryStore.findMediaItem(clip.mediaId);
            // 9:16 card, 15 % larger on large windows.
            ui.Modifier2 cardModifier = MascotShareHelpers.cardFrame(
                    androidx.compose.foundation.layout.c_2.h(
                            androidx.compose.foundation.layout.c_2.p(
                                    ui.ModifierCompanion.instance, 96 * (!compose.ComposerHelper.isLarge(ScreenBreakpoints.localWindowSize, WindowSizeClass.Companion) ? 1.0f : 1.15f)),
                            96 * (!compose.ComposerHelper.isLarge(ScreenBreakpoints.localWindowSize, WindowSizeClass.Companion) ? 1.0f : 1.15f) * 16.0f / 9.0f),
                    3);
            ui.Modifier2 clickableModifier = MascotShareHelpers.pressable(MascotShareHelpers.outlined(cardModifier, 2), false, null, onClick, composer, 3);
            ui.BiasAlign alignment = ui.Alignments.topStart;
            measure.LayoutPolicy boxPolicy = layout.BoxLayout.boxPolicy(alignment, false);
            int hash = composer.compoundKeyHash;
            runtime.LocalValues compositionLocals = composer.currentCompositionLocalMap();
            ui.Modifier2 boxModifier = ui.ModifierMaterializer.materialize(composer, clickableModifier);
            node.ComposeNodeFactory constructor = node.ComposeNodeFactory2.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            node.ComposeNodeSetter setMeasurePolicy = node.ComposeNodeFactory2.setMeasurePolicy;
            runtime.ComposeUtils.set(composer, boxPolicy, setMeasurePolicy);
            node.ComposeNodeSetter setLocals = node.ComposeNodeFactory2.setCompositionLocals;
            runtime.ComposeUtils.set(composer, compositionLocals, setLocals);
            node.ComposeNodeSetter setHash = node.ComposeNodeFactory2.setCompositeKeyHash;
            if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), hash)) {
                composition.CompositionOutlines.updateComposition(hash, composer, hash, setHash);
            }
            node.ComposeNodeSetter setModifier = node.ComposeNodeFactory2.setModifier;
            runtime.ComposeUtils.set(composer, boxModifier, setModifier);
            ui.Modifier2 borderedModifier = clipping.ClipModifiers.clip(androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.c_2.d(ui.ModifierCompanion.instance, 1.0f), 2));
            measure.LayoutPolicy boxPolicyInner = layout.BoxLayout.boxPolicy(alignment, false);
            int hashInner = composer.compoundKeyHash;
            runtime.LocalValues compositionLocalsInner = composer.currentCompositionLocalMap();
            ui.Modifier2 boxModifierInner = ui.ModifierMaterializer.materialize(composer, borderedModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.ComposeUtils.set(composer, boxPolicyInner, setMeasurePolicy);
            runtime.ComposeUtils.set(composer, compositionLocalsInner, setLocals);
            if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), hashInner)) {
                composition.CompositionOutlines.updateComposition(hashInner, composer, hashInner, setHash);
            }
            runtime.ComposeUtils.set(composer, boxModifierInner, setModifier);
            androidx.compose.foundation.layout.b_2 rowScope = androidx.compose.foundation.layout.b_2.a;
            // The two branches use different group keys, so switching between thumbnail and
            // placeholder replaces the content rather than reusing its slots.
            if (mediaItem != null) {
                composer.startReplaceableGroup(2086790699);
                MediaItem.Companion companion = MediaItem.Companion;
                MascotShareHelpers.mediaThumbnail(mediaItem, androidx.compose.foundation.layout.c_2.d(ui.ModifierCompanion.instance, 1.0f), false, composer, 440, 0);
            } else {
                composer.startReplaceableGroup(2086792743);
                runtime.ValueLocal colorsRef = AppStyles.localColors;
                layout.BoxLayout.box(
                        androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.c_2.d(ui.ModifierCompanion.instance, 1.0f),
                                AppStyles.palette().placeholder,
                                graphics.ColorUtils.shape),
                        composer, 0);
            }
            composer.endReplaceableGroup(false);
            // Dark gradient over the lower half so the white labels stay readable.
            ui.Modifier2 overlayModifier = androidx.compose.foundation.layout.c_2.d(ui.ModifierCompanion.instance, 1.0f);
            tuples.ValuePair[] overlayStops = new tuples.ValuePair[2];
            overlayStops[0] = new tuples.ValuePair(0.5f, new graphics.ColorValue(graphics.ColorValue.transparent));
            overlayStops[1] = new tuples.ValuePair(1.0f, new graphics.ColorValue(graphics.ColorValue.withAlpha(0.85f, graphics.ColorValue.black)));
            layout.BoxLayout.box(androidx.compose.foundation.a_2.a(overlayModifier, brushes.Gradients.fromColorStops(overlayStops)), composer, 6);
            long whiteColor = graphics.ColorValue.white;
            ui.Modifier2 playButtonModifier = rowScope.a(ui.ModifierCompanion.instance, ui.Alignments.topEnd);
            MascotShareHelpers.icon("play.fill", null,
                    androidx.compose.foundation.layout.c_2.m(
                            androidx.compose.foundation.layout.a_2.k(playButtonModifier, 6), 16),
                    whiteColor, false, composer, 3126, 16);
            ui.Modifier2 textOverlayModifier = androidx.compose.foundation.layout.a_2.k(
                    rowScope.a(ui.ModifierCompanion.instance, ui.Alignments.bottomStart), 6);
            layout.ArrangementValue column = layout.Arrangements.instance;
            layout.ColumnLayoutPolicy textBoxPolicy = layout.LayoutBuilder.columnPolicy(layout.Arrangements.spacedBy(2), ui.Alignments.start, composer, 6);
            int textHash = composer.compoundKeyHash;
            runtime.LocalValues textLocals = composer.currentCompositionLocalMap();
            ui.Modifier2 textBoxModifier = ui.ModifierMaterializer.materialize(composer, textOverlayModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.ComposeUtils.set(composer, textBoxPolicy, setMeasurePolicy);
            runtime.ComposeUtils.set(composer, textLocals, setLocals);
            if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), textHash)) {
                composition.CompositionOutlines.updateComposition(textHash, composer, textHash, setHash);
            }
            runtime.ComposeUtils.set(composer, textBoxModifier, setModifier);
            // The label shows the media item's title, falling back to an empty string when there
            // is no item.
            String mediaAuthor = mediaItem != null ? mediaItem.title : null;
            if (mediaAuthor == null) {
                mediaAuthor = "";
            }
            // Locale.ROOT keeps the upper-casing independent of the device language.
            String upperAuthor = mediaAuthor.toUpperCase(Locale.ROOT);
            font.FontSet smallStyle = TextStyles.smallStyle;
            text.TextStyleSpec authorStyle = TextStyles.headlineStyle(units.Dimens.sp(12));
            // 384 marks the white color as static, and 3120 marks the two explicit integer
            // arguments as static. 55290 clears bits 0, 2, 11 and 13 for the text, the color and
            // those integers.
            material.TextCheckMark.text(upperAuthor, null, whiteColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, authorStyle, composer, 384, 3120, 55290);
            String handle = "@" + clip.handle;
            text.TextStyleSpec handleStyle = TextStyles.buttonStyleOf(units.Dimens.sp(9), true);
            material.TextCheckMark.text(handle, null, graphics.ColorValue.withAlpha(0.85f, whiteColor), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, handleStyle, composer, 384, 3120, 55290);
            // Three nodes are open at this point: the outer box, the clipped box and the text
            // column.
            compose.ComposerHelper.endNodes(composer, true, true, true);
        }
        runtime.ScopeUpdate scopeUpdate = (runtime.ScopeUpdate) composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block gets the caller's original flags and the same clip and callback.
            scopeUpdate.block = new ClipActionContent(clip, onClick, flags, 2);
        }
    }

    public static final void showCreateFlexCard(int flags, runtime.ComposerSession composer) {
        composer.startRestartGroup(-1208336107);
        // With no parameters, flags is zero unless the caller forces a run, so this card skips
        // whenever the composer allows.
        if (flags == 0 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // One color drives the paint block, the glyph, the title and the subtitle. The paint
            // block is remembered without a key, so it keeps the first value if this ever stops
            // being constant.
            long createGreenColor = graphics.ColorUtils.colorOf(4279308561L);
            // The card is 96 wide and 96 × 16 / 9 ≈ 170.7 high. On large windows it is 110.4 by
            // about 196.3, the same size as a clip card.
            ui.Modifier2 cardModifier = MascotShareHelpers.cardFrame(
                    androidx.compose.foundation.layout.c_2.h(
                            androidx.compose.foundation.layout.c_2.p(
                                    ui.ModifierCompanion.instance, 96 * (!compose.ComposerHelper.isLarge(ScreenBreakpoints.localWindowSize, WindowSizeClass.Companion) ? 1.0f : 1.15f)),
                            96 * (!compose.ComposerHelper.isLarge(ScreenBreakpoints.localWindowSize, WindowSizeClass.Companion) ? 1.0f : 1.15f) * 16.0f / 9.0f),
                    3);
            runtime.ValueLocal colorsRef = AppStyles.localColors;
            ui.Modifier2 borderedModifier = androidx.compose.foundation.a_2.b(
                    cardModifier, AppStyles.palette().cardBackground, graphics.ColorUtils.shape);
            composer.startReplaceableGroup(-555770529);
            Object drawLambda = composer.rememberedValue();
            if (drawLambda == runtime.ComposerEmpty.empty) {
                drawLambda = new PaintFunction(createGreenColor, 12);
                composer.updateRememberedValue(drawLambda);
            }
            composer.endReplaceableGroup(false);
            ui.Modifier2 paintedModifier = androidx.compose.ui.draw.a_2.a(borderedModifier, (functions.Action1) drawLambda);
            composer.startReplaceableGroup(-555762282);
            Object clickLambda = composer.rememberedValue();
            if (clickLambda == runtime.ComposerEmpty.empty) {
                clickLambda = new ClipEvent(6);
                composer.updateRememberedValue(clickLambda);
            }
            composer.endReplaceableGroup(false);
            ui.Modifier2 clickableModifier = MascotShareHelpers.pressable(paintedModifier, false, null, (functions.Action0) clickLambda, composer, 3);
            measure.LayoutPolicy boxPolicy = layout.BoxLayout.boxPolicy(ui.Alignments.topStart, false);
            int hash = composer.compoundKeyHash;
            runtime.LocalValues compositionLocals = composer.currentCompositionLocalMap();
            ui.Modifier2 boxModifier = ui.ModifierMaterializer.materialize(composer, clickableModifier);
            node.ComposeNodeFactory constructor = node.ComposeNodeFactory2.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            node.ComposeNodeSetter setMeasurePolicy = node.ComposeNodeFactory2.setMeasurePolicy;
            runtime.ComposeUtils.set(composer, boxPolicy, setMeasurePolicy);
            node.ComposeNodeSetter setLocals = node.ComposeNodeFactory2.setCompositionLocals;
            runtime.ComposeUtils.set(composer, compositionLocals, setLocals);
            node.ComposeNodeSetter setHash = node.ComposeNodeFactory2.setCompositeKeyHash;
            if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), hash)) {
                composition.CompositionOutlines.updateComposition(hash, composer, hash, setHash);
            }
            node.ComposeNodeSetter setModifier = node.ComposeNodeFactory2.setModifier;
            runtime.ComposeUtils.set(composer, boxModifier, setModifier);
            ui.Modifier2 columnModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.b_2.a.a(ui.ModifierCompanion.instance, ui.Alignments.center), 8);
            ui.HorizontalAlign column = ui.Alignments.centerHorizontally;
            layout.ArrangementValue arrangement = layout.Arrangements.instance;
            layout.ColumnLayoutPolicy columnPolicy = layout.LayoutBuilder.columnPolicy(layout.Arrangements.spacedBy(8), column, composer, 54);
            int hash2 = composer.compoundKeyHash;
            runtime.LocalValues compositionLocals2 = composer.currentCompositionLocalMap();
            ui.Modifier2 columnModifierFinal = ui.ModifierMaterializer.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.ComposeUtils.set(composer, columnPolicy, setMeasurePolicy);
            runtime.ComposeUtils.set(composer, compositionLocals2, setLocals);
            if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), hash2)) {
                composition.CompositionOutlines.updateComposition(hash2, composer, hash2, setHash);
            }
            runtime.ComposeUtils.set(composer, columnModifierFinal, setModifier);
            MascotShareHelpers.glyph("couper", null, null, createGreenColor, false, false, 0L, 28, composer, 12586038, 116);
            tuples.LazyValue stringsRef = StringResources.lazyTable;
            // Locale.ROOT keeps the upper-casing independent of the device language.
            String createTitle = StringResources.getStringForAge("home.flex.create.title").toUpperCase(Locale.ROOT);
            font.FontSet smallStyle = TextStyles.smallStyle;
            text.TextStyleSpec titleStyle = TextStyles.headlineStyle(units.Dimens.sp(14));
            // 384 is correct only while the color is a constant. If it came from a parameter, this
            // slot would need that parameter's real change bits.
            material.TextCheckMark.text(createTitle, null, createGreenColor, 0L, null, null, null, 0L, null, new style.TextAlignValue(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 384, 0, 65018);
            String createSub = StringResources.getStringForAge("home.flex.create.sub");
            text.TextStyleSpec subStyle = TextStyles.textStyle(units.Dimens.sp(10), font.FontWeights.captionWeight);
            material.TextCheckMark.text(createSub, null, createGreenColor, 0L, null, null, null, 0L, null, new style.TextAlignValue(3), 0L, 0, false, 0, 0, null, subStyle, composer, 384, 0, 65018);
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
        }
        runtime.ScopeUpdate scopeUpdate = (runtime.ScopeUpdate) composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block gets the caller's original flags.
            scopeUpdate.block = new ScreenDispatcher(flags, 13);
        }
    }


    public static final void showContentCard(float bottomPadding, functions.Action1 content, runtime.ComposerSession composer, int flags, int flags1) {
        composer.startRestartGroup(-238416272);
        int changedTitle = flags;
        // Bit 0 of flags1 means bottomPadding was omitted. Its slot is then marked 6, so the
        // default never counts as a change.
        if ((flags1 & 1) != 0) {
            changedTitle |= 6;
        } else if ((flags & 6) == 0) {
            changedTitle |= composer.changed(bottomPadding) ? 4 : 2;
        }
        if ((flags & 0x30) == 0) {
            changedTitle |= composer.changedInstance(content) ? 32 : 16;
        }
        if ((changedTitle & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Default spacing between items when none is given.
            if ((flags1 & 1) != 0) {
                // The default is substituted only after the skip check, so a skipped call never
                // needs it.
                bottomPadding = 10;
            }
            layout.ContentPadding containerPadding = new layout.ContentPadding(16, 0, 16, 6);
            layout.ArrangementValue arrangementRef = layout.Arrangements.instance;
            // Packs the change flags for the callee. The bits for content move from 4 to 6 up to
            // 25 to 27, which is the slot of the ninth argument. 0x30000 marks the sixth argument,
            // the vertical alignment, as static. The default mask 203 sets bits 0, 1, 3, 6 and 7,
            // which are the arguments passed as null or false. Adding or removing an argument
            // shifts every slot, so both numbers must then be recomputed.
            ContextMenuComposables.show(null, null, containerPadding, false, layout.Arrangements.spacedBy(bottomPadding), ui.Alignments.centerVertically, null, false, content, composer, (changedTitle << 21) & 0xe000000 | 0x30000, 203);
        }
        runtime.ScopeUpdate scopeUpdate = (runtime.ScopeUpdate) composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Captures the padding after the default was applied. flags1 is passed on unchanged,
            // so a restart applies the default again anyway.
            scopeUpdate.block = new SectionRenderer(bottomPadding, content, flags, flags1);
        }
    }
}
