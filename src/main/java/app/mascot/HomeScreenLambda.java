/*
 * Composable bodies for several unrelated screens live in one Function3, and invoke picks a body
 * by switching on kind. Each constructor fixes kind and stores two values in first and second.
 * Each branch casts those slots to the types it expects, so a constructor call and the branch it
 * selects must agree on what each slot holds, or composition fails with a ClassCastException.
 * Every body follows the same pattern: decode the changed flags, skip when the composer allows it,
 * otherwise emit layout nodes by hand with groups opened and closed in matching pairs. Callbacks
 * are cached through rememberedValue/updateRememberedValue, keyed on what they capture. Four
 * bodies are long enough to sit in private helpers that invoke calls (cases 9, 13, 14 and 15).
 */
package app.mascot;

import alpha.AlphaModifiers;
import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import animation.ComposerHelpers;
import app.modul0.lib.DownloadRecord;
import app.modul0.lib.DownloadStore;
import app.modul0.lib.MediaItem;
import app.modul0.lib.ModuleManifest;
import app.modul0.ui.AppStyles;
import backhandler.BackHandlers;
import app.api.CreatorVideo;
import app.api.TextUtils2;
import app.api.ArchiveSection;
import app.api.CreatorSeries;
import collections.Lists;
import composable.ComposableLambda;
import coroutines.CoroutineScope;
import draw.ClipModifiers;
import app.sync.HomeRowBuilder;
import app.sync.ActionDispatcher3;
import features.PlayerWindow;
import app.sync.HomeSection;
import app.sync.ActionDispatcher;
import font.FontWeight;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import functions.Function3;
import graphics.BlendColorFilter;
import graphics.BlendFilterFactory;
import graphics.Colors;
import graphics.GraphicsUtils;
import image.Images;
import intrinsics.Intrinsics;
import layout.Arrangement;
import layout.BoxKit;
import layout.BoxScope;
import layout.BoxWithConstraintsScope;
import layout.ColumnMeasurePolicy;
import layout.ColumnPolicies;
import layout.LayoutSupport;
import layout.RowMeasurePolicy;
import layout.RowPolicies;
import layout.RowScope;
import layout.WindowPadding;
import material.Texts;
import mathutil.Ranges;
import measure.ContentScale;
import measure.MeasurePolicy;
import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;
import painter.Painter;
import platform.CompositionLocals;
import app.modul0.player.SearchProfilesState;
import app.modul0.player.ActivityLaunchJob;
import app.modul0.player.PlaybackSession;
import playerui.PlayerViews;
import pointer.PointerInput;
import pullrefresh.PullRefreshDefaults;
import pullrefresh.PullRefreshState;
import effects.ScopeHolders;
import ranges.IntProgression;
import ranges.IntProgressionIterator;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.CompositionLocalMap;
import runtime.Markers;
import runtime.MutableFloatState;
import runtime.MutableState;
import runtime.StateHelpers;
import app.screens.StateUpdateAction2;
import screens.HeaderInfo;
import screens.HeaderSemantics;
import app.screens.HomeScreenKt;
import app.screens.AppActionRunner;
import app.screens.RatingSemanticsLambda;
import app.screens.SizeStateUpdater;
import app.screens.PublishActions;
import app.screens.MultiActionLambda;
import app.screens.ScreenParts;
import app.screens.StateAction2;
import app.screens.AtelierAction;
import app.screens.EditCallbacks;
import semantics.Semantics;
import shapes.Shape;
import stdlib.Unit;
import strings.StringJoin;
import style.TextAlign;
import text.TextStyle;
import uicore.Alignment;
import uicore.ComposedModifiers;
import uicore.HorizontalAlignment;
import uicore.Modifier;
import uicore.ModifierCompanion;
import uicore.VerticalAlignment;
import unit.Density;
import unit.Dp;
import units.TextUnits;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Composable lambda bodies of several screens, selected by {@link #kind}.
 */
public final class HomeScreenLambda implements Function3 {
    /**
     * Selects the body that invoke runs. Values 0 to 15 match explicit cases. Any other value,
     * including the 16 set by the Context/PlaybackSession constructor, falls through to the
     * default player overlay.
     */
    public final int kind;
    /**
     * Untyped first argument whose meaning depends on kind. For example, it holds a MediaItem for
     * kind 6, a Context for the overlay, and a list for kind 5.
     */
    public final Object first;
    /**
     * Untyped second argument whose meaning depends on kind. For example, it holds a
     * DownloadRecord for kind 6, the PlaybackSession for the overlay, and the title String for
     * kind 5.
     */
    public final Object second;

    /**
     * Builds the player overlay. Kind 16 has no case of its own, so it reaches the default branch
     * of invoke, which reads first as a Context and second as a PlaybackSession.
     */
    public HomeScreenLambda(Context context, PlaybackSession player) {
        kind = 16;
        this.first = context;
        this.second = player;
    }

    /**
     * Builds the download row (kind 6). The item may be null, in which case the row is not
     * clickable and shows no poster, but the record must be present because its title, subtitle
     * and size are read unconditionally.
     */
    public HomeScreenLambda(MediaItem item, DownloadRecord record) {
        kind = 6;
        this.first = item;
        this.second = record;
    }

    /**
     * General constructor used for all other kinds. Nothing checks that the two objects match the
     * casts of the chosen branch; a mismatch surfaces only when the body is composed.
     */
    public HomeScreenLambda(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The parameter order is reversed when stored: the list goes into first and the title into
     * second, which is what case 5 reads. Swapping the fields here would break the isEmpty check
     * and the cast to String in that branch.
     */
    public HomeScreenLambda(String title, List items) {
        kind = 5;
        this.first = items;
        this.second = title;
    }

    /**
     * Row body for a creator series, drawn inside a RowScope: a cover box, then a weighted text
     * column with the name and episode count, then a chevron. It expects first to be a
     * CreatorSeries and second an ArrayList of CreatorVideo episodes.
     */
    private final Object seriesRow(Object receiver, Object composerArg, Object changedArg) {
        RowScope rowScope = (RowScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Decodes the changed flags. If bits 6 are clear, the composer is asked about the receiver
        // and 4 (changed) or 2 (same) is ORed in. For example, changed = 16 with an unchanged
        // scope becomes 18, and 18 & 0x13 == 18, so the body skips when the composer is skipping;
        // a changed scope gives 20, and 20 & 0x13 = 16, so it recomposes.
        if ((((changed & 6) == 0 ? changed | (composer.changed(rowScope) ? 4 : 2) : changed) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier coverSize = androidx.compose.foundation.layout.c_2.n(base, 96, 54);
            // The cover image is clipped to its box so that a larger image cannot paint past the
            // outlined frame.
            Modifier coverModifier = ClipModifiers.clipToBounds(Widgets.outline(androidx.compose.foundation.a_2.b(coverSize,
                    AppStyles.colors().surface, GraphicsUtils.RECTANGLE_SHAPE), 2));
            MeasurePolicy boxPolicy = BoxKit.boxMeasurePolicy(Alignment.TOP_START, false);
            // The compound key hash and the current locals are captured before the node starts,
            // because they describe the position this node occupies in the composition.
            int coverKeyHash = composer.compoundKeyHash;
            CompositionLocalMap coverLocals = composer.currentCompositionLocalMap();
            Modifier coverMaterialized = ComposedModifiers.materialize(composer, coverModifier);
            NodeFactory constructor = NodeOps.CONSTRUCTOR;
            // A layout node is emitted by hand. On first composition (inserting) a new node is
            // created; on later passes the existing node at this slot is reused. In both cases the
            // measure policy, locals, key hash and modifier are then written onto it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            StateHelpers.setNodeValue(composer, boxPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeOps.SET_COMPOSITION_LOCAL_MAP;
            StateHelpers.setNodeValue(composer, coverLocals, setLocalMap);
            NodeSetter setKeyHash = NodeOps.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only when the node is new or the remembered hash differs.
            // This avoids an update on every recomposition while still catching moves to a
            // different position.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), coverKeyHash)) {
                ComposerHelpers.updateCompositeKeyHash(coverKeyHash, composer, coverKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            StateHelpers.setNodeValue(composer, coverMaterialized, setModifier);
            CreatorSeries series = (CreatorSeries) this.first;
            String coverUrl = series.posterUrl;
            ArrayList episodes = (ArrayList) this.second;
            // Without a series cover, the first episode's image is shown instead.
            if (coverUrl == null) {
                // An empty episode list makes firstOrNull return null. In that case coverUrl stays
                // null and no image is drawn, leaving only the coloured, outlined box.
                CreatorVideo firstEpisode = (CreatorVideo) Lists.firstOrNull(episodes);
                if (firstEpisode != null) {
                    coverUrl = firstEpisode.posterUrl();
                } else {
                    coverUrl = null;
                }
            }
            // The optional image sits in a replace group so that the slot layout stays consistent
            // whether or not an image is emitted on a given pass.
            composer.startReplaceGroup(-1676221472);
            if (coverUrl != null) {
                Widgets.remoteImage(coverUrl, androidx.compose.foundation.layout.c_2.d(base, 1.0F), null, null, composer, 48, 12);
            }
            // end(false) closes the replace group and end(true) closes the cover box node. They
            // must run in this order to mirror the starts above.
            composer.end(false);
            composer.end(true);
            // weight(1, true) makes the text column take all width left between the fixed-size
            // cover and the chevron, so long names do not push the chevron off the row.
            Modifier textColumn = androidx.compose.foundation.layout.a_2.o(rowScope.weight(1.0F, true), 12, 0.0F, 0.0F, 0.0F, 14);
            ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnPolicies.columnMeasurePolicy(Arrangement.spacedBy(3), Alignment.START, composer, 6);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifiers.materialize(composer, textColumn);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            StateHelpers.setNodeValue(composer, columnPolicy, setMeasurePolicy);
            StateHelpers.setNodeValue(composer, columnLocals, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposerHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            StateHelpers.setNodeValue(composer, columnMaterialized, setModifier);
            TextStyle titleStyle = TextStyles.body(TextUnits.sp(15), FontWeight.BOLD);
            long titleColor = AppStyles.textPrimary();
            Texts.text(series.name, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null,
                    titleStyle, composer, 0, 3072, 57338);
            String countLabel = episodes.size() + " \u00e9pisode" + (episodes.size() > 1 ? "s" : "")
                    + (series.posterUrl == null ? " \u00b7 pas encore de couverture" : "");
            TextStyle countStyle = TextStyles.body(TextUnits.sp(12), FontWeight.NORMAL);
            Texts.text(countLabel, null, AppStyles.colors().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, countStyle, composer, 0, 0, 65530);
            // Closes the text column node. The chevron below is therefore a sibling in the
            // caller's row, not a child of the column.
            composer.end(true);
            long chevronColor = AppStyles.colors().secondaryText;
            Widgets.symbol("chevron.right", null, androidx.compose.foundation.layout.c_2.m(base, 14), chevronColor, false,
                    composer, 438, 16);
        }
        return Unit.INSTANCE;
    }

    /**
     * Rating card for a module. Nothing is emitted when first (the ModuleManifest) is null. The
     * changed argument is read and discarded, so this body never skips and re-runs whenever its
     * caller recomposes. Second is a MutableState of Boolean: false shows the question, five stars
     * and a "Plus tard" link, and true shows a thank-you line.
     */
    private final Object ratingPrompt(Object receiver, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        ModuleManifest manifest = (ModuleManifest) this.first;
        if (manifest != null) {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier padded = WindowPadding.insetsPadding(base);
            // The same 16 spacing value feeds both the outer modifier chain and the inner padding
            // of the card, and later the horizontal padding of "Plus tard".
            float spacing = 16;
            Modifier cardSize = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.a_2.k(padded,
                    spacing), 0.0F, 420, 1), 1.0F);
            long black = Colors.BLACK;
            Modifier card = androidx.compose.foundation.layout.a_2.k(Widgets.outlineColored(androidx.compose.foundation.a_2.b(Widgets.hardShadow(cardSize,
                    5, black), GraphicsUtils.color(4294956088L), GraphicsUtils.RECTANGLE_SHAPE), 3, black), spacing);
            HorizontalAlignment centered = Alignment.CENTER_HORIZONTALLY;
            // The card is a column that centres its children horizontally with 10 between them, so
            // the question, the star row and the link stack centred.
            ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnPolicies.columnMeasurePolicy(Arrangement.spacedBy(10), centered, composer, 54);
            int cardKeyHash = composer.compoundKeyHash;
            CompositionLocalMap cardLocals = composer.currentCompositionLocalMap();
            Modifier cardMaterialized = ComposedModifiers.materialize(composer, card);
            NodeFactory constructor = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            StateHelpers.setNodeValue(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeOps.SET_COMPOSITION_LOCAL_MAP;
            StateHelpers.setNodeValue(composer, cardLocals, setLocalMap);
            NodeSetter setKeyHash = NodeOps.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), cardKeyHash)) {
                ComposerHelpers.updateCompositeKeyHash(cardKeyHash, composer, cardKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            StateHelpers.setNodeValue(composer, cardMaterialized, setModifier);
            MutableState rated = (MutableState) this.second;
            // Reading the state here ties this composition to it, so flipping rated to true
            // replaces the question block with the thanks text on the next pass.
            if (!(Boolean) rated.getValue()) {
                // The two branches use different replace-group keys, so the composer treats the
                // question block and the thanks block as separate content rather than trying to
                // match one to the other.
                composer.startReplaceGroup(-1377393643);
                // Builds "Tu aimes <name> ?" from the manifest name.
                String question = StringJoin.appendToString(new StringBuilder("Tu aimes "), manifest.name, " ?");
                TextStyle questionStyle = TextStyles.headline(TextUnits.sp(26));
                Texts.text(question, null, black, 0L, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 2, 0, null,
                        questionStyle, composer, 384, 3072, 56826);
                RowMeasurePolicy starsPolicy = (RowMeasurePolicy) RowPolicies.rowMeasurePolicy(Arrangement.spacedBy(4), Alignment.TOP, composer, 6);
                int starsKeyHash = composer.compoundKeyHash;
                CompositionLocalMap starsLocals = composer.currentCompositionLocalMap();
                Modifier starsMaterialized = ComposedModifiers.materialize(composer, base);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                StateHelpers.setNodeValue(composer, starsPolicy, setMeasurePolicy);
                StateHelpers.setNodeValue(composer, starsLocals, setLocalMap);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), starsKeyHash)) {
                    ComposerHelpers.updateCompositeKeyHash(starsKeyHash, composer, starsKeyHash, setKeyHash);
                }
                StateHelpers.setNodeValue(composer, starsMaterialized, setModifier);
                // A replace group wraps the whole star loop so that the five star groups are kept
                // together inside the row.
                composer.startReplaceGroup(1115059071);
                // Iterates star values from 1 to 5 in steps of 1. Each value becomes both the
                // rating passed on click and the key for that star's semantics.
                IntProgressionIterator stars = (IntProgressionIterator) new IntProgression(1, 5, 1).iterator();
                Object empty;
                while (true) {
                    boolean hasNext = stars.hasNext;
                    // empty is assigned before the exit check so it is definitely set after the
                    // loop. The "Plus tard" remember below compares against it.
                    empty = ComposerCompanion.EMPTY;
                    if (!hasNext) {
                        break;
                    }
                    int star = stars.nextInt();
                    Modifier starSize = androidx.compose.foundation.layout.c_2.m(base, 52);
                    composer.startReplaceGroup(213876035);
                    // Each star's click action is rebuilt when the manifest instance, the star
                    // number or the rated state object changes. Otherwise the cached
                    // MultiActionLambda from an earlier pass is reused.
                    boolean rateInvalid = composer.changedInstance(manifest) | composer.changed(star) | composer.changed(rated);
                    Object rate = composer.rememberedValue();
                    if (rateInvalid || rate == empty) {
                        rate = new MultiActionLambda(manifest, star, rated);
                        composer.updateRememberedValue(rate);
                    }
                    Function0 onRate = (Function0) rate;
                    composer.end(false);
                    Modifier clickable = androidx.compose.foundation.a_2.f(starSize, false, null, null, onRate, 7);
                    composer.startReplaceGroup(213880864);
                    boolean starChanged = composer.changed(star);
                    Object starProperties = composer.rememberedValue();
                    if (starChanged || starProperties == empty) {
                        // Per-star semantics depend only on the star number, so they are
                        // remembered with that single key.
                        starProperties = new RatingSemanticsLambda(star, 2);
                        composer.updateRememberedValue(starProperties);
                    }
                    Function1 properties = (Function1) starProperties;
                    composer.end(false);
                    // Semantics wrap the clickable modifier, so each star box carries both its
                    // click handling and its description.
                    Modifier starModifier = Semantics.semantics(clickable, false, properties);
                    MeasurePolicy starBox = BoxKit.boxMeasurePolicy(Alignment.CENTER, false);
                    int starKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap starLocals = composer.currentCompositionLocalMap();
                    Modifier starMaterialized = ComposedModifiers.materialize(composer, starModifier);
                    NodeFactory starConstructor = NodeOps.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(starConstructor);
                    } else {
                        composer.useNode();
                    }
                    StateHelpers.setNodeValue(composer, starBox, NodeOps.SET_MEASURE_POLICY);
                    StateHelpers.setNodeValue(composer, starLocals, NodeOps.SET_COMPOSITION_LOCAL_MAP);
                    NodeSetter starKeyHashSetter = NodeOps.SET_COMPOSITE_KEY_HASH;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), starKeyHash)) {
                        ComposerHelpers.updateCompositeKeyHash(starKeyHash, composer, starKeyHash, starKeyHashSetter);
                    }
                    StateHelpers.setNodeValue(composer, starMaterialized, NodeOps.SET_MODIFIER);
                    // Every star uses the same black filled symbol; the star value affects only
                    // the click action and the semantics, not the drawing.
                    long starColor = Colors.BLACK;
                    Widgets.symbol("star.fill", null, androidx.compose.foundation.layout.c_2.m(base, 40), starColor, false,
                            composer, 3510, 16);
                    // Closes one star box node. The loop emits five such nodes inside the row.
                    composer.end(true);
                }
                // end(false) closes the loop's replace group and end(true) closes the star row
                // node, in reverse order of how they were opened.
                composer.end(false);
                composer.end(true);
                TextStyle laterStyle = TextStyles.body(TextUnits.sp(15), FontWeight.BOLD);
                long laterColor = Colors.BLACK;
                Modifier laterSize = androidx.compose.foundation.layout.c_2.j(base, 44, 0.0F, 2);
                composer.startReplaceGroup(-2122611534);
                // The dismiss action is remembered with no keys. It is created on first
                // composition only and the same AppActionRunner instance is reused afterwards.
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new AppActionRunner(22);
                    composer.updateRememberedValue(dismiss);
                }
                Function0 onLater = (Function0) dismiss;
                composer.end(false);
                // The link's modifier is clickable first and padded afterwards, with 16
                // horizontally and 12 vertically from the shared spacing, so the tap target wraps
                // the padded text.
                Modifier laterModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.f(laterSize,
                        false, null, null, onLater, 7), spacing, 12);
                Texts.text("Plus tard", laterModifier, laterColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, laterStyle, composer, 390, 0, 65528);
                // Closes the question branch's replace group. The card column itself is closed
                // after the if/else, so both branches share one card node.
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1377581968);
                TextStyle thanksStyle = TextStyles.headline(TextUnits.sp(26));
                Texts.text("Merci \u2713", androidx.compose.foundation.layout.a_2.m(base, 0.0F, 18, 1), black, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, thanksStyle, composer, 438, 0, 65528);
                composer.end(false);
            }
            composer.end(true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws one painter twice inside BoxWithConstraints: a colour-tinted copy shifted down and to
     * the side, then the plain image on top. First is the Painter and second is the ContentScale,
     * and both draws use the same scale so the two images line up apart from the offset.
     */
    private final Object glowImage(Object receiver, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float maxWidth = scope.getMaxWidth();
            Dp widthDp = new Dp(maxWidth);
            float maxHeight = scope.getMaxHeight();
            // The tinted copy is shifted by 3% of the larger side.
            float glowOffset = ((Dp) android.support.v4.media.session.b_2.R(widthDp, new Dp(maxHeight))).value * 0.03F;
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // The same glowOffset is passed for both directions. For example, with 600 as the
            // larger side, the offset is 600 × 0.03 = 18 in each direction.
            Modifier shifted = androidx.compose.foundation.layout.a_2.h(boxScope.b(), glowOffset, glowOffset);
            long tint = AppStyles.getNeonAccent();
            // On API 29 and later the filter comes from the blend factory. Older platforms get a
            // PorterDuffColorFilter built from the same tint converted to ARGB and the same blend
            // code mapped to a PorterDuff mode, so both paths aim at the same look.
            BlendColorFilter filter = new BlendColorFilter(tint, 5,
                    Build.VERSION.SDK_INT >= 29 ? BlendFilterFactory.INSTANCE.create(tint, 5)
                    : new PorterDuffColorFilter(GraphicsUtils.toArgb(tint), GraphicsUtils.toPorterDuffMode(5)));
            ContentScale scale = (ContentScale) this.second;
            // Order matters here: the tinted copy is drawn first and the untinted image over it,
            // so the tint shows only where the shifted copy sticks out. Reversing the two calls
            // would cover the image with the tinted copy.
            Images.image((Painter) first, null, shifted, null, scale, 0.0F, filter, composer, 48, 40);
            Modifier fill = boxScope.b();
            Images.image((Painter) first, null, fill, null, scale, 0.0F, null, composer, 48, 104);
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits one removable chip per category string in first, in list order, each as a row with the
     * name and an "xmark" symbol. Second is the removal callback. An empty list emits nothing;
     * with changed = 16 the body skips if the composer allows, since 16 & 0x11 == 16.
     */
    private final Object categoryChips(Object receiver, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ArrayList categories = (ArrayList) this.first;
            for (String category : (ArrayList<String>) categories) {
                ModifierCompanion base = ModifierCompanion.INSTANCE;
                Modifier chip = Widgets.outline(androidx.compose.foundation.a_2.b(base, AppStyles.colors().muted,
                        GraphicsUtils.RECTANGLE_SHAPE), 2);
                // The click label "Retirer la catégorie <name>" is passed to the clickable
                // modifier, giving each chip a distinct description of its action.
                String removeLabel = StringJoin.concat("Retirer la cat\u00e9gorie ", category);
                composer.startReplaceGroup(1835520938);
                Function1 onRemove = (Function1) this.second;
                // The remove action is rebuilt when the callback, the list instance or the
                // category changes. Each chip therefore captures its own category value rather
                // than one shared across chips.
                boolean removeInvalid = composer.changed(onRemove) | composer.changedInstance(categories) | composer.changed(category);
                Object remove = composer.rememberedValue();
                if (removeInvalid || remove == ComposerCompanion.EMPTY) {
                    // StateUpdateAction2 receives the callback, the whole list and the chip's
                    // category, so it has everything it needs to request removal of that one
                    // entry.
                    remove = new StateUpdateAction2(onRemove, categories, category, 4);
                    composer.updateRememberedValue(remove);
                }
                Function0 removeAction = (Function0) remove;
                composer.end(false);
                // The click is applied on the outlined chip before padding, so the tappable area
                // includes the 12 by 8 padding around the label.
                Modifier chipModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.f(chip, false,
                        removeLabel, null, removeAction, 5), 12, 8);
                VerticalAlignment centerVertically = Alignment.CENTER_VERTICALLY;
                RowMeasurePolicy rowPolicy = (RowMeasurePolicy) RowPolicies.rowMeasurePolicy(Arrangement.spacedBy(6), centerVertically, composer, 54);
                int keyHash = composer.compoundKeyHash;
                CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                Modifier materialized = ComposedModifiers.materialize(composer, chipModifier);
                NodeFactory constructor = NodeOps.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                StateHelpers.setNodeValue(composer, rowPolicy, NodeOps.SET_MEASURE_POLICY);
                StateHelpers.setNodeValue(composer, localMap, NodeOps.SET_COMPOSITION_LOCAL_MAP);
                NodeSetter setKeyHash = NodeOps.SET_COMPOSITE_KEY_HASH;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposerHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                StateHelpers.setNodeValue(composer, materialized, NodeOps.SET_MODIFIER);
                TextStyle chipStyle = TextStyles.body(TextUnits.sp(14), FontWeight.BOLD);
                Texts.text(category, null, AppStyles.onMuted(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        chipStyle, composer, 0, 0, 65530);
                long closeColor = AppStyles.onMuted();
                Widgets.symbol("xmark", null, androidx.compose.foundation.layout.c_2.m(base, 10), closeColor, false, composer,
                        438, 16);
                // Closes this chip's row node before the loop moves to the next category. The
                // chips are siblings in whatever layout the caller provides.
                composer.end(true);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Static pass-through that writes value through the state's own setFloatValue, for callers
     * that need a function reference rather than a method call on the state.
     */
    public static final void setFloatValue(MutableFloatState state, float value) {
        state.setFloatValue(value);
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        ModifierCompanion base = ModifierCompanion.INSTANCE;
        Object empty = ComposerCompanion.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        // Each case casts receiver, first and second for its own screen. Kinds 9, 13, 14 and 15
        // delegate to the private helpers above, which repeat the same cast-and-skip prologue.
        switch (this.kind) {
            case 0:
                {
                    // Pull-to-refresh indicator drawn inside a BoxScope. First must be the
                    // PullRefreshState and second a MutableState of Boolean holding the refreshing
                    // flag.
                    BoxScope boxScope = (BoxScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((((6 & changed) == 0 ? changed | (composer.changed(boxScope) ? 4 : 2) : changed) & 0x13) == 18
                            && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        PullRefreshDefaults defaults = PullRefreshDefaults.INSTANCE;
                        boolean refreshing = (Boolean) ((MutableState) second).getValue();
                        // The indicator is aligned to the top centre of the caller's box, so it
                        // appears above the refreshable content rather than in the layout flow.
                        Modifier indicatorModifier = boxScope.align(base, Alignment.TOP_CENTER);
                        long indicatorColor = AppStyles.colors().accent;
                        long containerColor = AppStyles.colors().muted;
                        defaults.indicator((PullRefreshState) first, refreshing, indicatorModifier, indicatorColor,
                                containerColor, 0.0F, composer, 0, 32);
                    }
                    return unit;
                }
            case 1:
                {
                    // Here the receiver is the caller's Modifier. It becomes the base of the
                    // header column, so the caller controls size and placement.
                    Modifier modifier = (Modifier) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((((6 & changed) == 0 ? changed | (composer.changed(modifier) ? 4 : 2) : changed) & 0x13) == 18
                            && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(-833604671);
                        HeaderInfo header = (HeaderInfo) first;
                        // The header semantics are rebuilt only when the HeaderInfo in first
                        // changes; otherwise the cached HeaderSemantics is reused.
                        boolean headerChanged = composer.changed(header);
                        Object headerProperties = composer.rememberedValue();
                        if (headerChanged || headerProperties == empty) {
                            headerProperties = new HeaderSemantics(header, 1);
                            composer.updateRememberedValue(headerProperties);
                        }
                        Function1 properties = (Function1) headerProperties;
                        composer.end(false);
                        // Semantics are applied to the caller's modifier with true as the second
                        // argument before the column is emitted, so the whole header column
                        // carries them.
                        Modifier semanticsModifier = Semantics.semantics(modifier, true, properties);
                        ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnPolicies.columnMeasurePolicy(Arrangement.TOP, Alignment.START,
                                composer, 0);
                        int keyHash = composer.compoundKeyHash;
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifiers.materialize(composer, semanticsModifier);
                        NodeFactory constructor = NodeOps.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        StateHelpers.setNodeValue(composer, columnPolicy, NodeOps.SET_MEASURE_POLICY);
                        StateHelpers.setNodeValue(composer, localMap, NodeOps.SET_COMPOSITION_LOCAL_MAP);
                        NodeSetter setKeyHash = NodeOps.SET_COMPOSITE_KEY_HASH;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposerHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        StateHelpers.setNodeValue(composer, materialized, NodeOps.SET_MODIFIER);
                        Locale locale = Locale.ROOT;
                        // Locale.ROOT keeps the upper-casing independent of the device language,
                        // so the same title always becomes the same upper-case text.
                        String title = header.title.toUpperCase(locale);
                        TextStyle titleStyle = TextStyles.title(TextUnits.sp(21));
                        Texts.text(title, null, AppStyles.textPrimary(), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1,
                                0, null, titleStyle, composer, 0, 3120, 55290);
                        TextStyle subtitleStyle = TextStyle.copyDefault(TextStyles.body(TextUnits.sp(12), FontWeight.MEDIUM), 0L,
                                0L, null, null, 0L, null, null, 0, TextUnits.sp(15), null, null, 16646143);
                        long subtitleColor = AppStyles.colors().secondaryText;
                        Modifier subtitleModifier = androidx.compose.foundation.layout.a_2.o(ModifierCompanion.INSTANCE, 0.0F, 3,
                                0.0F, 0.0F, 13);
                        // Second is the subtitle string, placed below the title in the same column
                        // with secondary colour and the derived 12 sp style.
                        Texts.text((String) second, subtitleModifier, subtitleColor, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 3, 0, null, subtitleStyle, composer, 432, 3072, 57336);
                        // Closes the header column node opened above.
                        composer.end(true);
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((0x11 & changed) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // A null MediaItem shows a placeholder card instead of the featured
                        // detail. Each outcome has its own replace-group key, and the single
                        // end(false) below closes whichever one was opened.
                        if ((MediaItem) first != null) {
                            composer.startReplaceGroup(1739308368);
                            String category = (String) second;
                            // Heading of the featured card for the row's category.
                            String heading;
                            // The category is matched by hashCode first and then confirmed with
                            // equals, so a different string that happens to share a hash still
                            // falls back to "À la une". For example, "Horreur" yields "L'horreur
                            // du moment", while an unlisted category such as "Polar" reaches
                            // default and yields "À la une".
                            switch (category.hashCode()) {
                                case -1805564189:
                                    if (!category.equals("Pour frissonner")) {
                                        heading = "\u00c0 la une";
                                        break;
                                    }
                                    heading = "De quoi frissonner";
                                    break;
                                case -1730722046:
                                    if (!category.equals("Cin\u00e9ma muet")) {
                                        heading = "\u00c0 la une";
                                        break;
                                    }
                                    heading = "Le muet du moment";
                                    break;
                                case -1676222504:
                                    if (!category.equals("Com\u00e9die")) {
                                        heading = "\u00c0 la une";
                                        break;
                                    }
                                    heading = "La com\u00e9die du moment";
                                    break;
                                case -1532597573:
                                    if (!category.equals("Horreur")) {
                                        heading = "\u00c0 la une";
                                        break;
                                    }
                                    heading = "L'horreur du moment";
                                    break;
                                case -1390252750:
                                    if (!category.equals("Western")) {
                                        heading = "\u00c0 la une";
                                        break;
                                    }
                                    heading = "Le western du moment";
                                    break;
                                case -1308504042:
                                    if (!category.equals("Documentaire")) {
                                        heading = "\u00c0 la une";
                                        break;
                                    }
                                    heading = "Le doc du moment";
                                    break;
                                case -1252611329:
                                    if (!category.equals("Romance")) {
                                        heading = "\u00c0 la une";
                                        break;
                                    }
                                    heading = "La romance du moment";
                                    break;
                                case -1217618704:
                                    if (!category.equals("Musical")) {
                                        heading = "\u00c0 la une";
                                        break;
                                    }
                                    heading = "Le musical du moment";
                                    break;
                                case -1172489372:
                                    if (!category.equals("Animation")) {
                                        heading = "\u00c0 la une";
                                        break;
                                    }
                                    heading = "L'animation du moment";
                                    break;
                                case -1161067429:
                                    if (!category.equals("Moins d'1 h 30")) {
                                        heading = "\u00c0 la une";
                                        break;
                                    }
                                    heading = "Vite vu, bien vu";
                                    break;
                                // This case sets the heading before the equals test and overwrites
                                // it on mismatch; the result is the same as in the other cases,
                                // with an exact match keeping "À voir en famille".
                                case -1151776427:
                                    heading = "\u00c0 voir en famille";
                                    if (!category.equals("\u00c0 voir en famille")) {
                                        heading = "\u00c0 la une";
                                    }
                                    break;
                                case -472211399:
                                    if (!category.equals("Fantastique")) {
                                        heading = "\u00c0 la une";
                                        break;
                                    }
                                    heading = "Le fantastique du moment";
                                    break;
                                case -442949721:
                                    if (!category.equals("S\u00e9ries TV")) {
                                        heading = "\u00c0 la une";
                                        break;
                                    }
                                    heading = "La s\u00e9rie du moment";
                                    break;
                                case -350933027:
                                    if (!category.equals("Historique")) {
                                        heading = "\u00c0 la une";
                                        break;
                                    }
                                    heading = "Le film d'histoire du moment";
                                    break;
                                case 63410260:
                                    if (!category.equals("Anime")) {
                                        heading = "\u00c0 la une";
                                        break;
                                    }
                                    heading = "L'anime du moment";
                                    break;
                                case 66292299:
                                    if (!category.equals("Drame")) {
                                        heading = "\u00c0 la une";
                                        break;
                                    }
                                    heading = "Le drame du moment";
                                    break;
                                case 357357660:
                                    if (!category.equals("Pour pleurer un bon coup")) {
                                        heading = "\u00c0 la une";
                                        break;
                                    }
                                    heading = "Mouchoirs pr\u00eats";
                                    break;
                                case 581674958:
                                    if (!category.equals("Famille")) {
                                        heading = "\u00c0 la une";
                                        break;
                                    }
                                    heading = "Le film famille du moment";
                                    break;
                                case 593166019:
                                    if (!category.equals("Court-m\u00e9trage")) {
                                        heading = "\u00c0 la une";
                                        break;
                                    }
                                    heading = "Le court du moment";
                                    break;
                                case 611538287:
                                    if (!category.equals("Policier")) {
                                        heading = "\u00c0 la une";
                                        break;
                                    }
                                    heading = "Le polar du moment";
                                    break;
                                case 1371474766:
                                    if (!category.equals("Pour rire")) {
                                        heading = "\u00c0 la une";
                                        break;
                                    }
                                    heading = "De quoi rire";
                                    break;
                                case 1485729931:
                                    if (!category.equals("Science-fiction")) {
                                        heading = "\u00c0 la une";
                                        break;
                                    }
                                    heading = "La SF du moment";
                                    break;
                                case 1542299768:
                                    if (!category.equals("Thriller")) {
                                        heading = "\u00c0 la une";
                                        break;
                                    }
                                    heading = "Le thriller du moment";
                                    break;
                                case 1578666657:
                                    if (!category.equals("Moins de 15 min")) {
                                        heading = "\u00c0 la une";
                                        break;
                                    }
                                    heading = "Le temps d'un caf\u00e9";
                                    break;
                                case 1955883606:
                                    if (!category.equals("Action")) {
                                        heading = "\u00c0 la une";
                                        break;
                                    }
                                    heading = "L'action du moment";
                                    break;
                                case 1961477426:
                                    if (!category.equals("Aventure")) {
                                        heading = "\u00c0 la une";
                                        break;
                                    }
                                    heading = "L'aventure du moment";
                                    break;
                                case 2143843758:
                                    if (!category.equals("Guerre")) {
                                        heading = "\u00c0 la une";
                                        break;
                                    }
                                    heading = "Le film de guerre du moment";
                                    break;
                                default:
                                    heading = "\u00c0 la une";
                                    break;
                            }
                            // The detail card gets the item, 0 as its float argument and the
                            // chosen heading.
                            HomeScreenKt.MediaItemDetail((MediaItem) first, 0.0F, heading, composer, 8, 2);
                        } else {
                            composer.startReplaceGroup(1739309783);
                            ScreenParts.placeholderCard(0, composer);
                        }
                        composer.end(false);
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        HomeSection entry = (HomeSection) first;
                        // The section's position is looked up by its id in the map held in second.
                        // An id missing from the map gives -1, which is passed on to ContentRow
                        // unchanged.
                        Integer position = (Integer) ((Map) second).get(entry.id);
                        int index = position != null ? position.intValue() : -1;
                        composer.startReplaceGroup(796124843);
                        Object remembered = composer.rememberedValue();
                        // The row callback is remembered with no keys, so one UiCallbacks instance
                        // is created on first composition and kept for the life of this slot.
                        if (remembered == empty) {
                            remembered = new app.screens.UiCallbacks(17);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 callback = (Function1) remembered;
                        composer.end(false);
                        HomeScreenKt.ContentRow(entry, index, null, callback, composer, 3080, 4);
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((0x11 & changed) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Delegates to ShelfSection with first as the title String, second as the
                        // ArchiveSection and true as the third argument.
                        HomeScreenKt.ShelfSection((String) first, (ArchiveSection) second, true, composer, 384);
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((0x11 & changed) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else if (!((List) first).isEmpty()) {
                        TextStyle style = TextStyles.body(TextUnits.sp(14), FontWeight.BOLD);
                        long color = AppStyles.textPrimary();
                        ModifierCompanion actionBase = ModifierCompanion.INSTANCE;
                        composer.startReplaceGroup(-924237916);
                        // The delete-all action is rebuilt when the DownloadStore instance or the
                        // title changes. Otherwise the cached HomeRowBuilder for this title is
                        // reused.
                        boolean downloadsChanged = composer.changedInstance(DownloadStore.INSTANCE);
                        String title = (String) second;
                        boolean deleteInvalid = downloadsChanged | composer.changed(title);
                        Object remembered = composer.rememberedValue();
                        if (deleteInvalid || remembered == empty) {
                            remembered = new HomeRowBuilder(title, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onDeleteAll = (Function0) remembered;
                        composer.end(false);
                        // The text itself is the clickable target; there is no separate button
                        // node around it.
                        Texts.text("Tout supprimer", androidx.compose.foundation.a_2.f(actionBase, false, null, null, onDeleteAll, 7),
                                color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0,
                                65528);
                    }
                    return unit;
                }
            case 6:
                {
                    // Download row drawn inside the caller's RowScope. It contains a weighted
                    // clickable row (thumbnail plus three text lines), then a trash symbol outside
                    // that row.
                    RowScope rowScope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((((changed & 6) == 0 ? changed | (composer.changed(rowScope) ? 4 : 2) : changed) & 0x13) == 18
                            && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier weighted = rowScope.weight(1.0F, true);
                        MediaItem item = (MediaItem) first;
                        // A null item makes the row non-clickable, and the same null check below
                        // removes the poster. The title and size text still come from the record.
                        boolean clickable = item != null;
                        composer.startReplaceGroup(2116077606);
                        boolean itemChanged = composer.changedInstance(item);
                        DownloadRecord record = (DownloadRecord) second;
                        // The open action captures both the item and the record, so it is rebuilt
                        // when either changes.
                        boolean openInvalid = itemChanged | composer.changed(record);
                        Object remembered = composer.rememberedValue();
                        if (openInvalid || remembered == empty) {
                            remembered = new ActionDispatcher(item, 6, record);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onOpen = (Function0) remembered;
                        composer.end(false);
                        // The clickable flag derived from the item is passed as the enabled
                        // argument, so a row without an item keeps its layout but does not react
                        // to taps.
                        Modifier rowModifier = androidx.compose.foundation.a_2.f(weighted, clickable, null, null, onOpen, 6);
                        VerticalAlignment centerVertically = Alignment.CENTER_VERTICALLY;
                        RowMeasurePolicy rowPolicy = (RowMeasurePolicy) RowPolicies.rowMeasurePolicy(Arrangement.spacedBy(14), centerVertically,
                                composer, 54);
                        int rowKeyHash = composer.compoundKeyHash;
                        CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifiers.materialize(composer, rowModifier);
                        NodeFactory constructor = NodeOps.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                        StateHelpers.setNodeValue(composer, rowPolicy, setMeasurePolicy);
                        NodeSetter setLocalMap = NodeOps.SET_COMPOSITION_LOCAL_MAP;
                        StateHelpers.setNodeValue(composer, rowLocals, setLocalMap);
                        NodeSetter setKeyHash = NodeOps.SET_COMPOSITE_KEY_HASH;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            ComposerHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        NodeSetter setModifier = NodeOps.SET_MODIFIER;
                        StateHelpers.setNodeValue(composer, rowMaterialized, setModifier);
                        // The thumbnail box is built with 112 and 63 on base, then outlined with a
                        // border of 2 and given the surface background.
                        Modifier thumbSize = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.p(base,
                                112), 63);
                        float border = 2;
                        Modifier outlined = Widgets.outline(thumbSize, border);
                        Modifier thumbModifier = androidx.compose.foundation.a_2.b(outlined, AppStyles.colors().surface,
                                GraphicsUtils.RECTANGLE_SHAPE);
                        MeasurePolicy boxPolicy = BoxKit.boxMeasurePolicy(Alignment.TOP_START, false);
                        int thumbKeyHash = composer.compoundKeyHash;
                        CompositionLocalMap thumbLocals = composer.currentCompositionLocalMap();
                        Modifier thumbMaterialized = ComposedModifiers.materialize(composer, thumbModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        StateHelpers.setNodeValue(composer, boxPolicy, setMeasurePolicy);
                        StateHelpers.setNodeValue(composer, thumbLocals, setLocalMap);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), thumbKeyHash)) {
                            ComposerHelpers.updateCompositeKeyHash(thumbKeyHash, composer, thumbKeyHash, setKeyHash);
                        }
                        StateHelpers.setNodeValue(composer, thumbMaterialized, setModifier);
                        composer.startReplaceGroup(696612216);
                        if (item != null) {
                            // The poster fills the thumbnail box and is inset by the same border
                            // value used for the outline, so it sits inside the frame instead of
                            // over it.
                            Modifier posterModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.d(base,
                                    1.0F), border);
                            Widgets.poster(item, posterModifier, false, composer, 440, 0);
                        }
                        composer.end(false);
                        // end(false) closes the poster's replace group and end(true) closes the
                        // thumbnail box node.
                        composer.end(true);
                        ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnPolicies.columnMeasurePolicy(Arrangement.spacedBy(4),
                                Alignment.START, composer, 6);
                        int columnKeyHash = composer.compoundKeyHash;
                        CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifiers.materialize(composer, base);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        StateHelpers.setNodeValue(composer, columnPolicy, setMeasurePolicy);
                        StateHelpers.setNodeValue(composer, columnLocals, setLocalMap);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            ComposerHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        StateHelpers.setNodeValue(composer, columnMaterialized, setModifier);
                        String title = record.title;
                        TextStyle titleStyle = TextStyles.body(TextUnits.sp(15), FontWeight.BOLD);
                        Texts.text(title, null, AppStyles.textPrimary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, titleStyle, composer, 0, 0, 65530);
                        long smallSize = TextUnits.sp(12);
                        FontWeight normal = FontWeight.NORMAL;
                        TextStyle subtitleStyle = TextStyles.body(smallSize, normal);
                        long secondaryColor = AppStyles.colors().secondaryText;
                        Texts.text(record.subtitle, null, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, subtitleStyle, composer, 0, 0, 65530);
                        // The record's byte size is turned into a display label by formatFileSize
                        // and shown as the third line under the subtitle.
                        String sizeLabel = TextUtils2.formatFileSize(record.sizeBytes);
                        TextStyle sizeStyle = TextStyles.body(TextUnits.sp(12), normal);
                        Texts.text(sizeLabel, null, AppStyles.colors().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, sizeStyle, composer, 0, 0, 65530);
                        // The two end(true) calls close the text column and then the clickable
                        // row. The trash symbol that follows is therefore outside the clickable
                        // area, so tapping it does not also open the item.
                        composer.end(true);
                        composer.end(true);
                        long trashColor = AppStyles.textPrimary();
                        Modifier trashSize = androidx.compose.foundation.layout.c_2.m(base, 22);
                        composer.startReplaceGroup(2116117659);
                        // The delete action is rebuilt when the store instance or the record
                        // changes. Each row deletes its own record.
                        boolean deleteInvalid = composer.changedInstance(DownloadStore.INSTANCE) | composer.changed(record);
                        Object delete = composer.rememberedValue();
                        if (deleteInvalid || delete == empty) {
                            delete = new ActionDispatcher3(record);
                            composer.updateRememberedValue(delete);
                        }
                        Function0 onDelete = (Function0) delete;
                        composer.end(false);
                        // "Supprimer" is passed as the symbol's description, so the icon-only
                        // control still has a label.
                        Widgets.symbol("trash", "Supprimer", androidx.compose.foundation.a_2.f(trashSize, false, null, null, onDelete, 7),
                                trashColor, false, composer, 54, 16);
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((0x11 & changed) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(-1743397868);
                        // Second is a ScreenStack and first the suggestion text. The click action
                        // captures both and is rebuilt when either changes.
                        ScreenStack model = (ScreenStack) second;
                        boolean modelChanged = composer.changed(model);
                        String suggestion = (String) first;
                        boolean clickInvalid = modelChanged | composer.changed(suggestion);
                        Object remembered = composer.rememberedValue();
                        if (clickInvalid || remembered == empty) {
                            remembered = new AtelierAction(model, suggestion, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.end(false);
                        // Delegates drawing to suggestionRow, passing the remembered click action.
                        ScreenParts.suggestionRow(suggestion, onClick, composer, 0);
                    }
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((0x11 & changed) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // For example, first = "xyz" gives the title "Rien pour « xyz »".
                        String title = StringJoin.appendToString(new StringBuilder("Rien pour \u00ab "), (String) first, " \u00bb");
                        // The hint depends on the active filter in second. When it is "Tout", the
                        // user is told to check spelling or try an actor or a category. For any
                        // other filter, the user is pointed to another search or to the "Tout"
                        // filter.
                        Widgets.emptyState("magnifyingglass", title,
                                Intrinsics.areEqual((String) ((MutableState) second).getValue(), "Tout")
                                ? "V\u00e9rifie l'orthographe, ou essaie un acteur, une cat\u00e9gorie (\u00ab horreur \u00bb, \u00ab pour rire \u00bb)."
                                : "Essaie une autre recherche ou le filtre \u00ab Tout \u00bb.", null, composer, 6, 8);
                    }
                    return unit;
                }
            case 9:
                return seriesRow(receiver, composerArg, changedArg);
            case 10:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((0x11 & changed) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        EditCallbacks callback = (EditCallbacks) second;
                        // Text field whose value is first and whose edits go to the EditCallbacks
                        // in second. The shown string is the field's example text.
                        UiComponentsKt.TextInput((String) first, callback, "https://exemple.com/search?q={query}", null, false, true,
                                false, 0, composer, 1769472, 152);
                    }
                    return unit;
                }
            case 11:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((0x11 & changed) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Function1 callback = (Function1) second;
                        // A second text field for a trial search query. It is wired the same way
                        // as kind 10 but passes different flags and a plain Function1 as the
                        // change callback.
                        UiComponentsKt.TextInput((String) first, callback, "Recherche d'essai (ex. : nature)", null, false, false,
                                false, 0, composer, 384, 248);
                    }
                    return unit;
                }
            case 12:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((0x11 & changed) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Wraps a composable lambda held in first and hands it a dismiss action.
                        // That action is a StateAction2 built around the MutableState in second.
                        composer.startReplaceGroup(202765380);
                        Object remembered = composer.rememberedValue();
                        // The dismiss action is remembered with no keys, so it keeps the state
                        // object captured on first composition even if second later holds a
                        // different state.
                        if (remembered == empty) {
                            remembered = new StateAction2(14, (MutableState) second);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onDismiss = (Function0) remembered;
                        composer.end(false);
                        // The lambda is invoked with the remembered dismiss action as its only
                        // argument and 6 as its changed flags.
                        Integer flags = 6;
                        ((ComposableLambda) first).invoke(onDismiss, composer, flags);
                    }
                    return unit;
                }
            case 13:
                return ratingPrompt(receiver, composerArg, changedArg);
            case 14:
                return glowImage(receiver, composerArg, changedArg);
            case 15:
                return categoryChips(receiver, composerArg, changedArg);
            default:
                {
                    // Player overlay: full screen with drag-to-dismiss, or a floating mini player.
                    BoxWithConstraintsScope scope = (BoxWithConstraintsScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x13) == 18
                            && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Density converts between dp and px for the drag maths below; reading it
                        // from the composition locals keeps the conversion in step with the
                        // current screen.
                        Density density = (Density) composer.consume(CompositionLocals.LOCAL_DENSITY);
                        float maxHeight = scope.getMaxHeight();
                        float maxWidth = scope.getMaxWidth();
                        PlayerWindow window = PlayerWindow.INSTANCE;
                        // Whether the player is mini is read from PlayerWindow on each pass. It
                        // drives the backdrop, the size and position modifier, and which set of
                        // controls is shown.
                        boolean mini = PlayerWindow.isMini();
                        composer.startReplaceGroup(-1493989745);
                        Object offsetState = composer.rememberedValue();
                        float dragProgress = 0.0F;
                        if (offsetState == empty) {
                            // The drag offset is a float state created once per slot. The same
                            // state object is shared by the dismiss action, the offset lambdas,
                            // the gesture block and the drag-end handler, so they all see one
                            // value.
                            offsetState = StateHelpers.mutableFloatStateOf(0.0F);
                            composer.updateRememberedValue(offsetState);
                        }
                        MutableFloatState dragOffset = (MutableFloatState) offsetState;
                        composer.end(false);
                        float heightPx = density.toPx(maxHeight);
                        if (!mini) {
                            // The offset is divided by the height in pixels, with the height held
                            // at a minimum of 1 to avoid dividing by zero, and then clamped to
                            // 0..1. For example, a 500 px drag on a 2000 px screen gives 0.25. In
                            // mini mode the progress stays 0.
                            dragProgress = Ranges.coerceIn(dragOffset.getFloatValue() / Ranges.coerceAtLeast(heightPx, 1.0F), 0.0F, 1.0F);
                        }
                        float miniHeight = 96;
                        composer.startReplaceGroup(-1493978088);
                        Object dockedState = composer.rememberedValue();
                        if (dockedState == empty) {
                            // The docked-top flag is copied from PlayerWindow.dockedTop only on
                            // first composition. After that this local state, which the drag-end
                            // handler receives, decides where the mini panel sits.
                            Boolean docked = (Boolean) PlayerWindow.dockedTop.getValue();
                            dockedState = StateHelpers.mutableStateOf(docked, Markers.STRUCTURAL);
                            composer.updateRememberedValue(dockedState);
                        }
                        MutableState topDocked = (MutableState) dockedState;
                        composer.end(false);
                        composer.startReplaceGroup(-1493975864);
                        // The status-bar top inset is converted through the density so it can be
                        // added to the dp value 56 below.
                        float insetTop = density.w0(LayoutSupport.windowInsets(composer).statusBars.getInsets().top);
                        composer.end(false);
                        float panelTop;
                        // Docked at the top, the panel sits 56 below the status bar. Otherwise it
                        // sits at maxHeight − 80 − 96 − 24. For example, with a height of 800 the
                        // top is 800 − 200 = 600.
                        if ((Boolean) topDocked.getValue()) {
                            panelTop = 56 + insetTop;
                        } else {
                            panelTop = maxHeight - 80 - miniHeight - 24;
                        }
                        Object scopeHolder = composer.rememberedValue();
                        // A coroutine scope tied to this composition is remembered once and passed
                        // to the dismiss, gesture and drag-end handlers so their work runs in that
                        // scope.
                        kotlinx.coroutines.internal.ContextScope coroutineScope = (kotlinx.coroutines.internal.ContextScope) ((runtime.ScopeHolder) (scopeHolder == empty
                                ? ScopeHolders.remember(StateHelpers.createCompositionScope(composer), composer)
                                : scopeHolder)).scope;
                        Context context = (Context) first;
                        Activity activity;
                        // Only an Activity context is kept; any other Context yields null, and
                        // that null is what the dismiss and gesture handlers receive.
                        if (context instanceof Activity) {
                            activity = (Activity) context;
                        } else {
                            activity = null;
                        }
                        composer.startReplaceGroup(-1493954912);
                        PlaybackSession player = (PlaybackSession) second;
                        Shape rectangle = GraphicsUtils.RECTANGLE_SHAPE;
                        // The back handler and dimming backdrop exist only in full-screen mode.
                        // The backdrop is emitted before the player box, so it sits behind it.
                        if (!mini) {
                            composer.startReplaceGroup(-1493953874);
                            // The back action is rebuilt when the player, activity, coroutine
                            // scope or window instance changes. It also captures dragOffset, which
                            // never changes identity.
                            boolean dismissInvalid = composer.changedInstance(player) | composer.changedInstance(activity)
                                    | composer.changedInstance(coroutineScope) | composer.changedInstance(window);
                            Object dismiss = composer.rememberedValue();
                            if (dismissInvalid || dismiss == empty) {
                                dismiss = new PublishActions(player, activity, coroutineScope, dragOffset);
                                composer.updateRememberedValue(dismiss);
                            }
                            Function0 onBack = (Function0) dismiss;
                            composer.end(false);
                            BackHandlers.backHandler(false, onBack, composer, 0, 1);
                            // The backdrop alpha is 1 − 0.9 × progress. For example, a progress of
                            // 0.25 gives 0.775, and a full drag leaves it at 0.1.
                            BoxKit.box(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(base, 1.0F),
                                    Colors.withAlpha(1.0F - 0.9F * dragProgress, Colors.BLACK), rectangle), composer, 0);
                        }
                        composer.end(false);
                        Modifier playerModifier;
                        if (mini) {
                            composer.startReplaceGroup(-1493933030);
                            float wideBreakpoint = 600;
                            // On widths of 600 or more the mini panel is placed at maxWidth − 420
                            // − 24; narrower screens place it at 12. For example, a width of 800
                            // gives 356 and a width of 360 gives 12.
                            Modifier positioned = androidx.compose.foundation.layout.a_2.h(base,
                                    Float.compare(maxWidth, wideBreakpoint) >= 0 ? maxWidth - 420 - 24 : 12, panelTop);
                            composer.startReplaceGroup(-1493938898);
                            Object offsetRemembered = composer.rememberedValue();
                            if (offsetRemembered == empty) {
                                // This offset lambda wraps the drag state only, and that state
                                // object never changes, so it is remembered with no keys.
                                offsetRemembered = new SizeStateUpdater(dragOffset, 2);
                                composer.updateRememberedValue(offsetRemembered);
                            }
                            Function1 offsetBlock = (Function1) offsetRemembered;
                            composer.end(false);
                            // The mini panel is 420 wide on wide screens and maxWidth − 24
                            // otherwise (336 on a 360 screen), 96 tall, with shadow, black
                            // background and outline added in that order.
                            playerModifier = Widgets.outline(androidx.compose.foundation.a_2.b(Widgets.dropShadow(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.a_2.g(positioned,
                                    offsetBlock), Float.compare(maxWidth, wideBreakpoint) >= 0 ? 420 : maxWidth - 24), miniHeight), 6),
                                    Colors.BLACK, rectangle), 3);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1493927718);
                            Modifier fill = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
                            composer.startReplaceGroup(-1493930985);
                            Object offsetRemembered = composer.rememberedValue();
                            if (offsetRemembered == empty) {
                                offsetRemembered = new SizeStateUpdater(dragOffset, 3);
                                composer.updateRememberedValue(offsetRemembered);
                            }
                            Function1 offsetBlock = (Function1) offsetRemembered;
                            composer.end(false);
                            // The full player fades to 1 − 0.5 × progress. For example, a progress
                            // of 0.25 gives 0.875, and a full drag halves its opacity.
                            Modifier faded = AlphaModifiers.alpha(androidx.compose.foundation.layout.a_2.g(fill, offsetBlock),
                                    1.0F - dragProgress * 0.5F);
                            // The floating-active flag is the pointer-input key, so the gesture
                            // block is restarted whenever that flag changes.
                            Boolean gestureKey = player.isFloatingActive();
                            composer.startReplaceGroup(-1493926819);
                            // The gesture handler is rebuilt when the player, density, activity,
                            // scope or window changes, because it captures each of them along with
                            // the drag offset.
                            boolean gesturesInvalid = composer.changedInstance(player) | composer.changed(density)
                                    | composer.changedInstance(activity) | composer.changedInstance(coroutineScope)
                                    | composer.changedInstance(window);
                            Object gestures = composer.rememberedValue();
                            if (gesturesInvalid || gestures == empty) {
                                gestures = new ActivityLaunchJob(player, density, dragOffset, activity, coroutineScope);
                                composer.updateRememberedValue(gestures);
                            }
                            Function2 gestureBlock = (Function2) gestures;
                            composer.end(false);
                            playerModifier = PointerInput.pointerInput(faded, gestureKey, gestureBlock);
                            composer.end(false);
                        }
                        // The player box node is emitted the same way in both modes; only the
                        // modifier chosen above differs.
                        MeasurePolicy boxPolicy = BoxKit.boxMeasurePolicy(Alignment.TOP_START, false);
                        int keyHash = composer.compoundKeyHash;
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifiers.materialize(composer, playerModifier);
                        NodeFactory constructor = NodeOps.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        StateHelpers.setNodeValue(composer, boxPolicy, NodeOps.SET_MEASURE_POLICY);
                        StateHelpers.setNodeValue(composer, localMap, NodeOps.SET_COMPOSITION_LOCAL_MAP);
                        NodeSetter setKeyHash = NodeOps.SET_COMPOSITE_KEY_HASH;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposerHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        StateHelpers.setNodeValue(composer, materialized, NodeOps.SET_MODIFIER);
                        // In mini mode the video surface gets a 3 inset and a width of 170 inside
                        // the panel; in full mode it fills the box.
                        PlayerViews.videoSurface(player,
                                mini
                                ? androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.a_2.k(base,
                                3), 170), 1.0F) : androidx.compose.foundation.layout.c_2.d(base, 1.0F), composer, 8);
                        if (mini) {
                            composer.startReplaceGroup(-745292846);
                            composer.startReplaceGroup(-745293065);
                            Object offsetRemembered = composer.rememberedValue();
                            if (offsetRemembered == empty) {
                                // The mini controls receive a remembered updater around the drag
                                // offset, kept with no keys for the same reason as the other
                                // offset lambdas.
                                offsetRemembered = new SizeStateUpdater(dragOffset, 4);
                                composer.updateRememberedValue(offsetRemembered);
                            }
                            Function1 onDragOffset = (Function1) offsetRemembered;
                            composer.end(false);
                            composer.startReplaceGroup(-745291544);
                            // The drag-end handler captures every value used to work out where the
                            // panel lands, so it is rebuilt when any of them changes. A handler
                            // holding an old height or inset would compute the wrong resting
                            // position.
                            boolean dragInvalid = composer.changed(density) | composer.changed(panelTop) | composer.changed(heightPx)
                                    | composer.changed(insetTop) | composer.changed(maxHeight)
                                    | composer.changedInstance(coroutineScope) | composer.changedInstance(window);
                            Object dragEnd = composer.rememberedValue();
                            if (dragInvalid || dragEnd == empty) {
                                // SearchProfilesState receives the density, heights, scope, panel
                                // top, mini height, inset, drag offset and the docked-top state,
                                // which is the only place shown that can change the docked-top
                                // state after it is created.
                                dragEnd = new SearchProfilesState(density, heightPx, coroutineScope, panelTop, miniHeight, insetTop,
                                        maxHeight, dragOffset, topDocked);
                                composer.updateRememberedValue(dragEnd);
                            }
                            Function1 onDragEnd = (Function1) dragEnd;
                            composer.end(false);
                            PlayerViews.miniControls(player, onDragOffset, onDragEnd, composer, 56);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-745258657);
                            // Full mode shows the full control set and has no drag-end handler
                            // here; drag handling comes from the pointer-input block on the box
                            // instead.
                            PlayerViews.fullControls(player, composer, 8);
                            composer.end(false);
                        }
                        // Closes the player box node. The two mode-specific replace groups inside
                        // it were each closed by their own end(false).
                        composer.end(true);
                    }
                    return unit;
                }
        }
    }
}
