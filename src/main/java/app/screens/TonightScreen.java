/*
 * Builds a Compose screen where the user picks a duration and a mood, sees the resulting picks as
 * swipeable cards, and can open an overlay that draws a single pick with a card-flip animation.
 * Content owns the two choices as remembered states seeded from Prefs. It hands those same state
 * objects to the chip click actions, the save effect, retry, the card-open actions and the
 * surprise panel, so every path reads and writes one pair of values. Picks, loading, error and
 * caption text come from the pick state that Content reads during composition. Each composable
 * runs in the same order: open a restart group, merge the caller's change bits with the composer's
 * own comparisons into a dirty mask, then either skip to the group end or emit remembered values
 * and layout nodes, and finally close the restart group and store a block built from the same
 * arguments. Remembered values are read in a fixed slot order, so adding, removing or moving a
 * remember step changes which slot every later step reads.
 */
package app.screens;

import android.provider.Settings;

import animation.AnimatableValue;
import animation.AnimationSpecDefaults;
import animation.AnimationSpecFactory;
import animation.DensityLocal;
import animation.FloatAnimator;
import animation.ScopeHolders;
import app.api.Prefs;
import app.sync.ActionDispatcher;
import app.catalog.SwipeLayer;
import app.mascot.ButtonStyle;
import app.mascot.ComposeDispatcher;
import app.mascot.ComposeLambdaAdapter;
import app.mascot.ActionDispatcher2;
import app.mascot.FlagAction;
import app.mascot.GraphicsLayerUpdater;
import app.mascot.DismissAction;
import app.mascot.ComposeActionLambda;
import app.mascot.MascotLookStore;
import app.mascot.MascotShareHelpers;
import app.mascot.ViewAction;
import app.mascot.RetryAction;
import app.mascot.ScreenStack;
import app.mascot.SizeTracker;
import app.mascot.SwitchLambda;
import app.mascot.TextStyles;
import app.mascot.UiComponentsKt;
import app.modul0.helpers.BorderModifiers;
import app.modul0.lib.MediaItem;
import app.modul0.ui.AppStyles;
import clip.ClipModifiers;
import collections.Chunking;
import collections.ListUtils;
import core.Pair;
import core.Unit;
import coroutines.Scope;
import feedback.AnimationHost;
import fonts.FontFamily;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import graphics.ColorUtils;
import graphics.ColorValue;
import groups.GroupHelpers;
import icons.IconVector;
import input.PointerInput;
import intrinsics.Intrinsics;
import layout.Arrangement;
import layout.ArrangementKt;
import layout.BoxPolicies;
import layout.RowScopeImpl;
import layout.ColumnPolicy;
import layout.ComposeUtils5;
import layout.RowLayout;
import layout.RowPolicy;
import layout.SpacedArrangement;
import layout.SystemPadding;
import layout.VerticalArrangement;
import material.TextCheckMark;
import measure.MeasurePolicy;
import node.ComposeNodeFactory;
import node.NodeConstructor;
import node.NodeSetter;
import paint.ShapeBrush;
import restore.CanvasRestorer;
import runtime.Composables;
import runtime.ComposeUtils;
import runtime.Composer;
import runtime.LocalMap;
import runtime.MutableState;
import runtime.RestartScope;
import runtime.ScopeHolder;
import runtime.State;
import runtime.Token;
import semantics.SemanticsModifiers;
import shapes.CornerShape;
import shapes.Shapes;
import strings.TextUtils;
import style.TextAlignment;
import text.StyleSpec;
import ui.Alignment;
import ui.BoxAlignment;
import ui.BoxLayout;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import units.Dimens;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Screen that keeps a duration and a mood choice, shows the picks from TonightRepo.INSTANCE.getPickState(), and
 * opens a draw panel on request. Every startGroup, startReplaceGroup and startReusableNode below
 * is matched by an end call on every path. A missing or extra end call shifts the slot table for
 * everything that follows.
 */
public abstract class TonightScreen {

    /**
     * Easing handed to the lift tween in both DurationChip and MoodChip. Java keeps fields and
     * methods in separate namespaces, so this field can share the name Content with the screen
     * method below.
     */
    public static final AnimationSpecDefaults Content = new AnimationSpecDefaults(0.165F, 0.84F, 0.44F, 1.0F);
    public static final AnimationSpecDefaults glow = new AnimationSpecDefaults(0.34F, 1.56F, 0.64F, 1.0F);

    /**
     * Entry composable for the screen. It takes no values of its own, so apart from a forced
     * recomposition it reruns when state read inside it changes, such as the pick state, the two
     * choices, surpriseShown or the consumed screen stack.
     */
    public static final void Content(int changed, Composer composer) {
        composer.startRestartGroup(-2139810471);
        // With no parameters, changed holds at most the force bit. A zero value on a skipping
        // composer means nothing here needs fresh output, so the whole body, every remember slot
        // included, is skipped as one group.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The screen stack comes from a composition local rather than a parameter, and it
            // serves as the key of the back action remembered further down.
            ScreenStack stack = (ScreenStack) composer.consume(UiComponentsKt.LOCAL_SCREEN_STACK);
            // The first remembered slot of the body holds the coroutine scope holder. EMPTY on the
            // first pass triggers creation, and later passes reuse the stored holder, so retry and
            // the card-open actions receive the scope created on the first pass.
            Object scopeValue = composer.rememberedValue();
            Object empty = Composables.EMPTY;
            Scope scope = ((ScopeHolder) (scopeValue == empty
                    ? ScopeHolders.create(ComposeUtils.effectContext(composer), composer) : scopeValue)).scope;
            // Group for the two choice states. The switch call below closes it and opens the mood
            // group, which the endGroup after the mood state then closes.
            composer.startReplaceGroup(-353842457);
            Object durationValue = composer.rememberedValue();
            Token structural = Token.STRUCTURAL;
            // Runs only while the slot is still EMPTY, so Prefs is read once per life of this
            // slot; a null preference yields "45".
            if (durationValue == empty) {
                String storedDuration = Prefs.getString2("cesoir.duration");
                durationValue = ComposeUtils.mutableStateOf(storedDuration == null ? "45" : storedDuration, structural);
                composer.updateRememberedValue(durationValue);
            }
            MutableState durationState = (MutableState) durationValue;
            // Ends the duration group and opens the mood group before reading the next slot; its
            // counterpart is the single endGroup right after the mood state is stored.
            Object moodValue = GroupHelpers.switchGroupRemembered(-353840349, composer, false);
            if (moodValue == empty) {
                String storedMood = Prefs.getString2("cesoir.mood");
                if (storedMood != null) {
                    // a stored mood that is no longer offered falls back to "egal"
                    boolean known = false;
                    // Linear scan over the offered moods by id. With ids "egal" and "drole" on
                    // offer, a stored "triste" finds no match and becomes "egal", while a stored
                    // "drole" is kept as it is.
                    for (SoirMood option : (List<SoirMood>) TonightRepo.INSTANCE.moods()) {
                        if (option.id.equals(storedMood)) {
                            known = true;
                            break;
                        }
                    }
                    if (!known) {
                        storedMood = "egal";
                    }
                } else {
                    storedMood = "egal";
                }
                // The structural policy means that writing a string equal to the current one
                // counts as no change and triggers no recomposition.
                moodValue = ComposeUtils.mutableStateOf(storedMood, structural);
                composer.updateRememberedValue(moodValue);
            }
            MutableState moodState = (MutableState) moodValue;
            composer.endGroup(false);
            // Reading pickState during composition makes every new TonightState recompose this
            // screen.
            TonightState result = (TonightState) TonightRepo.INSTANCE.getPickState().getValue();
            // Reading both values here subscribes Content to them, and the plain strings then
            // serve as the keys of the save effect below.
            String duration = (String) durationState.getValue();
            String mood = (String) moodState.getValue();
            composer.startReplaceGroup(-353836766);
            Object saveValue = composer.rememberedValue();
            if (saveValue == empty) {
                // Built once from the two state objects with no keys, because those objects stay
                // the same for the life of this slot and only their contents change.
                saveValue = new SaveMood(durationState, moodState, null);
                composer.updateRememberedValue(saveValue);
            }
            Function2 saveChoices = (Function2) saveValue;
            composer.endGroup(false);
            // Duration and mood are the effect keys, so choosing a different chip restarts the
            // save block with the same remembered saver. Tapping the chip that is already selected
            // writes an equal string, which the structural policy ignores.
            ComposeUtils.launchedEffect2(duration, mood, saveChoices, composer);
            composer.startReplaceGroup(-353832712);
            Object surpriseValue = composer.rememberedValue();
            if (surpriseValue == empty) {
                // Starts false, so the draw panel is hidden on entry; the bar section near the end
                // reads it to decide whether to compose PickPanel.
                surpriseValue = ComposeUtils.mutableStateOf(Boolean.FALSE, structural);
                composer.updateRememberedValue(surpriseValue);
            }
            MutableState surpriseShown = (MutableState) surpriseValue;
            composer.endGroup(false);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier screenModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
            // Background of the outer box; the same palette value is used again for the solid
            // stops of the bottom bar gradient.
            long background = AppStyles.getPalette2().background;
            ShapeBrush rectangle = ColorUtils.RECTANGLE;
            Modifier screenBackground = androidx.compose.foundation.a_2.b(screenModifier, background, rectangle);
            BoxAlignment topStart = Alignment.TOP_START;
            // The outer box stacks its children from the top-start corner, which lets the bottom
            // bar later align itself to the bottom centre on top of the scrolling column.
            MeasurePolicy screenPolicy = BoxPolicies.measurePolicy(topStart, false);
            int screenHash = composer.compoundKeyHash;
            LocalMap screenLocals = composer.currentLocalMap();
            Modifier screenNodeModifier = BoxLayout.materialize(composer, screenBackground);
            NodeConstructor constructor = ComposeNodeFactory.CONSTRUCTOR;
            // Emits the outer box node. While inserting, a new node is created, otherwise the
            // existing one is reused; then measure policy, locals, key hash and modifier are
            // applied. Its matching close is the last endGroup(true) of the body.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeNodeFactory.SET_MEASURE_POLICY;
            ComposeUtils.setNode(composer, screenPolicy, setPolicy);
            NodeSetter setLocals = ComposeNodeFactory.SET_LOCAL_MAP;
            ComposeUtils.setNode(composer, screenLocals, setLocals);
            NodeSetter setKeyHash = ComposeNodeFactory.SET_KEY_HASH;
            // The compound key hash is pushed to the node only on insertion or when the stored
            // hash differs, so an unchanged position does not update the node on every
            // recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), screenHash)) {
                CanvasRestorer.applyKeyHash(screenHash, composer, screenHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodeFactory.SET_MODIFIER;
            ComposeUtils.setNode(composer, screenNodeModifier, setModifier);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            Modifier columnModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
            VerticalArrangement top = Arrangement.TOP;
            HorizontalAlignment start = Alignment.START;
            ColumnPolicy columnPolicy = ArrangementKt.columnPolicy(top, start, composer, 0);
            int columnHash = composer.compoundKeyHash;
            LocalMap columnLocals = composer.currentLocalMap();
            Modifier columnNodeModifier = BoxLayout.materialize(composer, columnModifier);
            // Full-size column node that holds the title bar and the scrolling content; it is
            // closed by the last flag of closeGroups after the hint.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.setNode(composer, columnPolicy, setPolicy);
            ComposeUtils.setNode(composer, columnLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                CanvasRestorer.applyKeyHash(columnHash, composer, columnHash, setKeyHash);
            }
            ComposeUtils.setNode(composer, columnNodeModifier, setModifier);
            String title = TonightRepo.INSTANCE.tonightTextFor("cesoir.title", "Ce soir, j'ai\u2026");
            composer.startReplaceGroup(-1649146687);
            // changed compares by equality, so the back action is rebuilt only when a different
            // screen stack arrives from the composition local.
            boolean stackChanged = composer.changed(stack);
            Object backValue = composer.rememberedValue();
            if (stackChanged || backValue == empty) {
                backValue = new app.mascot.ActionDispatcher(stack, 3);
                composer.updateRememberedValue(backValue);
            }
            Function0 onBack = (Function0) backValue;
            composer.endGroup(false);
            UiComponentsKt.ScreenTitleBar(title, onBack, null, null, composer, 0, 12);
            // Scrolling area for everything below the title. The scroll state is remembered by
            // rememberScrollState, so the scroll position survives recompositions of Content.
            Modifier scrollModifier = foundation.Scrolling.verticalScroll(
                    SystemPadding.apply(androidx.compose.foundation.layout.c_2.f(base, 1.0F)),
                    foundation.Scrolling.rememberScrollState(composer));
            float gutter = 16;
            Modifier paddedScroll = androidx.compose.foundation.layout.a_2.m(scrollModifier, gutter, 0.0F, 2);
            float gap = 8;
            Modifier contentModifier = androidx.compose.foundation.layout.a_2.o(paddedScroll, 0.0F, gap, 0.0F, 120, 5);
            ColumnPolicy contentPolicy = ArrangementKt.columnPolicy(top, start, composer, 0);
            int contentHash = composer.compoundKeyHash;
            LocalMap contentLocals = composer.currentLocalMap();
            Modifier contentNodeModifier = BoxLayout.materialize(composer, contentModifier);
            // Inner column node inside the scroll container; the middle flag of closeGroups near
            // the end closes it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.setNode(composer, contentPolicy, setPolicy);
            ComposeUtils.setNode(composer, contentLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), contentHash)) {
                CanvasRestorer.applyKeyHash(contentHash, composer, contentHash, setKeyHash);
            }
            ComposeUtils.setNode(composer, contentNodeModifier, setModifier);
            String caption = result.line;
            // Until the pick state carries a line, the caption shows the loading text from the
            // text lookup instead.
            Caption(0, composer, caption == null
                    ? TonightRepo.INSTANCE.tonightTextFor("cesoir.loading", "0 fouille les bobines\u2026") : caption);
            SectionLabel(0, composer, TonightRepo.INSTANCE.tonightTextFor("cesoir.time.label", "Combien de temps ?"));
            Modifier durationRowModifier = androidx.compose.foundation.layout.c_2.f(base, 1.0F);
            SpacedArrangement spaced = Arrangement.spacedBy(gap);
            VerticalAlignment alignTop = Alignment.TOP;
            // Row of duration chips spaced by the 8 gap; its node is closed by the endGroup(true)
            // right after the chip loop.
            RowPolicy durationRowPolicy = ComposeUtils5.rowPolicy(spaced, alignTop, composer, 6);
            int durationRowHash = composer.compoundKeyHash;
            LocalMap durationRowLocals = composer.currentLocalMap();
            Modifier durationRowNodeModifier = BoxLayout.materialize(composer, durationRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.setNode(composer, durationRowPolicy, setPolicy);
            ComposeUtils.setNode(composer, durationRowLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), durationRowHash)) {
                CanvasRestorer.applyKeyHash(durationRowHash, composer, durationRowHash, setKeyHash);
            }
            ComposeUtils.setNode(composer, durationRowNodeModifier, setModifier);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // Replace group around the variable-length chip loop, so a change in the number of
            // durations replaces this group's contents instead of shifting the slots that follow.
            composer.startReplaceGroup(2110005913);
            for (CeSoirDuration option : (List<CeSoirDuration>) TonightRepo.INSTANCE.durations()) {
                // Selection is decided per chip by id equality with the current state. With the
                // state at "45", only the option whose id is "45" is drawn selected.
                boolean selected = option.id.equals((String) durationState.getValue());
                // Every chip gets weight 1 with fill, so the row is split evenly among however
                // many durations exist.
                Modifier chipModifier = rowScope.weight(1.0F, true);
                composer.startReplaceGroup(1078482148);
                // Keyed per option by equality. The click action also holds durationState, which
                // keeps its identity, so only a different option rebuilds it.
                boolean optionChanged = composer.changed(option);
                Object clickValue = composer.rememberedValue();
                if (optionChanged || clickValue == empty) {
                    clickValue = new ActionDispatcher(option, 7, durationState);
                    composer.updateRememberedValue(clickValue);
                }
                Function0 onClick = (Function0) clickValue;
                composer.endGroup(false);
                // Passing 0 as changed leaves every argument's bits clear, so DurationChip asks
                // the composer itself whether each argument changed.
                DurationChip(option, selected, chipModifier, onClick, composer, 0);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            SectionLabel(0, composer, TonightRepo.INSTANCE.tonightTextFor("cesoir.mood.label", "Envie de quoi ?"));
            List moods = TonightRepo.INSTANCE.moods();
            composer.startReplaceGroup(1904532357);
            // moods are laid out three per row
            for (List row : (ArrayList<List>) Chunking.chunked(moods, 3)) {
                Modifier rowModifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.c_2.f(base, 1.0F), 0.0F, 0.0F, 0.0F, gap, 7);
                // Each row builds its own spaced arrangement and policy; the row node is closed by
                // the endGroup(true) after the spacer group.
                RowPolicy rowPolicy = ComposeUtils5.rowPolicy(Arrangement.spacedBy(gap), alignTop, composer, 6);
                int rowHash = composer.compoundKeyHash;
                LocalMap rowLocals = composer.currentLocalMap();
                Modifier rowNodeModifier = BoxLayout.materialize(composer, rowModifier);
                NodeConstructor rowConstructor = ComposeNodeFactory.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                ComposeUtils.setNode(composer, rowPolicy, ComposeNodeFactory.SET_MEASURE_POLICY);
                ComposeUtils.setNode(composer, rowLocals, ComposeNodeFactory.SET_LOCAL_MAP);
                NodeSetter rowKeyHash = ComposeNodeFactory.SET_KEY_HASH;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                    CanvasRestorer.applyKeyHash(rowHash, composer, rowHash, rowKeyHash);
                }
                ComposeUtils.setNode(composer, rowNodeModifier, ComposeNodeFactory.SET_MODIFIER);
                // The chips of one row get their own group, separate from the spacer group, so a
                // row whose size changes only replaces its own chip slots.
                composer.startReplaceGroup(1078494336);
                for (SoirMood option : (List<SoirMood>) row) {
                    boolean selected = option.id.equals((String) moodState.getValue());
                    Modifier chipModifier = rowScope.weight(1.0F, true);
                    composer.startReplaceGroup(1682386047);
                    // changedInstance compares by identity, unlike the equality check used for
                    // durations, so a new mood object with the same content still rebuilds the
                    // click action.
                    boolean optionChanged = composer.changedInstance(option);
                    Object clickValue = composer.rememberedValue();
                    if (optionChanged || clickValue == empty) {
                        clickValue = new ActionDispatcher(option, 9, moodState);
                        composer.updateRememberedValue(clickValue);
                    }
                    Function0 onClick = (Function0) clickValue;
                    composer.endGroup(false);
                    // Chips use the same weight as the spacers below, so a chip in a short row
                    // keeps the width it would have in a full row.
                    MoodChip(option, selected, chipModifier, onClick, composer, 0);
                }
                composer.endGroup(false);
                composer.startReplaceGroup(1078497638);
                // pad a short last row so the chips keep their width
                int missing = 3 - row.size();
                // With a last row of one mood, missing is 2 and two weighted spacers fill the
                // rest; a full row gives 0, and the loop adds none.
                for (int i = 0; i < missing; i++) {
                    RowLayout.spacer(composer, rowScope.weight(1.0F, true));
                }
                composer.endGroup(false);
                composer.endGroup(true);
            }
            composer.endGroup(false);
            RowLayout.spacer(composer, androidx.compose.foundation.layout.c_2.h(base, 10));
            Modifier headerModifier = androidx.compose.foundation.layout.c_2.f(base, 1.0F);
            VerticalAlignment bottom = Alignment.BOTTOM;
            // Bottom alignment lines the spinner up with the lower edge of the results title in
            // this header row.
            RowPolicy headerPolicy = ComposeUtils5.rowPolicy(Arrangement.START, bottom, composer, 48);
            int headerHash = composer.compoundKeyHash;
            LocalMap headerLocals = composer.currentLocalMap();
            Modifier headerNodeModifier = BoxLayout.materialize(composer, headerModifier);
            NodeConstructor headerConstructor = ComposeNodeFactory.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(headerConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter headerSetPolicy = ComposeNodeFactory.SET_MEASURE_POLICY;
            ComposeUtils.setNode(composer, headerPolicy, headerSetPolicy);
            NodeSetter headerSetLocals = ComposeNodeFactory.SET_LOCAL_MAP;
            ComposeUtils.setNode(composer, headerLocals, headerSetLocals);
            NodeSetter headerSetKeyHash = ComposeNodeFactory.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerHash)) {
                CanvasRestorer.applyKeyHash(headerHash, composer, headerHash, headerSetKeyHash);
            }
            NodeSetter headerSetModifier = ComposeNodeFactory.SET_MODIFIER;
            ComposeUtils.setNode(composer, headerNodeModifier, headerSetModifier);
            // Uppercasing with Locale.ROOT keeps the result independent of the device language, so
            // letters such as i are not mapped by a locale's special case rules.
            String resultsTitle = TonightRepo.INSTANCE.tonightTextFor("cesoir.results", "La s\u00e9lection de 0").toUpperCase(Locale.ROOT);
            StyleSpec resultsStyle = StyleSpec.copy(TextStyles.plain(Dimens.sp(26)), 0L, 0L, null, null, 0L, null,
                    MascotShareHelpers.letterSpacing(2.0F, false), 0, 0L, null, null, 16769023);
            long ink = AppStyles.getNeonAccent();
            // The title takes the remaining width of the header, leaving the spinner its own size
            // after it.
            Modifier titleWeight = rowScope.weight(1.0F, true);
            TextCheckMark.render(resultsTitle, titleWeight, ink, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, resultsStyle, composer, 0, 0, 65528);
            // The spinner sits in its own group, so toggling loading only inserts or removes that
            // group's slots.
            composer.startReplaceGroup(2110038675);
            boolean loading = result.loading;
            if (loading) {
                MascotShareHelpers.spinner(18, false, composer, 6, 2);
            }
            // The false and true flags close the loading group and then the header row node; the
            // key opens the empty-message group that the endGroup below closes.
            GroupHelpers.closeAndStartGroup(composer, false, true, 1904557936);
            String error = result.error;
            List picks = result.picks;
            // The empty message needs all three conditions: not loading, no picks and no error.
            // Loading false with no picks and an error of "timeout" shows the error block instead.
            if (!loading && picks.isEmpty() && error == null) {
                String emptyMessage = result.emptyMessage;
                // A message from the pick state wins over the text lookup; the lookup is used only
                // when emptyMessage is null.
                String message = emptyMessage == null
                        ? TonightRepo.INSTANCE.tonightTextFor("cesoir.empty",
                        "Rien ne tient dans ce temps-l\u00e0 avec cette envie. Prends un peu plus large ?") : emptyMessage;
                StyleSpec messageStyle = TextStyles.weighted(Dimens.sp(16), FontFamily.REGULAR);
                long messageColor = AppStyles.getNeonAccent();
                Modifier messageModifier = androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.a_2.o(base, 0.0F, 12, 0.0F, 0.0F, 13), 1.0F);
                TextCheckMark.render(message,
                        androidx.compose.foundation.layout.a_2.k(MascotShareHelpers.border(
                                androidx.compose.foundation.a_2.b(messageModifier, ColorValue.BLACK, rectangle), 3,
                                AppStyles.getPalette2().accent), gutter), messageColor, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 65528);
            }
            composer.endGroup(false);
            composer.startReplaceGroup(1904575129);
            // Error block in its own column node, closed by the endGroup(true) after the retry
            // button; the surrounding replace group keeps later slots in place when the error
            // comes and goes.
            if (error != null) {
                Modifier errorModifier = androidx.compose.foundation.layout.a_2.o(base, 0.0F, 12, 0.0F, 0.0F, 13);
                ColumnPolicy errorPolicy = ArrangementKt.columnPolicy(Arrangement.spacedBy(gap), start, composer, 6);
                int errorHash = composer.compoundKeyHash;
                LocalMap errorLocals = composer.currentLocalMap();
                Modifier errorNodeModifier = BoxLayout.materialize(composer, errorModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(headerConstructor);
                } else {
                    composer.useNode();
                }
                ComposeUtils.setNode(composer, errorPolicy, headerSetPolicy);
                ComposeUtils.setNode(composer, errorLocals, headerSetLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), errorHash)) {
                    CanvasRestorer.applyKeyHash(errorHash, composer, errorHash, headerSetKeyHash);
                }
                ComposeUtils.setNode(composer, errorNodeModifier, headerSetModifier);
                StyleSpec errorStyle = TextStyles.weighted(Dimens.sp(15), FontFamily.REGULAR);
                TextCheckMark.render(error, null, AppStyles.getNeonAccent(), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, errorStyle, composer, 0, 0, 65530);
                String retryLabel = TonightRepo.INSTANCE.tonightTextFor("cesoir.retry", "R\u00e9essayer");
                ButtonStyle retryStyle = ButtonStyle.MORE;
                composer.startReplaceGroup(1078543169);
                // The retry action holds the scope and both choice states, but only the scope is
                // compared, because the two states keep their identity in this slot.
                boolean scopeChanged = composer.changedInstance(scope);
                Object retryValue = composer.rememberedValue();
                if (scopeChanged || retryValue == empty) {
                    retryValue = new RetryAction(scope, durationState, moodState, 6);
                    composer.updateRememberedValue(retryValue);
                }
                Function0 onRetry = (Function0) retryValue;
                composer.endGroup(false);
                MascotShareHelpers.button(retryLabel, null, retryStyle, true, false, null, false, onRetry, composer,
                        28032, 98);
                composer.endGroup(true);
            }
            composer.endGroup(false);
            composer.startReplaceGroup(1904590419);
            // Manual iteration with a running index, which becomes each card's position argument
            // in ResultCard.
            Iterator iterator = picks.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // The index turns negative only after int overflow; throwIndexOverflow handles
                // that case, and the throw null after it ends this path in any case.
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                screens.CeSoirPick pick = (screens.CeSoirPick) next;
                // Movable group keyed by the item id. When picks are reordered, each card's slots,
                // such as its swipe offset and entrance animatable, move with the item instead of
                // staying at the old position.
                composer.startMovableGroup(2110075404, pick.item.id);
                composer.startReplaceGroup(2110077428);
                // The non-short-circuit | makes both comparisons run, so the composer records both
                // values on every pass and its slot positions stay the same whatever the first
                // result is.
                boolean pickChanged = composer.changedInstance(pick) | composer.changedInstance(scope);
                Object openValue = composer.rememberedValue();
                if (pickChanged || openValue == empty) {
                    openValue = new ViewAction(pick, scope, durationState, (Object) moodState, 5);
                    composer.updateRememberedValue(openValue);
                }
                Function0 onOpen = (Function0) openValue;
                composer.endGroup(false);
                // Passing 0 as changed makes ResultCard compare pick, index and onOpen itself.
                ResultCard(pick, index, onOpen, composer, 0);
                composer.endGroup(false);
                index = nextIndex;
            }
            composer.endGroup(false);
            composer.startReplaceGroup(1904600220);
            // The swipe hint appears only when at least one card is shown.
            if (!picks.isEmpty()) {
                String hint = TonightRepo.INSTANCE.tonightTextFor("cesoir.skip.hint", "Glisse une carte \u00e0 gauche : pas ce soir.");
                StyleSpec hintStyle = TextStyles.weighted(Dimens.sp(13), FontFamily.MEDIUM);
                long hintColor = AppStyles.getPalette2().muted;
                Modifier hintModifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.c_2.f(base, 1.0F), 0.0F, 2, 0.0F, 0.0F, 13);
                TextAlignment centered = new TextAlignment(3);
                TextCheckMark.render(hint, hintModifier, hintColor, 0L, null, null, null, 0L, null, centered, 0L, 0,
                        false, 0, 0, null, hintStyle, composer, 48, 0, 65016);
            }
            // Closes, in order, the hint group, the inner scroll column and the full-size column,
            // so the bar that follows becomes a direct child of the outer box.
            GroupHelpers.closeGroups(composer, false, true, true);
            // Aligned to bottom centre through the outer box's scope, so the bar sits over the
            // lower part of the scrolling content.
            Modifier barModifier = androidx.compose.foundation.layout.c_2.f(boxScope.a(base, Alignment.BOTTOM_CENTER),
                    1.0F);
            // the button bar fades from transparent into the screen background
            ColorValue[] fade = new ColorValue[3];
            long transparent = ColorValue.TRANSPARENT;
            fade[0] = new ColorValue(transparent);
            long fadeBackground = AppStyles.getPalette2().background;
            fade[1] = new ColorValue(fadeBackground);
            long barBackground = AppStyles.getPalette2().background;
            fade[2] = new ColorValue(barBackground);
            // Navigation bar padding comes after the gradient background in the chain, so the
            // gradient covers the system bar area while the button is pushed above it.
            Modifier barPadding = androidx.compose.foundation.layout.a_2.n(RowLayout.navigationBarsPadding(
                    androidx.compose.foundation.a_2.a(barModifier, ShapeBrush.verticalGradient(ListUtils.listOf(fade)))),
                    gutter, 24, gutter, 14);
            MeasurePolicy barPolicy = BoxPolicies.measurePolicy(topStart, false);
            int barHash = composer.compoundKeyHash;
            LocalMap barLocals = composer.currentLocalMap();
            Modifier barNodeModifier = BoxLayout.materialize(composer, barPadding);
            NodeConstructor barConstructor = ComposeNodeFactory.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(barConstructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.setNode(composer, barPolicy, ComposeNodeFactory.SET_MEASURE_POLICY);
            ComposeUtils.setNode(composer, barLocals, ComposeNodeFactory.SET_LOCAL_MAP);
            NodeSetter barKeyHash = ComposeNodeFactory.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), barHash)) {
                CanvasRestorer.applyKeyHash(barHash, composer, barHash, barKeyHash);
            }
            ComposeUtils.setNode(composer, barNodeModifier, ComposeNodeFactory.SET_MODIFIER);
            String surpriseLabel = TonightRepo.INSTANCE.tonightTextFor("cesoir.surprise", "Surprends-moi");
            ButtonStyle surpriseStyle = ButtonStyle.ACCENT;
            IconVector sparkle = TonightIcons.SPARKLE;
            // With no picks there is nothing to draw, so the surprise button receives false here.
            boolean enabled = !picks.isEmpty();
            composer.startReplaceGroup(-1649023325);
            Object surpriseClick = composer.rememberedValue();
            // Remembered without keys because surpriseShown keeps its identity; the action is
            // built from that flag state and the code 26.
            if (surpriseClick == empty) {
                surpriseClick = new FlagAction(26, surpriseShown);
                composer.updateRememberedValue(surpriseClick);
            }
            Function0 onSurprise = (Function0) surpriseClick;
            composer.endGroup(false);
            MascotShareHelpers.button(surpriseLabel, null, surpriseStyle, false, false, sparkle, enabled, onSurprise,
                    composer, 12779904, 26);
            // Closes the bar node, opens a group for the panel and returns surpriseShown's current
            // value; reading it here ties Content's recomposition to the flag.
            if ((Boolean) GroupHelpers.closeAndRead(composer, true, -1042369419, surpriseShown)) {
                // The panel receives the current choice strings rather than the states, so
                // changing a choice while the panel is open hands it new arguments.
                String chosenDuration = (String) durationState.getValue();
                String chosenMood = (String) moodState.getValue();
                composer.startReplaceGroup(-1042368055);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new FlagAction(27, surpriseShown);
                    composer.updateRememberedValue(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                composer.endGroup(false);
                // 384 sets both bits of the third argument's slot, declaring onDismiss unchanged,
                // which matches the dismiss action being remembered once. PickPanel then skips its
                // own comparison for it.
                PickPanel(chosenDuration, chosenMood, onDismiss, composer, 384);
            }
            // Closes the panel group; the next endGroup(true) closes the outer box node opened at
            // the top of the body.
            composer.endGroup(false);
            composer.endGroup(true);
        }
        // endRestartGroup returns null when nothing read in this body can invalidate it; otherwise
        // the stored block lets the runtime recompose Content on its own with the same change
        // bits.
        RestartScope restartScope = (RestartScope) composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SwitchLambda(changed, 14);
        }
    }

    /**
     * Chip for one duration option: label and sub text in a column, a lift animation driven by
     * selection, a tap wrapper that takes haptics, and semantics built from the duration.
     */
    public static final void DurationChip(CeSoirDuration duration, boolean selected, Modifier modifier, Function0 onClick,
            Composer composer, int changed) {
        composer.startRestartGroup(-951878423);
        int dirty;
        // Each argument owns three bits of changed. When the caller left duration's bits at zero,
        // the composer compares it and records 4 for changed or 2 for same.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(duration) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The second argument's bits sit under 0x30, with 32 marking selected as changed and 16 as
        // same.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // onClick's bits sit under 0x1c00, with 2048 for changed and 1024 for same; the combined
        // mask is called flags from here on.
        int flags = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onClick) ? 2048 : 1024) : dirty;
        // 0x493 picks the force bit plus the same bit of all four arguments. Duration 2, selected
        // 16, modifier 128 and onClick 1024 add up to 1170, so only a fully unchanged call with no
        // force can skip.
        if ((flags & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AnimationHost haptics = (AnimationHost) composer.consume(DensityLocal.HAPTICS);
            // lift moves from 0 to 1 as the chip becomes selected and back to 0 when it is
            // deselected, through the 160 tween with the Content easing.
            float target = selected ? 1.0F : 0.0F;
            State lift = FloatAnimator.animate(target, AnimationSpecFactory.tween(160, 0, Content, 2), "lift", composer,
                    3120, 20);
            composer.startReplaceGroup(-1681867628);
            // The layer block is rebuilt only if animate hands back a different State object.
            boolean liftChanged = composer.changed(lift);
            Object layerValue = composer.rememberedValue();
            Object empty = Composables.EMPTY;
            if (liftChanged || layerValue == empty) {
                layerValue = new GraphicsLayerUpdater(lift, 4);
                composer.updateRememberedValue(layerValue);
            }
            Function1 layer = (Function1) layerValue;
            composer.endGroup(false);
            Modifier lifted = androidx.compose.ui.graphics.a_2.a(modifier, layer);
            // Reading lift's value in composition recomposes the chip on each animation step. The
            // shadow is 4 unselected and 6 selected, and for example 5 when lift is halfway at
            // 0.5.
            float shadow = ((Number) lift.getValue()).floatValue() * 2 + 4;
            long shadowColor;
            // Selected chips get a black shadow and accent fill, unselected ones an
            // outline-coloured shadow and black fill, so fill and label colours swap between the
            // two states.
            if (selected) {
                shadowColor = ColorValue.BLACK;
            } else {
                shadowColor = AppStyles.getOutline();
            }
            Modifier shadowed = MascotShareHelpers.hardShadow(lifted, shadow, shadowColor);
            long fill;
            if (selected) {
                fill = AppStyles.getPalette2().accent;
            } else {
                fill = ColorValue.BLACK;
            }
            Modifier filled = MascotShareHelpers.outline(
                    androidx.compose.foundation.a_2.b(shadowed, fill, ColorUtils.RECTANGLE), 3);
            composer.startReplaceGroup(-1681859175);
            // (flags & 0x1c00) == 2048 holds only when onClick was reported as changed; together
            // with the identity check on haptics it decides whether the tap wrapper is rebuilt.
            boolean clickChanged = composer.changedInstance(haptics) | (flags & 0x1c00) == 2048;
            Object clickValue = composer.rememberedValue();
            if (clickChanged || clickValue == empty) {
                clickValue = new DismissAction(haptics, onClick, 1);
                composer.updateRememberedValue(clickValue);
            }
            Function0 onTap = (Function0) clickValue;
            composer.endGroup(false);
            Modifier clickable = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.a_2.f(filled, false, null, null, onTap, 7), 0.0F, 9, 1);
            composer.startReplaceGroup(-1681855112);
            // Duration's bits equal to 4 mean changed. A caller passing 0 and composer.changed
            // returning true yields bits of 4, so the semantics block is rebuilt for the new
            // duration.
            int durationChanged = (flags & 0xe) == 4 ? 1 : 0;
            Object semanticsValue = composer.rememberedValue();
            if (durationChanged != 0 || semanticsValue == empty) {
                semanticsValue = new app.catalog.ActionDispatcher(11, duration);
                composer.updateRememberedValue(semanticsValue);
            }
            Function1 describe = (Function1) semanticsValue;
            composer.endGroup(false);
            Modifier described = SemanticsModifiers.semantics(clickable, false, describe);
            HorizontalAlignment centerHorizontally = Alignment.CENTER_HORIZONTALLY;
            ColumnPolicy policy = ArrangementKt.columnPolicy(Arrangement.TOP, centerHorizontally, composer, 48);
            int hash = composer.compoundKeyHash;
            LocalMap locals = composer.currentLocalMap();
            Modifier nodeModifier = BoxLayout.materialize(composer, described);
            NodeConstructor constructor = ComposeNodeFactory.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.setNode(composer, policy, ComposeNodeFactory.SET_MEASURE_POLICY);
            ComposeUtils.setNode(composer, locals, ComposeNodeFactory.SET_LOCAL_MAP);
            NodeSetter setKeyHash = ComposeNodeFactory.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                CanvasRestorer.applyKeyHash(hash, composer, hash, setKeyHash);
            }
            ComposeUtils.setNode(composer, nodeModifier, ComposeNodeFactory.SET_MODIFIER);
            String label = duration.label;
            StyleSpec labelStyle = TextStyles.plain(Dimens.sp(17));
            long labelColor;
            // The label colour is inverted against the fill: black on the selected accent, accent
            // on the unselected black.
            if (selected) {
                labelColor = ColorValue.BLACK;
            } else {
                labelColor = AppStyles.getPalette2().accent;
            }
            TextCheckMark.render(label, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                    null, labelStyle, composer, 0, 3072, 57338);
            StyleSpec subtitleStyle = TextStyles.weighted(Dimens.sp(12), FontFamily.MEDIUM);
            long subtitleColor;
            if (selected) {
                subtitleColor = ColorValue.BLACK;
            } else {
                // Unselected sub text uses the neon accent at 0.8 alpha; selected sub text is
                // solid black against the accent fill.
                subtitleColor = ColorValue.withAlpha(0.8F, AppStyles.getNeonAccent());
            }
            TextCheckMark.render(duration.sub, null, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 1, 0, null, subtitleStyle, composer, 0, 3072, 57338);
            // Closes the column node emitted above; the restart group stays open until
            // endRestartGroup.
            composer.endGroup(true);
        }
        RestartScope restartScope = (RestartScope) composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block gets the original changed rather than flags, so a restart repeats
            // the caller's bits and redoes the composer comparisons.
            restartScope.block = new ComposeLambdaAdapter(duration, selected, modifier, onClick, changed, 1);
        }
    }

    /**
     * One-argument composable for section headings; its skip test and restart block follow the
     * same pattern as Caption.
     */
    public static final void SectionLabel(int changed, Composer composer, String text) {
        composer.startRestartGroup(-1959022764);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Mask 3 looks at the force bit and text's same bit. A value of 2 means the text is
        // unchanged and nothing forces a run, while a new string gives 4, and the text is rendered
        // again.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            StyleSpec style = TextStyles.weighted(Dimens.sp(17), FontFamily.SEMI_BOLD);
            long color = AppStyles.getPalette2().muted;
            TextCheckMark.render(text,
                    androidx.compose.foundation.layout.a_2.o(ModifierCompanion.INSTANCE, 0.0F, 14, 0.0F, 8, 5), color,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                    dirty & 0xe | 0x30, 0, 65528);
        }
        RestartScope restartScope = (RestartScope) composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ComposeDispatcher(changed, 3, text);
        }
    }

    /**
     * Chip for one mood option. It follows DurationChip's flow but uses a soft shadow, a centred
     * box layout and a single uppercased label.
     */
    public static final void MoodChip(SoirMood mood, boolean selected, Modifier modifier, Function0 onClick,
            Composer composer, int changed) {
        composer.startRestartGroup(1363336201);
        int dirty;
        if ((changed & 6) == 0) {
            // The mood is compared by identity, so an equal but distinct SoirMood counts as
            // changed here.
            dirty = (composer.changedInstance(mood) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int flags = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onClick) ? 2048 : 1024) : dirty;
        if ((flags & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AnimationHost haptics = (AnimationHost) composer.consume(DensityLocal.HAPTICS);
            float target = selected ? 1.0F : 0.0F;
            State lift = FloatAnimator.animate(target, AnimationSpecFactory.tween(160, 0, Content, 2), "lift", composer,
                    3120, 20);
            composer.startReplaceGroup(1810515055);
            boolean liftChanged = composer.changed(lift);
            Object layerValue = composer.rememberedValue();
            Object empty = Composables.EMPTY;
            if (liftChanged || layerValue == empty) {
                layerValue = new GraphicsLayerUpdater(lift, 5);
                composer.updateRememberedValue(layerValue);
            }
            Function1 layer = (Function1) layerValue;
            composer.endGroup(false);
            // The shadow grows with lift from 4 to 6, using the same arithmetic as DurationChip,
            // and reading lift here ties recomposition to the animation.
            Modifier shadowed = MascotShareHelpers.softShadow(androidx.compose.ui.graphics.a_2.a(modifier, layer),
                    ((Number) lift.getValue()).floatValue() * 2 + 4);
            // Selected moods use the palette accent as fill and unselected ones the neon accent;
            // the black label is drawn on both.
            Modifier filled = MascotShareHelpers.outline(androidx.compose.foundation.a_2.b(shadowed,
                    selected ? AppStyles.getPalette2().accent : AppStyles.getNeonAccent(), ColorUtils.RECTANGLE), 3);
            composer.startReplaceGroup(1810522556);
            boolean clickChanged = composer.changedInstance(haptics) | (flags & 0x1c00) == 2048;
            Object clickValue = composer.rememberedValue();
            if (clickChanged || clickValue == empty) {
                // Rebuilt when haptics changes identity or onClick's bits report a change, which
                // is (flags & 0x1c00) equal to 2048.
                clickValue = new DismissAction(haptics, onClick, 2);
                composer.updateRememberedValue(clickValue);
            }
            Function0 onTap = (Function0) clickValue;
            composer.endGroup(false);
            Modifier clickable = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.a_2.f(filled, false, null, null, onTap, 7), 0.0F, 11, 1);
            MeasurePolicy policy = BoxPolicies.measurePolicy(Alignment.CENTER, false);
            int hash = composer.compoundKeyHash;
            LocalMap locals = composer.currentLocalMap();
            Modifier nodeModifier = BoxLayout.materialize(composer, clickable);
            NodeConstructor constructor = ComposeNodeFactory.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.setNode(composer, policy, ComposeNodeFactory.SET_MEASURE_POLICY);
            ComposeUtils.setNode(composer, locals, ComposeNodeFactory.SET_LOCAL_MAP);
            NodeSetter setKeyHash = ComposeNodeFactory.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                CanvasRestorer.applyKeyHash(hash, composer, hash, setKeyHash);
            }
            ComposeUtils.setNode(composer, nodeModifier, ComposeNodeFactory.SET_MODIFIER);
            String label = mood.label.toUpperCase(Locale.ROOT);
            StyleSpec labelStyle = TextStyles.plain(Dimens.sp(17));
            TextCheckMark.render(label, null, ColorValue.BLACK, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1,
                    0, null, labelStyle, composer, 384, 3120, 55290);
            composer.endGroup(true);
        }
        RestartScope restartScope = (RestartScope) composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps the caller's changed, as in DurationChip.
            restartScope.block = new ComposeLambdaAdapter(mood, selected, modifier, onClick, changed, 2);
        }
    }

    /**
     * One result card. A remembered swipe offset, entrance progress and measured width feed a
     * graphics layer and a drag handler, and a swipe-to-dismiss wrapper surrounds a row of poster,
     * texts and a round play button.
     */
    public static final void ResultCard(screens.CeSoirPick pick, int index, Function0 onOpen, Composer composer, int changed) {
        composer.startRestartGroup(-1374769369);
        int dirty;
        // Bits for pick sit under 0xe, for index under 0x70 and for onOpen under 0x380, each
        // filled by a composer comparison when the caller left them zero.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(pick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onOpen) ? 256 : 128;
        }
        // 0x93 covers the force bit and the three same bits; 146 is 2 + 16 + 128, meaning pick,
        // index and onOpen are all unchanged.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Each card remembers its own coroutine scope in its first slot, and CardSwipe
            // receives it together with the offset.
            Object scopeValue = composer.rememberedValue();
            Object empty = Composables.EMPTY;
            Scope scope = ((ScopeHolder) (scopeValue == empty
                    ? ScopeHolders.create(ComposeUtils.effectContext(composer), composer) : scopeValue)).scope;
            // Group holding the offset and entrance animatables; the switch call moves to a second
            // sub-group, and the endGroup after appear closes it.
            composer.startReplaceGroup(1653288406);
            Object offsetValue = composer.rememberedValue();
            if (offsetValue == empty) {
                // offset starts at 0 and is the same object passed to both the layer block and the
                // drag handler.
                offsetValue = AnimationSpecFactory.animatable(0.0F);
                composer.updateRememberedValue(offsetValue);
            }
            AnimatableValue offset = (AnimatableValue) offsetValue;
            Object appearValue = GroupHelpers.switchGroupRemembered(1653289842, composer, false);
            if (appearValue == empty) {
                // with animations turned off the card starts fully shown
                float initial;
                try {
                    // A global animator duration scale of 0 means system animations are turned
                    // off; the default 1.0 applies when the setting is absent.
                    if (Settings.Global.getFloat(app.modul0.Modul0Application.instance.getContentResolver(),
                            "animator_duration_scale", 1.0F) == 0.0F) {
                        // A scale of 0.5 is not 0 and gives initial 0, the same as the default 1;
                        // only exactly 0 selects this branch.
                        initial = 1.0F;
                    } else {
                        initial = 0.0F;
                    }
                } catch (Exception e) {
                    initial = 0.0F;
                }
                appearValue = AnimationSpecFactory.animatable(initial);
                composer.updateRememberedValue(appearValue);
            }
            AnimatableValue appear = (AnimatableValue) appearValue;
            composer.endGroup(false);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(1653292471);
            // (dirty & 0x70) == 32 means index changed, so a new index or a new appear object
            // rebuilds the entrance block.
            boolean appearChanged = (dirty & 0x70) == 32 | composer.changedInstance(appear);
            Object entranceValue = composer.rememberedValue();
            if (appearChanged || entranceValue == empty) {
                entranceValue = new CardEntrance(index, appear, null);
                composer.updateRememberedValue(entranceValue);
            }
            Function2 entrance = (Function2) entranceValue;
            composer.endGroup(false);
            // The effect is keyed on Unit, so it starts once when the card enters composition, and
            // rebuilding the entrance block later does not restart it.
            ComposeUtils.launchedEffect(composer, unit, entrance);
            composer.startReplaceGroup(1653295930);
            Object widthValue = composer.rememberedValue();
            if (widthValue == empty) {
                // Measured width state, starting at 1 before any size report; the layer block, the
                // size tracker and the drag handler all receive this same state.
                widthValue = ComposeUtils.mutableStateOf(1.0F, Token.STRUCTURAL);
                composer.updateRememberedValue(widthValue);
            }
            MutableState width = (MutableState) widthValue;
            composer.endGroup(false);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            float spacing = 12;
            Modifier cardModifier = androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.a_2.o(base, 0.0F, spacing, 0.0F, 0.0F, 13), 1.0F);
            composer.startReplaceGroup(1653300008);
            // The bitwise | runs both identity checks so both slots are updated on every pass;
            // width is not compared because its state object stays fixed.
            boolean layerChanged = composer.changedInstance(offset) | composer.changedInstance(appear);
            Object layerValue = composer.rememberedValue();
            if (layerChanged || layerValue == empty) {
                layerValue = new SwipeLayer(offset, appear, width, 10);
                composer.updateRememberedValue(layerValue);
            }
            Function1 swipeLayer = (Function1) layerValue;
            composer.endGroup(false);
            Modifier layered = androidx.compose.ui.graphics.a_2.a(cardModifier, swipeLayer);
            composer.startReplaceGroup(1653308299);
            Object sizeValue = composer.rememberedValue();
            if (sizeValue == empty) {
                sizeValue = new SizeTracker(22, width);
                composer.updateRememberedValue(sizeValue);
            }
            Function1 onSize = (Function1) sizeValue;
            composer.endGroup(false);
            Modifier measured = androidx.compose.ui.layout.a_2.e(layered, onSize);
            MediaItem item = pick.item;
            String itemId = item.id;
            composer.startReplaceGroup(1653311630);
            // (dirty & 0x380) == 256 means onOpen changed; the drag handler is also rebuilt for a
            // new scope or offset object.
            boolean swipeChanged = (dirty & 0x380) == 256 | (composer.changedInstance(scope) | composer.changedInstance(offset));
            Object swipeValue = composer.rememberedValue();
            if (swipeChanged || swipeValue == empty) {
                swipeValue = new CardSwipe(scope, offset, onOpen, width, null);
                composer.updateRememberedValue(swipeValue);
            }
            Function2 swipe = (Function2) swipeValue;
            composer.endGroup(false);
            // Pointer input is keyed by the item id, so a card that starts showing a different
            // item gets a new gesture handler; the shadow colour is a fixed ARGB value.
            Modifier cardShadow = MascotShareHelpers.hardShadow(PointerInput.pointerInput(measured, itemId, swipe), 6,
                    ColorUtils.fromArgb(4289007632L));
            long black = ColorValue.BLACK;
            ShapeBrush rectangle = ColorUtils.RECTANGLE;
            Modifier cardFill = androidx.compose.foundation.a_2.b(cardShadow, black, rectangle);
            float stroke = 3;
            Modifier outlined = MascotShareHelpers.outline(cardFill, stroke);
            composer.startReplaceGroup(1653331728);
            boolean pickChanged = composer.changedInstance(pick);
            Object dismissValue = composer.rememberedValue();
            // The dismiss action is per pick and built with code 0, while the play action further
            // down uses code 1 on the same pick.
            if (pickChanged || dismissValue == empty) {
                dismissValue = new PickAction(pick, 0);
                composer.updateRememberedValue(dismissValue);
            }
            Function0 onDismiss = (Function0) dismissValue;
            composer.endGroup(false);
            Modifier swipeable = androidx.compose.foundation.layout.a_2.k(
                    MascotShareHelpers.swipeToDismiss(outlined, false, null, onDismiss, composer, 3), 10);
            // Row children are spaced by 12: poster first, a weighted text column next, then the
            // play button.
            RowPolicy rowPolicy = ComposeUtils5.rowPolicy(Arrangement.spacedBy(spacing), Alignment.TOP, composer, 6);
            int rowHash = composer.compoundKeyHash;
            LocalMap rowLocals = composer.currentLocalMap();
            Modifier rowNodeModifier = BoxLayout.materialize(composer, swipeable);
            NodeConstructor constructor = ComposeNodeFactory.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeNodeFactory.SET_MEASURE_POLICY;
            ComposeUtils.setNode(composer, rowPolicy, setPolicy);
            NodeSetter setLocals = ComposeNodeFactory.SET_LOCAL_MAP;
            ComposeUtils.setNode(composer, rowLocals, setLocals);
            NodeSetter setKeyHash = ComposeNodeFactory.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                CanvasRestorer.applyKeyHash(rowHash, composer, rowHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodeFactory.SET_MODIFIER;
            ComposeUtils.setNode(composer, rowNodeModifier, setModifier);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            Modifier posterSize = androidx.compose.foundation.layout.c_2.h(
                    androidx.compose.foundation.layout.c_2.p(base, 86), 120);
            Modifier poster = ClipModifiers.clipToBounds(
                    MascotShareHelpers.border(posterSize, stroke, AppStyles.getNeonAccent()));
            // The poster is drawn at the size set above, with a border in the neon accent and
            // clipping to its bounds.
            MascotShareHelpers.poster(pick.item, poster, false, composer, 384, 0);
            // The text column takes all the width the poster and play button leave over.
            Modifier textWeight = rowScope.weight(1.0F, true);
            float small = 4;
            ColumnPolicy textPolicy = ArrangementKt.columnPolicy(Arrangement.spacedBy(small), Alignment.START, composer, 6);
            int textHash = composer.compoundKeyHash;
            LocalMap textLocals = composer.currentLocalMap();
            Modifier textNodeModifier = BoxLayout.materialize(composer, textWeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.setNode(composer, textPolicy, setPolicy);
            ComposeUtils.setNode(composer, textLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), textHash)) {
                CanvasRestorer.applyKeyHash(textHash, composer, textHash, setKeyHash);
            }
            ComposeUtils.setNode(composer, textNodeModifier, setModifier);
            String title = item.title;
            StyleSpec titleStyle = TextStyles.plain(Dimens.sp(21));
            TextCheckMark.render(title, null, AppStyles.getNeonAccent(), 0L, null, null, null, 0L, null, null, 0L, 2,
                    false, 2, 0, null, titleStyle, composer, 0, 3120, 55290);
            StyleSpec metaStyle = TextStyles.weighted(Dimens.sp(14), FontFamily.REGULAR);
            long metaColor = ColorValue.withAlpha(0.8F, AppStyles.getNeonAccent());
            TextCheckMark.render(pick.meta, null, metaColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                    null, metaStyle, composer, 0, 3072, 57338);
            // Trims the looked-up label, uppercases it and adds one space, so "Pourquoi : " with a
            // why of "court" produces "POURQUOI : court".
            String whyLabel = TextUtils.trim(TonightRepo.INSTANCE.tonightTextFor("cesoir.why", "Pourquoi : ")).toString()
                    .toUpperCase(Locale.ROOT);
            String reason = whyLabel + " " + pick.why;
            StyleSpec reasonStyle = TextStyles.weighted(Dimens.sp(14), FontFamily.MEDIUM);
            TextCheckMark.render(reason,
                    androidx.compose.foundation.layout.a_2.l(MascotShareHelpers.outline(
                            androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.o(base, 0.0F, small,
                                    44, 0.0F, 9), AppStyles.getPalette2().accent, rectangle), 2), 7, stroke), black,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, reasonStyle, composer, 384, 0, 65528);
            // Closes the text column; the play button becomes the row's third child.
            composer.endGroup(true);
            // The play button is aligned to the row's bottom and clipped to a circle before its
            // fill and border.
            Modifier playSize = androidx.compose.foundation.layout.c_2.m(rowScope.align(base, Alignment.BOTTOM), 42);
            CornerShape circle = Shapes.CIRCLE;
            Modifier playButton = BorderModifiers.border(androidx.compose.foundation.a_2.b(
                    ClipModifiers.clip(playSize, circle), ColorUtils.fromArgb(4292352795L), rectangle), stroke,
                    AppStyles.getNeonAccent(), circle);
            composer.startReplaceGroup(931014479);
            boolean playPickChanged = composer.changedInstance(pick);
            Object playValue = composer.rememberedValue();
            if (playPickChanged || playValue == empty) {
                playValue = new PickAction(pick, 1);
                composer.updateRememberedValue(playValue);
            }
            Function0 onPlay = (Function0) playValue;
            composer.endGroup(false);
            Modifier playClickable = androidx.compose.foundation.a_2.f(playButton, false, null, null, onPlay, 7);
            composer.startReplaceGroup(931015950);
            // Semantics for the play button are rebuilt per pick and built with code 10.
            boolean labelPickChanged = composer.changedInstance(pick);
            Object semanticsValue = composer.rememberedValue();
            if (labelPickChanged || semanticsValue == empty) {
                semanticsValue = new app.catalog.ActionDispatcher(10, pick);
                composer.updateRememberedValue(semanticsValue);
            }
            Function1 describe = (Function1) semanticsValue;
            composer.endGroup(false);
            Modifier described = SemanticsModifiers.semantics(playClickable, false, describe);
            MeasurePolicy playPolicy = BoxPolicies.measurePolicy(Alignment.CENTER, false);
            int playHash = composer.compoundKeyHash;
            LocalMap playLocals = composer.currentLocalMap();
            Modifier playNodeModifier = BoxLayout.materialize(composer, described);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.setNode(composer, playPolicy, setPolicy);
            ComposeUtils.setNode(composer, playLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), playHash)) {
                CanvasRestorer.applyKeyHash(playHash, composer, playHash, setKeyHash);
            }
            ComposeUtils.setNode(composer, playNodeModifier, setModifier);
            long iconColor = AppStyles.getNeonAccent();
            MascotShareHelpers.icon("play.fill", null,
                    androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.m(base, 18), 1, 0.0F,
                            2), iconColor, false, composer, 438, 16);
            // Closes the play box, and the next endGroup(true) closes the card row.
            composer.endGroup(true);
            composer.endGroup(true);
        }
        RestartScope restartScope = (RestartScope) composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block is built from the original arguments and the caller's bits.
            restartScope.block = new ComposeActionLambda(pick, index, onOpen, changed, 2);
        }
    }

    /**
     * Overlay that draws one pick: a dimmed full-screen scrim that dismisses on tap, a panel with
     * the caption, a flipping card and action buttons. A launched effect keyed on a draw counter
     * fills chosen and drives the flip.
     */
    public static final void PickPanel(String duration, String mood, Function0 onDismiss, Composer composer,
            int changed) {
        composer.startRestartGroup(-282612465);
        int dirty;
        if ((changed & 6) == 0) {
            // Duration is compared by equality under 0xe and mood under 0x70; Content passes 384,
            // which fills onDismiss's slot, so only these two are compared.
            dirty = (composer.changed(duration) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(mood) ? 32 : 16;
        }
        int flags = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(onDismiss) ? 256 : 128) : dirty;
        // Skipping needs duration, mood and onDismiss all unchanged and no force; with changed 384
        // from Content, onDismiss's same bit 128 is already set.
        if ((flags & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Group holding the four panel states; three switch calls move between sub-groups, and
            // the endGroup after flip closes the last one.
            composer.startReplaceGroup(1636877866);
            Object drawValue = composer.rememberedValue();
            Object empty = Composables.EMPTY;
            Token structural = Token.STRUCTURAL;
            if (drawValue == empty) {
                // The draw counter starts at 0 and is the effect key, so each new value relaunches
                // the draw.
                drawValue = ComposeUtils.mutableStateOf(0, structural);
                composer.updateRememberedValue(drawValue);
            }
            MutableState draw = (MutableState) drawValue;
            Object chosenValue = GroupHelpers.switchGroupRemembered(1636879466, composer, false);
            if (chosenValue == empty) {
                // chosen holds null until the draw effect stores a pair of pick and caption.
                chosenValue = ComposeUtils.mutableStateOf(null, structural);
                composer.updateRememberedValue(chosenValue);
            }
            MutableState chosen = (MutableState) chosenValue;
            Object spinningValue = GroupHelpers.switchGroupRemembered(1636881966, composer, false);
            if (spinningValue == empty) {
                // The spinning flag starts false and is handed to both the draw effect and the
                // again action.
                spinningValue = ComposeUtils.mutableStateOf(Boolean.FALSE, structural);
                composer.updateRememberedValue(spinningValue);
            }
            MutableState spinning = (MutableState) spinningValue;
            Object flipValue = GroupHelpers.switchGroupRemembered(1636883559, composer, false);
            if (flipValue == empty) {
                // The flip angle starts at 0, so the card first shows its back.
                flipValue = AnimationSpecFactory.animatable(0.0F);
                composer.updateRememberedValue(flipValue);
            }
            AnimatableValue flip = (AnimatableValue) flipValue;
            composer.endGroup(false);
            AnimationHost haptics = (AnimationHost) composer.consume(DensityLocal.HAPTICS);
            // The boxed draw value becomes the effect key below.
            Integer drawKey = ((Number) draw.getValue()).intValue();
            composer.startReplaceGroup(1636887109);
            // Rebuilt when mood changed (flags & 0x70 == 32), when duration changed (flags & 0xe
            // == 4), or when flip or haptics is a different object. Because the effect is keyed on
            // drawKey alone, a rebuilt block waits for the next draw to run.
            boolean drawChanged = (flags & 0x70) == 32 | (composer.changedInstance(flip) | (flags & 0xe) == 4)
                    | composer.changedInstance(haptics);
            Object effectValue = composer.rememberedValue();
            if (drawChanged || effectValue == empty) {
                effectValue = new SurpriseDraw(flip, duration, mood, haptics, draw, chosen, spinning, null);
                composer.updateRememberedValue(effectValue);
            }
            Function2 drawEffect = (Function2) effectValue;
            composer.endGroup(false);
            ComposeUtils.launchedEffect(composer, drawKey, drawEffect);
            // A null pair means no pick yet; otherwise its first element is the pick used for the
            // face and the play button.
            Pair chosenPair = (Pair) chosen.getValue();
            screens.CeSoirPick pick;
            if (chosenPair != null) {
                pick = (screens.CeSoirPick) chosenPair.first;
            } else {
                pick = null;
            }
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier scrim = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
            long black = ColorValue.BLACK;
            // The scrim is black at 0.85 alpha and calls onDismiss on any tap the panel does not
            // cover.
            long scrimColor = ColorValue.withAlpha(0.85F, black);
            ShapeBrush rectangle = ColorUtils.RECTANGLE;
            Modifier scrimClickable = androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.a_2.b(scrim, scrimColor, rectangle), false, null, null, onDismiss, 7);
            BoxAlignment center = Alignment.CENTER;
            MeasurePolicy scrimPolicy = BoxPolicies.measurePolicy(center, false);
            int scrimHash = composer.compoundKeyHash;
            LocalMap scrimLocals = composer.currentLocalMap();
            Modifier scrimNodeModifier = BoxLayout.materialize(composer, scrimClickable);
            NodeConstructor constructor = ComposeNodeFactory.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeNodeFactory.SET_MEASURE_POLICY;
            ComposeUtils.setNode(composer, scrimPolicy, setPolicy);
            NodeSetter setLocals = ComposeNodeFactory.SET_LOCAL_MAP;
            ComposeUtils.setNode(composer, scrimLocals, setLocals);
            NodeSetter setKeyHash = ComposeNodeFactory.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), scrimHash)) {
                CanvasRestorer.applyKeyHash(scrimHash, composer, scrimHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodeFactory.SET_MODIFIER;
            ComposeUtils.setNode(composer, scrimNodeModifier, setModifier);
            Modifier panelModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.c_2.f(base, 1.0F), 24);
            composer.startReplaceGroup(-1074772019);
            Object consumeValue = composer.rememberedValue();
            if (consumeValue == empty) {
                consumeValue = new ActionDispatcher2(5, false);
                composer.updateRememberedValue(consumeValue);
            }
            Function0 consumeTap = (Function0) consumeValue;
            composer.endGroup(false);
            // taps on the panel itself must not close it
            Modifier panel = androidx.compose.foundation.a_2.f(panelModifier, false, null, null, consumeTap, 6);
            HorizontalAlignment centerHorizontally = Alignment.CENTER_HORIZONTALLY;
            ColumnPolicy panelPolicy = ArrangementKt.columnPolicy(Arrangement.spacedBy(16), centerHorizontally,
                    composer, 54);
            int panelHash = composer.compoundKeyHash;
            LocalMap panelLocals = composer.currentLocalMap();
            Modifier panelNodeModifier = BoxLayout.materialize(composer, panel);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.setNode(composer, panelPolicy, setPolicy);
            ComposeUtils.setNode(composer, panelLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), panelHash)) {
                CanvasRestorer.applyKeyHash(panelHash, composer, panelHash, setKeyHash);
            }
            ComposeUtils.setNode(composer, panelNodeModifier, setModifier);
            // chosen is read again for the caption; a null pair and a null second element both
            // fall back to the loading text.
            Pair captionPair = (Pair) chosen.getValue();
            String caption;
            // The assignment inside the condition stores the pair's caption, and the branch runs
            // only when that caption is missing.
            if (captionPair == null || (caption = (String) captionPair.second) == null) {
                caption = TonightRepo.INSTANCE.tonightTextFor("cesoir.loading", "0 fouille les bobines\u2026");
            }
            Caption(0, composer, caption);
            Modifier cardFrame = androidx.compose.foundation.layout.a_2.c(
                    androidx.compose.foundation.layout.c_2.p(base, 230), 0.6666667F, false);
            composer.startReplaceGroup(-910920700);
            // The flip layer block is rebuilt only for a new flip animatable; the angle itself is
            // not a key.
            boolean flipChanged = composer.changedInstance(flip);
            Object flipLayerValue = composer.rememberedValue();
            if (flipChanged || flipLayerValue == empty) {
                flipLayerValue = new GraphicsLayerBlock(flip, 6);
                composer.updateRememberedValue(flipLayerValue);
            }
            Function1 flipLayer = (Function1) flipLayerValue;
            composer.endGroup(false);
            Modifier flipped = androidx.compose.ui.graphics.a_2.a(cardFrame, flipLayer);
            BoxAlignment topStart = Alignment.TOP_START;
            MeasurePolicy framePolicy = BoxPolicies.measurePolicy(topStart, false);
            int frameHash = composer.compoundKeyHash;
            LocalMap frameLocals = composer.currentLocalMap();
            Modifier frameNodeModifier = BoxLayout.materialize(composer, flipped);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.setNode(composer, framePolicy, setPolicy);
            ComposeUtils.setNode(composer, frameLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), frameHash)) {
                CanvasRestorer.applyKeyHash(frameHash, composer, frameHash, setKeyHash);
            }
            ComposeUtils.setNode(composer, frameNodeModifier, setModifier);
            // past half a turn the card shows its face, before that its back
            if (!(((Number) flip.value()).floatValue() < 90.0F) && pick != null) {
                // With flip at 120 but chosen still null, pick is null, so the back branch runs
                // instead of this face branch.
                composer.startReplaceGroup(985356085);
                Modifier face = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
                composer.startReplaceGroup(1001618237);
                Object tiltValue = composer.rememberedValue();
                if (tiltValue == empty) {
                    tiltValue = new UiCallbacks(26);
                    composer.updateRememberedValue(tiltValue);
                }
                Function1 tilt = (Function1) tiltValue;
                composer.endGroup(false);
                Modifier faceFill = androidx.compose.foundation.a_2.b(MascotShareHelpers.softShadow(
                        androidx.compose.ui.graphics.a_2.a(face, tilt), 6), black, rectangle);
                float small = 4;
                Modifier faceOutline = MascotShareHelpers.outline(faceFill, small);
                MeasurePolicy facePolicy = BoxPolicies.measurePolicy(topStart, false);
                int faceHash = composer.compoundKeyHash;
                LocalMap faceLocals = composer.currentLocalMap();
                Modifier faceNodeModifier = BoxLayout.materialize(composer, faceOutline);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUtils.setNode(composer, facePolicy, setPolicy);
                ComposeUtils.setNode(composer, faceLocals, setLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), faceHash)) {
                    CanvasRestorer.applyKeyHash(faceHash, composer, faceHash, setKeyHash);
                }
                ComposeUtils.setNode(composer, faceNodeModifier, setModifier);
                androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                Modifier posterModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
                // The poster fills the face, and a text overlay sits at its bottom start over a
                // black band at 0.85 alpha.
                MascotShareHelpers.poster(pick.item, posterModifier, false, composer, 432, 0);
                Modifier overlay = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.f(boxScope.a(base, Alignment.BOTTOM_START), 1.0F),
                        ColorValue.withAlpha(0.85F, black), rectangle), 10);
                ColumnPolicy overlayPolicy = ArrangementKt.columnPolicy(Arrangement.spacedBy(small), Alignment.START,
                        composer, 6);
                int overlayHash = composer.compoundKeyHash;
                LocalMap overlayLocals = composer.currentLocalMap();
                Modifier overlayNodeModifier = BoxLayout.materialize(composer, overlay);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUtils.setNode(composer, overlayPolicy, setPolicy);
                ComposeUtils.setNode(composer, overlayLocals, setLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), overlayHash)) {
                    CanvasRestorer.applyKeyHash(overlayHash, composer, overlayHash, setKeyHash);
                }
                ComposeUtils.setNode(composer, overlayNodeModifier, setModifier);
                // The title is uppercased with Locale.ROOT, like the other labels on this screen.
                String title = pick.item.title.toUpperCase(Locale.ROOT);
                StyleSpec titleStyle = TextStyles.plain(Dimens.sp(20));
                TextCheckMark.render(title, null, ColorUtils.fromArgb(4294956088L), 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 2, 0, null, titleStyle, composer, 384, 3072, 57338);
                // Same reason line as on the cards but without uppercasing: the label "Pourquoi :
                // " is trimmed, a space is joined, then why is appended.
                String reason = GroupHelpers.joinWith(TextUtils.trim(TonightRepo.INSTANCE.tonightTextFor("cesoir.why", "Pourquoi : "))
                        .toString(), " ").append(pick.why).toString();
                StyleSpec reasonStyle = TextStyles.weighted(Dimens.sp(13), FontFamily.MEDIUM);
                TextCheckMark.render(reason, null, ColorValue.WHITE, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        4, 0, null, reasonStyle, composer, 384, 3072, 57338);
                // Closes, in order, the overlay column, the face box and the face group.
                GroupHelpers.closeGroups(composer, true, true, false);
            } else {
                // Back branch: a plain box with a large "0" text, whose node and group close right
                // below.
                composer.startReplaceGroup(984977327);
                Modifier back = MascotShareHelpers.outline(androidx.compose.foundation.a_2.b(
                        MascotShareHelpers.softShadow(androidx.compose.foundation.layout.c_2.d(base, 1.0F), 6),
                        ColorUtils.fromArgb(4292352795L), rectangle), 4);
                MeasurePolicy backPolicy = BoxPolicies.measurePolicy(center, false);
                int backHash = composer.compoundKeyHash;
                LocalMap backLocals = composer.currentLocalMap();
                Modifier backNodeModifier = BoxLayout.materialize(composer, back);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUtils.setNode(composer, backPolicy, setPolicy);
                ComposeUtils.setNode(composer, backLocals, setLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), backHash)) {
                    CanvasRestorer.applyKeyHash(backHash, composer, backHash, setKeyHash);
                }
                ComposeUtils.setNode(composer, backNodeModifier, setModifier);
                StyleSpec digitStyle = StyleSpec.copy(TextStyles.plain(Dimens.sp(150)), 0L, 0L, null, null, 0L, null,
                        MascotShareHelpers.letterSpacing(6.0F, false), 0, 0L, null, null, 16769023);
                TextCheckMark.render("0", null, ColorUtils.fromArgb(4294956088L), 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, digitStyle, composer, 390, 0, 65530);
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // Closes the card frame box that both branches share.
            composer.endGroup(true);
            RowPolicy actionsPolicy = ComposeUtils5.rowPolicy(Arrangement.spacedBy(10), Alignment.TOP, composer, 6);
            int actionsHash = composer.compoundKeyHash;
            LocalMap actionsLocals = composer.currentLocalMap();
            // The actions row has no extra modifier, so it sizes to its buttons inside the centred
            // panel column.
            Modifier actionsNodeModifier = BoxLayout.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.setNode(composer, actionsPolicy, setPolicy);
            ComposeUtils.setNode(composer, actionsLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), actionsHash)) {
                CanvasRestorer.applyKeyHash(actionsHash, composer, actionsHash, setKeyHash);
            }
            ComposeUtils.setNode(composer, actionsNodeModifier, setModifier);
            composer.startReplaceGroup(1001645449);
            // The play button exists only once a pick is chosen, and the replace group keeps the
            // again button that follows in stable slots.
            if (pick != null) {
                String playLabel = TonightRepo.INSTANCE.tonightTextFor("cesoir.play", "Lancer");
                ButtonStyle playStyle = ButtonStyle.PLAY;
                IconVector playIcon = TonightIcons.PLAY;
                composer.startReplaceGroup(1001652393);
                // With Content's 384, flags & 0x380 is 384, not 256, so dismissChanged stays false
                // and only a new pick rebuilds the play action.
                boolean dismissChanged = (flags & 0x380) == 256;
                boolean playChanged = composer.changedInstance(pick) | dismissChanged;
                Object playValue = composer.rememberedValue();
                if (playChanged || playValue == empty) {
                    playValue = new ActionDispatcher(onDismiss, 8, pick);
                    composer.updateRememberedValue(playValue);
                }
                Function0 onPlay = (Function0) playValue;
                composer.endGroup(false);
                MascotShareHelpers.button(playLabel, null, playStyle, false, false, playIcon, false, onPlay, composer,
                        221568, 74);
            }
            composer.endGroup(false);
            String againLabel = TonightRepo.INSTANCE.tonightTextFor("cesoir.surprise.again", "Un autre");
            ButtonStyle againStyle = ButtonStyle.MORE;
            // True once the draw has stored a pair; it is passed to the again button.
            boolean hasPick = (Pair) chosen.getValue() != null;
            composer.startReplaceGroup(1001658131);
            Object againValue = composer.rememberedValue();
            if (againValue == empty) {
                // Built once from spinning and draw with no keys, since both states keep their
                // identity for the life of the panel.
                againValue = new StateAction3(spinning, draw, 6);
                composer.updateRememberedValue(againValue);
            }
            Function0 onAgain = (Function0) againValue;
            composer.endGroup(false);
            MascotShareHelpers.button(againLabel, null, againStyle, false, false, null, hasPick, onAgain, composer,
                    12607872, 42);
            // Closes the actions row; the rule text below is still inside the panel column.
            composer.endGroup(true);
            String rule = TonightRepo.INSTANCE.tonightTextFor("cesoir.surprise.rule",
                    "Pas de hasard : 0 prend le meilleur film qui reste pour toi et te dit pourquoi.");
            StyleSpec ruleStyle = TextStyles.weighted(Dimens.sp(12), FontFamily.MEDIUM);
            TextCheckMark.render(rule, null, ColorValue.withAlpha(0.7F, ColorValue.WHITE), 0L, null, null, null, 0L,
                    null, new TextAlignment(3), 0L, 0, false, 0, 0, null, ruleStyle, composer, 384, 0, 65018);
            // Closes the panel column, then the next endGroup(true) closes the scrim box.
            composer.endGroup(true);
            composer.endGroup(true);
        }
        RestartScope restartScope = (RestartScope) composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block repeats duration, mood, onDismiss and the caller's bits.
            restartScope.block = new ContentLambda2(duration, mood, onDismiss, changed, 0);
        }
    }

    /**
     * Row with a small mascot box and a text bubble. Content uses it for the pick state line and
     * PickPanel for the draw caption.
     */
    public static final void Caption(int changed, Composer composer, String text) {
        composer.startRestartGroup(532261304);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same test as SectionLabel: the body is skipped only when text's bits read 2 and no force
        // bit is set.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.c_2.f(base, 1.0F), 0.0F, 4, 0.0F, 0.0F, 13);
            VerticalAlignment centerVertically = Alignment.CENTER_VERTICALLY;
            RowPolicy rowPolicy = ComposeUtils5.rowPolicy(Arrangement.spacedBy(10), centerVertically, composer, 54);
            int rowHash = composer.compoundKeyHash;
            LocalMap rowLocals = composer.currentLocalMap();
            Modifier rowNodeModifier = BoxLayout.materialize(composer, rowModifier);
            NodeConstructor constructor = ComposeNodeFactory.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeNodeFactory.SET_MEASURE_POLICY;
            ComposeUtils.setNode(composer, rowPolicy, setPolicy);
            NodeSetter setLocals = ComposeNodeFactory.SET_LOCAL_MAP;
            ComposeUtils.setNode(composer, rowLocals, setLocals);
            NodeSetter setKeyHash = ComposeNodeFactory.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                CanvasRestorer.applyKeyHash(rowHash, composer, rowHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodeFactory.SET_MODIFIER;
            ComposeUtils.setNode(composer, rowNodeModifier, setModifier);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            Modifier mascotSize = androidx.compose.foundation.layout.c_2.m(base, 54);
            MeasurePolicy mascotPolicy = BoxPolicies.measurePolicy(Alignment.TOP_START, false);
            int mascotHash = composer.compoundKeyHash;
            LocalMap mascotLocals = composer.currentLocalMap();
            Modifier mascotNodeModifier = BoxLayout.materialize(composer, mascotSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.setNode(composer, mascotPolicy, setPolicy);
            ComposeUtils.setNode(composer, mascotLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), mascotHash)) {
                CanvasRestorer.applyKeyHash(mascotHash, composer, mascotHash, setKeyHash);
            }
            ComposeUtils.setNode(composer, mascotNodeModifier, setModifier);
            // The mascot look is loaded each time this body runs rather than remembered, and it
            // fills the 54-sized box.
            DateLabels.Section(MascotLookStore.loadMascotLook(), androidx.compose.foundation.layout.c_2.d(base, 1.0F),
                    composer, 48);
            composer.endGroup(true);
            StyleSpec style = TextStyles.weighted(Dimens.sp(15), FontFamily.MEDIUM);
            long color = AppStyles.getNeonAccent();
            // The bubble takes the rest of the row through weight 1, with soft shadow, black fill
            // and outline layered around it, and receives text's change bits through dirty & 0xe.
            TextCheckMark.render(text,
                    androidx.compose.foundation.layout.a_2.l(MascotShareHelpers.outline(
                            androidx.compose.foundation.a_2.b(MascotShareHelpers.softShadow(rowScope.weight(1.0F, true),
                                    3), ColorValue.BLACK, ColorUtils.RECTANGLE), 2), 12, 8), color, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, dirty & 0xe, 0, 65528);
            // Closes the caption row node.
            composer.endGroup(true);
        }
        RestartScope restartScope = (RestartScope) composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block carries changed and text.
            restartScope.block = new ComposeDispatcher(changed, 2, text);
        }
    }
}
