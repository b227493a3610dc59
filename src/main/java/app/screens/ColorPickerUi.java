/*
 * Builds a color picker, a chip panel, a style editor and a style list screen on a group-based
 * composer, and saves edited custom styles. Each composable function opens a restart group and
 * packs its parameters into two-bit change flags. It skips its body when nothing changed and the
 * composer allows skipping, and at the end it passes its arguments to the restart scope's update
 * block. ColorPicker keeps the typed hex text in remembered state, reports swatch taps through
 * onChange, and marks the selected swatch by comparing with toHexString. replaceStyle merges one
 * style into a list, writes the whole list to preferences as JSON under "customStyles", and
 * applies that style.
 */
package app.screens;

import app.modul0.ui.AppStyles;
import app.modul0.ui.CustomStyle;
import applier.NodeHelpers;
import checks.NullChecks;
import collections.Iterables;
import collections.ListBuilders;
import collections.ListOps;
import app.api.TextUtils2;
import app.api.Prefs;
import font.FontWeights;
import functions.Callback0;
import functions.Callback1;
import graphics.ColorShapes;
import graphics.StandardColors;
import lambdas.ComposableLambdas;
import layouts.Boxes;
import layouts.ColumnPolicies;
import layouts.HorizontalPolicy;
import layouts.RowPolicies;
import layouts.Spacings;
import layouts.VerticalPolicy;
import layouts.WeightedRowScope;
import app.mascot.DispatchAction;
import app.mascot.MascotShareHelpers;
import app.mascot.ScreenDispatcher;
import app.mascot.ScreenStack;
import app.mascot.TextStyles;
import app.mascot.ThemePalette;
import app.mascot.UiComponentsKt;
import material.Texts;
import modifiers.Borders;
import modifiers.Scrolling;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import runtime.GroupComposer;
import runtime.LocalMap;
import runtime.MutableValue;
import runtime.Remembered;
import runtime.RestartScope;
import runtime.StateFactory;
import runtime.StateMarker;
import serialization.Builtins;
import shape.RoundShape;
import text.TextAppearance;
import ui.Alignments;
import ui.ModifierChain;
import ui.ModifierMaterializer;
import ui.ModifierRoot;
import units.TextUnits;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class ColorPickerUi {

    /**
     * Preset swatch colors as 24 packed RGB integers with no alpha byte. ColorPicker turns each
     * one into an opaque color with colorFromRgb(1.0f, value) and shows them in this order in a
     * horizontally scrolling row.
     */
    public static final List palette = ListBuilders.listOf(new Integer[]{0, 1315860, 2763306, 16777215, 11776947, 14162715, 15010068,
            16719661, 16740277, 16748459, 16758531, 16766008, 16766629, 16638692, 13303743, 4641641, 744763, 3065014,
            10545125, 3835647, 1914199, 7240120, 10194631, 7473591});

    /**
     * Renders a header row with a preview of hex, the maName label and an editable hex field, then
     * a row of palette swatches, then a divider. Swatch taps reach onChange through SwatchClick,
     * and text edits go through a handler that holds both the text state and onChange. The preview
     * and the selection border follow only the hex argument, so they change once the caller passes
     * a new hex back.
     */
    public static final void ColorPicker(String maName, String hex, Callback1 onChange, GroupComposer composer, int changed) {
        composer.startRestartGroup(2015156795);
        // Bit flags recording which parameters changed since the last composition
        int dirty;
        // Each parameter owns a pair of bits: maName 4 = changed / 2 = unchanged, hex 32/16,
        // onChange 256/128. A pair the caller already set is kept as given and not re-checked. For
        // example, changed = 0 with only hex differing gives 2 | 32 | 128 = 162.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(maName) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(hex) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onChange) ? 256 : 128;
        }
        // The mask 147 keeps the low bit plus the three unchanged bits. The body is skipped only
        // when all three parameters are unchanged (2+16+128 = 146), the low bit is clear and the
        // composer allows skipping.
        if ((dirty & 147) != 146 || !composer.isSkipping()) {
            composer.startReplaceGroup(1045179434);
            // The mask 112 covers the hex bit pair, and only the value 32 (hex reported changed)
            // forces a new text state. So a new hex from the caller replaces whatever the user
            // typed, while other recompositions keep the typed text.
            boolean hexChanged = (dirty & 112) == 32;
            Object rememberedText = composer.rememberedValue();
            Object empty = Remembered.empty;
            if (hexChanged || rememberedText == empty) {
                rememberedText = StateFactory.mutableStateOf(hex, StateMarker.structuralEquality);
                composer.updateRememberedValue(rememberedText);
            }
            MutableValue valueState = (MutableValue) rememberedText;
            composer.end(false);
            ModifierRoot companion = ModifierRoot.instance;
            ModifierChain columnModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.f(companion, 1.0f), 12);
            VerticalPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Spacings.spacedBy(8), Alignments.start, composer, 6);
            int columnKeyHash = composer.compoundKeyHash;
            LocalMap columnLocals = composer.currentCompositionLocalMap();
            ModifierChain columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            NodeFactory factory = NodeSetters.constructor;
            // Every layout below repeats this sequence: create a node when inserting, otherwise
            // reuse the existing one, then apply the measure policy, locals, key hash and modifier
            // in that order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            StateFactory.applySetter(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocals = NodeSetters.setResolvedLocals;
            StateFactory.applySetter(composer, columnLocals, setLocals);
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            // The composite key hash is written only on insert or when it differs from the
            // remembered one, so reused nodes are not rewritten on every pass.
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                NodeHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            StateFactory.applySetter(composer, columnMaterialized, setModifier);
            HorizontalPolicy headerPolicy = RowPolicies.rowMeasurePolicy(Spacings.spacedBy(10), Alignments.centerVertically, composer, 54);
            int headerKeyHash = composer.compoundKeyHash;
            LocalMap headerLocals = composer.currentCompositionLocalMap();
            ModifierChain headerMaterialized = ModifierMaterializer.materialize(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            StateFactory.applySetter(composer, headerPolicy, setMeasurePolicy);
            StateFactory.applySetter(composer, headerLocals, setLocals);
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), headerKeyHash)) {
                NodeHelpers.updateCompositeKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            StateFactory.applySetter(composer, headerMaterialized, setModifier);
            WeightedRowScope rowScope = WeightedRowScope.instance;
            ModifierChain previewSize = androidx.compose.foundation.layout.c_2.m(companion, 28);
            // The preview color is parsed from the hex argument, not from the typed text in
            // valueState.
            long colorHex = MascotShareHelpers.parseColorHex(hex);
            RoundShape shape = ColorShapes.roundShape;
            ModifierChain preview = androidx.compose.foundation.a_2.b(previewSize, colorHex, shape);
            Boxes.box(Borders.border(preview, 2, AppStyles.borderColor(), shape), composer, 0);
            TextAppearance labelStyle = TextStyles.textStyle(TextUnits.sp(15), FontWeights.labelWeight);
            long labelColor = AppStyles.accentColor();
            // dirty & 14 passes only maName's change bits on to the label text.
            Texts.text(maName, rowScope.weight(1.0f, true), labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer,
                    dirty & 14, 0, 65528);
            String text = (String) valueState.getValue();
            composer.startReplaceGroup(1580275734);
            // The text handler is rebuilt when the state object differs or onChange was reported
            // changed (bits 896 equal 256). Otherwise the remembered instance is reused, so the
            // input does not receive a new callback on every pass.
            boolean stateChanged = composer.changed(valueState);
            int callbackBits = dirty & 896;
            boolean textHandlerInvalid = stateChanged | callbackBits == 256;
            Object rememberedHandler = composer.rememberedValue();
            if (textHandlerInvalid || rememberedHandler == empty) {
                rememberedHandler = new TextChangeLambda(2, valueState, onChange);
                composer.updateRememberedValue(rememberedHandler);
            }
            Callback1 onTextChange = (Callback1) rememberedHandler;
            composer.end(false);
            // The field is bound to the remembered text rather than to hex, and shows "#RRGGBB" as
            // its hint.
            UiComponentsKt.TextInput(text, onTextChange, "#RRGGBB", androidx.compose.foundation.layout.c_2.p(companion, 110), false, true, false, 0,
                    composer, 200064, 208);
            // Closes the header row node opened by startReusableNode above.
            composer.end(true);
            // The swatch row scrolls horizontally with a remembered scroll state, so its 24
            // swatches can exceed the available width.
            ModifierChain swatchRowModifier = Scrolling.horizontalScroll(companion, Scrolling.rememberScrollState(composer));
            HorizontalPolicy swatchRowPolicy = RowPolicies.rowMeasurePolicy(Spacings.spacedBy(6), Alignments.top, composer, 6);
            int swatchKeyHash = composer.compoundKeyHash;
            LocalMap swatchLocals = composer.currentCompositionLocalMap();
            ModifierChain swatchMaterialized = ModifierMaterializer.materialize(composer, swatchRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            StateFactory.applySetter(composer, swatchRowPolicy, setMeasurePolicy);
            StateFactory.applySetter(composer, swatchLocals, setLocals);
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), swatchKeyHash)) {
                NodeHelpers.updateCompositeKeyHash(swatchKeyHash, composer, swatchKeyHash, setKeyHash);
            }
            StateFactory.applySetter(composer, swatchMaterialized, setModifier);
            composer.startReplaceGroup(1580288231);
            Iterator iterator = palette.iterator();
            while (iterator.hasNext()) {
                long swatch = MascotShareHelpers.colorFromRgb(1.0f, ((Number) iterator.next()).intValue());
                ModifierChain swatchBackground = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.m(companion, 26), swatch, shape);
                // Selection compares toHexString(swatch), which is always '#' plus six uppercase
                // digits, with hex upper-cased in the root locale. For example, "#a0b1c2" matches
                // a swatch giving "#A0B1C2", but "a0b1c2" without '#' never matches any swatch.
                // The matching swatch gets an accent border of 3; all others get a black border of
                // 1.
                String swatchHex = toHexString(swatch);
                Locale locale = Locale.ROOT;
                String upperCase = hex.toUpperCase(locale);
                float size = swatchHex.equals(upperCase) ? (float) 3 : 1;
                String swatchHex2 = toHexString(swatch);
                String upperCase2 = hex.toUpperCase(locale);
                long colorPrimary;
                if (swatchHex2.equals(upperCase2)) {
                    colorPrimary = AppStyles.accentColor();
                } else {
                    colorPrimary = StandardColors.black;
                }
                ModifierChain bordered = Borders.border(swatchBackground, size, colorPrimary, shape);
                composer.startReplaceGroup(1035721309);
                // The swatch's click handler is rebuilt only when onChange was reported changed or
                // this swatch's color differs from the one remembered at this position in the
                // loop.
                boolean swatchHandlerInvalid = callbackBits == 256 | composer.changedLong(swatch);
                Object rememberedClick = composer.rememberedValue();
                if (swatchHandlerInvalid || rememberedClick == empty) {
                    rememberedClick = new SwatchClick(swatch, onChange);
                    composer.updateRememberedValue(rememberedClick);
                }
                Callback0 onSwatchClick = (Callback0) rememberedClick;
                composer.end(false);
                Boxes.box(androidx.compose.foundation.a_2.f(bordered, false, null, null, onSwatchClick, 7), composer, 0);
            }
            composer.end(false);
            composer.end(true);
            // The divider is the last child of the column; the end(true) that follows closes the
            // outer column node.
            Divider(0, composer);
            composer.end(true);
        } else {
            // Nothing changed and skipping is allowed, so the previous output of this group is
            // kept.
            composer.skipToGroupEnd();
        }
        RestartScope scope = (RestartScope) composer.endRestartGroup();
        if (scope != null) {
            // Stores the arguments with the caller's original changed flags, not dirty, so a
            // restart runs again with the same inputs.
            scope.updateBlock = new DispatchAction(changed, 22, maName, hex, onChange);
        }
    }

    /**
     * Emits a single Box. Because the composer is its only input, it is skipped whenever changed
     * is 0 and the composer allows skipping.
     */
    public static final void Divider(int changed, GroupComposer composer) {
        composer.startRestartGroup(-553701245);
        if (changed != 0 || !composer.isSkipping()) {
            Boxes.box(androidx.compose.foundation.layout.c_2.h(ModifierRoot.instance, 2), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = (RestartScope) composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SectionRenderer2(changed, 6);
        }
    }

    /**
     * Shows a Panel that responds to taps through onClick. Its remembered content lambda receives
     * enabled, both action callbacks, title, description and items. The seven parameters take two
     * bits each, from 2/4 for title up to 524288/1048576 for onClick.
     */
    public static final void ChipSelector(String title, String description, List items, boolean enabled, Callback0 onPrimary, Callback0 onSecondary,
            Callback0 onClick, GroupComposer composer, int changed) {
        int dirty;
        composer.startRestartGroup(1616814913);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(description) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(items) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onPrimary) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changedInstance(onSecondary) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.changedInstance(onClick) ? 1048576 : 524288;
        }
        // 599186 is the sum of all seven unchanged bits (2+16+128+1024+8192+65536+524288).
        // Together with the low bit it decides the skip, as in ColorPicker.
        if ((dirty & 599187) != 599186 || !composer.isSkipping()) {
            UiComponentsKt.Panel(UiComponentsKt.withClick(ModifierRoot.instance, onClick, composer),
                    ComposableLambdas.rememberLambda(701633429, new ProfileContentLambda(enabled, onPrimary, onSecondary, title, description, items), composer),
                    composer, 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = (RestartScope) composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ThemedContentLambda(title, description, items, enabled, onPrimary, onSecondary, onClick, changed);
        }
    }

    /**
     * Edits a copy of customStyle held in remembered state, inside a scaffold titled "Mon style".
     * The state is created only on first composition, because it is keyed on nothing. A different
     * customStyle passed in later therefore does not replace the copy being edited.
     */
    public static final void StyleEditor(CustomStyle customStyle, Callback1 onSave, GroupComposer composer, int changed) {
        int dirty;
        composer.startRestartGroup(-2052877769);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(customStyle) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onSave) ? 32 : 16;
        }
        // 19 is the low bit plus the unchanged bits 2 and 16; the body is skipped when the masked
        // value equals 18 and the composer allows skipping.
        if ((dirty & 19) != 18 || !composer.isSkipping()) {
            composer.startReplaceGroup(-1599608387);
            Object remembered = composer.rememberedValue();
            if (remembered == Remembered.empty) {
                remembered = StateFactory.mutableStateOf(customStyle, StateMarker.structuralEquality);
                composer.updateRememberedValue(remembered);
            }
            MutableValue styleState = (MutableValue) remembered;
            composer.end(false);
            // The palette is derived from the current value in styleState on every pass, so each
            // edit stored there yields a new palette on the next composition.
            ThemePalette stylePalette = ((CustomStyle) styleState.getValue()).toPalette();
            UiComponentsKt.ScreenScaffold("Mon style", null, false,
                    ComposableLambdas.rememberLambda(1374815312, new ProfileVisibilityContent(1, styleState, onSave), composer), 0.0f,
                    ComposableLambdas.rememberLambda(877778342, new IntroContentLambda(stylePalette, styleState, 1), composer), composer, 199686, 22);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = (RestartScope) composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScreenDispatcher(customStyle, onSave, changed, 18);
        }
    }

    /**
     * Loads the saved custom styles into remembered state once, at first composition. It then
     * hands that state and the current screen stack to the content of a scaffold titled "Style".
     * Stored styles are not reloaded while this group stays in the composition.
     */
    public static final void StyleSection(int changed, GroupComposer composer) {
        composer.startRestartGroup(754176116);
        if (changed != 0 || !composer.isSkipping()) {
            ScreenStack screenStack = (ScreenStack) composer.consume(UiComponentsKt.localScreenStack);
            composer.startReplaceGroup(2054875293);
            Object remembered = composer.rememberedValue();
            if (remembered == Remembered.empty) {
                remembered = StateFactory.mutableStateOf(CustomStyle.Companion.loadCustomStyles(), StateMarker.structuralEquality);
                composer.updateRememberedValue(remembered);
            }
            MutableValue styleState = (MutableValue) remembered;
            composer.end(false);
            UiComponentsKt.ScreenScaffold("Style", null, false, null, 0.0f,
                    ComposableLambdas.rememberLambda(1393352037, new ContentSection2(screenStack, styleState, 2), composer), composer, 196614, 30);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = (RestartScope) composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SectionRenderer2(changed, 7);
        }
    }

    /**
     * Returns a list in which every element carrying customStyle's id is replaced in place; if no
     * id matches or the list is empty, customStyle is appended. For example, [A(1), B(2)] with
     * B'(2) gives [A, B'], and with C(3) gives [A, B, C]. The result is then saved and applied.
     */
    public static final ArrayList replaceStyle(List list, CustomStyle customStyle) {
        ArrayList arrayList;
        replaced: {
            notFound: {
                // The first loop only checks whether any id matches. A match falls through to the
                // copy loop; otherwise the labeled break skips to appending.
                if (list == null || !list.isEmpty()) {
                    Iterator it = list.iterator();
                    do {
                        if (!it.hasNext()) {
                            break notFound;
                        }
                    } while (!NullChecks.areEqual(((CustomStyle) it.next()).id, customStyle.id));
                    // Copies every element and swaps each one whose id equals the new style's id.
                    // This keeps order and size and builds a new list instead of changing the
                    // input.
                    arrayList = new ArrayList<>(Iterables.collectionSizeOrDefault(list, 10));
                    for (CustomStyle existing : (List<CustomStyle>) list) {
                        if (NullChecks.areEqual(existing.id, customStyle.id)) {
                            existing = customStyle;
                        }
                        arrayList.add(existing);
                    }
                    break replaced;
                }
            }
            // No style with this id yet: append it
            arrayList = (ArrayList) ListOps.plus(list, customStyle);
        }
        CustomStyle.Companion companion = CustomStyle.Companion;
        // The whole list, not just the edited style, is encoded with CustomStyle's list serializer
        // and stored under the key "customStyles".
        Prefs.put(TextUtils2.jsonParser.encodeToString(Builtins.listSerializer(companion.serializer()), arrayList), "customStyles");
        // The style is applied after storing, whether it replaced an entry or was appended.
        AppStyles.applyStyle(customStyle);
        return arrayList;
    }

    /**
     * Masking with 0xFFFFFF drops the alpha byte, and %06X pads the result to six uppercase hex
     * digits. For example, ARGB 0xFF00A0FF gives "#00A0FF", and a fully transparent black still
     * gives "#000000".
     */
    public static final String toHexString(long j) {
        return "#" + String.format("%06X", Arrays.copyOf(new Object[]{Integer.valueOf(ColorShapes.toArgb(j) & 0xFFFFFF)}, 1));
    }
}
