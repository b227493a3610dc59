/*
 * Builds the app's shared Compose widgets: a text field, a page column, list rows, sections, a
 * switch and a segmented control, a list dialog, the screen scaffold with its header, a bottom
 * sheet host, and a pressable modifier. Each one is a static function that takes a Composer plus a
 * changed mask and often a defaults mask. Most of them work the same way: they fold changed into a
 * dirty mask and skip when every input reads as unchanged. Otherwise they resolve omitted
 * parameters, emit layout nodes, and register a restart block holding their arguments. Row
 * composables draw through ListRow, Section hands its collected rows to SectionRows, and Screen
 * stacks ScreenHeader over its body, with the screen stack carried in one composition local. The
 * wrappers at the end forward their arguments unchanged under other names.
 */
package app.mascot;

import app.modul0.ui.AppStyles;
import canvas.CanvasRestorer;
import collections.CollectionUtils;
import composehelpers.ComposerHelper;
import coroutines.CoroutineScope;
import dialogs.DialogHost;
import font.FontFamily;
import font.FontWeight;
import foundation.Borders;
import foundation.Interactions;
import foundation.Scrolling;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import functions.Function3;
import graphics.ColorUtils;
import graphics.ColorValue;
import graphics.SolidBrush;
import host.AnimationHost;
import interaction.InteractionSource;
import intrinsics.Intrinsics;
import lambdas.ComposableLambda;
import lambdas.ComposableLambda2;
import layout.Arrangement;
import layout.BoxLayout;
import layout.ColumnHelper;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.ColumnScope;
import layout.HorizontalArrangement;
import layout.InsetsModifiers;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import layout.SpacedArrangement;
import layout.VerticalArrangement;
import material.TextCheckMark;
import measure.MeasurePolicy;
import node.Applier;
import node.ComposeNodeFactory;
import node.ComposeNodeFactory2;
import node.ComposeNodeSetter;
import platform.CompositionLocals;
import runtime.ComposeUtils;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.LocalProvider;
import runtime.MutableState;
import runtime.ScopeHolder;
import runtime.ScopeUpdate;
import runtime.ThemeColors;
import saveable.Saveables;
import scope.HashUtilsInt;
import shapes.Shape;
import sheet.SheetState;
import sheet.SheetStateFactory;
import sheet.Sheets;
import style.TextAlignment;
import textfield.KeyboardConfig;
import textfield.TextFields;
import textstyle.TextStyle;
import transform.NoTransformation;
import transform.PasswordMask;
import transform.Transformation;
import tuples.Pair2;
import ui.Alignment;
import ui.ComposedModifiers;
import ui.HorizontalAlignment;
import ui.Modifier2;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import units.Dimens;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Keeps no mutable state of its own: every member is static, and whatever must persist between
 * recompositions (focus, expansion, open flags, click lambdas) is stored in the Composer's slot
 * table through the remember idiom used throughout.
 */
public abstract class UiComponentsKt {
    /**
     * Holds the ScreenStack for the current subtree: LocalScreenStack, which the root shell
     * provides. ProvideStack supplies it too, and NavigationRow and Screen cast what they consume
     * to ScreenStack.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal localAppStyle = LocalScreenStackKt.LocalScreenStack;

    /** The same local under the names the screens read it by. */
    public static final androidx.compose.runtime.ProvidableCompositionLocal LocalScreenStack = localAppStyle;
    public static final androidx.compose.runtime.ProvidableCompositionLocal LOCAL_SCREEN_STACK = localAppStyle;
    public static final androidx.compose.runtime.ProvidableCompositionLocal localScreenStack = localAppStyle;
    /**
     * LocalAppViewModel and LocalAppNavigationController are this same local too, so consuming
     * either of them yields the provided ScreenStack rather than a separate object.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal LocalAppViewModel = localAppStyle;
    public static final androidx.compose.runtime.ProvidableCompositionLocal LocalAppNavigationController = localAppStyle;

    /**
     * Text field whose look follows focus. It keeps two remembered states: focused, set by the
     * focus callback and read for the shadow, border and background, and passwordVisible, which is
     * handed to the decoration lambda and lifts the password mask when true. Because these states
     * are read during composition, a change to either recomposes the field.
     */
    public static final void AppTextField(String value, Function1 onValueChange, String placeholder, Modifier2 modifier,
            boolean isPassword, boolean small, boolean singleLine, int keyboardType, Composer composer, int changed,
            int defaults) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        Intrinsics.checkNotNullParameter(placeholder, "placeholder");
        composer.startRestartGroup(-1944788730);
        // Each parameter owns a few bits telling whether it changed since the last composition.
        int dirty;
        // Slot i of a change mask occupies bits 3i+1 to 3i+3. When the caller leaves a slot at
        // zero, the composer is asked, and 4 shifted by 3i records changed while 2 shifted by 3i
        // records same. For value that is 4 or 2, for onValueChange 32 or 16, up to keyboardType
        // at 8388608 or 4194304. A nonzero slot from the caller is kept as it is.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(placeholder) ? 256 : 128;
        }
        // An omitted parameter gets both bits of its slot set (0xc00 for modifier, which is 6
        // shifted by 9), so it never reads as changed. Its real default is only substituted after
        // the skip decision, when the function actually draws.
        int modifierDefault = defaults & 8;
        Modifier2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        int isPasswordDefault = defaults & 0x10;
        if (isPasswordDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(isPassword) ? 16384 : 8192;
        }
        int smallDefault = 0x20 & defaults;
        if (smallDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(small) ? 131072 : 65536;
        }
        int singleLineDefault = defaults & 0x40;
        if (singleLineDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(singleLine) ? 1048576 : 524288;
        }
        int keyboardTypeDefault = 0x80 & defaults;
        if (keyboardTypeDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(keyboardType) ? 8388608 : 4194304;
        }
        // 0x492493 keeps bit 0 plus the 'same' bit of each of the eight slots, and 4793490 is
        // 0x492492. Skipping therefore needs bit 0 clear and every slot reporting same. If value
        // alone changed, its slot holds 4, bit 1 is clear, the comparison fails, and the field
        // recomposes.
        if ((dirty & 0x492493) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are resolved only on this path: modifier becomes ModifierCompanion.instance
            // (bit 8), isPassword false (0x10), small false (0x20), singleLine true (0x40) and
            // keyboardType 1 (0x80). A skipped call therefore never evaluates them.
            if (modifierDefault != 0) {
                actualModifier = ModifierCompanion.instance;
            }
            if (isPasswordDefault != 0) {
                isPassword = false;
            }
            if (smallDefault != 0) {
                small = false;
            }
            if (singleLineDefault != 0) {
                singleLine = true;
            }
            if (keyboardTypeDefault != 0) {
                keyboardType = 1;
            }
            // rememberedValue returns ComposerEmpty.empty the first time this group runs. Only
            // then is a new false state created and stored, so later recompositions read back the
            // same focused instance instead of resetting it.
            composer.startReplaceGroup(-674160526);
            Object focusedValue = composer.rememberedValue();
            Object empty = ComposerEmpty.empty;
            EmptyMarker policy = EmptyMarker.defaultPolicy;
            if (focusedValue == empty) {
                focusedValue = ComposeUtils.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(focusedValue);
            }
            MutableState focused = (MutableState) focusedValue;
            // endAndStartReplaceGroup closes the focused group and opens the group for
            // passwordVisible, returning that group's remembered slot. The result is checked
            // against empty exactly as rememberedValue's is, so each state keeps its own group.
            Object visibleValue = ComposerHelper.endAndStartReplaceGroup(-674157390, composer, false);
            if (visibleValue == empty) {
                visibleValue = ComposeUtils.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(visibleValue);
            }
            MutableState passwordVisible = (MutableState) visibleValue;
            composer.end(false);
            FontFamily fontFamily = TextStyles.fontFamily;
            // small selects the 13 sp body style; otherwise a 16 sp regular-weight style is used.
            // Either style is then copied with getNeonAccent() as the only value supplied, and the
            // final mask argument tells copy which fields to keep.
            TextStyle baseStyle = small ? TextStyles.body(Dimens.sp(13), false)
                    : TextStyles.weighted(Dimens.sp(16), FontWeight.regular);
            ThemeColors themeColors = AppStyles.appStyleState;
            TextStyle textStyle = TextStyle.copy(baseStyle, AppStyles.getNeonAccent(), 0L, null, null, 0L, null, null, 0,
                    0L, null, null, 16777214);
            SolidBrush cursorBrush = new SolidBrush(AppStyles.getPalette2().accent);
            // The mask is applied only when isPassword is true and passwordVisible is false. A
            // plain field, or a password the user has chosen to show, uses
            // NoTransformation.instance.
            Transformation transformation = isPassword && !((Boolean) passwordVisible.getValue()).booleanValue()
                    ? new PasswordMask() : NoTransformation.instance;
            // A password field always gets keyboard type 7 and ignores the keyboardType argument;
            // any other field passes keyboardType through unchanged.
            KeyboardConfig keyboardConfig = new KeyboardConfig(Boolean.FALSE, isPassword ? 7 : keyboardType, 0, 120);
            Modifier2 widthModifier = androidx.compose.foundation.layout.c_2.f(actualModifier, 1.0F);
            composer.startReplaceGroup(-674136054);
            // The focus callback is created once around the focused state and then reused, so the
            // focus modifier receives the same instance on every recomposition.
            Object focusCallbackValue = composer.rememberedValue();
            if (focusCallbackValue == empty) {
                focusCallbackValue = new StateLambda(3, focused);
                composer.updateRememberedValue(focusCallbackValue);
            }
            Function1 onFocusChanged = (Function1) focusCallbackValue;
            composer.end(false);
            // Focus picks three values: two offsets of -1 when focused and 0 otherwise, and a
            // hard-shadow size of 2 when focused and 0 otherwise. Each focus change therefore
            // rebuilds this modifier chain.
            Modifier2 shadowedModifier = MascotShareHelpers.applyHardShadow(androidx.compose.foundation.layout.a_2.h(
                    androidx.compose.ui.focus.a_2.b(widthModifier, onFocusChanged),
                    ((Boolean) focused.getValue()).booleanValue() ? (float) -1 : 0,
                    ((Boolean) focused.getValue()).booleanValue() ? (float) -1 : 0),
                    ((Boolean) focused.getValue()).booleanValue() ? (float) 2 : 0);
            // The background constant also follows focus, and so does the 3-wide ink border: the
            // palette accent when focused, black otherwise.
            long backgroundColor;
            if ((Boolean) focused.getValue()) {
                backgroundColor = 4539717L;
            } else {
                backgroundColor = 3355443L;
            }
            // The packed flag forwards the value and onValueChange slots (dirty & 0x7e covers bits
            // 1 to 6). It also shifts singleLine's slot left by 6, from bits 19–21 (slot 6) to
            // bits 25–27, which is slot 8, singleLine's position in basicTextField's argument
            // list.
            TextFields.basicTextField(value, onValueChange,
                    MascotShareHelpers.applyInkBorder(androidx.compose.foundation.a_2.b(shadowedModifier,
                    MascotShareHelpers.colorWithAlpha(1.0F, backgroundColor), ColorUtils.rectangle), 3,
                    ((Boolean) focused.getValue()).booleanValue() ? AppStyles.getPalette2().accent : ColorValue.black),
                    false, false, textStyle, keyboardConfig, null, singleLine, 0, 0, transformation, null, null,
                    cursorBrush,
                    ComposableLambda2.remember(1715884841,
                    new TextFieldDecoration(isPassword, value, textStyle, singleLine, placeholder, passwordVisible),
                    composer), composer, dirty & 0x7e | 0xe000000 & dirty << 6,
                    196608, 13976);
        }
        // endRestartGroup returns null when nothing read in the group can trigger a recomposition.
        // Otherwise the block stores the arguments so this function can be re-run by itself. The
        // original changed and defaults go with them, so omitted parameters are resolved again on
        // restart.
        ScopeUpdate scopeUpdate = (ScopeUpdate) composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new AppTextFieldRestart(value, onValueChange, placeholder, actualModifier, isPassword,
                    small, singleLine, keyboardType, changed, defaults);
        }
    }

    /**
     * Page body column: children are spaced 24 apart and aligned to the start, the modifier is
     * built from horizontalPadding 16 and the values 18 and 48, and content runs with
     * ColumnScope.instance as its receiver.
     */
    public static final void PageColumn(ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(1119140571);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The only slot here is content's, so (dirty & 3) == 2 means bit 0 is clear and content
        // reports same.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier2 widthModifier = androidx.compose.foundation.layout.c_2.f(ModifierCompanion.instance, 1.0F);
            float horizontalPadding = 16;
            Modifier2 paddedModifier = androidx.compose.foundation.layout.a_2.n(widthModifier, horizontalPadding, 18,
                    horizontalPadding, 48);
            HorizontalArrangement start = Arrangement.start;
            SpacedArrangement spacing = Arrangement.spacedBy(24);
            // content's slot is moved from bits 1–3 up to bits 10–12, and the invoke below shifts
            // it down by 6 into slot 1, the lambda's own position. A changed content (4) becomes
            // 0x800 and then 0x20. The receiver slot 0 is given 6 because ColumnScope.instance
            // never changes.
            int contentFlags = dirty << 9 & 0x1c00 | 0x30;
            ColumnMeasurePolicy measurePolicy = (ColumnMeasurePolicy) ColumnLayout.columnMeasurePolicy(spacing, Alignment.start, composer, 6);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ComposedModifiers.materialize(composer, paddedModifier);
            Applier.companion.getClass();
            ComposeNodeFactory nodeConstructor = ComposeNodeFactory2.constructor;
            // Emits the layout node: a new node is created while inserting, otherwise the existing
            // node is reused. The measure policy, composition locals, key hash and materialized
            // modifier are then written to it. The key hash is written only on insertion or when
            // the stored value differs. The same sequence recurs for every node in this class.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNode(composer, measurePolicy, ComposeNodeFactory2.setMeasurePolicy);
            ComposeUtils.updateNode(composer, localMap, ComposeNodeFactory2.setCompositionLocals);
            ComposeNodeSetter setKeyHash = ComposeNodeFactory2.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CanvasRestorer.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUtils.updateNode(composer, materialized, ComposeNodeFactory2.setModifier);
            content.invoke(ColumnScope.instance, composer, 6 | contentFlags >> 6 & 0x70);
            // end(true) closes the node group opened by startReusableNode; replace groups close
            // with end(false).
            composer.end(true);
        }
        ScopeUpdate scopeUpdate = (ScopeUpdate) composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ContentRestart(content, changed, 0);
        }
    }

    /**
     * Horizontal row that ActionRow, ValueRow, NavigationRow, PickerRow and SwitchRow all draw
     * through. Children are centered vertically and spaced 12 apart, and the modifier chain is
     * built from 50, 16 and 10. Bit 0 of defaults marks modifier as omitted, and it then becomes
     * ModifierCompanion.instance.
     */
    public static final void ListRow(Modifier2 modifier, Function3 content, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(content, "content");
        composer.startRestartGroup(-326878504);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        // 0x13 covers bit 0 and the 'same' bits of modifier and content; 18 (0x12) means both
        // report same.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = ModifierCompanion.instance;
            }
            Modifier2 paddedModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.j(
                    androidx.compose.foundation.layout.c_2.f(modifier, 1.0F), 50, 0.0F, 2), 16, 10);
            VerticalAlignment centerVertically = Alignment.centerVertically;
            HorizontalArrangement start = Arrangement.start;
            SpacedArrangement spacing = Arrangement.spacedBy(12);
            // Only content's slot survives the two shifts. Bits 4–6 move up 6 to bits 10–12 here
            // and come back down on invoke, so a changed content (32) is 0x800 in between and 32
            // again when it reaches the lambda.
            int contentFlags = dirty << 6 & 0x1c00 | 0x1b0;
            RowMeasurePolicy measurePolicy = (RowMeasurePolicy) RowLayout.rowMeasurePolicy(spacing, centerVertically, composer, 54);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ComposedModifiers.materialize(composer, paddedModifier);
            Applier.companion.getClass();
            ComposeNodeFactory nodeConstructor = ComposeNodeFactory2.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNode(composer, measurePolicy, ComposeNodeFactory2.setMeasurePolicy);
            ComposeUtils.updateNode(composer, localMap, ComposeNodeFactory2.setCompositionLocals);
            ComposeNodeSetter setKeyHash = ComposeNodeFactory2.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CanvasRestorer.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUtils.updateNode(composer, materialized, ComposeNodeFactory2.setModifier);
            content.invoke(ColumnHelper.instance, composer, contentFlags >> 6 & 0x70 | 6);
            composer.end(true);
        }
        // The restart keeps the modifier that was actually used, together with the original
        // defaults mask.
        Modifier2 restartModifier = modifier;
        ScopeUpdate scopeUpdate = (ScopeUpdate) composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new RowRestart(restartModifier, content, changed, defaults, 0);
        }
    }

    /**
     * Collects rows and then draws them: build fills a new ContentCollector, and its contents list
     * goes to SectionRows together with the title and footer. Bit 0 of defaults sets title to null
     * and bit 1 sets footer to null. SectionRows is always given false for plain, so rows are
     * drawn in the bordered block.
     */
    public static final void Section(int changed, int defaults, Composer composer, String title, String footer,
            Function1 build, boolean plain) {
        Intrinsics.checkNotNullParameter(build, "build");
        composer.startRestartGroup(1689687963);
        int titleDefault = defaults & 1;
        int dirty;
        if (titleDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int footerDefault = defaults & 2;
        String actualFooter;
        if (footerDefault != 0) {
            dirty |= 0x30;
            actualFooter = footer;
        } else if ((changed & 0x30) == 0) {
            actualFooter = footer;
            dirty |= composer.changed(footer) ? 32 : 16;
        } else {
            actualFooter = footer;
        }
        // The plain slot is set to 0x180 outright, so it always reads as same and is never
        // compared by the composer.
        int dirtyAll = dirty | 0x180;
        if ((changed & 0xc00) == 0) {
            dirtyAll |= composer.changedInstance(build) ? 2048 : 1024;
        }
        String actualTitle;
        // Skipping needs all four slots (title, footer, plain, build) to report same; otherwise
        // build runs again and the rows are collected afresh.
        if ((dirtyAll & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            actualTitle = title;
        } else {
            if (titleDefault != 0) {
                actualTitle = null;
            } else {
                actualTitle = title;
            }
            if (footerDefault != 0) {
                actualFooter = null;
            }
            // A new collector is created on every run, so its contents list is a new instance each
            // time. SectionRows, which gets no rows slot from the mask, compares that list by
            // instance.
            ContentCollector collector = new ContentCollector();
            build.invoke(collector);
            // dirtyAll & 0x3fe forwards the title, footer and plain slots (bits 1–9), which sit at
            // the same positions in SectionRows. The rows slot is left for SectionRows to fill
            // itself.
            SectionRows(actualTitle, actualFooter, false, collector.contents, composer, dirtyAll & 0x3fe);
            plain = false;
        }
        ScopeUpdate scopeUpdate = (ScopeUpdate) composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SectionLambda(actualTitle, actualFooter, plain, build, changed, defaults);
        }
    }

    /**
     * Draws a section as a column spaced 8 apart: an optional uppercase caption, the rows, then an
     * optional footer. With plain true, each row lambda is invoked directly in the column.
     * Otherwise the rows sit inside a full-width block and are separated by black dividers. Each
     * row is a Function2 called with the composer and 0.
     */
    public static final void SectionRows(String title, String footer, boolean plain, ArrayList rows, Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(rows, "rows");
        composer.startRestartGroup(698443832);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(footer) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(plain) ? 256 : 128;
        }
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(rows) ? 2048 : 1024) : dirty;
        if ((dirtyAll & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            HorizontalArrangement start = Arrangement.start;
            SpacedArrangement spacing = Arrangement.spacedBy(8);
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            HorizontalAlignment alignStart = Alignment.start;
            ColumnMeasurePolicy measurePolicy = (ColumnMeasurePolicy) ColumnLayout.columnMeasurePolicy(spacing, alignStart, composer, 6);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ComposedModifiers.materialize(composer, modifierCompanion);
            Applier.companion.getClass();
            ComposeNodeFactory nodeConstructor = ComposeNodeFactory2.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposeNodeFactory2.setMeasurePolicy;
            ComposeUtils.updateNode(composer, measurePolicy, setMeasurePolicy);
            ComposeNodeSetter setCompositionLocals = ComposeNodeFactory2.setCompositionLocals;
            ComposeUtils.updateNode(composer, localMap, setCompositionLocals);
            ComposeNodeSetter setKeyHash = ComposeNodeFactory2.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CanvasRestorer.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeNodeSetter setModifier = ComposeNodeFactory2.setModifier;
            ComposeUtils.updateNode(composer, materialized, setModifier);
            composer.startReplaceGroup(-1468537432);
            if (title != null) {
                // Locale.ROOT keeps the caption the same whatever the device language; under a
                // Turkish default locale, "title" would instead become "TİTLE" with a dotted
                // capital I.
                String upperTitle = title.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperTitle, "toUpperCase(...)");
                FontFamily fontFamily = TextStyles.fontFamily;
                // The caption uses the 11 sp caption style copied with a 1.5 stroke from
                // createBorderStroke, and is colored with the palette's sectionLabel.
                TextStyle titleStyle = TextStyle.copy(TextStyles.caption(Dimens.sp(11)), 0L, 0L, null, null, 0L, null,
                        MascotShareHelpers.createBorderStroke(1.5F, false), 0, 0L, null, null, 16769023);
                ThemeColors themeColors = AppStyles.appStyleState;
                long titleColor = AppStyles.getPalette2().sectionLabel;
                TextCheckMark.text(upperTitle, androidx.compose.foundation.layout.a_2.m(modifierCompanion, 2, 0.0F, 2),
                        titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                        48, 0, 65528);
            }
            composer.end(false);
            // The two branches use different replace-group keys. When plain flips, the composer
            // replaces that part of the tree instead of reading slots that were written for the
            // other layout.
            if (plain) {
                composer.startReplaceGroup(1720199067);
                for (Function2 row : (ArrayList<Function2>) rows) {
                    row.invoke(composer, 0);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(1720257006);
                Modifier2 blockModifier = MascotShareHelpers.brutalBlock(0.0F, 7, 0L,
                        androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F));
                ColumnMeasurePolicy blockPolicy = (ColumnMeasurePolicy) ColumnLayout.columnMeasurePolicy(Arrangement.top, alignStart,
                        composer, 0);
                int blockKeyHash = composer.compoundKeyHash;
                CompositionLocalMap blockLocalMap = composer.currentCompositionLocalMap();
                Modifier2 blockMaterialized = ComposedModifiers.materialize(composer, blockModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeUtils.updateNode(composer, blockPolicy, setMeasurePolicy);
                ComposeUtils.updateNode(composer, blockLocalMap, setCompositionLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), blockKeyHash)) {
                    CanvasRestorer.applyCompositeKeyHash(blockKeyHash, composer, blockKeyHash, setKeyHash);
                }
                ComposeUtils.updateNode(composer, blockMaterialized, setModifier);
                composer.startReplaceGroup(1262988680);
                // index decides where dividers go: with three rows, one divider is drawn before
                // the second row and one before the third, two in all, and none above the first.
                // If the count ever passed Integer.MAX_VALUE it would turn negative, and
                // throwIndexOverflow stops the loop.
                int index = 0;
                for (Object item : rows) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    Function2 row = (Function2) item;
                    // Each row gets its own replace group, so whether a divider is present does
                    // not shift the slots of the row that follows it.
                    composer.startReplaceGroup(1262990217);
                    // Divider between consecutive rows.
                    if (index > 0) {
                        BoxLayout.box(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.h(
                                androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F), 2), ColorValue.black,
                                ColorUtils.rectangle), composer, 6);
                    }
                    composer.end(false);
                    row.invoke(composer, 0);
                    index = nextIndex;
                }
                // endGroups closes, innermost first, the loop group, the block node and the
                // non-plain branch group. That balances the two replace groups and the one node
                // opened in this branch.
                ComposerHelper.endGroups(composer, false, true, false);
            }
            composer.startReplaceGroup(-1468519328);
            if (footer != null) {
                FontFamily fontFamily = TextStyles.fontFamily;
                TextStyle footerStyle = TextStyles.weighted(Dimens.sp(13), FontWeight.regular);
                ThemeColors themeColors = AppStyles.appStyleState;
                long footerColor = AppStyles.getPalette2().mutedText;
                // The footer's slot (bits 4–6) shifted right by 3 lands in slot 0, matching the
                // text argument, and 0x30 marks the modifier slot as static.
                TextCheckMark.text(footer, androidx.compose.foundation.layout.a_2.m(modifierCompanion, 2, 0.0F, 2),
                        footerColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footerStyle,
                        composer, dirtyAll >> 3 & 0xe | 0x30, 0, 65528);
            }
            composer.end(false);
            // This end(true) closes the outer column node opened at the top of the function.
            composer.end(true);
        }
        ScopeUpdate scopeUpdate = (ScopeUpdate) composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SectionRowsRestart(changed, 0, title, footer, rows, plain);
        }
    }

    /**
     * The sending indicator of a form's header (PublishFormLambda puts it beside the title): a small
     * spinner while sending is set, nothing otherwise. changed comes first.
     */
    public static final void launch(int changed, Composer composer, boolean sending) {
        // Uses a replace group rather than a restart group, so it recomposes only together with
        // its caller and registers no restart block. changed is never read.
        composer.startReplaceGroup(-1731205842);
        if (sending) {
            MascotShareHelpers.Spinner(18, false, composer, 6, 2);
        }
        composer.endReplaceGroup();
    }

    /**
     * Display-only switch: it takes no callback, so toggling has to come from whatever contains
     * it. The track is the palette accent when checked and a fixed color otherwise, with a 2-wide
     * ink border. The thumb box is filled with the neon accent and outlined at 1.5 in the primary
     * accent.
     */
    public static final void ToggleSwitch(int changed, Composer composer, boolean checked) {
        composer.startRestartGroup(1566398249);
        // checked is the only slot; (dirty & 3) == 2 means it reports same and bit 0 is clear.
        if ((((changed & 6) == 0 ? (composer.changed(checked) ? 4 : 2) | changed : changed) & 3) == 2
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            Modifier2 trackSize = androidx.compose.foundation.layout.c_2.h(
                    androidx.compose.foundation.layout.c_2.p(modifierCompanion, 46), 26);
            long trackColor;
            if (checked) {
                ThemeColors themeColors = AppStyles.appStyleState;
                trackColor = AppStyles.getPalette2().accent;
            } else {
                trackColor = MascotShareHelpers.colorWithAlpha(1.0F, 5592405L);
            }
            Shape rectangle = ColorUtils.rectangle;
            Modifier2 trackModifier = MascotShareHelpers.applyDefaultInkBorder(
                    androidx.compose.foundation.a_2.b(trackSize, trackColor, rectangle), 2);
            MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(Alignment.topStart, false);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ComposedModifiers.materialize(composer, trackModifier);
            Applier.companion.getClass();
            ComposeNodeFactory nodeConstructor = ComposeNodeFactory2.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNode(composer, measurePolicy, ComposeNodeFactory2.setMeasurePolicy);
            ComposeUtils.updateNode(composer, localMap, ComposeNodeFactory2.setCompositionLocals);
            ComposeNodeSetter setKeyHash = ComposeNodeFactory2.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CanvasRestorer.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUtils.updateNode(composer, materialized, ComposeNodeFactory2.setModifier);
            // The thumb's alignment is the only part of the layout that depends on checked:
            // centerEnd when true, centerStart when false.
            Modifier2 thumbModifier = androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.b_2.a.a(modifierCompanion,
                    checked ? Alignment.centerEnd : Alignment.centerStart), 4, 0.0F, 2), 18);
            ThemeColors themeColors = AppStyles.appStyleState;
            BoxLayout.box(Borders.border(androidx.compose.foundation.a_2.b(thumbModifier, AppStyles.getNeonAccent(),
                    rectangle), (float) 1.5, AppStyles.getPrimaryAccent(), rectangle), composer, 0);
            composer.end(true);
        }
        ScopeUpdate scopeUpdate = (ScopeUpdate) composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ToggleRestart(changed, 0, checked);
        }
    }

    /**
     * Tappable list row: ListRow gets pressable(action), so the whole row runs action and darkens
     * while pressed. Bits 1–3 of defaults mark subtitle, highlighted and trailing as omitted; they
     * then become null, false and SpringSpecs.springFast. The remembered ActionRowContent receives
     * the resolved values.
     */
    public static final void ActionRow(String title, String subtitle, boolean highlighted, Function3 trailing,
            Function0 action, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(action, "action");
        composer.startRestartGroup(885402879);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int subtitleDefault = defaults & 2;
        String actualSubtitle;
        if (subtitleDefault != 0) {
            dirty |= 0x30;
            actualSubtitle = subtitle;
        } else if ((changed & 0x30) == 0) {
            actualSubtitle = subtitle;
            dirty |= composer.changed(subtitle) ? 32 : 16;
        } else {
            actualSubtitle = subtitle;
        }
        int highlightedDefault = defaults & 4;
        if (highlightedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(highlighted) ? 256 : 128;
        }
        int trailingDefault = defaults & 8;
        Function3 actualTrailing;
        if (trailingDefault != 0) {
            dirty |= 0xc00;
            actualTrailing = trailing;
        } else if ((changed & 0xc00) == 0) {
            actualTrailing = trailing;
            dirty |= composer.changedInstance(trailing) ? 2048 : 1024;
        } else {
            actualTrailing = trailing;
        }
        // Mask 0x2493 checked against 9362 (0x2492) requires all five slots, title through action,
        // to report same.
        if ((((changed & 0x6000) == 0 ? dirty | (composer.changedInstance(action) ? 16384 : 8192) : dirty) & 0x2493) == 9362
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (subtitleDefault != 0) {
                actualSubtitle = null;
            }
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            if (trailingDefault != 0) {
                actualTrailing = SpringSpecs.springFast;
            }
            // 48 sets both bits of ListRow's content slot, so ListRow treats the remembered
            // content lambda as unchanged. Defaults 0 means the pressable modifier is passed
            // explicitly.
            ListRow(pressable(ModifierCompanion.instance, action, composer), ComposableLambda2.remember(979290707,
                    new ActionRowContent(actualSubtitle, highlighted, title, actualTrailing), composer), composer, 48, 0);
        }
        ScopeUpdate scopeUpdate = (ScopeUpdate) composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new TitledActionRestart(title, actualSubtitle, highlighted, actualTrailing, action,
                    changed, defaults);
        }
    }

    /**
     * Dialog listing items: DialogHost.dialog receives onDismiss and a remembered DialogContent
     * holding title, message, items, dismissible and onDismiss. message defaults to null (bit 1)
     * and dismissible to true (bit 3). items has no default.
     */
    public static final void ListDialog(String title, String message, List items, boolean dismissible,
            Function0 onDismiss, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(369973489);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int messageDefault = defaults & 2;
        String actualMessage;
        if (messageDefault != 0) {
            dirty |= 0x30;
            actualMessage = message;
        } else if ((changed & 0x30) == 0) {
            actualMessage = message;
            dirty |= composer.changed(message) ? 32 : 16;
        } else {
            actualMessage = message;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(items) ? 256 : 128;
        }
        int dismissibleDefault = defaults & 8;
        if (dismissibleDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(dismissible) ? 2048 : 1024;
        }
        // items is compared by instance, so a list rebuilt with equal contents still counts as
        // changed and prevents skipping.
        int dirtyAll = (changed & 0x6000) == 0 ? dirty | (composer.changedInstance(onDismiss) ? 16384 : 8192) : dirty;
        if ((dirtyAll & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (messageDefault != 0) {
                actualMessage = null;
            }
            if (dismissibleDefault != 0) {
                dismissible = true;
            }
            // dirtyAll >> 12 & 0xe moves onDismiss's slot (bits 13–15) into slot 0, the dialog's
            // own onDismiss position, and 0x180 marks its content slot as static.
            DialogHost.dialog(onDismiss, null, ComposableLambda2.remember(-1942829752,
                    new DialogContent(title, actualMessage, items, dismissible, onDismiss), composer), composer,
                    dirtyAll >> 12 & 0xe | 0x180, 2);
        }
        ScopeUpdate scopeUpdate = (ScopeUpdate) composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new TitledActionRestart(title, actualMessage, items, dismissible, onDismiss, changed,
                    defaults, 1);
        }
    }

    /**
     * Read-only label/value row: ListRow gets defaults 1, so it has no modifier and is not
     * pressable, and its content is a remembered ValueRowContent holding label and value.
     */
    public static final void ValueRow(String label, String value, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(value, "value");
        composer.startRestartGroup(-379600020);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.changed(value) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ListRow(null, ComposableLambda2.remember(1567281560, new ValueRowContent(0, label, value), composer),
                    composer, 48, 1);
        }
        ScopeUpdate scopeUpdate = (ScopeUpdate) composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ValueRowRestart(changed, 0, label, value);
        }
    }

    /**
     * Makes stack the value of localAppStyle inside content. NavigationRow and Screen read it back
     * with consume and cast it to ScreenStack, so anything else provided under this local would
     * fail that cast.
     */
    public static final void ProvideStack(ScreenStack stack, ComposableLambda content, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(stack, "stack");
        composer.startRestartGroup(1003197622);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(stack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.changedInstance(content) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeUtils.provideLocal(localAppStyle.provides(stack), ComposableLambda2.remember(-1061639818,
                    new StackContent(stack, 0, content), composer), composer, 56);
        }
        ScopeUpdate scopeUpdate = (ScopeUpdate) composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new StackRestart(stack, content, changed, 0);
        }
    }

    /**
     * Row that opens a screen: tapping runs an OpenScreenAction built from the consumed stack and
     * destination. subtitle defaults to null (bit 1). detail's slot is forced to 0x180, and the
     * row content receives subtitle, title and null.
     */
    public static final void NavigationRow(String title, String subtitle, String detail, ComposableLambda destination,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(251966226);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int subtitleDefault = defaults & 2;
        String actualSubtitle;
        if (subtitleDefault != 0) {
            dirty |= 0x30;
            actualSubtitle = subtitle;
        } else if ((changed & 0x30) == 0) {
            actualSubtitle = subtitle;
            dirty |= composer.changed(subtitle) ? 32 : 16;
        } else {
            actualSubtitle = subtitle;
        }
        int dirtyAll = dirty | 0x180;
        if ((changed & 0xc00) == 0) {
            dirtyAll |= composer.changedInstance(destination) ? 2048 : 1024;
        }
        String actualDetail;
        if ((dirtyAll & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            actualDetail = detail;
        } else {
            if (subtitleDefault != 0) {
                actualSubtitle = null;
            }
            ScreenStack stack = (ScreenStack) composer.consume(localAppStyle);
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            composer.startReplaceGroup(1744358432);
            // The click action is rebuilt when destination's slot reports changed (2048 is 4
            // shifted by 9) or the consumed stack differs; otherwise the remembered one is reused.
            boolean invalid = (dirtyAll & 0x1c00) == 2048 | composer.changed(stack);
            Object onClickValue = composer.rememberedValue();
            if (invalid || onClickValue == ComposerEmpty.empty) {
                onClickValue = new OpenScreenAction(stack, 1, destination);
                composer.updateRememberedValue(onClickValue);
            }
            Function0 onClick = (Function0) onClickValue;
            composer.end(false);
            ListRow(pressable(modifierCompanion, onClick, composer), ComposableLambda2.remember(-1532071066,
                    new NavigationRowContent((Object) actualSubtitle, (Object) title, (Object) null, 1), composer),
                    composer, 48, 0);
            // After a full run the restart stores null for detail; on a skip it keeps the incoming
            // detail.
            actualDetail = null;
        }
        ScopeUpdate scopeUpdate = (ScopeUpdate) composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new TitledRestart(title, actualSubtitle, actualDetail, destination, changed, defaults, 0);
        }
    }

    /**
     * Screen scaffold: a column filled with the palette background holds ScreenHeader above a body
     * sized by fillRemaining. The body centers a content column built from maxWidth and scrolls
     * vertically when scrollable is true. Bits 1–4 of defaults mark onBack, scrollable, actions
     * and maxWidth as omitted.
     */
    public static final void Screen(String title, Function0 onBack, boolean scrollable, Function3 actions,
            float maxWidth, ComposableLambda content, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(title, "title");
        composer.startRestartGroup(-2097036303);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int onBackDefault = defaults & 2;
        Function0 actualOnBack;
        if (onBackDefault != 0) {
            dirty |= 0x30;
            actualOnBack = onBack;
        } else if ((changed & 0x30) == 0) {
            actualOnBack = onBack;
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        } else {
            actualOnBack = onBack;
        }
        int scrollableDefault = defaults & 4;
        if (scrollableDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(scrollable) ? 256 : 128;
        }
        int actionsDefault = defaults & 8;
        Function3 actualActions;
        if (actionsDefault != 0) {
            dirty |= 0xc00;
            actualActions = actions;
        } else if ((changed & 0xc00) == 0) {
            actualActions = actions;
            dirty |= composer.changedInstance(actions) ? 2048 : 1024;
        } else {
            actualActions = actions;
        }
        // maxWidth is compared only when the caller supplied it. An omitted maxWidth reads as same
        // (8192) whatever float was passed, because its real value is computed later.
        if ((changed & 0x6000) == 0) {
            int maxWidthFlag;
            if ((defaults & 0x10) == 0 && composer.changed(maxWidth)) {
                maxWidthFlag = 16384;
            } else {
                maxWidthFlag = 8192;
            }
            dirty |= maxWidthFlag;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(content) ? 131072 : 65536;
        }
        // 0x12493 checked against 74898 (0x12492) requires all six slots, title through content,
        // to report same.
        if ((dirty & 0x12493) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // startDefaults and endDefaults wrap the evaluation of defaults. When bit 0 of changed
            // is set and the composer says the defaults are still valid, evaluation is skipped and
            // the incoming arguments are used as they are. Only the maxWidth slot is cleared if it
            // was defaulted.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                if (onBackDefault != 0) {
                    actualOnBack = null;
                }
                if (scrollableDefault != 0) {
                    scrollable = true;
                }
                if (actionsDefault != 0) {
                    actualActions = SpringSpecs.springSlow;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                    // maxWidth follows the resolved scrollable. Omitting both gives scrollable
                    // true and maxWidth 900; passing scrollable false with maxWidth omitted gives
                    // 1600. The slot is cleared with ~0xe000 because a computed value carries no
                    // change state from the caller.
                    maxWidth = scrollable ? 900 : 1600;
                }
            }
            composer.endDefaults();
            // The cast assumes ProvideStack or the root shell supplied a ScreenStack above this
            // screen.
            ScreenStack stack = (ScreenStack) composer.consume(localAppStyle);
            composer.startReplaceGroup(-133388378);
            // Without an explicit back action, pop the screen stack when it is not empty.
            Function0 backAction;
            if (actualOnBack == null) {
                // With an empty stack there is no back action, so the header falls back to its
                // leading slot, which Screen leaves null. A non-empty stack gets a BackAction that
                // is remembered until the stack instance changes.
                if (!stack.screens.isEmpty()) {
                    composer.startReplaceGroup(-133387118);
                    boolean stackChanged = composer.changed(stack);
                    Object backValue = composer.rememberedValue();
                    if (stackChanged || backValue == ComposerEmpty.empty) {
                        backValue = new BackAction(stack, 0);
                        composer.updateRememberedValue(backValue);
                    }
                    backAction = (Function0) backValue;
                    composer.end(false);
                } else {
                    backAction = null;
                }
            } else {
                backAction = actualOnBack;
            }
            composer.end(false);
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            Modifier2 fillModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
            ThemeColors themeColors = AppStyles.appStyleState;
            Modifier2 backgroundModifier = androidx.compose.foundation.a_2.b(fillModifier,
                    AppStyles.getPalette2().background, ColorUtils.rectangle);
            VerticalArrangement top = Arrangement.top;
            HorizontalAlignment alignStart = Alignment.start;
            ColumnMeasurePolicy measurePolicy = (ColumnMeasurePolicy) ColumnLayout.columnMeasurePolicy(top, alignStart, composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ComposedModifiers.materialize(composer, backgroundModifier);
            Applier.companion.getClass();
            ComposeNodeFactory nodeConstructor = ComposeNodeFactory2.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposeNodeFactory2.setMeasurePolicy;
            ComposeUtils.updateNode(composer, measurePolicy, setMeasurePolicy);
            ComposeNodeSetter setCompositionLocals = ComposeNodeFactory2.setCompositionLocals;
            ComposeUtils.updateNode(composer, localMap, setCompositionLocals);
            ComposeNodeSetter setKeyHash = ComposeNodeFactory2.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CanvasRestorer.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeNodeSetter setModifier = ComposeNodeFactory2.setModifier;
            ComposeUtils.updateNode(composer, materialized, setModifier);
            ColumnScope columnScope = ColumnScope.instance;
            // dirty & 0x1c0e forwards the title slot (bits 1–3) and the actions slot (bits 10–12),
            // which sit at the same positions in ScreenHeader. onBack's slot is left zero because
            // backAction can differ from the argument. Defaults 4 omits leading.
            ScreenHeader(title, backAction, null, actualActions, composer, dirty & 0x1c0e, 4);
            Modifier2 weightedModifier = ColumnScope.fillRemaining(
                    androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F));
            composer.startReplaceGroup(-1255677377);
            // The scroll state is remembered only in the scrollable branch, inside its own replace
            // group, so flipping scrollable does not shift the slots that follow it.
            Modifier2 bodyModifier = scrollable
                    ? Scrolling.verticalScroll(weightedModifier, Scrolling.rememberScrollState(composer))
                    : weightedModifier;
            composer.end(false);
            ColumnMeasurePolicy bodyPolicy = (ColumnMeasurePolicy) ColumnLayout.columnMeasurePolicy(top, Alignment.centerHorizontally,
                    composer, 48);
            int bodyKeyHash = composer.compoundKeyHash;
            CompositionLocalMap bodyLocalMap = composer.currentCompositionLocalMap();
            Modifier2 bodyMaterialized = ComposedModifiers.materialize(composer, bodyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNode(composer, bodyPolicy, setMeasurePolicy);
            ComposeUtils.updateNode(composer, bodyLocalMap, setCompositionLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), bodyKeyHash)) {
                CanvasRestorer.applyCompositeKeyHash(bodyKeyHash, composer, bodyKeyHash, setKeyHash);
            }
            ComposeUtils.updateNode(composer, bodyMaterialized, setModifier);
            Modifier2 contentModifier = androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.c_2.q(modifierCompanion, 0.0F, maxWidth, 1), 1.0F);
            // content's slot moves from slot 5 (bits 16–18) down to bits 10–12 here and into slot
            // 1 on invoke. A changed content, 0x20000, becomes 0x800 and then 0x20.
            int contentFlags = dirty >> 6 & 0x1c00;
            ColumnMeasurePolicy contentPolicy = (ColumnMeasurePolicy) ColumnLayout.columnMeasurePolicy(top, alignStart, composer, 0);
            int contentKeyHash = composer.compoundKeyHash;
            CompositionLocalMap contentLocalMap = composer.currentCompositionLocalMap();
            Modifier2 contentMaterialized = ComposedModifiers.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNode(composer, contentPolicy, setMeasurePolicy);
            ComposeUtils.updateNode(composer, contentLocalMap, setCompositionLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), contentKeyHash)) {
                CanvasRestorer.applyCompositeKeyHash(contentKeyHash, composer, contentKeyHash, setKeyHash);
            }
            ComposeUtils.updateNode(composer, contentMaterialized, setModifier);
            content.invoke(columnScope, composer, contentFlags >> 6 & 0x70 | 6);
            // These three end(true) calls close the content, body and outer column nodes,
            // innermost first.
            composer.end(true);
            composer.end(true);
            composer.end(true);
        }
        ScopeUpdate scopeUpdate = (ScopeUpdate) composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ScreenRestart(title, actualOnBack, scrollable, actualActions, maxWidth, content,
                    changed, defaults);
        }
    }

    /**
     * Header bar: a row over headerBackground with inset padding, 52 in its size chain. It holds a
     * leading box, the uppercase title taking the remaining width, and an end-aligned actions row,
     * both sides built from sideWidth 48. Bits 1–3 of defaults omit onBack, leading and actions,
     * which become null, null and SpringSpecs.springMedium.
     */
    public static final void ScreenHeader(String title, Function0 onBack, Function2 leading, Function3 actions,
            Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(title, "title");
        composer.startRestartGroup(-1493099817);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int onBackDefault = defaults & 2;
        Function0 actualOnBack;
        if (onBackDefault != 0) {
            dirty |= 0x30;
            actualOnBack = onBack;
        } else if ((changed & 0x30) == 0) {
            actualOnBack = onBack;
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        } else {
            actualOnBack = onBack;
        }
        int leadingDefault = defaults & 4;
        Function2 actualLeading;
        if (leadingDefault != 0) {
            dirty |= 0x180;
            actualLeading = leading;
        } else if ((changed & 0x180) == 0) {
            actualLeading = leading;
            dirty |= composer.changedInstance(leading) ? 256 : 128;
        } else {
            actualLeading = leading;
        }
        int actionsDefault = defaults & 8;
        Function3 actualActions;
        if (actionsDefault != 0) {
            dirty |= 0xc00;
            actualActions = actions;
        } else if ((changed & 0xc00) == 0) {
            actualActions = actions;
            dirty |= composer.changedInstance(actions) ? 2048 : 1024;
        } else {
            actualActions = actions;
        }
        // Skipping needs the four slots title, onBack, leading and actions to report same.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (onBackDefault != 0) {
                actualOnBack = null;
            }
            if (leadingDefault != 0) {
                actualLeading = null;
            }
            if (actionsDefault != 0) {
                actualActions = SpringSpecs.springMedium;
            }
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            Modifier2 widthModifier = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F);
            ThemeColors themeColors = AppStyles.appStyleState;
            Modifier2 headerModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.h(
                    InsetsModifiers.insetsPadding(androidx.compose.foundation.a_2.b(widthModifier,
                    AppStyles.getPalette2().headerBackground, ColorUtils.rectangle)), 52), 8, 0.0F, 2);
            VerticalAlignment centerVertically = Alignment.centerVertically;
            RowMeasurePolicy measurePolicy = (RowMeasurePolicy) RowLayout.rowMeasurePolicy(Arrangement.start, centerVertically, composer,
                    48);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ComposedModifiers.materialize(composer, headerModifier);
            Applier.companion.getClass();
            ComposeNodeFactory nodeConstructor = ComposeNodeFactory2.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposeNodeFactory2.setMeasurePolicy;
            ComposeUtils.updateNode(composer, measurePolicy, setMeasurePolicy);
            ComposeNodeSetter setCompositionLocals = ComposeNodeFactory2.setCompositionLocals;
            ComposeUtils.updateNode(composer, localMap, setCompositionLocals);
            ComposeNodeSetter setKeyHash = ComposeNodeFactory2.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CanvasRestorer.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeNodeSetter setModifier = ComposeNodeFactory2.setModifier;
            ComposeUtils.updateNode(composer, materialized, setModifier);
            ColumnHelper rowScope = ColumnHelper.instance;
            float sideWidth = 48;
            Modifier2 leadingModifier = androidx.compose.foundation.layout.c_2.p(modifierCompanion, sideWidth);
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignment.topStart, false);
            int leadingKeyHash = composer.compoundKeyHash;
            CompositionLocalMap leadingLocalMap = composer.currentCompositionLocalMap();
            Modifier2 leadingMaterialized = ComposedModifiers.materialize(composer, leadingModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNode(composer, boxPolicy, setMeasurePolicy);
            ComposeUtils.updateNode(composer, leadingLocalMap, setCompositionLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), leadingKeyHash)) {
                CanvasRestorer.applyCompositeKeyHash(leadingKeyHash, composer, leadingKeyHash, setKeyHash);
            }
            ComposeUtils.updateNode(composer, leadingMaterialized, setModifier);
            // The leading box shows either the back chevron, when onBack is set, or the optional
            // leading lambda; the two never appear together.
            if (actualOnBack != null) {
                composer.startReplaceGroup(-1633639749);
                long iconColor = AppStyles.getNeonAccent();
                // The back icon's click runs onBack directly and is tinted with the neon accent.
                // Its key and description are fixed strings.
                MascotShareHelpers.KeyedIcon("chevron.left", "Retour",
                        androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.c_2.m(modifierCompanion, 32),
                        false, null, null, actualOnBack, 7), iconColor, false, composer, 54, 16);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1633481432);
                if (actualLeading != null) {
                    // dirty >> 6 & 0xe moves leading's slot (bits 7–9) into slot 0, the only
                    // position its invoke reports on.
                    actualLeading.invoke(composer, dirty >> 6 & 0xe);
                }
                composer.end(false);
            }
            composer.end(true);
            // Uppercased with Locale.ROOT for the same reason as the section caption, so the title
            // looks the same in every device language.
            String upperTitle = title.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperTitle, "toUpperCase(...)");
            FontFamily fontFamily = TextStyles.fontFamily;
            // weight(1.0F, true) lets the title take the width the two sides leave. Its style is
            // the 24 sp heading with a 2.0 stroke.
            MascotShareHelpers.drawLabelledBox(upperTitle,
                    TextStyle.copy(TextStyles.heading(Dimens.sp(24)), 0L, 0L, null, null, 0L, null,
                    MascotShareHelpers.createBorderStroke(2.0F, false), 0, 0L, null, null, 16769023),
                    AppStyles.getNeonAccent(), rowScope.weight(1.0F, true), 0, 0.0F, new TextAlignment(3), composer, 0,
                    48);
            Modifier2 actionsModifier = androidx.compose.foundation.layout.c_2.q(modifierCompanion, sideWidth, 0.0F, 2);
            HorizontalArrangement end = Arrangement.end;
            // actions' slot (bits 10–12) is shifted down 6 into slot 1 on invoke, and slot 0, the
            // row-scope receiver, gets 6.
            int actionFlags = dirty & 0x1c00 | 0x1b6;
            RowMeasurePolicy actionsPolicy = (RowMeasurePolicy) RowLayout.rowMeasurePolicy(end, centerVertically, composer, 54);
            int actionsKeyHash = composer.compoundKeyHash;
            CompositionLocalMap actionsLocalMap = composer.currentCompositionLocalMap();
            Modifier2 actionsMaterialized = ComposedModifiers.materialize(composer, actionsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNode(composer, actionsPolicy, setMeasurePolicy);
            ComposeUtils.updateNode(composer, actionsLocalMap, setCompositionLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), actionsKeyHash)) {
                CanvasRestorer.applyCompositeKeyHash(actionsKeyHash, composer, actionsKeyHash, setKeyHash);
            }
            ComposeUtils.updateNode(composer, actionsMaterialized, setModifier);
            // actualActions is non-null whenever actions was omitted, since the default replaces
            // it. A null passed explicitly with the defaults bit clear would throw at this invoke.
            actualActions.invoke(rowScope, composer, actionFlags >> 6 & 0x70 | 6);
            composer.end(true);
            composer.end(true);
        }
        ScopeUpdate scopeUpdate = (ScopeUpdate) composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new TitledRestart(title, actualOnBack, actualLeading, actualActions, changed, defaults, 1);
        }
    }

    /**
     * Row for choosing among options: an expanded flag, remembered and false at first, is handed
     * with title, options, selected and onChange to PickerRowContent. ListRow draws it without a
     * modifier (defaults 1).
     */
    public static final void PickerRow(String title, Object selected, List options, Function1 onChange,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        composer.startRestartGroup(-2079691439);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // When the caller sets bit 3 of selected's slot (0x40), selected is compared by
            // instance; otherwise it is compared by equality.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(selected) : composer.changedInstance(selected)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(options) ? 256 : 128;
        }
        if ((((changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onChange) ? 2048 : 1024) : dirty) & 0x493) == 1170
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-67314530);
            Object expandedValue = composer.rememberedValue();
            if (expandedValue == ComposerEmpty.empty) {
                expandedValue = ComposeUtils.mutableStateOf(Boolean.FALSE, EmptyMarker.defaultPolicy);
                composer.updateRememberedValue(expandedValue);
            }
            MutableState expanded = (MutableState) expandedValue;
            composer.end(false);
            ListRow(null, ComposableLambda2.remember(1831768229,
                    new PickerRowContent(title, expanded, options, selected, onChange), composer), composer, 48, 1);
        }
        ScopeUpdate scopeUpdate = (ScopeUpdate) composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new OptionRestart(title, selected, options, onChange, changed, 1);
        }
    }

    /**
     * Pull-to-refresh box around content; its refreshing flag is remembered and starts false. When onClose
     * (the suspend refresh) is omitted (defaults bit 0), a StartupLambda created once is used instead.
     */
    public static final void BottomSheetHost(Function1 onClose, ComposableLambda content, Composer composer,
            int changed, int defaults) {
        // Bottom sheet wrapper: a remembered open flag, false at first, decides whether
        // Sheets.bottomSheet shows. SheetHandle receives that flag, and the dismiss lambda gets
        // the host, a coroutine scope, the flag and onClose. rememberSaveable with
        // SheetStateFactory.saver keeps the sheet state across state restoration.
        composer.startRestartGroup(-180182007);
        int dirty;
        Function1 actualOnClose;
        if ((changed & 6) == 0) {
            int onCloseFlag;
            // An omitted onClose reports 2 (same) without asking the composer, because its default
            // is created once below and then kept.
            if ((defaults & 1) == 0) {
                actualOnClose = onClose;
                if (composer.changedInstance(onClose)) {
                    onCloseFlag = 4;
                } else {
                    onCloseFlag = 2;
                }
            } else {
                actualOnClose = onClose;
                onCloseFlag = 2;
            }
            dirty = changed | onCloseFlag;
        } else {
            actualOnClose = onClose;
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.changedInstance(content) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            Object empty = ComposerEmpty.empty;
            // On a restart with valid defaults, no default lambda is created, and the onClose
            // carried by the restart is used.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                int onCloseDefault = defaults & 1;
            } else if ((defaults & 1) != 0) {
                composer.startReplaceGroup(-620596454);
                Object onCloseValue = composer.rememberedValue();
                if (onCloseValue == empty) {
                    // StartupLambda(1, null) is remembered once, so the default onClose stays the
                    // same instance across recompositions and does not invalidate the dismiss
                    // lambda.
                    onCloseValue = new StartupLambda(1, null);
                    composer.updateRememberedValue(onCloseValue);
                }
                actualOnClose = (Function1) onCloseValue;
                composer.end(false);
            }
            composer.endDefaults();
            // The coroutine scope is read from the slot when one is there; otherwise
            // HashUtilsInt.rememberScope supplies it, with a context from createScopeContext.
            Object scopeValue = composer.rememberedValue();
            CoroutineScope scope = ((ScopeHolder) (scopeValue == empty
                    ? HashUtilsInt.rememberScope(ComposeUtils.createScopeContext(composer), composer)
                    : scopeValue)).scope;
            composer.startReplaceGroup(-620589952);
            Object openValue = composer.rememberedValue();
            if (openValue == empty) {
                openValue = ComposeUtils.mutableStateOf(Boolean.FALSE, EmptyMarker.defaultPolicy);
                composer.updateRememberedValue(openValue);
            }
            MutableState open = (MutableState) openValue;
            composer.end(false);
            AnimationHost host = (AnimationHost) composer.consume(CompositionLocals.localHost);
            float defaultHeight = Sheets.defaultHeight;
            SheetState sheetState = (SheetState) Saveables.rememberSaveable(new Object[0], SheetStateFactory.saver,
                    SheetStateFactory.initial, composer, 3072, 4);
            // Reading open here subscribes this composition to it, so setting the flag anywhere
            // recomposes and shows or hides the sheet.
            boolean isOpen = (Boolean) open.getValue();
            composer.startReplaceGroup(-620578483);
            // The dismiss lambda is rebuilt when host, scope or onClose is a different instance.
            // open is the same remembered state every time, so it needs no check.
            boolean invalid = composer.changedInstance(host) | composer.changedInstance(scope)
                    | composer.changedInstance(actualOnClose);
            Object dismissValue = composer.rememberedValue();
            if (invalid || dismissValue == empty) {
                dismissValue = new SheetActionLambda(host, scope, open, actualOnClose, 1);
                composer.updateRememberedValue(dismissValue);
            }
            Function0 onDismiss = (Function0) dismissValue;
            composer.end(false);
            // 1769472 is 0x1b0000: both bits of slots 5 and 6, the two remembered lambdas, are set
            // so bottomSheet treats them as static.
            Sheets.bottomSheet(isOpen, onDismiss, null, sheetState, null,
                    ComposableLambda2.remember(-560592030, new SheetHandle(sheetState, 0, open), composer),
                    ComposableLambda2.remember(-1844503197, new SheetContent(content, 0), composer), composer, 1769472);
        }
        ScopeUpdate scopeUpdate = (ScopeUpdate) composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new RowRestart(actualOnClose, content, changed, defaults, 1);
        }
    }

    /**
     * Eye button: a clickable box with its content centered. It keeps no state of its own, so the
     * caller holds visible and must update it from onToggle.
     */
    public static final void PasswordToggle(boolean visible, Function0 onToggle, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onToggle, "onToggle");
        composer.startRestartGroup(-1559299124);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onToggle) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier2 clickModifier = androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.c_2.m(ModifierCompanion.instance, 32), false, null, null,
                    onToggle, 7);
            MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(Alignment.center, false);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ComposedModifiers.materialize(composer, clickModifier);
            Applier.companion.getClass();
            ComposeNodeFactory nodeConstructor = ComposeNodeFactory2.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNode(composer, measurePolicy, ComposeNodeFactory2.setMeasurePolicy);
            ComposeUtils.updateNode(composer, localMap, ComposeNodeFactory2.setCompositionLocals);
            ComposeNodeSetter setKeyHash = ComposeNodeFactory2.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CanvasRestorer.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUtils.updateNode(composer, materialized, ComposeNodeFactory2.setModifier);
            // Key and description switch together: visible true shows the hide icon with the hide
            // description, false shows the show variants.
            String iconKey = visible ? "masquer" : "voir";
            String description = visible ? "Masquer le mot de passe" : "Afficher le mot de passe";
            ThemeColors themeColors = AppStyles.appStyleState;
            MascotShareHelpers.AnimatedIcon(iconKey, description, null, AppStyles.getPalette2().mutedText, false, false,
                    0L, 20, composer, 12582912, 116);
            composer.end(true);
        }
        ScopeUpdate scopeUpdate = (ScopeUpdate) composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new PasswordToggleRestart(visible, onToggle, changed, 0);
        }
    }

    /**
     * Segmented picker. options are Pair2 values with the key first and the label second, cast
     * without checks, so each second must be a String. Every segment gets weight 1, so three
     * options split the width equally after the 3 gaps. The segment whose key equals selected gets
     * the accent with a black label, the others transparent with a muted label.
     */
    public static final void SegmentedControl(Object selected, List options, Modifier2 modifier, Function1 onChange,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        composer.startRestartGroup(-50691569);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 3 of changed (8) marks selected for instance comparison, as PickerRow does for
            // its slot.
            dirty = (((changed & 8) == 0 ? composer.changed(selected) : composer.changedInstance(selected)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        // The modifier slot is forced to 0x180, so it always reads as same.
        int dirtyOptions = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(options) ? 32 : 16) : dirty)
                | 0x180;
        int dirtyAll = (changed & 0xc00) == 0 ? dirtyOptions | (composer.changedInstance(onChange) ? 2048 : 1024)
                : dirtyOptions;
        Modifier2 actualModifier;
        if ((dirtyAll & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            Modifier2 widthModifier = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F);
            ThemeColors themeColors = AppStyles.appStyleState;
            long surfaceColor = AppStyles.getPalette2().surface;
            Shape rectangle = ColorUtils.rectangle;
            Modifier2 backgroundModifier = androidx.compose.foundation.a_2.b(widthModifier, surfaceColor, rectangle);
            float gap = 3;
            Modifier2 paddedModifier = androidx.compose.foundation.layout.a_2.k(
                    MascotShareHelpers.applyDefaultInkBorder(backgroundModifier, gap), gap);
            HorizontalArrangement start = Arrangement.start;
            RowMeasurePolicy measurePolicy = (RowMeasurePolicy) RowLayout.rowMeasurePolicy(Arrangement.spacedBy(gap), Alignment.top,
                    composer, 6);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ComposedModifiers.materialize(composer, paddedModifier);
            Applier.companion.getClass();
            ComposeNodeFactory nodeConstructor = ComposeNodeFactory2.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNode(composer, measurePolicy, ComposeNodeFactory2.setMeasurePolicy);
            ComposeUtils.updateNode(composer, localMap, ComposeNodeFactory2.setCompositionLocals);
            ComposeNodeSetter setKeyHash = ComposeNodeFactory2.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CanvasRestorer.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUtils.updateNode(composer, materialized, ComposeNodeFactory2.setModifier);
            ColumnHelper rowScope = ColumnHelper.instance;
            composer.startReplaceGroup(380068361);
            for (Pair2 option : (List<Pair2>) options) {
                Object key = option.first;
                String label = (String) option.second;
                Modifier2 segmentModifier = androidx.compose.foundation.layout.c_2.j(rowScope.weight(1.0F, true), 34,
                        0.0F, 2);
                long segmentColor;
                // Intrinsics.areEqual is a null-safe equals, so a null selected matches only a
                // null key.
                if (Intrinsics.areEqual(key, selected)) {
                    ThemeColors selectedTheme = AppStyles.appStyleState;
                    segmentColor = AppStyles.getPalette2().accent;
                } else {
                    segmentColor = ColorValue.transparent;
                }
                Modifier2 coloredModifier = androidx.compose.foundation.a_2.b(segmentModifier, segmentColor, rectangle);
                composer.startReplaceGroup(534007732);
                // A segment's click lambda is rebuilt when onChange's slot reports changed (2048)
                // or that segment's key instance differs. Slots are positional in the loop, so
                // after options are reordered every moved segment rebuilds its lambda.
                boolean invalid = (dirtyAll & 0x1c00) == 2048 | composer.changedInstance(key);
                Object onClickValue = composer.rememberedValue();
                if (invalid || onClickValue == ComposerEmpty.empty) {
                    // ChooseOptionAction carries onChange and this segment's key, so a tap reports
                    // the key, not the label or the index.
                    onClickValue = new ChooseOptionAction(onChange, 2, key);
                    composer.updateRememberedValue(onClickValue);
                }
                Function0 onClick = (Function0) onClickValue;
                composer.end(false);
                Modifier2 clickModifier = androidx.compose.foundation.a_2.f(coloredModifier, false, null, null, onClick, 7);
                MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignment.center, false);
                int itemKeyHash = composer.compoundKeyHash;
                CompositionLocalMap itemLocalMap = composer.currentCompositionLocalMap();
                Modifier2 itemMaterialized = ComposedModifiers.materialize(composer, clickModifier);
                Applier.companion.getClass();
                ComposeNodeFactory itemConstructor = ComposeNodeFactory2.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(itemConstructor);
                } else {
                    composer.useNode();
                }
                ComposeUtils.updateNode(composer, boxPolicy, ComposeNodeFactory2.setMeasurePolicy);
                ComposeUtils.updateNode(composer, itemLocalMap, ComposeNodeFactory2.setCompositionLocals);
                ComposeNodeSetter itemSetKeyHash = ComposeNodeFactory2.setCompositeKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), itemKeyHash)) {
                    CanvasRestorer.applyCompositeKeyHash(itemKeyHash, composer, itemKeyHash, itemSetKeyHash);
                }
                ComposeUtils.updateNode(composer, itemMaterialized, ComposeNodeFactory2.setModifier);
                // Labels are uppercased with Locale.ROOT, for the same reason as the section and
                // header titles.
                String upperLabel = label.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperLabel, "toUpperCase(...)");
                FontFamily fontFamily = TextStyles.fontFamily;
                TextStyle labelStyle = TextStyles.body(Dimens.sp(12), true);
                long labelColor;
                if (Intrinsics.areEqual(key, selected)) {
                    labelColor = ColorValue.black;
                } else {
                    ThemeColors labelTheme = AppStyles.appStyleState;
                    labelColor = AppStyles.getPalette2().mutedText;
                }
                TextCheckMark.text(upperLabel, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                        null, labelStyle, composer, 0, 3072, 57338);
                composer.end(true);
            }
            composer.end(false);
            composer.end(true);
            actualModifier = modifierCompanion;
        }
        ScopeUpdate scopeUpdate = (ScopeUpdate) composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new OptionRestart(selected, options, actualModifier, onChange, changed, 2);
        }
    }

    /**
     * Row with a switch: the whole row is pressable and runs SwitchToggleAction, built from
     * onChange and checked. SwitchRowContent draws the title, an optional subtitle (defaults bit
     * 2, null when omitted) and the state. checked comes only from the caller; the row stores none
     * of its own.
     */
    public static final void SwitchRow(int changed, int defaults, Composer composer, String title, String subtitle,
            Function1 onChange, boolean checked) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        composer.startRestartGroup(1914144248);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(checked) ? 32 : 16;
        }
        int subtitleDefault = defaults & 4;
        String actualSubtitle;
        if (subtitleDefault != 0) {
            dirty |= 0x180;
            actualSubtitle = subtitle;
        } else if ((changed & 0x180) == 0) {
            actualSubtitle = subtitle;
            dirty |= composer.changed(subtitle) ? 256 : 128;
        } else {
            actualSubtitle = subtitle;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onChange) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (subtitleDefault != 0) {
                actualSubtitle = null;
            }
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            composer.startReplaceGroup(384863561);
            // The toggle lambda captures checked, so it is rebuilt when checked's slot reports
            // changed (32) as well as when onChange's does (2048). Otherwise a tap would act on
            // the old value.
            int invalid = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : 1);
            Object onToggleValue = composer.rememberedValue();
            if (invalid != 0 || onToggleValue == ComposerEmpty.empty) {
                onToggleValue = new SwitchToggleAction(0, onChange, checked);
                composer.updateRememberedValue(onToggleValue);
            }
            Function0 onToggle = (Function0) onToggleValue;
            composer.end(false);
            ListRow(pressable(modifierCompanion, onToggle, composer), ComposableLambda2.remember(-119728820,
                    new SwitchRowContent(0, title, actualSubtitle, checked), composer), composer, 48, 0);
        }
        ScopeUpdate scopeUpdate = (ScopeUpdate) composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SectionLambda(title, checked, actualSubtitle, onChange, changed, defaults);
        }
    }

    /**
     * Accessor for the shared screen-stack local, the same object as every alias field above.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal getLocalAppStyle() {
        return localAppStyle;
    }

    /**
     * Adds press feedback and a click to a modifier. An interaction source, remembered once, is
     * shared by the press reader and the click modifier, so presses on this element drive the
     * background color. It must run during composition, and its two replace groups keep its slots
     * apart at each call site.
     */
    public static final Modifier2 pressable(Modifier2 modifier, Function0 onClick, Composer composer) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startReplaceGroup(1239931926);
        composer.startReplaceGroup(-1285627008);
        // The source is created once per call site, so the pressed state persists from one
        // recomposition to the next.
        Object sourceValue = composer.rememberedValue();
        if (sourceValue == ComposerEmpty.empty) {
            sourceValue = new InteractionSource();
            composer.updateRememberedValue(sourceValue);
        }
        InteractionSource interactionSource = (InteractionSource) sourceValue;
        composer.end(false);
        // Darkens the background while the element is pressed.
        Modifier2 result = androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(modifier,
                ((Boolean) Interactions.collectIsPressedAsState(interactionSource, composer, 6).getValue()).booleanValue()
                ? MascotShareHelpers.colorWithAlpha(1.0F, 2500134L) : ColorValue.transparent, ColorUtils.rectangle),
                interactionSource, null, false, onClick, 28);
        composer.end(false);
        return result;
    }

    /*
     * The composables above under the other names callers use for them. R8 gave each composable
     * one name; the restart lambdas confirm the pairs (ComposeActionLambda replays ListRow as Card
     * and BottomSheetHost as DropdownMenu, SectionLambda replays Section as FormSection and
     * SwitchRow as ToggleRow, DeferredActionRunner replays NavigationRow as ClickableItem and
     * ScreenHeader as ActionItem, DispatchLambda replays PickerRow as SelectionField and
     * SegmentedControl as SelectableList), the rest share their signature and use.
     */

    public static final void textField(String value, Function1 onValueChange, String placeholder, Modifier2 modifier,
            boolean isPassword, boolean small, boolean singleLine, int keyboardType, Composer composer, int changed,
            int defaults) {
        // These three names forward every argument unchanged, so changed and defaults must follow
        // AppTextField's bit layout: eight slots from value to keyboardType, defaults bits 8 to
        // 0x80.
        AppTextField(value, onValueChange, placeholder, modifier, isPassword, small, singleLine, keyboardType, composer,
                changed, defaults);
    }

    public static final void TextInput(String value, Function1 onValueChange, String placeholder, Modifier2 modifier,
            boolean isPassword, boolean small, boolean singleLine, int keyboardType, Composer composer, int changed,
            int defaults) {
        AppTextField(value, onValueChange, placeholder, modifier, isPassword, small, singleLine, keyboardType, composer,
                changed, defaults);
    }

    public static final void InputField(String value, Function1 onValueChange, String placeholder, Modifier2 modifier,
            boolean isPassword, boolean small, boolean singleLine, int keyboardType, Composer composer, int changed,
            int defaults) {
        AppTextField(value, onValueChange, placeholder, modifier, isPassword, small, singleLine, keyboardType, composer,
                changed, defaults);
    }

    public static final void TopBar(ComposableLambda content, Composer composer, int changed) {
        // PageColumn alias; content is slot 0 of changed.
        PageColumn(content, composer, changed);
    }
    public static final void BrutalList(ComposableLambda content, Composer composer, int changed) {
        PageColumn(content, composer, changed);
    }
    public static final void brutalList(ComposableLambda content, Composer composer, int changed) {
        PageColumn(content, composer, changed);
    }
    public static final void Card(Modifier2 modifier, Function3 content, Composer composer, int changed, int defaults) {
        // ListRow alias; bit 0 of defaults omits modifier, and content is slot 1.
        ListRow(modifier, content, composer, changed, defaults);
    }
    public static final void card(Modifier2 modifier, Function3 content, Composer composer, int changed, int defaults) {
        ListRow(modifier, content, composer, changed, defaults);
    }
    public static final void Container(Modifier2 modifier, Function3 content, Composer composer, int changed,
            int defaults) {
        ListRow(modifier, content, composer, changed, defaults);
    }
    public static final void ContentBox(Modifier2 modifier, Function3 content, Composer composer, int changed,
            int defaults) {
        ListRow(modifier, content, composer, changed, defaults);
    }
    public static final void Panel(Modifier2 modifier, Function3 content, Composer composer, int changed, int defaults) {
        ListRow(modifier, content, composer, changed, defaults);
    }
    public static final void FormSection(int changed, int defaults, Composer composer, String title, String footer,
            Function1 build, boolean plain) {
        // Section alias. The masks follow Section's slot order (title, footer, plain, build),
        // which is not the Java parameter order, where build comes before plain.
        Section(changed, defaults, composer, title, footer, build, plain);
    }
    public static final void BrutalSection(int changed, int defaults, Composer composer, String title, String footer,
            Function1 build, boolean plain) {
        Section(changed, defaults, composer, title, footer, build, plain);
    }
    public static final void settingsRow(int changed, int defaults, Composer composer, String title, String footer,
            Function1 build, boolean plain) {
        Section(changed, defaults, composer, title, footer, build, plain);
    }
    public static final void ListSection(int changed, int defaults, Composer composer, String title, String footer,
            Function1 build, boolean plain) {
        Section(changed, defaults, composer, title, footer, build, plain);
    }
    public static final void FormSectionBody(String title, String footer, boolean plain, ArrayList rows,
            Composer composer, int changed) {
        // SectionRows alias; rows must hold Function2 row lambdas, each invoked with the composer
        // and 0.
        SectionRows(title, footer, plain, rows, composer, changed);
    }
    public static final void toggleRow(int changed, Composer composer, boolean checked) {
        // This three-argument toggleRow draws the bare switch; the seven-argument toggleRow
        // further down draws a full SwitchRow.
        ToggleSwitch(changed, composer, checked);
    }
    public static final void actionButton(String title, String subtitle, boolean highlighted, Function3 trailing,
            Function0 action, Composer composer, int changed, int defaults) {
        // ActionRow alias; the masks follow ActionRow's slots title, subtitle, highlighted,
        // trailing, action.
        ActionRow(title, subtitle, highlighted, trailing, action, composer, changed, defaults);
    }
    public static final void actionRow(String title, String subtitle, boolean highlighted, Function3 trailing,
            Function0 action, Composer composer, int changed, int defaults) {
        ActionRow(title, subtitle, highlighted, trailing, action, composer, changed, defaults);
    }
    public static final void menuRow(String title, String subtitle, boolean highlighted, Function3 trailing,
            Function0 action, Composer composer, int changed, int defaults) {
        ActionRow(title, subtitle, highlighted, trailing, action, composer, changed, defaults);
    }
    public static final void AlertDialog(String title, String message, List items, boolean dismissible,
            Function0 onDismiss, Composer composer, int changed, int defaults) {
        // ListDialog alias; bit 1 of defaults omits message and bit 3 omits dismissible.
        ListDialog(title, message, items, dismissible, onDismiss, composer, changed, defaults);
    }
    public static final void LabeledValue(String label, String value, Composer composer, int changed) {
        // ValueRow alias; label is slot 0 and value slot 1.
        ValueRow(label, value, composer, changed);
    }
    public static final void labelRow(String label, String value, Composer composer, int changed) {
        ValueRow(label, value, composer, changed);
    }
    public static final void StackContent(ScreenStack stack, ComposableLambda content, Composer composer, int changed) {
        // This static StackContent provides the stack through ProvideStack. The StackContent class
        // that ProvideStack builds internally is a separate type.
        ProvideStack(stack, content, composer, changed);
    }
    public static final void stackHost(ScreenStack stack, ComposableLambda content, Composer composer, int changed) {
        ProvideStack(stack, content, composer, changed);
    }
    public static final void provideScreenStack(ScreenStack stack, ComposableLambda content, Composer composer,
            int changed) {
        ProvideStack(stack, content, composer, changed);
    }
    public static final void ClickableItem(String title, String subtitle, String detail, ComposableLambda destination,
            Composer composer, int changed, int defaults) {
        // NavigationRow alias; slots are title, subtitle, detail, destination, and bit 1 of
        // defaults omits subtitle.
        NavigationRow(title, subtitle, detail, destination, composer, changed, defaults);
    }
    public static final void Toolbar(String title, Function0 onBack, boolean scrollable, Function3 actions,
            float maxWidth, ComposableLambda content, Composer composer, int changed, int defaults) {
        // Screen alias; when maxWidth is omitted (defaults bit 4), it still resolves from the
        // final scrollable value.
        Screen(title, onBack, scrollable, actions, maxWidth, content, composer, changed, defaults);
    }
    public static final void ScreenScaffold(String title, Function0 onBack, boolean scrollable, Function3 actions,
            float maxWidth, ComposableLambda content, Composer composer, int changed, int defaults) {
        Screen(title, onBack, scrollable, actions, maxWidth, content, composer, changed, defaults);
    }
    public static final void titledScreen(String title, Function0 onBack, boolean scrollable, Function3 actions,
            float maxWidth, ComposableLambda content, Composer composer, int changed, int defaults) {
        Screen(title, onBack, scrollable, actions, maxWidth, content, composer, changed, defaults);
    }
    public static final void screenHeader(String title, Function0 onBack, Function2 leading, Function3 actions,
            Composer composer, int changed, int defaults) {
        // ScreenHeader alias; omitting onBack, leading and actions takes defaults bits 1, 2 and 3.
        ScreenHeader(title, onBack, leading, actions, composer, changed, defaults);
    }
    public static final void ScreenTitleBar(String title, Function0 onBack, Function2 leading, Function3 actions,
            Composer composer, int changed, int defaults) {
        ScreenHeader(title, onBack, leading, actions, composer, changed, defaults);
    }
    public static final void ActionItem(String title, Function0 onBack, Function2 leading, Function3 actions,
            Composer composer, int changed, int defaults) {
        ScreenHeader(title, onBack, leading, actions, composer, changed, defaults);
    }
    public static final void SelectionField(String title, Object selected, List options, Function1 onChange,
            Composer composer, int changed) {
        // PickerRow alias; bit 0x40 of changed switches selected to instance comparison.
        PickerRow(title, selected, options, onChange, composer, changed);
    }
    public static final void ChoiceRow(String title, Object selected, List options, Function1 onChange,
            Composer composer, int changed) {
        PickerRow(title, selected, options, onChange, composer, changed);
    }
    public static final void Picker(String title, Object selected, List options, Function1 onChange,
            Composer composer, int changed) {
        PickerRow(title, selected, options, onChange, composer, changed);
    }
    public static final void DropdownMenu(Function1 onClose, ComposableLambda content, Composer composer, int changed,
            int defaults) {
        // Shows BottomSheetHost's sheet; bit 0 of defaults omits onClose.
        BottomSheetHost(onClose, content, composer, changed, defaults);
    }
    public static final void ActionButton(boolean visible, Function0 onToggle, Composer composer, int changed) {
        // PasswordToggle alias; visible is slot 0 and onToggle slot 1.
        PasswordToggle(visible, onToggle, composer, changed);
    }
    public static final void SelectableList(Object selected, List options, Modifier2 modifier, Function1 onChange,
            Composer composer, int changed) {
        // SegmentedControl alias; options must be Pair2 values with String labels.
        SegmentedControl(selected, options, modifier, onChange, composer, changed);
    }
    public static final void ToggleRow(int changed, int defaults, Composer composer, String title, String subtitle,
            Function1 onChange, boolean checked) {
        // SwitchRow alias; the slots run title, checked, subtitle, onChange, again unlike the Java
        // parameter order.
        SwitchRow(changed, defaults, composer, title, subtitle, onChange, checked);
    }
    public static final void toggleRow(int changed, int defaults, Composer composer, String title, String subtitle,
            Function1 onChange, boolean checked) {
        SwitchRow(changed, defaults, composer, title, subtitle, onChange, checked);
    }
    public static final void CheckRow(int changed, int defaults, Composer composer, String title, String subtitle,
            Function1 onChange, boolean checked) {
        SwitchRow(changed, defaults, composer, title, subtitle, onChange, checked);
    }
    public static final void CheckboxRow(int changed, int defaults, Composer composer, String title, String subtitle,
            Function1 onChange, boolean checked) {
        SwitchRow(changed, defaults, composer, title, subtitle, onChange, checked);
    }
    public static final Modifier2 clickableHighlight(Modifier2 modifier, Function0 onClick, Composer composer) {
        // pressable alias; like pressable, it can only be called during composition because it
        // remembers its interaction source.
        return pressable(modifier, onClick, composer);
    }
    public static final Modifier2 withClick(Modifier2 modifier, Function0 onClick, Composer composer) {
        return pressable(modifier, onClick, composer);
    }
    /** A black ink border of width dp (UiComponentsExtra). */
    public static final Modifier2 outlined(Modifier2 modifier, float width) {
        return UiComponentsExtra.outlined(modifier, width);
    }
    /** A choice chip (UiComponentsExtra). */
    public static final void Chip(String label, boolean selected, Function0 onClick, Composer composer, int changed,
            int defaults) {
        UiComponentsExtra.Chip(label, selected, onClick, composer, changed, defaults);
    }
    /** A page body that scrolls vertically (UiComponentsExtra). */
    public static final void scrollContent(Modifier2 modifier, Function3 content, Composer composer, int changed,
            int defaults) {
        UiComponentsExtra.scrollContent(modifier, content, composer, changed, defaults);
    }
}
