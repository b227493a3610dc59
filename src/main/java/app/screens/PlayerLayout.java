/*
 * Composes a clip player screen inside a BoxWithConstraints. It first derives a content width, a
 * video width and a centring offset from the available width and height and the window size class.
 * It then emits, in order, an optional blurred backdrop, the video box, a gradient scrim, a status
 * overlay, the info and actions blocks, and on large screens a comments side pane. All inputs
 * arrive through the constructor; the MutableState fields are read inside invoke, so each run uses
 * their current values. Two per-clip flags, clipStarted and buffering, are remembered against the
 * clip id and passed as the same holder objects to PlaybackStateEffect and TrialBilletContent.
 * Every group or node started in invoke is closed by an endGroup in the same branch, and the wide
 * and narrow layouts use distinct group keys, so switching modes replaces slots instead of reusing
 * them.
 */
package app.screens;

import android.content.Context;

import app.mascot.MascotShareHelpers;
import app.mascot.ResponsiveScreen;
import app.mascot.SectionContent;
import app.mascot.TextStyles;
import app.mascot.WindowSizeClass;
import app.modul0.lib.Clip;
import app.modul0.lib.Episode;
import app.modul0.lib.FlexLabel;
import app.modul0.lib.Framing;
import app.modul0.lib.MediaItem;
import app.modul0.lib.store.LibraryStore;
import app.modul0.ui.AppStyles;
import app.sync.ClipPlayback;
import app.sync.PlaybackController;
import app.sync.StoryApi;
import colors.PackedColor;
import composition.KeyHashes;
import core.Pair;
import core.Unit;
import coroutines.CoroutineScope;
import draw.MathUtils;
import effects.PaddingHelper;
import font.FontFamily;
import font.FontWeight;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import functions.Function3;
import graphics.ColorValue;
import graphics.Shapes;
import groups.GroupReads;
import input.PointerInput;
import intrinsics.Intrinsics;
import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;
import layout.ArrangementScope;
import layout.Arrangements;
import layout.BoxLayout;
import layout.BoxWithConstraintsScope;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.InsetsModifiers;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import layout.RowScopeInstance;
import material.Texts;
import measure.MeasurePolicy;
import node.NodeConstructor;
import node.NodeSetter;
import node.NodeSetters;
import node.StateListIterator;
import paint.Shape;
import runtime.ComposeUtils;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.ScrollState;
import runtime.StaticCompositionLocal;
import snapshots.SnapshotStateList;
import text.TextStyle;
import ui.Alignment;
import ui.Alignments;
import ui.ComposedModifier;
import ui.EmptyModifier;
import ui.Modifier;
import ui.VerticalAlignment;
import unit.Dp;
import units.TextUnits;

import java.util.ListIterator;

/**
 * Function3 whose invoke takes the BoxWithConstraintsScope, the Composer and the caller's change
 * flags, in that order.
 */
public final class PlayerLayout implements Function3 {
    /**
     * Every field is final and set once in the constructor. State holders such as playing,
     * unavailable and commentsOpen are handed by reference to the nested lambdas built in invoke,
     * so all of them share the same objects.
     */
    public final MutableState $commentsOpen;
    public final PlayerHolder $scope;
    public final MutableState $selectedTab;
    public final int $pageIndex;
    public final int $pos;
    public final Function1 $onEpisodeSelect;
    public final Episode $episode;
    public final Function1 $onClose;
    public final Function1 $onBack;
    public final Clip $clipOverride;
    public final Clip $clip;
    public final Boolean $isFavorite;
    public final MutableState $volume;
    public final Function1 $onShare;
    public final Context $context;
    public final boolean $commentsEnabled;
    public final MediaItem $mediaItem;
    public final MutableState $commentsState;
    public final String $title;
    public final MutableState $isMuted;
    public final Function1 $onRetry;
    public final MutableState $errorState;
    public final MutableState $duration;
    public final CoroutineScope $onCommentClick;
    public final MutableState $progress;
    public final MutableState $unavailable;
    public final ScrollState $listState;
    public final SnapshotStateList $gradientStops;
    public final MutableState $playing;
    public final boolean $expanded;

    /**
     * Only stores each argument in its matching field; all width, layout and state derivation
     * happens in invoke.
     */
    public PlayerLayout(boolean expanded, SnapshotStateList gradientStops, MediaItem mediaItem, Clip clip, MutableState unavailable, MutableState commentsOpen, MutableState commentsState, boolean commentsEnabled, MutableState selectedTab, PlayerHolder scope, CoroutineScope onCommentClick, MutableState progress, ScrollState listState, MutableState playing, Function1 onEpisodeSelect, Episode episode, Clip clipOverride, Function1 onClose, Function1 onBack, Boolean isFavorite, MutableState volume, Context context, Function1 onShare, int pageIndex, String title, MutableState isMuted, Function1 onRetry, MutableState errorState, MutableState duration, int pos) {
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        PlaybackController playbackController = PlaybackController.INSTANCE;
        this.$expanded = expanded;
        this.$gradientStops = gradientStops;
        this.$mediaItem = mediaItem;
        this.$clip = clip;
        this.$unavailable = unavailable;
        this.$commentsOpen = commentsOpen;
        this.$commentsState = commentsState;
        this.$commentsEnabled = commentsEnabled;
        this.$selectedTab = selectedTab;
        this.$scope = scope;
        this.$onCommentClick = onCommentClick;
        this.$progress = progress;
        this.$listState = listState;
        this.$playing = playing;
        this.$onEpisodeSelect = onEpisodeSelect;
        this.$episode = episode;
        this.$clipOverride = clipOverride;
        this.$onClose = onClose;
        this.$onBack = onBack;
        this.$isFavorite = isFavorite;
        this.$volume = volume;
        this.$context = context;
        this.$onShare = onShare;
        this.$pageIndex = pageIndex;
        this.$title = title;
        this.$isMuted = isMuted;
        this.$onRetry = onRetry;
        this.$errorState = errorState;
        this.$duration = duration;
        this.$pos = pos;
    }

    /**
     * Returns Unit on both paths: either the whole player tree is emitted, or the composer skips
     * to the group end and keeps the tree from the previous run.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) obj;
        Composer $composer = (Composer) obj2;
        int $changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
        // Bits 2 and 4 report whether the scope changed; when the caller left both unset (changed
        // & 6 == 0), the composer is asked and 4 (changed) or 2 (same) is ORed in. Masking with
        // 0x13 keeps those bits plus 16. Example: changed=16 with an unchanged scope gives
        // 16|2=18, so the body is skipped if the composer is skipping; changed=0 gives 2, so the
        // body always runs.
        int $dirty = (($changed & 6) == 0 ? $changed | ($composer.changed(BoxWithConstraints) ? 4 : 2) : $changed) & 0x13;
        Unit result = Unit.INSTANCE;
        if ($dirty != 18 || !$composer.getSkipping()) {
            // Reading the composition local ties this scope to the window size class, so a class
            // change recomposes the layout.
            WindowSizeClass screenSize = (WindowSizeClass) $composer.consume(ResponsiveScreen.LocalWindowSizeClass);
            boolean wide = screenSize.isWide();
            WindowSizeClass large = WindowSizeClass.Large;
            MutableState commentsOpen = $commentsOpen;
            // The comments pane sits beside the player only on large screens
            boolean showSidePane;
            // Besides the Large size class, the pane needs commentsOpen to be true and
            // LibraryStore.isAdult() to return true; if any one fails, showSidePane is false and
            // contentWidth is the full max width.
            if (screenSize == large && (Boolean) commentsOpen.getValue()) {
                LibraryStore libraryStore = LibraryStore.INSTANCE;
                int storyMode = StoryApi.MODE;
                if (LibraryStore.isAdult()) {
                    showSidePane = true;
                } else {
                    showSidePane = false;
                }
            } else {
                showSidePane = false;
            }
            // The 380 reserved here must stay equal to the 380 and -380 used for the pane and its
            // divider further down. Example: maxWidth 1200 with the pane shown gives 820; without
            // the pane it stays 1200.
            float contentWidth = BoxWithConstraints.getMaxWidth() - (showSidePane ? (float) 380 : 0);
            Boolean sidePaneKey = showSidePane;
            boolean expanded = this.$expanded;
            Boolean expandedKey = expanded;
            // The effect block is rebuilt only when expanded or showSidePane changes, and
            // launchedEffect is keyed on the same two values, so a restarted
            // VisibilitySuspendLambda always holds the flags it was keyed on.
            $composer.startReplaceGroup(-1632995987);
            boolean visibilityInvalid = $composer.changedBoolean(expanded) | $composer.changedBoolean(showSidePane);
            Object visibilityEffect = $composer.rememberedValue();
            Object empty = ComposerEmpty.INSTANCE;
            if (visibilityInvalid || visibilityEffect == empty) {
                visibilityEffect = new VisibilitySuspendLambda(expanded, showSidePane, null);
                $composer.updateRememberedValue(visibilityEffect);
            }
            Function2 visibilityBlock = (Function2) visibilityEffect;
            $composer.endGroup(false);
            ComposeUtils.launchedEffect(sidePaneKey, expandedKey, visibilityBlock, $composer);
            float videoWidth;
            // In wide mode, R receives two candidates: the max height times 0.5625, and the
            // content width minus 200 (twice 72+12+16). Whatever it returns is raised to 240 if
            // smaller. Example: contentWidth 820 makes the second candidate 620; a result of 200
            // would become 240. In narrow mode the video takes the whole max width.
            if (wide) {
                float videoHeight = BoxWithConstraints.getMaxHeight() * 0.5625F;
                Comparable narrower = android.support.v4.media.session.b_2.R(new Dp(videoHeight),
                        new Dp(contentWidth - ((float) 72 + 12 + 16) * 2));
                Dp minWidth = new Dp(240);
                videoWidth = ((Dp) (((Dp) narrower).compareTo(minWidth) < 0 ? minWidth : narrower)).value;
            } else {
                videoWidth = BoxWithConstraints.getMaxWidth();
            }
            float sideOffset;
            // Centres the video within contentWidth and never goes negative. Example: 820 and 620
            // give (820-620)/2 = 100; if a 240 floor exceeds contentWidth, the difference is
            // negative and the offset clamps to 0. Narrow mode always uses 0.
            if (wide) {
                Dp centered = new Dp((contentWidth - videoWidth) / 2);
                Dp zero = new Dp(0);
                sideOffset = (centered.compareTo(zero) < 0 ? zero : centered).value;
            } else {
                sideOffset = 0;
            }
            Alignment topCenter = Alignments.TOP_CENTER;
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier playerModifier;
            // playerModifier is reused for the outer player box, the gradient scrim and the
            // overlay box, so all three are built on the same modifier chain.
            if (wide) {
                playerModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.a_2.i(boxScope.a(modifier,
                        topCenter), sideOffset, 0.0F, 2), videoWidth), 1.0F);
            } else {
                playerModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            }
            // Each stop is emitted in a movable group keyed by its long key. When gradientStops is
            // reordered, the existing swatch groups move with their keys instead of being matched
            // by position.
            $composer.startReplaceGroup(-1632981639);
            ListIterator iterator = $gradientStops.listIterator();
            while (true) {
                StateListIterator stops = (StateListIterator) iterator;
                if (!stops.hasNext()) {
                    break;
                }
                Pair stop = (Pair) stops.next();
                long stopKey = ((Number) stop.first).longValue();
                long stopColor = ((PackedColor) stop.second).value;
                $composer.startMovableGroup(664181124, stopKey);
                ClipCardComposables.ColorSwatch(stopColor, $composer, 0);
                $composer.endGroup(false);
            }
            $composer.endGroup(false);
            // The backdrop exists only when a media item is present. It is the same item drawn
            // through MediaItemView with blur 30 and alpha 0.45 applied to the modifier.
            $composer.startReplaceGroup(-1632978738);
            MediaItem mediaItem = this.$mediaItem;
            if (mediaItem != null) {
                Modifier backdropModifier = MathUtils.alpha(PaddingHelper.blur(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 30), 0.45F);
                MediaItem.Companion mediaCompanion = MediaItem.Companion;
                MascotShareHelpers.MediaItemView(mediaItem, backdropModifier, false, $composer, 440, 0);
            }
            $composer.endGroup(false);
            Clip clip = this.$clip;
            String clipId = clip.clipId;
            // Both flags start false and are recreated false whenever clipId differs from the
            // previous composition, so a new clip never inherits the old clip's started or
            // buffering state. The same clip keeps its holders across recompositions.
            $composer.startReplaceGroup(-1632966701);
            boolean clipChanged = $composer.changed(clipId);
            Object startedValue = $composer.rememberedValue();
            EmptyMarker statePolicy = EmptyMarker.POLICY;
            if (clipChanged || startedValue == empty) {
                startedValue = ComposeUtils.mutableStateOf(Boolean.FALSE, statePolicy);
                $composer.updateRememberedValue(startedValue);
            }
            MutableState clipStarted = (MutableState) startedValue;
            $composer.endGroup(false);
            $composer.startReplaceGroup(-1632964653);
            boolean clipChangedAgain = $composer.changed(clip.clipId);
            Object bufferingValue = $composer.rememberedValue();
            if (clipChangedAgain || bufferingValue == empty) {
                bufferingValue = ComposeUtils.mutableStateOf(Boolean.FALSE, statePolicy);
                $composer.updateRememberedValue(bufferingValue);
            }
            MutableState buffering = (MutableState) bufferingValue;
            $composer.endGroup(false);
            Boolean expandedEffectKey = expanded;
            Boolean startedKey = (Boolean) clipStarted.getValue();
            MutableState unavailable = this.$unavailable;
            Boolean unavailableKey = (Boolean) unavailable.getValue();
            // The block is rebuilt when expanded changes or when any of the three holders is a
            // different object. launchedEffect3, however, restarts only on the values of expanded,
            // clipStarted and unavailable, so a change in buffering's value alone restarts
            // nothing.
            $composer.startReplaceGroup(-1632961376);
            boolean bufferingChanged = $composer.changed(buffering);
            boolean playbackInvalid = $composer.changedBoolean(expanded) | bufferingChanged | $composer.changed(clipStarted) | $composer.changed(unavailable);
            Object playbackEffect = $composer.rememberedValue();
            if (playbackInvalid || playbackEffect == empty) {
                boolean expandedNow = this.$expanded;
                playbackEffect = new PlaybackStateEffect(expandedNow, buffering, clipStarted, unavailable, null);
                $composer.updateRememberedValue(playbackEffect);
            }
            Function2 playbackBlock = (Function2) playbackEffect;
            $composer.endGroup(false);
            ComposeUtils.launchedEffect3(expandedEffectKey, startedKey, unavailableKey, playbackBlock, $composer);
            // Outer player box. The same node sequence repeats for every layout below: start a
            // reusable node, create it while inserting or reuse it otherwise, then set the measure
            // policy, the composition locals, the key hash (only while inserting or when the
            // remembered hash differs) and finally the materialized modifier. Each such node is
            // later closed with endGroup(true).
            Alignment center = Alignments.CENTER;
            MeasurePolicy outerPolicy = BoxLayout.boxMeasurePolicy(center, false);
            int outerHash = $composer.compoundKeyHash;
            CompositionLocalMap outerLocals = $composer.currentLocalMap();
            Modifier outerModifier = ComposedModifier.materialize($composer, playerModifier);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeUtils.updateNode($composer, outerPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            ComposeUtils.updateNode($composer, outerLocals, setLocalMap);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), outerHash)) {
                KeyHashes.update(outerHash, $composer, outerHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeUtils.updateNode($composer, outerModifier, setModifier);
            // Framing selects the ratio passed for the video box: 0.5625 only when orientation
            // equals "vertical" exactly, and 1.7777777777777777 for any other orientation, null
            // included. Without framing, 1.7777778 is used. The boolean argument is true only in
            // the vertical case.
            Framing framing = clip.framing;
            Modifier videoModifier;
            if (framing != null) {
                Modifier fullWidth = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
                String orientation = framing.orientation;
                videoModifier = androidx.compose.foundation.layout.a_2.c(fullWidth,
                        (float) (Intrinsics.areEqual(orientation, "vertical") ? 0.5625 : 1.7777777777777777), Intrinsics.areEqual(orientation, "vertical"));
            } else {
                videoModifier = androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.f(modifier, 1.0F),
                        1.7777778F, false);
            }
            MeasurePolicy videoPolicy = BoxLayout.boxMeasurePolicy(topCenter, false);
            int videoHash = $composer.compoundKeyHash;
            CompositionLocalMap videoLocals = $composer.currentLocalMap();
            Modifier videoMaterialized = ComposedModifier.materialize($composer, videoModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeUtils.updateNode($composer, videoPolicy, setMeasurePolicy);
            ComposeUtils.updateNode($composer, videoLocals, setLocalMap);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), videoHash)) {
                KeyHashes.update(videoHash, $composer, videoHash, setKeyHash);
            }
            ComposeUtils.updateNode($composer, videoMaterialized, setModifier);
            Modifier headerModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            Clip.Companion clipCompanion = Clip.Companion;
            MediaItem.Companion mediaCompanion = MediaItem.Companion;
            MediaItem media = this.$mediaItem;
            ClipCardComposables.ClipHeader(clip, media, headerModifier, $composer, 456);
            // The ClipPlayback is read from commentsState. A card appears when that value is
            // non-null and either the player is expanded or the playback is not a web page; a
            // collapsed player with a web-page playback shows no card.
            MutableState commentsState = $commentsState;
            ClipPlayback playback = (ClipPlayback) commentsState.getValue();
            $composer.startReplaceGroup(1901537849);
            MutableState playing = $playing;
            boolean expandedNow = this.$expanded;
            if (playback != null && (expandedNow || !playback.isWebPage)) {
                CoroutineScope onCommentClick = $onCommentClick;
                LibraryStore libraryStore = LibraryStore.INSTANCE;
                ScrollState listState = $listState;
                boolean commentsEnabled = $commentsEnabled;
                MutableState selectedTab = $selectedTab;
                PlayerHolder scope = $scope;
                MutableState progress = $progress;
                // TrialBilletContent receives the same clipStarted, selectedTab, commentsState,
                // unavailable and playing holder objects used elsewhere in this method, not copies
                // of their values.
                ComposableLambda billetContent = ComposableLambdas.remember(24760780, new TrialBilletContent(playback, clip, expandedNow, commentsEnabled, clipStarted, selectedTab, scope, commentsState, onCommentClick, progress, media, listState, unavailable, playing),
                        $composer);
                // With framing, the content is wrapped through SectionContent in an elevated card;
                // without framing, the lambda is invoked in place. Each branch has its own group
                // key, so gaining or losing framing discards the other branch's slots.
                if (framing != null) {
                    $composer.startReplaceGroup(1901556416);
                    ClipCardComposables.TrialBilletCardElevated(framing, androidx.compose.foundation.layout.c_2.d(modifier, 1.0F),
                            ComposableLambdas.remember(-1163385245, new SectionContent(billetContent, 2), $composer), $composer, 432);
                } else {
                    $composer.startReplaceGroup(1901558415);
                    billetContent.invoke($composer, 6);
                }
                $composer.endGroup(false);
            }
            $composer.endGroup(false);
            FlexLabel label;
            // label stays non-null only when framing exists, carries a label, and that label's
            // text has at least one character.
            if (framing == null || (label = framing.label) == null || label.text.length() <= 0) {
                label = null;
            }
            $composer.startReplaceGroup(1901563546);
            if (label != null) {
                StoryUiKt.labelOverlay(label, androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), $composer, 48);
            }
            // The waiting bar requires both buffering to read true and the player to be expanded;
            // a collapsed player never shows it, even while buffering.
            if ((Boolean) GroupReads.readAfterGroup($composer, false, 1901565785, buffering) && expandedNow) {
                ClipCardComposables.WaitingBar(androidx.compose.foundation.layout.c_2.f(boxScope.a(modifier, topCenter), 1.0F), $composer, 0);
            }
            $composer.endGroup(false);
            // Closes the video box node and then the outer player box node, in that order,
            // matching the two startReusableNode calls above.
            $composer.endGroup(true);
            $composer.endGroup(true);
            // Dark gradient over the video so the overlaid controls stay readable
            Pair[] gradient = new Pair[4];
            // The four stops are 0, 0.25, 0.6 and 1: black at alpha 0.45 at the top, fully
            // transparent from 25% to 60%, and black at alpha 0.8 at the bottom. The scrim is its
            // own Box emitted after the video box, so it is drawn above it.
            Float stopStart = 0.0F;
            int colorStable = ColorValue.STABLE;
            long black = ColorValue.BLACK;
            long topShade = ColorValue.withAlpha(0.45F, black);
            ColorValue topColor = new ColorValue(topShade);
            gradient[0] = new Pair(stopStart, topColor);
            Float stopUpper = 0.25F;
            long transparent = ColorValue.TRANSPARENT;
            ColorValue upperColor = new ColorValue(transparent);
            gradient[1] = new Pair(stopUpper, upperColor);
            Float stopLower = 0.6F;
            ColorValue lowerColor = new ColorValue(transparent);
            gradient[2] = new Pair(stopLower, lowerColor);
            Float stopEnd = 1.0F;
            long bottomShade = ColorValue.withAlpha(0.8F, black);
            ColorValue bottomColor = new ColorValue(bottomShade);
            gradient[3] = new Pair(stopEnd, bottomColor);
            BoxLayout.Box(androidx.compose.foundation.a_2.a(playerModifier, Shape.verticalGradient(gradient)), $composer, 0);
            MeasurePolicy overlayPolicy = BoxLayout.boxMeasurePolicy(center, false);
            int overlayHash = $composer.compoundKeyHash;
            CompositionLocalMap overlayLocals = $composer.currentLocalMap();
            Modifier overlayModifier = ComposedModifier.materialize($composer, playerModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeUtils.updateNode($composer, overlayPolicy, setMeasurePolicy);
            ComposeUtils.updateNode($composer, overlayLocals, setLocalMap);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), overlayHash)) {
                KeyHashes.update(overlayHash, $composer, overlayHash, setKeyHash);
            }
            ComposeUtils.updateNode($composer, overlayModifier, setModifier);
            // Unavailable takes precedence: the banner shows whenever unavailable is true,
            // whatever playing holds. Only when it is false does a true playing value add a 64 dp
            // play glyph in the content color at alpha 0.85. With neither set, an empty group
            // keeps the group structure the same across states.
            boolean isUnavailable = (Boolean) unavailable.getValue();
            Shape rectangle = Shapes.RECTANGLE;
            if (isUnavailable) {
                $composer.startReplaceGroup(-882544908);
                // The banner row holds the warning icon and the unavailable message, spaced 6
                // apart and centred vertically, on a rectangle of black at alpha 0.7.
                Modifier bannerModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(modifier,
                        ColorValue.withAlpha(0.7F, black), rectangle), 14, 8);
                VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                ArrangementScope arrangements = Arrangements.INSTANCE;
                RowMeasurePolicy bannerPolicy = (RowMeasurePolicy) RowLayout.rowMeasurePolicy(Arrangements.spacedBy(6), centerVertically, $composer, 54);
                int bannerHash = $composer.compoundKeyHash;
                CompositionLocalMap bannerLocals = $composer.currentLocalMap();
                Modifier bannerMaterialized = ComposedModifier.materialize($composer, bannerModifier);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                ComposeUtils.updateNode($composer, bannerPolicy, setMeasurePolicy);
                ComposeUtils.updateNode($composer, bannerLocals, setLocalMap);
                if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), bannerHash)) {
                    KeyHashes.update(bannerHash, $composer, bannerHash, setKeyHash);
                }
                ComposeUtils.updateNode($composer, bannerMaterialized, setModifier);
                StaticCompositionLocal bannerStyles = AppStyles.LOCAL_STYLES;
                long warningTint = AppStyles.contentColor();
                MascotShareHelpers.KeyedIcon("exclamationmark.triangle.fill", null, androidx.compose.foundation.layout.c_2.m(modifier, 16), warningTint,
                        false, $composer, 438, 16);
                FontFamily fontFamily = TextStyles.FONT_FAMILY;
                TextStyle bannerStyle = TextStyles.style(TextUnits.sp(14), FontWeight.MEDIUM);
                long bannerTextColor = AppStyles.contentColor();
                Texts.Text("Cet extrait ne peut plus \u00eatre lu", null, bannerTextColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, bannerStyle, $composer, 6, 0, 65530);
                // Closes the banner row node first, then the banner's replace group.
                $composer.endGroup(true);
                $composer.endGroup(false);
            } else if ((Boolean) playing.getValue()) {
                $composer.startReplaceGroup(-882052907);
                StaticCompositionLocal playStyles = AppStyles.LOCAL_STYLES;
                long playTint = ColorValue.withAlpha(0.85F, AppStyles.contentColor());
                MascotShareHelpers.KeyedIcon("play.fill", null, androidx.compose.foundation.layout.c_2.m(modifier, 64), playTint, false, $composer, 438, 16);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(-881924133);
                $composer.endGroup(false);
            }
            $composer.endGroup(true);
            // playerInfo and actions are built once here and used by both layout modes, so their
            // content is identical in wide and narrow windows; only their placement differs.
            Clip clipOverride = $clipOverride;
            PlaybackController playbackController = PlaybackController.INSTANCE;
            Function1 onClose = $onClose;
            Function1 onBack = $onBack;
            Clip infoClip = this.$clip;
            MediaItem infoMedia = this.$mediaItem;
            Function1 onEpisodeSelect = $onEpisodeSelect;
            Episode episode = $episode;
            ComposableLambda playerInfo = ComposableLambdas.remember(-806779593, new ModuleScreenContent2(infoClip, infoMedia, playing, onEpisodeSelect, episode, clipOverride, onClose, onBack), $composer);
            LibraryStore actionsStore = LibraryStore.INSTANCE;
            Function1 actionsEpisodeSelect = $onEpisodeSelect;
            Episode actionsEpisode = $episode;
            Boolean isFavorite = $isFavorite;
            MutableState volume = $volume;
            Context context = $context;
            Function1 onShare = $onShare;
            int pageIndex = $pageIndex;
            MutableState actionsCommentsOpen = $commentsOpen;
            String title = $title;
            MediaItem actionsMedia = this.$mediaItem;
            MutableState isMuted = $isMuted;
            Clip actionsClip = this.$clip;
            boolean actionsCommentsEnabled = $commentsEnabled;
            Function1 onRetry = $onRetry;
            MutableState errorState = $errorState;
            MutableState duration = $duration;
            int pos = $pos;
            ComposableLambda actions = ComposableLambdas.remember(-1117354233,
                    new ClipActionsLambda(isFavorite, volume, context, onShare, pageIndex, actionsCommentsOpen, title, actionsMedia, playing, isMuted, actionsClip, actionsCommentsEnabled, onRetry, errorState, clipOverride, duration, pos, actionsEpisodeSelect,
                    actionsEpisode), $composer);
            // In wide mode, the info block gets sideOffset with width videoWidth, and the actions
            // block gets sideOffset + videoWidth + 12, both from the top-start alignment. Example:
            // offset 100 and width 620 give 100 + 620 + 12 = 732 for the actions.
            if (wide) {
                $composer.startReplaceGroup(925858729);
                Alignment topStart = Alignments.TOP_START;
                Modifier infoModifier = androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.a_2.i(boxScope.a(modifier,
                        topStart), sideOffset, 0.0F, 2), videoWidth);
                float sidePad = 16;
                float bottomPad = SpacingTokens.padMedium;
                playerInfo.invokeWith(androidx.compose.foundation.layout.a_2.o(infoModifier, sidePad, 0.0F, sidePad, bottomPad, 2), $composer, 48);
                actions.invokeWith(androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.a_2.i(boxScope.a(modifier, topStart),
                        sideOffset + videoWidth + 12, 0.0F, 2), 0.0F, 0.0F, 0.0F, bottomPad, 7), $composer, 48);
                $composer.endGroup(false);
            } else {
                // Narrow mode puts both blocks in one bottom-aligned row, spaced 12 apart. The
                // info block has weight 1 with fill, so it takes the width the actions block
                // leaves over.
                $composer.startReplaceGroup(926199388);
                Modifier bottomModifier = androidx.compose.foundation.layout.c_2.f(boxScope.a(modifier, Alignments.BOTTOM_CENTER), 1.0F);
                float sidePad = 16;
                Modifier paddedModifier = androidx.compose.foundation.layout.a_2.o(bottomModifier, sidePad, 0.0F, sidePad, SpacingTokens.padMedium, 2);
                VerticalAlignment bottom = Alignments.BOTTOM;
                ArrangementScope rowArrangements = Arrangements.INSTANCE;
                RowMeasurePolicy rowPolicy = (RowMeasurePolicy) RowLayout.rowMeasurePolicy(Arrangements.spacedBy(12), bottom, $composer, 54);
                int rowHash = $composer.compoundKeyHash;
                CompositionLocalMap rowLocals = $composer.currentLocalMap();
                Modifier rowMaterialized = ComposedModifier.materialize($composer, paddedModifier);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                ComposeUtils.updateNode($composer, rowPolicy, setMeasurePolicy);
                ComposeUtils.updateNode($composer, rowLocals, setLocalMap);
                if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), rowHash)) {
                    KeyHashes.update(rowHash, $composer, rowHash, setKeyHash);
                }
                ComposeUtils.updateNode($composer, rowMaterialized, setModifier);
                playerInfo.invokeWith(RowScopeInstance.INSTANCE.weight(1.0F, true), $composer, 48);
                actions.invokeWith(modifier, $composer, 54);
                $composer.endGroup(true);
                $composer.endGroup(false);
            }
            // The pane is 380 wide at the top end, the same width subtracted from contentWidth,
            // and uses the palette's surface color behind it.
            if (showSidePane) {
                Alignment topEnd = Alignments.TOP_END;
                Modifier paneModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.p(boxScope.a(modifier,
                        topEnd), 380), 1.0F);
                StaticCompositionLocal paneStyles = AppStyles.LOCAL_STYLES;
                Modifier paneBackground = androidx.compose.foundation.a_2.b(paneModifier, AppStyles.palette().surface, rectangle);
                // The pointer-input block has no remember key, so it is created once for the life
                // of this slot. pointerInput is keyed on Unit, so recomposition never restarts its
                // handler.
                $composer.startReplaceGroup(-1632674975);
                Object paneInput = $composer.rememberedValue();
                if (paneInput == empty) {
                    paneInput = new PointerLambdas(2, null);
                    $composer.updateRememberedValue(paneInput);
                }
                Function2 paneInputBlock = (Function2) paneInput;
                $composer.endGroup(false);
                Modifier paneContent = InsetsModifiers.insetsPadding(PointerInput.pointerInput(paneBackground, result, paneInputBlock));
                // A column holding a header row with the close icon, followed by the comments
                // list.
                ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnLayout.columnMeasurePolicy(Arrangements.TOP, Alignments.START, $composer, 0);
                int columnHash = $composer.compoundKeyHash;
                CompositionLocalMap columnLocals = $composer.currentLocalMap();
                Modifier columnMaterialized = ComposedModifier.materialize($composer, paneContent);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                ComposeUtils.updateNode($composer, columnPolicy, setMeasurePolicy);
                ComposeUtils.updateNode($composer, columnLocals, setLocalMap);
                if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), columnHash)) {
                    KeyHashes.update(columnHash, $composer, columnHash, setKeyHash);
                }
                ComposeUtils.updateNode($composer, columnMaterialized, setModifier);
                Modifier headerWidth = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
                float headerPad = 8;
                Modifier paneHeaderModifier = androidx.compose.foundation.layout.a_2.o(headerWidth, headerPad, headerPad, headerPad, 0.0F, 8);
                RowMeasurePolicy headerPolicy = (RowMeasurePolicy) RowLayout.rowMeasurePolicy(Arrangements.END, Alignments.TOP, $composer, 6);
                int headerHash = $composer.compoundKeyHash;
                CompositionLocalMap headerLocals = $composer.currentLocalMap();
                Modifier headerMaterialized = ComposedModifier.materialize($composer, paneHeaderModifier);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                ComposeUtils.updateNode($composer, headerPolicy, setMeasurePolicy);
                ComposeUtils.updateNode($composer, headerLocals, setLocalMap);
                if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), headerHash)) {
                    KeyHashes.update(headerHash, $composer, headerHash, setKeyHash);
                }
                ComposeUtils.updateNode($composer, headerMaterialized, setModifier);
                long closeTint = AppStyles.contentColor();
                Modifier closeSize = androidx.compose.foundation.layout.c_2.m(modifier, 44);
                // The close action captures commentsOpen and is rebuilt only when a different
                // state object is passed in, so its captured holder always matches the one checked
                // in showSidePane.
                $composer.startReplaceGroup(1901807583);
                boolean commentsOpenChanged = $composer.changed(commentsOpen);
                Object closeAction = $composer.rememberedValue();
                if (commentsOpenChanged || closeAction == empty) {
                    closeAction = new StateActions(17, commentsOpen);
                    $composer.updateRememberedValue(closeAction);
                }
                Function0 onCloseComments = (Function0) closeAction;
                $composer.endGroup(false);
                MascotShareHelpers.KeyedIcon("xmark", "Fermer les commentaires",
                        androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.f(closeSize, false, null,
                        null, onCloseComments, 7), 10), closeTint, false, $composer, 54, 16);
                // The header row is closed before CommentsList is emitted, so the list is placed
                // in the column below the header; the following endGroup(true) then closes the
                // column node.
                $composer.endGroup(true);
                Clip.Companion paneClipCompanion = Clip.Companion;
                ClipCardComposables.CommentsList(this.$clip, $onClose, true, $composer, 392, 0);
                $composer.endGroup(true);
                // Thin divider along the left edge of the comments pane
                BoxLayout.Box(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.a_2.i(boxScope.a(modifier,
                        topEnd), -380, 0.0F, 2), 3), 1.0F), AppStyles.dividerColor(), rectangle), $composer, 0);
            }
            return result;
        }
        // Reached only when the masked flags equal 18 and the composer is skipping: nothing is
        // read or emitted, and the previous tree stays in place.
        $composer.skipToGroupEnd();
        return result;
    }
}
