/*
 * Builds the download screen's Compose content, with kind choosing one of three bodies inside a
 * single invoke. Kind 1 draws a top bar whose content is a new instance of this class with kind 0,
 * carrying the same settings, drag values, running list and download list. Kind 0 lays out form
 * sections for the settings, an optional pending record, the running downloads and the saved
 * downloads. Kind 2 draws a row of six image cells with a bar over it whose offset follows the
 * drag values, and it puts two pointer handlers over the row that both receive the mutable state
 * given to the first constructor.
 */
package app.screens;

import android.graphics.Bitmap;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import animation.DensityLocal;

import app.catalog.LibraryEditor;

import app.mascot.ListContentLambda;
import app.mascot.AdOverlayFactory;
import app.mascot.MascotShareHelpers;
import app.mascot.UiComponentsKt;
import app.mascot.ScaledAnimationAction;

import app.modul0.lib.DownloadSettings;
import app.modul0.lib.DownloadStore;
import app.modul0.lib.store.LibraryStore;

import app.sync.ViewActions;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class DownloadContent implements Function3 {
    /**
     * Selects the branch in invoke. Kinds 0 and 1 come from the second constructor and kind 2 from
     * the first; any value other than 0 or 1 falls to the default branch.
     */
    public final int kind;
    public final double dragPosition;
    public final double dragStart;
    /**
     * Used as a divisor in kind 2, where values below 0.1 are raised to 0.1, so a zero or negative
     * range never divides by zero.
     */
    public final double dragRange;
    /**
     * Holds a DownloadSettings for kinds 0 and 1, or the MutableState handed to the kind 2 pointer
     * handlers; invoke casts it to the type its branch needs.
     */
    public final Object settings;
    /**
     * Running downloads as an ArrayList for kinds 0 and 1, or the bitmap list read by index for
     * kind 2.
     */
    public final Object items;
    /**
     * Saved downloads list for kinds 0 and 1, or, for kind 2, the label string passed to
     * RemoteImage when a cell has no bitmap.
     */
    public final Object values;

    /**
     * Constructor for the image strip, so kind is fixed at 2.
     */
    public DownloadContent(double position, double start, double range, runtime.MutableState state, snapshots.MutableList images, String label) {
        this.kind = 2;
        this.dragPosition = position;
        this.dragStart = start;
        this.dragRange = range;
        this.settings = state;
        this.items = images;
        this.values = label;
    }

    /**
     * Kind comes from the caller, and the kind 1 branch of invoke builds kind 0 here. Both
     * branches store the same fields, and the default branch of invoke would cast them to the kind
     * 2 types, so callers keep kind to 0 or 1.
     */
    public DownloadContent(DownloadSettings downloadSettings, double position, double start, double range, ArrayList arrayList, List list, int kind) {
        this.kind = kind;
        if (kind == 1) {
            LibraryStore libraryStore = LibraryStore.INSTANCE;
            DownloadStore downloadStore = DownloadStore.INSTANCE;
            this.settings = downloadSettings;
            this.dragPosition = position;
            this.dragStart = start;
            this.dragRange = range;
            this.items = arrayList;
            this.values = list;
            return;
        }
        LibraryStore libraryStore2 = LibraryStore.INSTANCE;
        DownloadStore downloadStore2 = DownloadStore.INSTANCE;
        this.settings = downloadSettings;
        this.dragPosition = position;
        this.dragStart = start;
        this.dragRange = range;
        this.items = arrayList;
        this.values = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object emptyMarker = runtime.ComposerEmpty.INSTANCE;
        double range = this.dragRange;
        double start = this.dragStart;
        double position = this.dragPosition;
        Unit unit = Unit.INSTANCE;
        Object values = this.values;
        Object items = this.items;
        Object settings = this.settings;
        switch (this.kind) {
            case 0: {
                layout.ColumnScope columnScope = (layout.ColumnScope) obj;
                runtime.Composer composer = (runtime.Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$BrutalList");
                // When bit 4 is set, bit 0 is clear and the composer allows skipping, the previous
                // output is kept and the whole body is skipped.
                if ((changedFlags & 0x11) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each remembered lambda sits in its own replace group so its slot keeps a
                    // fixed position between recompositions. Every start call must stay paired
                    // with an endGroup in the same order.
                    composer.startReplaceGroup(-1157753501);
                    boolean settingsChanged = composer.changed((DownloadSettings) settings);
                    LibraryStore libraryStore = LibraryStore.INSTANCE;
                    // The settings lambda is rebuilt when the settings object, the library store
                    // instance or any of the three drag values changes. It is also built on first
                    // composition, when the slot still holds the empty marker.
                    boolean invalid = settingsChanged | composer.changedInstance(libraryStore) | composer.changed(position) | composer.changed(start) | composer.changed(range);
                    Object rememberedValue = composer.rememberedValue();
                    if (invalid || rememberedValue == emptyMarker) {
                        rememberedValue = new BrutalSectionContent((DownloadSettings) settings, this.dragPosition, this.dragStart, this.dragRange);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 settingsContent = (Function1) rememberedValue;
                    composer.endGroup(false);
                    UiComponentsKt.FormSection(6, 6, composer, "Paramètres de téléchargement", null, settingsContent, false);
                    DownloadStore downloadStore = DownloadStore.INSTANCE;
                    // The value is read from the store's holder. A null value hides the
                    // pending-record section.
                    String value = (String) DownloadStore.pendingRecords.getValue();
                    // This outer group opens even when value is null, so adding or removing the
                    // section does not shift the slots of the sections after it.
                    composer.startReplaceGroup(-1157718303);
                    if (value != null) {
                        composer.startReplaceGroup(-855596987);
                        boolean valueChanged = composer.changed(value);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (valueChanged || rememberedValue2 == emptyMarker) {
                            rememberedValue2 = new LibraryEditor(value, 12);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        Function1 valueContent = (Function1) rememberedValue2;
                        composer.endGroup(false);
                        UiComponentsKt.FormSection(0, 7, composer, null, null, valueContent, false);
                    }
                    composer.endGroup(false);
                    composer.startReplaceGroup(-1157704090);
                    ArrayList arrayList = (ArrayList) items;
                    // The running section is emitted only when at least one running entry exists.
                    // With an empty list, its group stays empty.
                    if (!arrayList.isEmpty()) {
                        composer.startReplaceGroup(-1157701810);
                        boolean listChanged = composer.changedInstance(arrayList) | composer.changedInstance(downloadStore);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (listChanged || rememberedValue3 == emptyMarker) {
                            rememberedValue3 = new ViewActions(arrayList);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        Function1 runningContent = (Function1) rememberedValue3;
                        composer.endGroup(false);
                        UiComponentsKt.FormSection(6, 6, composer, "En cours", null, runningContent, false);
                    }
                    composer.endGroup(false);
                    composer.startReplaceGroup(-1157669739);
                    List downloads = (List) values;
                    // The comparisons are by instance. Mutating the same list in place therefore
                    // does not rebuild the lambda; only a new list or a different store instance
                    // does.
                    boolean downloadsChanged = composer.changedInstance(downloads);
                    boolean withLibrary = composer.changedInstance(libraryStore) | downloadsChanged;
                    boolean withStore = composer.changedInstance(downloadStore) | withLibrary;
                    Object rememberedValue4 = composer.rememberedValue();
                    if (withStore || rememberedValue4 == emptyMarker) {
                        rememberedValue4 = new ListContentLambda(downloads);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    Function1 downloadsContent = (Function1) rememberedValue4;
                    composer.endGroup(false);
                    // This section is emitted on every pass, even when the downloads list is
                    // empty.
                    UiComponentsKt.FormSection(6, 6, composer, "Mes téléchargements", null, downloadsContent, false);
                }
                return unit;
            }
            case 1: {
                layout.ColumnScope columnScope = (layout.ColumnScope) obj;
                runtime.Composer composer = (runtime.Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$Page");
                if ((changedFlags & 0x11) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    DownloadStore downloadStore = DownloadStore.INSTANCE;
                    LibraryStore libraryStore = LibraryStore.INSTANCE;
                    ArrayList arrayList = (ArrayList) items;
                    List list = (List) values;
                    // The top bar's content is remembered under a fixed key and wraps a kind 0
                    // instance with the same data, so the form sections are drawn inside the bar's
                    // column scope.
                    UiComponentsKt.TopBar(composable.ComposableLambda2.rememberComposableLambda(-750323940,
                            new DownloadContent((DownloadSettings) settings, this.dragPosition, this.dragStart, this.dragRange, arrayList, list, 0), composer), composer, 6);
                }
                return unit;
            }
            default: {
                layout.BoxWithConstraintsScope boxScope = (layout.BoxWithConstraintsScope) obj;
                runtime.Composer composer = (runtime.Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
                // If the caller has not settled the receiver bits (mask 6), they are filled in by
                // asking whether boxScope changed: 4 if it did, 2 if not. The body is skipped only
                // when the result masked with 0x13 equals 18 and skipping is allowed.
                if ((((changedFlags & 6) == 0 ? changedFlags | (composer.changed(boxScope) ? 4 : 2) : changedFlags) & 0x13) == 18 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Strip width in pixels, taken from the box's maximum width constraint.
                    float maxWidth = metrics.Constraints.getMaxWidth(boxScope.getConstraints());
                    metrics.Density density = (metrics.Density) composer.consume(DensityLocal.localDensity);
                    float barWidth = 44;
                    // The bar width of 44 dp is converted to pixels with the current density, so
                    // the offset math below uses one unit throughout.
                    float barWidthPx = density.toPx(barWidth);
                    ui.ModifierCompanion modifier = ui.ModifierCompanion.INSTANCE;
                    androidx.compose.ui.Alignment overlayAlignment = ui.Alignments.overlayAlignment;
                    androidx.compose.foundation.layout.b_2 boxScopeInstance = androidx.compose.foundation.layout.b_2.a;
                    ui.Modifier stripModifier = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.f(boxScopeInstance.a(modifier,
                            overlayAlignment), 1.0F), 72);
                    long background = graphics.Colors.background;
                    shapes.Shape shape = graphics.Shapes.defaultShape;
                    ui.Modifier backgroundModifier = androidx.compose.foundation.a_2.b(stripModifier, background, shape);
                    // The row is assembled by hand: create or reuse its node, then set the measure
                    // policy, the locals, the key hash and the modifier, in that order.
                    layout.RowMeasurePolicy rowPolicy = (layout.RowMeasurePolicy) layout.RowLayout.rowMeasurePolicy(layout.Arrangements.start, ui.Alignments.verticalAlignment, composer, 0);
                    int keyHash = composer.compoundKeyHash;
                    runtime.CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    ui.Modifier materialized = ui.ModifierMaterializer.materialize(composer, backgroundModifier);
                    node.NodeCompanion.INSTANCE.getClass();
                    node.NodeFactory factory = node.NodeSetters.constructor;
                    composer.startReusableNode();
                    // In insert mode a new layout node is created; otherwise the node already at
                    // this slot is reused.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    runtime.ComposeUtils.updateNode(composer, rowPolicy, node.NodeSetters.setMeasurePolicy);
                    runtime.ComposeUtils.updateNode(composer, localMap, node.NodeSetters.setCompositionLocals);
                    node.NodeSetter setKeyHash = node.NodeSetters.setCompositeKeyHash;
                    // The composite key hash is written only on insert or when the remembered hash
                    // differs, which avoids a node update on every pass.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        support.NodeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    runtime.ComposeUtils.updateNode(composer, materialized, node.NodeSetters.setModifier);
                    layout.RowScopeInstance rowScope = layout.RowScopeInstance.INSTANCE;
                    composer.startReplaceGroup(247612332);
                    // Six equal cells, each showing a bitmap or a text placeholder
                    for (int index = 0; index < 6; index++) {
                        // Each cell takes weight 1 with fill, so the six cells split the row width
                        // equally and each is clipped.
                        ui.Modifier cellModifier = draw.DrawModifiers.clip(androidx.compose.foundation.layout.c_2.b(rowScope.weight(1.0F, true), 1.0F));
                        measure.MeasurePolicy boxPolicy = layout.BoxLayout.boxMeasurePolicy(ui.Alignments.contentAlignment, false);
                        int cellKeyHash = composer.compoundKeyHash;
                        runtime.CompositionLocalMap cellLocalMap = composer.currentCompositionLocalMap();
                        ui.Modifier cellMaterialized = ui.ModifierMaterializer.materialize(composer, cellModifier);
                        node.NodeCompanion.INSTANCE.getClass();
                        node.NodeFactory cellFactory = node.NodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(cellFactory);
                        } else {
                            composer.useNode();
                        }
                        runtime.ComposeUtils.updateNode(composer, boxPolicy, node.NodeSetters.setMeasurePolicy);
                        runtime.ComposeUtils.updateNode(composer, cellLocalMap, node.NodeSetters.setCompositionLocals);
                        node.NodeSetter cellSetKeyHash = node.NodeSetters.setCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), cellKeyHash)) {
                            support.NodeHelpers.setCompositeKeyHash(cellKeyHash, composer, cellKeyHash, cellSetKeyHash);
                        }
                        runtime.ComposeUtils.updateNode(composer, cellMaterialized, node.NodeSetters.setModifier);
                        // getOrNull returns null past the end of the list. With four bitmaps,
                        // cells 0 to 3 show images and cells 4 and 5 use the placeholder branch.
                        Bitmap bitmap = (Bitmap) collections.ListHelpers.getOrNull(index, (snapshots.MutableList) items);
                        if (bitmap != null) {
                            composer.startReplaceGroup(-534606525);
                            drawing.Images.Image(new graphics.BitmapImage(bitmap), null, androidx.compose.foundation.layout.c_2.d(modifier, 1.0F),
                                    measure.ContentScales.imageScale, null, composer, 25008, 232);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-534602798);
                            ui.Modifier placeholderModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                            // The placeholder loads the label string held in values as a remote
                            // image that fills the cell.
                            MascotShareHelpers.RemoteImage((String) values, placeholderModifier, null, null, composer, 48, 12);
                            composer.endGroup(false);
                        }
                        // This closes the cell's node. After the loop, endGroup(false) closes the
                        // replace group and endGroup(true) closes the row node.
                        composer.endGroup(true);
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                    // The fraction (position - start) / max(range, 0.1) is clamped to 0..1 and
                    // scales the width left over beside the bar. Example: maxWidth 1000 px, bar
                    // 132 px, position 15, start 10 and range 20 give 0.25 and an offset of 217
                    // px. A position below start gives 0, and one past start + range gives 868.
                    float offset = (float) ((maxWidth - barWidthPx) * RangesKt.coerceIn((position - start) / Math.max(range, 0.1), 0.0, 1.0));
                    composer.startReplaceGroup(-1147795830);
                    // The offset lambda is rebuilt only when the offset float changes, so
                    // unrelated recompositions reuse it.
                    boolean offsetChanged = composer.changed(offset);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (offsetChanged || rememberedValue5 == emptyMarker) {
                        rememberedValue5 = new AdOverlayFactory(offset, 3);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    Function1 offsetLambda = (Function1) rememberedValue5;
                    composer.endGroup(false);
                    // The bar modifier chains the remembered offset lambda, barWidth, and a 4-unit
                    // border in a fixed color drawn with the shared shape.
                    ui.Modifier barModifier = drawing.Borders.border(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.a_2.g(modifier,
                            offsetLambda), barWidth), 1.0F), 4, j0.q_2.d(0xFFFFD438L), shape);
                    composer.startReplaceGroup(-1147792403);
                    // The semantics lambda depends only on position, so it is rebuilt just when
                    // position changes.
                    boolean positionChanged = composer.changed(position);
                    Object rememberedValue6 = composer.rememberedValue();
                    if (positionChanged || rememberedValue6 == emptyMarker) {
                        rememberedValue6 = new ScaledAnimationAction(position, 2);
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    Function1 semanticsLambda = (Function1) rememberedValue6;
                    composer.endGroup(false);
                    layout.BoxLayout.Box(semantics.SemanticsModifiers.semantics(barModifier, false, semanticsLambda), composer, 0);
                    ui.Modifier overlayModifier = boxScopeInstance.b();
                    // These keys go to the pointer input element along with the remembered
                    // handler.
                    Object[] keys = {start, range, maxWidth};
                    composer.startReplaceGroup(-1147787640);
                    boolean inputChanged = composer.changed(start) | composer.changed(range) | composer.changed(barWidthPx) | composer.changed(maxWidth);
                    // Both handlers receive the same state, drag start, drag range, bar width in
                    // pixels and strip width, and are rebuilt when any of those changes.
                    runtime.MutableState state = (runtime.MutableState) settings;
                    boolean firstChanged = inputChanged | composer.changed(state);
                    Object rememberedValue7 = composer.rememberedValue();
                    if (firstChanged || rememberedValue7 == emptyMarker) {
                        rememberedValue7 = new RenderTransform(state, this.dragStart, this.dragRange, barWidthPx, maxWidth, null);
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    Function2 firstHandler = (Function2) rememberedValue7;
                    composer.endGroup(false);
                    // Was pointer.PointerConfig pointerConfig = pointer.PointerDefaults.INSTANCE (an unused class-init read)
                    ui.Modifier withFirstInput = overlayModifier.then(new SuspendPointerInputElement(null, null, keys, firstHandler, 3));
                    // The second handler is chained after the first on the same overlay modifier,
                    // so both sit over the strip in a single Box.
                    Object[] secondKeys = {start, range, maxWidth};
                    composer.startReplaceGroup(-1147780289);
                    boolean secondChanged = composer.changed(start) | composer.changed(range) | composer.changed(barWidthPx) | composer.changed(maxWidth) | composer.changed(state);
                    Object rememberedValue8 = composer.rememberedValue();
                    if (secondChanged || rememberedValue8 == emptyMarker) {
                        rememberedValue8 = new MoveCameraCoroutine(state, this.dragStart, this.dragRange, barWidthPx, maxWidth, null);
                        composer.updateRememberedValue(rememberedValue8);
                    }
                    Function2 secondHandler = (Function2) rememberedValue8;
                    composer.endGroup(false);
                    layout.BoxLayout.Box(withFirstInput.then(new SuspendPointerInputElement(null, null, secondKeys, secondHandler, 3)), composer, 0);
                }
                return unit;
            }
        }
    }
}
