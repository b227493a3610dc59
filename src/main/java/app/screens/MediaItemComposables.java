/*
 * Builds two pieces of UI on a composer: a resume card for a media item and a count badge.
 * ResumeItemCard reads the item's latest progress from LibraryStore and looks up the matching
 * episode. It builds a time-left label and keeps a remembered boolean flag that decides whether an
 * action sheet is shown. It then emits nested nodes: a column holding a pressable cover box with a
 * play box inside, a progress bar, and a row with the label and an info box. CountBadge emits a
 * bordered box with the count text, or no node when the count is not positive. Both wrap their
 * body in a restart group and store an updater object holding their original arguments, so the
 * composer can run them again.
 */
package app.screens;

import animation.AnimationHost;
import app.mascot.AppStyle;
import app.mascot.BrutalAction;
import app.mascot.MascotShareHelpers;
import app.mascot.MediaItemAction;
import app.mascot.ReportSheetKt;
import app.mascot.PlaybackAction;
import app.mascot.ScreenBreakpoints;
import app.mascot.ScreenStack;
import app.mascot.TextStyles;
import app.mascot.WindowSizeClass;
import app.mascot.WindowSizeClassifier;
import app.modul0.lib.Episode;
import app.modul0.lib.MediaItem;
import app.modul0.lib.ProgressRecord;
import app.modul0.lib.store.LibraryStore;
import app.modul0.ui.AppStyles;
import app.sync.ActionDispatcher;
import arrange.Arrangements;
import arrange.BoxPolicies;
import arrange.ColumnPolicies;
import arrange.ColumnPolicy;
import arrange.RowPolicies;
import arrange.RowPolicy;
import arrange.RowScopeImpl;
import borders.BorderModifiers;
import canvas.CanvasRestorer;
import checks.Checks;
import collections.ArrayHelpers;
import fonts.FontSet;
import functions.Action;
import graphics.ColorUtils;
import graphics.ColorValue;
import helpers.ComposerHelper;
import animation.DensityLocal;
import material.TextCheckMark;
import measure.LayoutPolicy;
import modifiers.Alignments;
import modifiers.BoxAlign;
import modifiers.Modifier2;
import modifiers.ModifierCompanion;
import modifiers.ModifierMaterializer;
import modifiers.VerticalAlign;
import nodes.NodeCompanion;
import nodes.NodeFactory;
import nodes.NodeOps;
import nodes.NodeSetter;
import runtime.ComposeContext;
import runtime.IntValue;
import runtime.LocalsMap;
import runtime.MutableValue;
import runtime.RestartScope;
import runtime.RuntimeOps;
import runtime.Slots;
import runtime.StateMarker;
import runtime.ThemeState;
import shapes.OutlineShape;
import text.TextSpec;
import units.Dimens;
import java.util.Iterator;
import java.util.List;

public abstract class MediaItemComposables {
    public static final ScreenStack EmptySlot = new ScreenStack();

    /**
     * Emits the resume card for item. The int carries the caller's change bits for item and is
     * passed back unchanged to the restart updater at the end.
     */
    public static final void ResumeItemCard(MediaItem item, ComposeContext composer, int i) {
        Checks.checkNotNullParameter(item, "item");
        composer.startRestart(-499484925);
        int i2;
        // When bits 2 and 4 (mask 6) are clear, the caller has not decided whether item changed,
        // so the composer checks it: 4 means changed, 2 means the same. Bit 8 selects an instance
        // comparison instead of an equality check.
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // The whole body is skipped only when item is reported unchanged and the composer allows
        // skipping. For example, with i = 0 and an equal item, i2 becomes 2 and the card is not
        // rebuilt.
        if ((i2 & 3) == 2 && composer.isSkipping()) {
            composer.skipToEnd();
        } else {
            LibraryStore libraryStore = LibraryStore.INSTANCE;
            // With no progress record, episode stays null and the time label stays empty.
            ProgressRecord latestProgress = LibraryStore.getLatestProgress(item);
            Episode episode = null;
            if (latestProgress != null) {
                String str = latestProgress.episodeID;
                if (str != null) {
                    Object found = null;
                    // Linear scan that takes the first episode whose episodeId equals the record's
                    // id. If none matches, episode is null and the label falls back to the time
                    // text.
                    Iterator<?> it = item.episodes.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (Checks.areEqual(((Episode) next).episodeId, str)) {
                            found = next;
                            break;
                        }
                    }
                    episode = (Episode) found;
                }
            }
            String str2 = "";
            if (latestProgress != null) {
                // Remaining time is (duration - position) / 60, cast to int. For example, duration
                // 3600 and position 1500 give 2100 / 60 = 35, so the label reports 35 minutes
                // left. Any result of zero or below, including a position past the duration, shows
                // "Bientôt fini" instead.
                int minutesLeft = (int) ((latestProgress.duration - latestProgress.position) / 60);
                if (minutesLeft > 0) {
                    str2 = ComposerHelper.concat(" min restantes", minutesLeft);
                } else {
                    str2 = "Bientôt fini";
                }
                if (str2 == null) {
                    str2 = "";
                }
            }
            // The flag is created as FALSE only when the slot holds the EMPTY sentinel, which
            // happens on first composition. Later passes reuse the same state object, so sheet
            // visibility survives recomposition.
            composer.startGroup(1616741014);
            Object M = composer.rememberedValue();
            Object obj = Slots.EMPTY;
            if (M == obj) {
                M = RuntimeOps.stateOf(Boolean.FALSE, StateMarker.structural);
                composer.updateRemembered(M);
            }
            MutableValue mutableState = (MutableValue) M;
            composer.endGroup(false);
            AnimationHost animationHost = (AnimationHost) composer.consume(DensityLocal.hostLocal);
            // The dispatcher is rebuilt only when the host instance changes or nothing is stored
            // yet. Otherwise the remembered one is reused, so the press handler keeps its
            // identity.
            composer.startGroup(1616745219);
            boolean hostChanged = composer.changedInstance(animationHost);
            Object M2 = composer.rememberedValue();
            if (hostChanged || M2 == obj) {
                M2 = new ActionDispatcher(animationHost, 23, mutableState);
                composer.updateRemembered(M2);
            }
            Action onLongPress = (Action) M2;
            boolean sheetShown = (Boolean) ComposerHelper.closeGroupAndRead(composer, false, 1616749122, mutableState);
            String title = item.title;
            // The sheet and its actions are emitted only while the flag is true. Each group key
            // must stay paired with its endGroup, or the slot table falls out of step between
            // passes.
            if (sheetShown) {
                composer.startGroup(1616753717);
                int i6 = i2 & 14;
                // The item counts as changed when its bits say so or its instance differs.
                boolean z = i6 == 4 || ((i2 & 8) != 0 && composer.changedInstance(item));
                Object M3 = composer.rememberedValue();
                // The remove action is rebuilt only when item changed, so an unchanged item keeps
                // the same action object.
                if (z || M3 == obj) {
                    M3 = new MediaItemAction(item, 2, false);
                    composer.updateRemembered(M3);
                }
                Action function02 = (Action) M3;
                composer.endGroup(false);
                BrutalAction brutalAction = new BrutalAction("Retirer de Reprendre", "xmark", true, function02);
                composer.startGroup(1616756940);
                boolean z2 = i6 == 4 || ((i2 & 8) != 0 && composer.changedInstance(item));
                Object M4 = composer.rememberedValue();
                if (z2 || M4 == obj) {
                    M4 = new MediaItemAction(item, 3, false);
                    composer.updateRemembered(M4);
                }
                Action function03 = (Action) M4;
                composer.endGroup(false);
                // Order in the list sets the sheet order: remove first, with its third argument
                // true, then the info entry.
                List n0 = ArrayHelpers.toList(new BrutalAction[]{brutalAction, new BrutalAction("Plus d'infos", "info.circle", false, function03)});
                composer.startGroup(1616757988);
                Object M5 = composer.rememberedValue();
                // The dismiss action is built once around the same flag and never depends on item.
                if (M5 == obj) {
                    M5 = new FlagSetter(3, mutableState);
                    composer.updateRemembered(M5);
                }
                Action onDismiss = (Action) M5;
                composer.endGroup(false);
                ReportSheetKt.a(title, n0, onDismiss, composer, 384);
            }
            composer.endGroup(false);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // Base card width is 172. In a wide size class it is scaled by 1.15, giving 172 * 1.15
            // = 197.8.
            float cardWidth = 172;
            WindowSizeClassifier classifier = WindowSizeClass.Companion;
            IntValue sizeClassState = ScreenBreakpoints.compactWidth; // the screen width in dp (PrefSaveAction)
            boolean wide = ComposerHelper.isWideClass(sizeClassState, classifier);
            float wideScale = 1.15F;
            // The same wide scale is computed again for the cover further down through
            // sizeClassForWidth. Both must agree, or the cover and the card get different widths.
            Modifier2 applyHardShadow = MascotShareHelpers.applyHardShadow(androidx.compose.foundation.layout.c_2.p(modifier, (wide ? 1.15F : 1.0F) * cardWidth), 3);
            ThemeState themeState = AppStyles.themeState;
            long background = AppStyles.getPalette2().cardBackground;
            OutlineShape screenStack = ColorUtils.rectShape;
            Modifier2 b = androidx.compose.foundation.a_2.b(applyHardShadow, background, screenStack);
            float borderWidth = 2;
            Modifier2 other = MascotShareHelpers.coverBorder(b, borderWidth);
            // Every node below follows the same sequence. startNode, then createNode when
            // inserting or useNode otherwise, then set policy, locals, key and modifier in that
            // order.
            ColumnPolicy columnPolicy = ColumnPolicies.column(Arrangements.columnTop, Alignments.columnStart, composer, 0);
            int i8 = composer.compoundKey;
            LocalsMap n = composer.currentLocals();
            Modifier2 columnModifier = ModifierMaterializer.materialize(composer, other);
            NodeCompanion.INSTANCE.getClass();
            NodeFactory composeNodeFactory = NodeOps.create;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeOps.setPolicy;
            RuntimeOps.update(composer, columnPolicy, setPolicy);
            NodeSetter setLocals = NodeOps.setLocals;
            RuntimeOps.update(composer, n, setLocals);
            NodeSetter composeNodeSetter = NodeOps.setKey;
            // The compound key is written only on insert or when the stored value differs from it,
            // so an unchanged key costs no node update.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(i8))) {
                CanvasRestorer.applyKey(i8, composer, i8, composeNodeSetter);
            }
            NodeSetter setModifier = NodeOps.setModifier;
            RuntimeOps.update(composer, columnModifier, setModifier);
            composer.startGroup(-1981382735);
            int i9 = i2 & 14;
            // The resume action depends on both item and episode. A new latest episode therefore
            // yields a new action even when item is unchanged.
            boolean resumeChanged = (i9 == 4 || (i2 & 8) != 0 && composer.changedInstance(item)) | composer.changed(episode);
            Object M6 = composer.rememberedValue();
            if (resumeChanged || M6 == obj) {
                M6 = new PlaybackAction(item, episode, 2);
                composer.updateRemembered(M6);
            }
            Action onResume = (Action) M6;
            composer.endGroup(false);
            // The cover receives both the dispatcher action and the resume action, so one press
            // target carries both behaviours.
            Modifier2 coverModifier = MascotShareHelpers.pressable(modifier, false, onLongPress, onResume, composer, 1);
            BoxAlign alignment2 = Alignments.boxTopStart;
            LayoutPolicy coverPolicy = BoxPolicies.box(alignment2, false);
            int i10 = composer.compoundKey;
            LocalsMap n2 = composer.currentLocals();
            Modifier2 coverMaterialized = ModifierMaterializer.materialize(composer, coverModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            RuntimeOps.update(composer, coverPolicy, setPolicy);
            RuntimeOps.update(composer, n2, setLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(i10))) {
                CanvasRestorer.applyKey(i10, composer, i10, composeNodeSetter);
            }
            RuntimeOps.update(composer, coverMaterialized, setModifier);
            int sizeClassIndex = sizeClassState.intValue();
            classifier.getClass();
            float coverWidth = cardWidth * (!WindowSizeClassifier.sizeClassForWidth(sizeClassIndex).isWide() ? 1.0F : wideScale);
            MediaItem.Companion companion = MediaItem.Companion;
            // The cover is drawn at the same scaled width as the card. The low bits i9 forward the
            // item's change state to the card.
            MascotShareHelpers.MediaItemCard(item, coverWidth, false, null, borderWidth, composer, 0x6188 | i9, 8);
            // A 36-unit play box with a hard shadow, accent fill and a border in the primary
            // accent, nested inside the cover box.
            Modifier2 b3 = BorderModifiers.border(androidx.compose.foundation.a_2.b(MascotShareHelpers.applyHardShadow(androidx.compose.foundation.layout.c_2.m(modifier,
                    36), borderWidth), AppStyles.getPalette2().accentFill, screenStack), borderWidth, AppStyles.getPrimaryAccent(), screenStack);
            LayoutPolicy playPolicy = BoxPolicies.box(alignment2, false);
            int i11 = composer.compoundKey;
            LocalsMap n3 = composer.currentLocals();
            Modifier2 playMaterialized = ModifierMaterializer.materialize(composer, b3);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            RuntimeOps.update(composer, playPolicy, setPolicy);
            RuntimeOps.update(composer, n3, setLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(i11))) {
                CanvasRestorer.applyKey(i11, composer, i11, composeNodeSetter);
            }
            RuntimeOps.update(composer, playMaterialized, setModifier);
            String concat = "Reprendre " + title;
            long highlight = AppStyles.getHighlight();
            float iconSize = 18;
            MascotShareHelpers.KeyedIcon("play.fill", concat, androidx.compose.foundation.layout.c_2.m(modifier, iconSize), highlight, false, composer, 390, 16);
            // The two endGroup(true) calls close the play box and then the cover box, returning to
            // the column before the progress bar.
            composer.endGroup(true);
            composer.endGroup(true);
            // Progress defaults to 0.0 when no record exists, so the bar shows empty rather than
            // failing.
            MascotShareHelpers.showProgressBar(latestProgress != null ? latestProgress.getProgress() : 0.0d, null, 0L, MascotShareHelpers.colorSpec(1.0F, 5987163L), 4, composer, 24576, 6);
            Modifier2 fullWidth = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
            float rowHeight = 40;
            Modifier2 m5 = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.h(fullWidth, rowHeight), 8,
                    0.0F, 0.0F, 0.0F, 14);
            VerticalAlign rowCenter = Alignments.rowCenter;
            RowPolicy rowPolicy = RowPolicies.row(Arrangements.rowStart, rowCenter, composer, 48);
            int i12 = composer.compoundKey;
            LocalsMap n4 = composer.currentLocals();
            Modifier2 rowMaterialized = ModifierMaterializer.materialize(composer, m5);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            RuntimeOps.update(composer, rowPolicy, setPolicy);
            RuntimeOps.update(composer, n4, setLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(i12))) {
                CanvasRestorer.applyKey(i12, composer, i12, composeNodeSetter);
            }
            RuntimeOps.update(composer, rowMaterialized, setModifier);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            String label;
            // An episode gives text such as season 2, episode 5, title "Pilote" giving "S2:É5 ·
            // Pilote". With no episode the time-left text is used, which can be empty.
            if (episode == null || (label = "S" + episode.season + ":É" + episode.episodeNumber + " · " + episode.title) == null) {
                label = str2;
            }
            FontSet baseFont = TextStyles.baseFont;
            TextSpec buttonStyleOf = TextStyles.buttonStyleOf(Dimens.sp(10), false);
            long labelColor = AppStyles.getPalette2().mutedText;
            // Weight 1 with fill true lets the label take all row width left after the fixed
            // 48-wide info box.
            TextCheckMark.show(label, rowScope.weight(1.0F, true), labelColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, buttonStyleOf, composer,
                    0, 3120, 55288);
            Modifier2 n5 = androidx.compose.foundation.layout.c_2.n(modifier, 48, rowHeight);
            composer.startGroup(-1458136662);
            // The info action is rebuilt only when item changed, mirroring the sheet's info entry.
            boolean z4 = i9 == 4 || ((i2 & 8) != 0 && composer.changedInstance(item));
            Object M7 = composer.rememberedValue();
            if (z4 || M7 == obj) {
                M7 = new MediaItemAction(item, 4, false);
                composer.updateRemembered(M7);
            }
            Action function05 = (Action) M7;
            composer.endGroup(false);
            Modifier2 f = androidx.compose.foundation.a_2.f(n5, false, null, null, function05, 7);
            LayoutPolicy infoPolicy = BoxPolicies.box(alignment2, false);
            int i13 = composer.compoundKey;
            LocalsMap n6 = composer.currentLocals();
            Modifier2 infoMaterialized = ModifierMaterializer.materialize(composer, f);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            RuntimeOps.update(composer, infoPolicy, setPolicy);
            RuntimeOps.update(composer, n6, setLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(i13))) {
                CanvasRestorer.applyKey(i13, composer, i13, composeNodeSetter);
            }
            RuntimeOps.update(composer, infoMaterialized, setModifier);
            long infoColor = AppStyles.getPalette2().mutedText;
            MascotShareHelpers.KeyedIcon("info.circle", "Plus d'infos", androidx.compose.foundation.layout.c_2.m(modifier, iconSize), infoColor, false, composer,
                    438, 16);
            // The three true flags close the info box, the row and the column, the nodes still
            // open at this point.
            ComposerHelper.endNodes(composer, true, true, true);
        }
        // When a restart scope is returned, its block receives an updater holding item and the
        // original i, not i2, so a rerun starts from the caller's bits.
        RestartScope G0 = composer.endRestart();
        if (G0 != null) {
            G0.block = new MediaItemUpdater(item, i, 2);
        }
    }

    /**
     * Emits a badge showing count i. i2 holds the caller's change bits: mask 6 for the count and
     * mask 48 for modifier.
     */
    public static final void CountBadge(int i, int i2, ComposeContext composer, Modifier2 modifier) {
        int i3;
        composer.startRestart(-2035414352);
        if ((i2 & 6) == 0) {
            i3 = (composer.changedInt(i) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            // For modifier, 32 means changed and 16 means the same, in the same way as 4 and 2 for
            // the count.
            i3 |= composer.changed(modifier) ? 32 : 16;
        }
        // The mask 19 keeps the count bits and the modifier-same bit. The value 18 means both are
        // unchanged, for example 2 | 16. The body is then skipped when the composer allows it.
        if ((i3 & 19) != 18 || !composer.isSkipping()) {
            // A count of zero or below emits no node. The restart scope closes here with updater
            // tag 0, and the method returns on both paths so the final endRestart is not reached a
            // second time.
            if (i <= 0) {
                RestartScope G0 = composer.endRestart();
                if (G0 != null) {
                    G0.block = new ResourceContentLambda(i, modifier, i2, 0);
                    return;
                }
                return;
            }
            ThemeState themeState = AppStyles.themeState;
            // The badge fill depends on the app style: the Neon style uses its own colour, every
            // other style uses the shared badge fill.
            long m2 = AppStyles.getAppStyle() == AppStyle.Neon ? ColorUtils.color(4293399583L) : ColorValue.badgeFill;
            float f = 20;
            Modifier2 q = androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.h(modifier, f), f,
                    0.0F, 2);
            OutlineShape screenStack = ColorUtils.rectShape;
            // The box gets its fill and a 2-wide border on the same rectangle shape, then
            // horizontal inner spacing of 4.
            Modifier2 m3 = androidx.compose.foundation.layout.a_2.m(BorderModifiers.border(androidx.compose.foundation.a_2.b(q, m2, screenStack),
                    2, ColorUtils.color(4294956088L), screenStack), 4, 0.0F, 2);
            LayoutPolicy b = BoxPolicies.box(Alignments.boxTopStart, false);
            int i4 = composer.compoundKey;
            LocalsMap n = composer.currentLocals();
            Modifier2 c = ModifierMaterializer.materialize(composer, m3);
            NodeCompanion.INSTANCE.getClass();
            NodeFactory composeNodeFactory = NodeOps.create;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            RuntimeOps.update(composer, b, NodeOps.setPolicy);
            RuntimeOps.update(composer, n, NodeOps.setLocals);
            NodeSetter composeNodeSetter = NodeOps.setKey;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(i4))) {
                CanvasRestorer.applyKey(i4, composer, i4, composeNodeSetter);
            }
            RuntimeOps.update(composer, c, NodeOps.setModifier);
            // Counts above 99 are capped in the badge text.
            String valueOf = i > 99 ? "99+" : String.valueOf(i);
            FontSet baseFont = TextStyles.baseFont;
            TextSpec smallTextStyle = TextStyles.smallTextStyle(Dimens.sp(11));
            // Shows the capped text, so 150 appears as 99+ and 7 appears as 7.
            TextCheckMark.show(valueOf, null, ColorValue.badgeText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, smallTextStyle, composer, 384,
                    3072, 57338);
            // Closes the badge box node opened above.
            composer.endGroup(true);
        } else {
            composer.skipToEnd();
        }
        // The normal path registers the updater with tag 1, while the early exit for a
        // non-positive count uses tag 0.
        RestartScope G02 = composer.endRestart();
        if (G02 != null) {
            G02.block = new ResourceContentLambda(i, modifier, i2, 1);
        }
    }
}
