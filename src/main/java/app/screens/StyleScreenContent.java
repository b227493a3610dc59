/*
 * Supplies three composable content blocks, chosen by mode, that share one set of states. Mode 0
 * lays out each string in items as a tappable chip. Mode 1 builds a lazy vertical grid whose
 * column count follows the window size class. Any other mode shows a column of received gifts.
 * Taps on chips and gifts go through remembered handlers that capture selection, plus the chip
 * text and emptyMessage or the gift. In the gift column, items also marks loading: null shows a
 * loading indicator, an empty list shows a message, and otherwise each gift gets a row with the
 * first unopened one highlighted.
 */
package app.screens;

import app.modul0.ui.AppStyles;
import applier.NodeHelpers;
import base.UnitValue;
import cells.FixedCells;
import checks.NullChecks;
import collections.ListBuilders;
import app.api.StringResources;
import font.FontWeights;
import functions.Callback0;
import functions.Callback1;
import functions.Callback3;
import graphics.ColorShapes;
import graphics.StandardColors;
import grid.LazyGrids;
import layouts.Boxes;
import layouts.ColumnPolicies;
import layouts.ContentPadding;
import layouts.Spacing;
import layouts.Spacings;
import layouts.VerticalPolicy;
import app.mascot.MascotShareHelpers;
import app.mascot.ResponsiveScreen;
import app.mascot.StateSetterLambda;
import app.mascot.TextStyles;
import app.mascot.WindowSizeClass;
import material.Texts;
import measure.BoxPolicy;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import runtime.GroupComposer;
import runtime.LocalMap;
import runtime.MutableValue;
import runtime.Remembered;
import runtime.StateMarker;
import runtime.StateFactory;
import text.TextAppearance;
import ui.Alignments;
import ui.ModifierChain;
import ui.ModifierMaterializer;
import ui.ModifierRoot;
import units.TextUnits;

import java.util.Iterator;
import java.util.List;

/**
 * What items holds depends on mode: a list of strings in mode 0, a list of ReceivedGift or null in
 * the default branch, and in mode 1 it is only handed to the grid content callback.
 */
public final class StyleScreenContent implements Callback3 {
    /**
     * mode selects the branch in invoke: 0 and 1 are handled explicitly, and every other value
     * falls through to the gift column.
     */
    public final int mode;
    public final MutableValue items;
    public final MutableValue emptyMessage;
    public final MutableValue selection;

    public StyleScreenContent(MutableValue items, MutableValue emptyMessage, MutableValue selection, int mode) {
        this.mode = mode;
        this.items = items;
        this.emptyMessage = emptyMessage;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        UnitValue unit = UnitValue.instance;
        MutableValue selection = this.selection;
        Object empty = Remembered.empty;
        MutableValue emptyMessage = this.emptyMessage;
        MutableValue items = this.items;
        ModifierRoot companion = ModifierRoot.instance;
        switch (mode) {
            case 0: {
                GroupComposer composer = (GroupComposer) composerObject;
                int intValue = ((Number) changedObject).intValue();
                // The low bit and bit 16 are checked together; the chips are redrawn unless the
                // masked flags equal exactly 16 and the composer allows skipping.
                if ((intValue & 17) != 16 || !composer.isSkipping()) {
                    // One chip per string, in list order; duplicate strings each get their own
                    // chip.
                    for (String str : (List<String>) items.getValue()) {
                        TextAppearance textStyle = TextStyles.textStyle(TextUnits.sp(14), FontWeights.chipWeight);
                        long textColor = StandardColors.black;
                        float f = 2;
                        ModifierChain chipModifier = MascotShareHelpers.decorateInner(androidx.compose.foundation.a_2.b(MascotShareHelpers.decorateOuter(companion, f),
                                ColorShapes.color(4294963379L), ColorShapes.roundShape), f);
                        // The handler is keyed on the chip text. A string that differs from the
                        // one remembered at this position gets a new StateSetterLambda over the
                        // same emptyMessage and selection states.
                        composer.startReplaceGroup(-699329044);
                        boolean chipChanged = composer.changed(str);
                        Object remembered = composer.rememberedValue();
                        if (chipChanged || remembered == empty) {
                            remembered = new StateSetterLambda(str, emptyMessage, selection, 2);
                            composer.updateRememberedValue(remembered);
                        }
                        Callback0 onChipClick = (Callback0) remembered;
                        composer.end(false);
                        // Chips always use black 14sp text, whatever the app colors are.
                        Texts.text(str,
                                androidx.compose.foundation.layout.a_2.l(MascotShareHelpers.pressable(chipModifier, false, null, onChipClick, composer, 3), 12,
                                9), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 384,
                                0, 65528);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                GroupComposer composer2 = (GroupComposer) composerObject;
                int intValue2 = ((Number) changedObject).intValue();
                if ((intValue2 & 17) != 16 || !composer2.isSkipping()) {
                    // The column count is read from the window size class on each pass, so the
                    // grid follows the current window.
                    FixedCells cells = new FixedCells(((WindowSizeClass) composer2.consume(ResponsiveScreen.localWindowSize)).getGridColumns());
                    ModifierChain gridModifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0f);
                    ContentPadding contentPadding = androidx.compose.foundation.layout.a_2.b(12, 40, 5);
                    float f = 2;
                    Spacing rowSpacing = Spacings.spacedBy(f);
                    Spacing columnSpacing = Spacings.spacedBy(f);
                    composer2.startReplaceGroup(-808957257);
                    // The grid content callback is keyed on the three state objects themselves,
                    // and is rebuilt when any of them differs from the remembered ones.
                    boolean stateChanged = composer2.changed(items) | composer2.changed(emptyMessage) | composer2.changed(selection);
                    Object remembered = composer2.rememberedValue();
                    if (stateChanged || remembered == empty) {
                        remembered = new FieldErrorKind(items, emptyMessage, selection, 1);
                        composer2.updateRememberedValue(remembered);
                    }
                    Callback1 gridContent = (Callback1) remembered;
                    composer2.end(false);
                    // The same spacing of 2 is used in both grid directions.
                    LazyGrids.verticalGrid(cells, gridModifier, null, contentPadding, false, columnSpacing, rowSpacing, null, false, gridContent, composer2, 1772592, 404);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                GroupComposer composer3 = (GroupComposer) composerObject;
                int intValue3 = ((Number) changedObject).intValue();
                if ((intValue3 & 17) != 16 || !composer3.isSkipping()) {
                    ModifierChain columnModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.f(companion, 1.0f), 16);
                    VerticalPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Spacings.spacedBy(10), Alignments.start, composer3, 6);
                    int columnKeyHash = composer3.compoundKeyHash;
                    LocalMap columnLocals = composer3.currentCompositionLocalMap();
                    ModifierChain columnMaterialized = ModifierMaterializer.materialize(composer3, columnModifier);
                    NodeFactory factory = NodeSetters.constructor;
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(factory);
                    } else {
                        composer3.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    StateFactory.applySetter(composer3, columnPolicy, setMeasurePolicy);
                    NodeSetter setLocals = NodeSetters.setResolvedLocals;
                    StateFactory.applySetter(composer3, columnLocals, setLocals);
                    NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
                    if (composer3.inserting || !NullChecks.areEqual(composer3.rememberedValue(), columnKeyHash)) {
                        NodeHelpers.updateCompositeKeyHash(columnKeyHash, composer3, columnKeyHash, setKeyHash);
                    }
                    NodeSetter setModifier = NodeSetters.setModifier;
                    StateFactory.applySetter(composer3, columnMaterialized, setModifier);
                    // Each branch below opens its own replace group with a distinct key, so
                    // switching between loading, empty and filled does not reuse another branch's
                    // slots.
                    List list = (List) items.getValue();
                    if (list == null) {
                        // Still loading: centered progress indicator
                        composer3.startReplaceGroup(-511863077);
                        ModifierChain boxModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.f(companion,
                                1.0f), 30);
                        // The indicator is centered in a box; end(true) closes the box node and
                        // end(false) closes the branch group.
                        BoxPolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.center, false);
                        int boxKeyHash = composer3.compoundKeyHash;
                        LocalMap boxLocals = composer3.currentCompositionLocalMap();
                        ModifierChain boxMaterialized = ModifierMaterializer.materialize(composer3, boxModifier);
                        composer3.startReusableNode();
                        if (composer3.inserting) {
                            composer3.createNode(factory);
                        } else {
                            composer3.useNode();
                        }
                        StateFactory.applySetter(composer3, boxPolicy, setMeasurePolicy);
                        StateFactory.applySetter(composer3, boxLocals, setLocals);
                        if (composer3.inserting || !NullChecks.areEqual(composer3.rememberedValue(), boxKeyHash)) {
                            NodeHelpers.updateCompositeKeyHash(boxKeyHash, composer3, boxKeyHash, setKeyHash);
                        }
                        StateFactory.applySetter(composer3, boxMaterialized, setModifier);
                        MascotShareHelpers.LoadingIndicator(0.0f, false, composer3, 0, 3);
                        composer3.end(true);
                        composer3.end(false);
                    } else if (list.isEmpty()) {
                        composer3.startReplaceGroup(1312241984);
                        String str2 = (String) emptyMessage.getValue();
                        // A null message falls back to the "gifts.received.empty" string resource.
                        if (str2 == null) {
                            str2 = StringResources.get("gifts.received.empty");
                        }
                        TextAppearance textStyle2 = TextStyles.textStyle(TextUnits.sp(14), FontWeights.messageWeight);
                        Texts.text(str2, null, AppStyles.colors().mutedText, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, textStyle2, composer3, 0, 0, 65530);
                        composer3.end(false);
                    } else {
                        composer3.startReplaceGroup(1312372246);
                        Iterator it2 = list.iterator();
                        int index = 0;
                        while (it2.hasNext()) {
                            Object next = it2.next();
                            int nextIndex = index + 1;
                            // index goes negative only after wrapping past Integer.MAX_VALUE; in
                            // that case throwIndexOverflow is called, and throw null is reached
                            // only if it returns.
                            if (index < 0) {
                                ListBuilders.throwIndexOverflow();
                                throw null;
                            }
                            ReceivedGift receivedGift = (ReceivedGift) next;
                            // Index of the first gift not yet opened, or -1
                            Iterator it3 = list.iterator();
                            // The scan is repeated for every row and gives the same value each
                            // time. For example, opened flags [true, false, false] give 1, so only
                            // the second row is highlighted; a list where every gift is opened
                            // gives -1 and highlights none.
                            int firstUnopened = 0;
                            while (true) {
                                if (!it3.hasNext()) {
                                    firstUnopened = -1;
                                    break;
                                }
                                if (!((ReceivedGift) it3.next()).opened) {
                                    break;
                                }
                                firstUnopened++;
                            }
                            boolean highlighted = index == firstUnopened;
                            composer3.startReplaceGroup(-588013268);
                            // The click handler is keyed on the gift instance; a different gift
                            // object at this position gets a new ActionRunner over selection.
                            boolean giftChanged = composer3.changedInstance(receivedGift);
                            Object remembered = composer3.rememberedValue();
                            if (giftChanged || remembered == empty) {
                                remembered = new ActionRunner(receivedGift, 15, selection);
                                composer3.updateRememberedValue(remembered);
                            }
                            Callback0 onGiftClick = (Callback0) remembered;
                            composer3.end(false);
                            // Rows keep list order, and each row receives its highlight flag and
                            // the remembered handler.
                            ComposeSections.GiftRow(receivedGift, highlighted, onGiftClick, composer3, 0);
                            index = nextIndex;
                        }
                        composer3.end(false);
                    }
                    // Closes the outer column node, whichever of the three branches ran.
                    composer3.end(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
