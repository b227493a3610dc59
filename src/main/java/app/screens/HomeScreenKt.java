package app.screens;

import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.modul0.lib.Ad;
import app.modul0.lib.Episode;
import app.modul0.lib.MediaItem;
import app.modul0.lib.store.LibraryStore;
import app.modul0.ui.AppStyles;
import app.mascot.AppTypography;
import app.mascot.ScreenStack;
import app.mascot.PageContent;
import app.mascot.PublishFormLambda;
import app.mascot.ScreenBreakpoints;
import composeutil.ComposeHelpers;
import app.sync.ModuleActionLambda;
import app.sync.HomeSection;
import text.TextFormat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import android.provider.Settings;
import app.api.StringResources;
import app.modul0.Modul0Application;
import app.modul0.lib.Clip;
import contextmenu.ContextMenuComposables;
import java.util.Locale;
import app.mascot.ButtonStyle;
import app.mascot.MascotLayerBlock;
import app.mascot.MascotShareHelpers;
import app.mascot.PaintFunction;
import app.mascot.TextStyles;
import app.mascot.WindowSizeClass;
import app.api.ArchiveSection;
import app.archive.ArchiveSource;
import app.modul0.lib.MediaKind;
import app.mascot.UiComponentsKt;
import app.sync.AllViewState;
import app.sync.AppRepository;
import app.sync.EmptyViewState;
import app.sync.GenreKey;
import app.sync.HomeRow;
import app.sync.KindKey;
import app.modul0.lib.ModuleManifest;
import java.util.WeakHashMap;
import app.modul0.lib.DownloadStore;
import app.modul0.lib.Profile;
import app.mascot.Components;
import app.mascot.GraphicsLayerUpdater;
import app.mascot.Locals;
import app.mascot.SemanticsHandler;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.sync.NavigationTab;
import app.catalog.LibraryEditor;

import app.common.CanvasRestorer;
import app.mascot.BiFunctionAdapter;
import app.mascot.ContentLambda3;
import app.modul0.lib.MetadataEnricher;
import app.modul0.lib.TMDBMetadata;
import app.sync.ActionDispatcher3;
import java.util.Collection;
import java.util.Iterator;
import app.mascot.BookmarkLambda;
import app.mascot.MediaItemAction;
import app.mascot.PlaybackAction;
import app.mascot.ResponsiveScreen;
import app.modul0.lib.ProgressRecord;
import app.mascot.ActionDispatcher;
import app.mascot.ActionRunner;
import app.mascot.AdConsentManager;
import app.mascot.AdFormat;
import app.sync.CaseDispatcher;
import app.sync.RowType;
import app.api.MediaUtils;
import app.api.TextUtils2;
import app.mascot.AppStyle;
import app.mascot.ComposeDispatchLambda2;
import app.mascot.ComposeDispatcher;
import app.components.ShelfRetryAction;
import app.mascot.WindowSizeClassifier;
import app.modul0.lib.store.Shelf;
import app.sync.PlaybackController;
import java.util.Set;
import androidx.compose.foundation.layout.LayoutWeightElement;
import app.api.MediaUtils2;
import app.helpers.ComposerHelper;
import app.mascot.ComposeActionLambda;
import app.sync.MediaMetadataLoader;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds only static members and state; being abstract, it cannot be instantiated, so every entry
 * point is a static call.
 */
public abstract class HomeScreenKt {

    /**
     * ScreenStack created once when the class loads and handed to provideScreenStack by Preview,
     * so every preview pass shares the same instance.
     */
    public static final ScreenStack EmptySlot = new ScreenStack();
    /**
     * Extra gap that Content adds to its computed topPadding, below either the measured chips
     * height or the 100-plus-inset estimate.
     */
    public static final float radius = 12;

    /**
     * Wide-window hero card, called by MediaItemDetail, which passes the backdrop URL as title,
     * the hero label as subtitle, the completed flag as showProgress, the has-progress flag as
     * showBadge and at most three genres as list. It builds three content lambdas and places them
     * in a full-width container padded by topPadding above and 24 on each side.
     */
    public static final void MediaItemCard(MediaItem item, MediaItem secondaryItem, String title, float topPadding, String subtitle,
            boolean showProgress, boolean showBadge, Episode episode, List list, Q.p_2 composer, int changed) {
        composer.Y(-220598124);
        // Compose change flags: two bits per parameter
        int dirty;
        // Each parameter gets its own slot: a true check sets the higher value (4 here), a false
        // one the lower (2). Bit 8 of changed chooses which of the two checks is used for item,
        // and bit 64 does the same for secondaryItem below.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.g(item) : composer.i(item)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composer.g(secondaryItem) : composer.i(secondaryItem)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.g(title) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.d(topPadding) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.g(subtitle) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.h(showProgress) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.h(showBadge) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composer.g(episode) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= composer.i(list) ? 67108864 : 33554432;
        }
        // 38347923 keeps bit 0 plus the lower-value bit of each of the nine slots; equality with
        // 38347922 needs bit 0 clear and that bit set everywhere. A single slot holding its higher
        // value, such as 4 for item, breaks the match and forces a full draw.
        if ((dirty & 38347923) == 38347922 && composer.D()) {
            composer.Q();
        } else {
            // LibraryStore.INSTANCE is read into a local that nothing below uses; only the
            // breakpoint states drive the layout choices.
            LibraryStore libraryStore = LibraryStore.INSTANCE;
            int compactWidth = ScreenBreakpoints.compactWidth.k();
            Q.c0_2 expandedWidth = ScreenBreakpoints.expandedWidth;
            // The card counts as wide when the compactWidth breakpoint reads larger than the
            // expandedWidth one; PublishFormLambda gets this flag with the item and title.
            boolean wide = compactWidth > expandedWidth.k();
            float horizontalPadding = 24;
            // The content height cap is 45 % of the expandedWidth value, for example 800 gives
            // 360, and it goes into MediaItemCardContent together with the wide flag.
            float maxHeight = expandedWidth.k() * 0.45F;
            Y.a_2 titleContent = Y.b_2.b(-2136218080, new PublishFormLambda(item, title, wide), composer);
            Y.a_2 subtitleContent = Y.b_2.b(-2107836554, new PageContent(subtitle, false, 21), composer);
            // WatchButtons captures showBadge, showProgress, item and episode, so those four
            // inputs control the overlay, while secondaryItem and list go straight to
            // MediaItemCardContent.
            Y.a_2 overlayContent = Y.b_2.b(1662804166, new WatchButtons(showBadge, showProgress, item, episode), composer);
            // The container modifier is full width, then topPadding on top only, then 24
            // horizontally; MediaItemCardContent receives the three lambdas built above.
            w.c_2.a(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.f(c0.l_2.t,
                    1.0F), 0.0F, topPadding, 0.0F, 0.0F, 13), horizontalPadding, 0.0F, 2), null, false,
                    Y.b_2.b(1370580970, new MediaItemCardContent(wide, maxHeight, titleContent, subtitleContent, secondaryItem, list, overlayContent), composer),
                    composer, 3072, 6);
        }
        // Runs on both the skipped and the drawn path; the MediaItemContent stored here holds
        // every argument, including the original changed flags.
        Q.n0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new MediaItemContent(item, secondaryItem, title, topPadding, subtitle, showProgress, showBadge, episode, list, changed);
        }
    }

    /**
     * Adds a featured slide unless the item is null, nine slides are already collected, or its id
     * was seen before. The order matters: the size test comes before linkedHashSet.add, so once
     * the cap is hit further ids are no longer recorded in the seen set.
     */
    public static final void addUniqueItem(ArrayList<FeaturedSlide> arrayList, LinkedHashSet<String> linkedHashSet, MediaItem mediaItem, String str) {
        // Example: with eight slides, a new id is recorded and added as the ninth; with nine, the
        // call returns before touching the set; with a repeated id, add returns false and nothing
        // is appended.
        if (mediaItem == null || arrayList.size() >= 9 || !linkedHashSet.add(mediaItem.id)) {
            return;
        }
        // FeaturedSlide pairs the item with its caption; homeSections later reads both back as
        // holder.item and holder.tag in mediaCard.
        arrayList.add(new FeaturedSlide(mediaItem, str));
    }

    /** Maps the id of each visible section to its position among the visible sections. */
    public static final HashMap indexVisibleSections(List sections) {
        m6.j_2.e(sections, "sections");
        // A raw HashMap is returned; Content remembers it and rebuilds it only when the list of
        // home rows changes.
        HashMap map = new HashMap<>();
        int index = 0;
        // Hidden sections consume no index, so for visible a, hidden b and visible c the map is
        // a→0, c→1; a repeated visible id keeps its last position.
        for (HomeSection section : (List<HomeSection>) sections) {
            if (SectionFilters.isVisible(section)) {
                map.put(section.id, index);
                index++;
            }
        }
        return map;
    }

    /** Builds a comma-separated summary of the non-zero activity counts. */
    public static final String activitySummary(Map counts) {
        m6.j_2.e(counts, "counts");
        Z5.b_2 parts = android.support.v4.media.session.b_2.r();
        // Missing keys and counts of zero or less are skipped, so an empty map yields no parts at
        // all.
        Integer followers = (Integer) counts.get("followers");
        if (followers != null && followers.intValue() > 0) {
            int count = followers.intValue();
            // Exactly one follower uses a fixed singular phrase; higher counts go through
            // TextFormat.countLabel with the plural phrase.
            parts.add(count > 1 ? TextFormat.countLabel(" nouveaux abonn\u00e9s", count) : "1 nouvel abonn\u00e9");
        }
        Integer likes = (Integer) counts.get("likes");
        if (likes != null && likes.intValue() > 0) {
            // Likes never take a plural suffix: 1 gives "1 j'aime" and 5 gives "5 j'aime".
            parts.add(likes.intValue() + " j'aime");
        }
        Integer comments = (Integer) counts.get("comments");
        if (comments != null && comments.intValue() > 0) {
            int count = comments.intValue();
            // Comments, mentions and gifts add "s" only above one: 1 comment gives "1
            // commentaire", 3 give "3 commentaires".
            parts.add(count + " commentaire" + (count > 1 ? "s" : ""));
        }
        Integer mentions = (Integer) counts.get("mentions");
        if (mentions != null && mentions.intValue() > 0) {
            int count = mentions.intValue();
            parts.add(count + " mention" + (count > 1 ? "s" : ""));
        }
        Integer gifts = (Integer) counts.get("gifts");
        if (gifts != null && gifts.intValue() > 0) {
            int count = gifts.intValue();
            // Gifts are labelled with "soutien", the same word supporterCount uses for its badge.
            parts.add(count + " soutien" + (count > 1 ? "s" : ""));
        }
        // Parts keep the fixed order followers, likes, comments, mentions, gifts; the separator
        // passed is ", ". HomeContent prefixes the result with "Notifications : " for its
        // accessibility label.
        return Y5.l_2.P0(android.support.v4.media.session.b_2.e(parts), ", ", null, null, null, 62);
    }

    /**
     * Ad tile width wide with height width × aspectRatio, or ×1.5 when vertical, or ×0.5625
     * otherwise, carrying the ad image, a bottom shade with title and optional subtitle, and a
     * "Pub" tag at top start. A DelayedAdShowJob runs with ad.id as its key, and a click runs an
     * ActionDispatcher built from the ad and the current Context.
     */
    public static final void AdCard(Ad ad, float width, boolean vertical, Float aspectRatio, Q.p_2 composer, int changed, int defaults) {
        m6.j_2.e(ad, "ad");
        composer.Y(-733789680);
        int dirty;
        // Slots: ad (4/2), width (32/16), vertical (256/128), aspectRatio (2048/1024); a set
        // defaults bit marks an argument as not supplied.
        if ((changed & 6) == 0) {
            dirty = (composer.g(ad) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.d(width) ? 32 : 16;
        }
        // The defaults bit of value 4 means vertical was omitted; its slot is filled with 384,
        // both bits, so an omitted vertical never blocks the skip test and the value is set to
        // false below.
        int verticalDefault = defaults & 4;
        if (verticalDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.h(vertical) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.g(aspectRatio) ? 2048 : 1024;
        }
        // 1171 keeps bit 0 and the lower bit of each of the four slots; 1170 means every slot
        // reads unchanged.
        if ((dirty & 1171) == 1170 && composer.D()) {
            composer.Q();
        } else {
            composer.S();
            if ((changed & 1) != 0 && !composer.B()) {
                composer.Q();
            } else if (verticalDefault != 0) {
                // Applies the default only on the drawing path; the stored ComposableWrapper2
                // still receives the caller's original vertical and defaults.
                vertical = false;
            }
            composer.r();
            // The Context is read from the Android composition local and captured by the click
            // action built below.
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            composer.W(2104244475);
            // adFlags == 4 means the ad slot was marked changed, which forces a new
            // DelayedAdShowJob; otherwise the stored job is reused.
            int adFlags = dirty & 14;
            boolean adChanged = adFlags == 4;
            Object effect = composer.M();
            Object empty = Q.l_2.a;
            // A new job is also built when nothing is stored yet, which is the case on the first
            // pass.
            if (adChanged || effect == empty) {
                effect = new DelayedAdShowJob(ad, null);
                composer.g0(effect);
            }
            l6.e_2 effectBlock = (l6.e_2) effect;
            composer.q(false);
            // ad.id is passed alongside the job as its key, so the identifier rather than the
            // whole Ad object is what accompanies the effect.
            Q.d_2.f(composer, ad.id, effectBlock);
            c0.l_2 modifier = c0.l_2.t;
            // Example: width 172, no ratio, not vertical gives 172 × 0.5625 = 96.75; width 106,
            // vertical gives 159; an explicit ratio of 1.0 gives a square.
            c0.o_2 sized = MascotShareHelpers.applyHardShadow(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.p(modifier,
                    width), (aspectRatio != null ? aspectRatio.floatValue() : vertical ? 1.5F : 0.5625F) * width), 3);
            float border = 2;
            c0.o_2 bordered = MascotShareHelpers.coverBorder(sized, border);
            composer.W(2104251356);
            // The | operator evaluates the Context check on every pass; either a changed ad slot
            // or a changed Context rebuilds the click action.
            boolean clickChanged = adFlags == 4 | composer.i(context);
            Object click = composer.M();
            if (clickChanged || click == empty) {
                click = new app.sync.ActionDispatcher(ad, 22, context);
                composer.g0(click);
            }
            l6.a_2 onClick = (l6.a_2) click;
            composer.q(false);
            // The shadowed, bordered tile becomes pressable with the remembered action; the box
            // below is built on top of this modifier.
            c0.o_2 clickable = MascotShareHelpers.pressClickable(bordered, false, null, onClick, composer, 3);
            c0.g topStart = c0.b_2.t;
            z0.F_2 boxPolicy = w.n_2.e(topStart, false);
            int boxKeyHash = composer.P;
            Q.i0_2 boxLocals = composer.n();
            c0.o_2 boxModifier = c0.a_2.d(composer, clickable);
            B0.k_2.a.getClass();
            B0.i_2 nodeConstructor = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeConstructor);
            } else {
                composer.j0();
            }
            B0.h_2 setMeasurePolicy = B0.j_2.f;
            Q.d_2.Z(composer, boxPolicy, setMeasurePolicy);
            B0.h_2 setLocals = B0.j_2.e;
            Q.d_2.Z(composer, boxLocals, setLocals);
            B0.h_2 setKeyHash = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), boxKeyHash)) {
                ComposeHelpers.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            B0.h_2 setModifier = B0.j_2.d;
            Q.d_2.Z(composer, boxModifier, setModifier);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // The image fills the box inside a 2 inset, matching the 2 border applied around the
            // tile.
            c0.o_2 imageModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), border);
            Y.a_2 placeholder = ComposableLambdas2.duodenaryLambda;
            app.mascot.BrutalButtons.showTitle(ad.image, imageModifier, null, (l6.f_2) placeholder, composer, 3120, 4); // the box-scoped fallback the placeholder is (RemoteImage's is a plain one: ClassCastException)
            // The shade area is full width and aligned to the bottom of the box, so text sits over
            // the darker end of the gradient.
            c0.o_2 bottomArea = androidx.compose.foundation.layout.c_2.f(boxScope.a(modifier, c0.b_2.z), 1.0F);
            j0.v_2[] gradientColors = new j0.v_2[2];
            long transparent = j0.v_2.g;
            gradientColors[0] = new j0.v_2(transparent);
            long shade = j0.v_2.c(0.85F, j0.v_2.b);
            gradientColors[1] = new j0.v_2(shade);
            // The gradient runs from the transparent color to the shade color, listed in that
            // order.
            c0.o_2 gradient = androidx.compose.foundation.a_2.a(bottomArea, d1.d_2.m(Y5.m_2.n0(gradientColors)));
            float horizontal = 12;
            // Padding 12 at the sides, 26 above and 10 below the text column inside the shade.
            c0.o_2 textArea = androidx.compose.foundation.layout.a_2.n(gradient, horizontal, 26, horizontal, 10);
            w.v_2 columnPolicy = w.t_2.a(w.i_2.c, c0.b_2.F, composer, 0);
            int columnKeyHash = composer.P;
            Q.i0_2 columnLocals = composer.n();
            c0.o_2 columnModifier = c0.a_2.d(composer, textArea);
            composer.a0();
            if (composer.O) {
                composer.m(nodeConstructor);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, columnPolicy, setMeasurePolicy);
            Q.d_2.Z(composer, columnLocals, setLocals);
            if (composer.O || !m6.j_2.a(composer.M(), columnKeyHash)) {
                ComposeHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Q.d_2.Z(composer, columnModifier, setModifier);
            P0.q_2 fontFamily = AppTypography.fontFamily;
            // Titles use 15 sp; subtitles below use 12 sp with a lighter weight constant and a
            // dimmed content color.
            K0.G_2 titleStyle = AppTypography.textStyle(h3.a_2.B(15), P0.y_2.A);
            Q.f0_2 localStyles = AppStyles.localStyles;
            long contentColor = AppStyles.contentColor();
            M.g1_2.b(ad.title, null, contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                    65530);
            composer.W(-747077711);
            String subtitle = ad.subtitle;
            // The subtitle line is drawn only when the ad has one; a null subtitle leaves just the
            // title in the column.
            if (subtitle != null) {
                K0.G_2 subtitleStyle = AppTypography.textStyle(h3.a_2.B(12), P0.y_2.x);
                M.g1_2.b(subtitle, null, j0.v_2.c(0.85F, AppStyles.contentColor()), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, subtitleStyle, composer, 0, 0, 65530);
            }
            composer.q(false);
            composer.q(true);
            // The badge box is pinned to the top start of the tile and inset by 6.
            c0.o_2 badgeArea = androidx.compose.foundation.layout.a_2.k(boxScope.a(modifier, topStart), 6);
            z0.F_2 badgePolicy = w.n_2.e(topStart, false);
            int badgeKeyHash = composer.P;
            Q.i0_2 badgeLocals = composer.n();
            c0.o_2 badgeModifier = c0.a_2.d(composer, badgeArea);
            composer.a0();
            if (composer.O) {
                composer.m(nodeConstructor);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, badgePolicy, setMeasurePolicy);
            Q.d_2.Z(composer, badgeLocals, setLocals);
            if (composer.O || !m6.j_2.a(composer.M(), badgeKeyHash)) {
                ComposeHelpers.updateCompositeKeyHash(badgeKeyHash, composer, badgeKeyHash, setKeyHash);
            }
            Q.d_2.Z(composer, badgeModifier, setModifier);
            // "Pub" is drawn at 9 sp in the palette accent; flags 390 fill the label, color and
            // size slots because all three are fixed here.
            MascotShareHelpers.tagLabel("Pub", AppStyles.palette().accent, h3.a_2.B(9), composer, 390, 0);
            composer.q(true);
            composer.q(true);
        }
        Q.n0_2 scope = composer.v();
        if (scope != null) {
            // ComposableWrapper2 receives the caller's original vertical, aspectRatio, changed and
            // defaults, not the defaulted values.
            scope.d = new ComposableWrapper2(ad, width, vertical, aspectRatio, changed, defaults);
        }
    }

    /**
     * Toolbar titled "Toutes les catégories" whose body is ComposableLambdas2.quaternaryLambda.
     */
    public static final void showAllCategories(int changed, Q.p_2 composer) {
        composer.Y(1372357718);
        // There are no parameters, so the only skip condition is a zero changed value together
        // with the composer's own test.
        if (changed == 0 && composer.D()) {
            composer.Q();
        } else {
            // 196614 fills the title slot and the sixth slot, the shared content lambda, since
            // both are constants.
            UiComponentsKt.Toolbar("Toutes les cat\u00e9gories", null, false, null, 0.0F, ComposableLambdas2.quaternaryLambda, composer, 196614, 30);
        }
        Q.n0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ScreenDispatcher(changed, 14);
        }
    }


    /**
     * Empty home screen: a breathing "0" mark, an uppercase title, a description and a 280-wide
     * accent button, all centred in a column spaced by 14.
     */
    public static final void showEmptyState(float topPadding, runtime.ComposerSession composer, int flags) {
        int changedFlags;
        composer.startRestartGroup(-1125117639);
        // Only topPadding is tracked; its slot is 4 when changed and 2 when not.
        if ((flags & 6) == 0) {
            changedFlags = flags | (composer.changed(topPadding) ? 4 : 2);
        } else {
            changedFlags = flags;
        }
        // Skips when bit 0 is clear and the topPadding slot reads 2.
        if ((changedFlags & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(99612104);
            // The animator scale is read once and remembered, so a change to the system setting is
            // seen only when this slot is created again, unlike HomeContent, which reads it on
            // every pass.
            Object rememberedDisabled = composer.rememberedValue();
            if (rememberedDisabled == runtime.ComposerEmpty.empty) {
                // Animations count as disabled when the system animator scale is zero.
                boolean disabled;
                try {
                    Modul0Application application = Modul0Application.instance;
                    disabled = Settings.Global.getFloat(Modul0Application.instance.getContentResolver(), "animator_duration_scale", 1.0f) == 0.0f;
                } catch (Exception ignored) {
                    // Any failure while reading the setting, including a missing application
                    // instance, is treated as animations enabled.
                    disabled = false;
                }
                rememberedDisabled = Boolean.valueOf(disabled);
                composer.updateRememberedValue(rememberedDisabled);
            }
            // A zero animator scale pins the target scale to 1.0, so the loop runs but changes
            // nothing visible.
            boolean isAnimationsDisabled = ((Boolean) rememberedDisabled).booleanValue();
            composer.endReplaceableGroup(false);
            // Endless "breathing" scale of the mascot mark; stays at 1.0 when animations are off.
            q.G_2 breathingTransition = animation.Transitions.animateFloat(
                    animation.Transitions.rememberLoop(0, composer, "zero"),
                    1.0f,
                    isAnimationsDisabled ? 1.0f : 1.06f,
                    AnimationSpecs.infiniteRepeatable(animation.Transitions.tween(1400, 0, null, 6), 2, 4),
                    "breath",
                    composer,
                    28728,
                    0);
            // Side padding 24 and a top of topPadding + 130; for example, topPadding 112 starts
            // the column 242 below the top.
            ui.Modifier2 containerModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.c_2.f(ui.ModifierCompanion.instance, 1.0f), 24, topPadding + 130, 24, 0.0f, 8);
            ui.HorizontalAlign horizontalArrangement = ui.Alignments.centerHorizontally;
            layout.ArrangementValue arrangementRef = layout.Arrangements.instance;
            // Flags 54 mark the spacing and alignment arguments as fixed.
            layout.ColumnLayoutPolicy columnPolicy = layout.LayoutBuilder.columnPolicy(layout.Arrangements.spacedBy(14), horizontalArrangement, composer, 54);
            int hash = composer.compoundKeyHash;
            runtime.LocalValues compositionLocals = composer.currentCompositionLocalMap();
            ui.Modifier2 columnModifier = ui.ModifierMaterializer.materialize(composer, containerModifier);
            node.ComposeNodeFactory constructor = node.ComposeNodeFactory2.constructor;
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
            // The compound key hash is written only when inserting or when the stored value
            // differs from hash.
            if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), hash)) {
                composition.CompositionOutlines.updateComposition(hash, composer, hash, setHash);
            }
            node.ComposeNodeSetter setModifier = node.ComposeNodeFactory2.setModifier;
            runtime.ComposeUtils.set(composer, columnModifier, setModifier);
            font.FontSet smallStyle = TextStyles.smallStyle;
            // The mark uses a 150 sp headline style copied with a 6-wide border stroke; the title
            // below uses 30 sp with a 3-wide stroke.
            text.TextStyleSpec markStyle = text.TextStyleSpec.copyOf(TextStyles.headlineStyle(units.Dimens.sp(150)), 0L, 0L, null, null, 0L, null, MascotShareHelpers.createBorderStroke(6.0f, false), 0, 0L, null, null, 16769023);
            runtime.ValueLocal colorsRef = AppStyles.localColors;
            // The mark is tinted with the mascot "zero" color from AppStyles.mascotColors().
            long zeroColor = AppStyles.mascotColors().getMascotZero_0d7_KjU();
            composer.startReplaceableGroup(574690274);
            // The draw lambda captures the breathing transition, so it is rebuilt only when that
            // transition object changes.
            boolean changedTransition = composer.changed(breathingTransition);
            Object drawLambda = composer.rememberedValue();
            if (changedTransition || drawLambda == runtime.ComposerEmpty.empty) {
                drawLambda = new MascotLayerBlock(breathingTransition, 3);
                composer.updateRememberedValue(drawLambda);
            }
            composer.endReplaceableGroup(false);
            // The "0" text gets a graphics layer driven by the remembered MascotLayerBlock; that
            // is how the breathing scale reaches the drawing.
            material.TextCheckMark.text("0",
                    androidx.compose.ui.graphics.a_2.a(ui.ModifierCompanion.instance, (functions.Action1) drawLambda),
                    zeroColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, markStyle, composer, 6, 0, 65528);
            tuples.LazyValue stringsRef = StringResources.strings;
            // Text comes from StringResources by key; uppercasing with Locale.ROOT makes the
            // result independent of the device language, for example the Turkish dotted i.
            String emptyTitle = StringResources.getStringForAge("home.empty.title").toUpperCase(Locale.ROOT);
            text.TextStyleSpec titleStyle = text.TextStyleSpec.copyOf(TextStyles.headlineStyle(units.Dimens.sp(30)), 0L, 0L, null, null, 0L, null, MascotShareHelpers.createBorderStroke(3.0f, false), 0, 0L, null, null, 16769023);
            // Title and description are both centred with text alignment value 3 and placed one
            // under the other in the 14-spaced column.
            material.TextCheckMark.text(emptyTitle, null, AppStyles.titleColor(), 0L, null, null, null, 0L, null, new style.TextAlignValue(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65018);
            String emptyDesc = StringResources.getStringForAge("home.empty.text");
            text.TextStyleSpec descStyle = TextStyles.textStyle(units.Dimens.sp(15), font.FontWeights.bodyWeight);
            material.TextCheckMark.text(emptyDesc, null, AppStyles.palette().subtleText, 0L, null, null, null, 0L, null, new style.TextAlignValue(3), 0L, 0, false, 0, 0, null, descStyle, composer, 0, 0, 65018);
            // The button box is 280 wide with 8 above it and carries the test tag "home.empty.add"
            // for UI tests.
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
            // AppActionRunner(8) captures nothing that can change, so it is created once and
            // reused on every pass.
            if (clickLambda == runtime.ComposerEmpty.empty) {
                clickLambda = new AppActionRunner(8);
                composer.updateRememberedValue(clickLambda);
            }
            composer.endReplaceableGroup(false);
            // 12583296 marks the button's text, style and click slots as fixed; the click is the
            // remembered runner.
            MascotShareHelpers.button(buttonText, null, accent, false, false, null, false, (functions.Action0) clickLambda, composer, 12583296, 122);
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
        }
        runtime.ScopeUpdate scopeUpdate = (runtime.ScopeUpdate) composer.endRestartGroup();
        if (scopeUpdate != null) {
            // TextSizeLambda receives the original flags; ShowSkeleton stores the same class with
            // 0 as the last argument instead of 1.
            scopeUpdate.block = new TextSizeLambda(topPadding, flags, 1);
        }
    }

    /**
     * Clip tile sized 96 wide by 96 × 16 / 9 ≈ 170.7 high, or 110.4 by about 196.3 on large
     * windows. It looks up the clip's media item, shows its thumbnail or a placeholder box,
     * darkens the lower half, puts a white play icon at top end, and writes the uppercased media
     * title and the "@" handle at bottom start.
     */
    public static final void showClipItem(Clip clip, functions.Action0 onClick, runtime.ComposerSession composer, int flags) {
        composer.startRestartGroup(149818749);
        int changedFlags = flags;
        // Bit 8 of flags chooses which check is used for clip; onClick always uses the instance
        // check.
        if ((flags & 6) == 0) {
            changedFlags |= ((flags & 8) == 0 ? composer.changed(clip) : composer.changedInstance(clip)) ? 4 : 2;
        }
        if ((flags & 0x30) == 0) {
            changedFlags |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // 0x13 covers bit 0 and the lower bits of the clip and onClick slots; 18 means both are
        // unchanged.
        if ((changedFlags & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LibraryStore store = LibraryStore.INSTANCE;
            // A clip whose mediaId matches no library item leaves mediaItem null, which changes
            // the picture and empties the title line below.
            MediaItem mediaItem = LibraryStore.findMediaItem(clip.mediaId);
            // 9:16 card, 15 % larger on large windows.
            ui.Modifier2 cardModifier = MascotShareHelpers.cardFrame(
                    androidx.compose.foundation.layout.c_2.h(
                            androidx.compose.foundation.layout.c_2.p(
                                    ui.ModifierCompanion.instance, 96 * (!compose.ComposerHelper.isLarge(ScreenBreakpoints.compactWidth, WindowSizeClass.Companion) ? 1.0f : 1.15f)),
                            96 * (!compose.ComposerHelper.isLarge(ScreenBreakpoints.compactWidth, WindowSizeClass.Companion) ? 1.0f : 1.15f) * 16.0f / 9.0f),
                    3);
            // The 2 outline comes before the press handling, so the whole outlined frame responds
            // to onClick.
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
            // The inner box fills the frame inside a 2 inset and is clipped, so the thumbnail and
            // gradient stay inside the outline.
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
            // Each branch opens its own group with a different key, so switching between thumbnail
            // and placeholder replaces that part of the tree rather than reusing it.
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
            // Flags 6 mark the modifier slot as fixed because the gradient stops are constants.
            layout.BoxLayout.box(androidx.compose.foundation.a_2.a(overlayModifier, brushes.Gradients.fromColorStops(overlayStops)), composer, 6);
            long whiteColor = graphics.ColorValue.white;
            // The play icon is aligned to the top end of the inner box, inset by 6 and sized 16.
            ui.Modifier2 playButtonModifier = rowScope.a(ui.ModifierCompanion.instance, ui.Alignments.topEnd);
            MascotShareHelpers.icon("play.fill", null,
                    androidx.compose.foundation.layout.c_2.m(
                            androidx.compose.foundation.layout.a_2.k(playButtonModifier, 6), 16),
                    whiteColor, false, composer, 3126, 16);
            // The text column is aligned to the bottom start, inset by 6, with 2 between lines.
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
            // The upper line shows the media item's title; a null item or title falls back to an
            // empty string, so uppercasing never sees null.
            String mediaAuthor = mediaItem != null ? mediaItem.title : null;
            if (mediaAuthor == null) {
                mediaAuthor = "";
            }
            // Locale.ROOT keeps the uppercase form the same on every device.
            String upperAuthor = mediaAuthor.toUpperCase(Locale.ROOT);
            font.FontSet smallStyle = TextStyles.smallStyle;
            text.TextStyleSpec authorStyle = TextStyles.headlineStyle(units.Dimens.sp(12));
            material.TextCheckMark.text(upperAuthor, null, whiteColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, authorStyle, composer, 384, 3120, 55290);
            // The handle is always "@" plus clip.authorName; a null author name produces "@null"
            // through string concatenation.
            String handle = "@" + clip.authorName;
            text.TextStyleSpec handleStyle = TextStyles.buttonStyleOf(units.Dimens.sp(9), true);
            material.TextCheckMark.text(handle, null, graphics.ColorValue.withAlpha(0.85f, whiteColor), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, handleStyle, composer, 384, 3120, 55290);
            compose.ComposerHelper.endNodes(composer, true, true, true);
        }
        runtime.ScopeUpdate scopeUpdate = (runtime.ScopeUpdate) composer.endRestartGroup();
        if (scopeUpdate != null) {
            // ClipActionContent receives the original clip, onClick and flags, with 2 as the last
            // argument.
            scopeUpdate.block = new ClipActionContent(clip, onClick, flags, 2);
        }
    }

    /**
     * "Create" tile in the same 96-wide 16:9 frame as showClipItem, filled with cardBackground,
     * painted by a PaintFunction in createGreenColor, and pressable through AppActionRunner(6). A
     * centred column shows the "couper" glyph, an uppercase title and a subtitle, all in
     * createGreenColor.
     */
    public static final void showCreateFlexCard(int flags, runtime.ComposerSession composer) {
        composer.startRestartGroup(-1208336107);
        // With no parameters, a zero flags value plus the composer's own test is enough to skip.
        if (flags == 0 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long createGreenColor = graphics.ColorUtils.colorOf(4279308561L);
            // The width expression and the height expression each evaluate the window check on
            // their own; both must agree for the 16:9 shape to hold.
            ui.Modifier2 cardModifier = MascotShareHelpers.cardFrame(
                    androidx.compose.foundation.layout.c_2.h(
                            androidx.compose.foundation.layout.c_2.p(
                                    ui.ModifierCompanion.instance, 96 * (!compose.ComposerHelper.isLarge(ScreenBreakpoints.compactWidth, WindowSizeClass.Companion) ? 1.0f : 1.15f)),
                            96 * (!compose.ComposerHelper.isLarge(ScreenBreakpoints.compactWidth, WindowSizeClass.Companion) ? 1.0f : 1.15f) * 16.0f / 9.0f),
                    3);
            runtime.ValueLocal colorsRef = AppStyles.localColors;
            ui.Modifier2 borderedModifier = androidx.compose.foundation.a_2.b(
                    cardModifier, AppStyles.palette().cardBackground, graphics.ColorUtils.shape);
            composer.startReplaceableGroup(-555770529);
            Object drawLambda = composer.rememberedValue();
            // The paint lambda captures only the constant color, so it is created once.
            if (drawLambda == runtime.ComposerEmpty.empty) {
                drawLambda = new PaintFunction(createGreenColor, 12);
                composer.updateRememberedValue(drawLambda);
            }
            composer.endReplaceableGroup(false);
            ui.Modifier2 paintedModifier = androidx.compose.ui.draw.a_2.a(borderedModifier, (functions.Action1) drawLambda);
            composer.startReplaceableGroup(-555762282);
            Object clickLambda = composer.rememberedValue();
            // AppActionRunner(6) is created once; the empty-state button uses the same class with
            // 8 and the search button with 7.
            if (clickLambda == runtime.ComposerEmpty.empty) {
                clickLambda = new AppActionRunner(6);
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
            // The column is centred in the frame with an 8 inset and 8 between items.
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
            // Flags 12586038 mark the glyph's name, tint and other fixed arguments; the size
            // argument is 28.
            MascotShareHelpers.glyph("couper", null, null, createGreenColor, false, false, 0L, 28, composer, 12586038, 116);
            tuples.LazyValue stringsRef = StringResources.strings;
            String createTitle = StringResources.getStringForAge("home.flex.create.title").toUpperCase(Locale.ROOT);
            font.FontSet smallStyle = TextStyles.smallStyle;
            text.TextStyleSpec titleStyle = TextStyles.headlineStyle(units.Dimens.sp(14));
            // The title is uppercased with Locale.ROOT at 14 sp; the subtitle below is 10 sp with
            // the caption weight, both centred.
            material.TextCheckMark.text(createTitle, null, createGreenColor, 0L, null, null, null, 0L, null, new style.TextAlignValue(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 384, 0, 65018);
            String createSub = StringResources.getStringForAge("home.flex.create.sub");
            text.TextStyleSpec subStyle = TextStyles.textStyle(units.Dimens.sp(10), font.FontWeights.captionWeight);
            material.TextCheckMark.text(createSub, null, createGreenColor, 0L, null, null, null, 0L, null, new style.TextAlignValue(3), 0L, 0, false, 0, 0, null, subStyle, composer, 384, 0, 65018);
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
        }
        runtime.ScopeUpdate scopeUpdate = (runtime.ScopeUpdate) composer.endRestartGroup();
        if (scopeUpdate != null) {
            // ScreenDispatcher is shared by several composables here; the second argument (13 in
            // this case) is what differs.
            scopeUpdate.block = new ScreenDispatcher(flags, 13);
        }
    }


    /**
     * Lays out row content through ContextMenuComposables.show with padding values 16, 0, 16, 6,
     * items vertically centred and spaced by bottomPadding. Bit 1 of flags1 marks bottomPadding as
     * omitted, and it then becomes 10.
     */
    public static final void showContentCard(float bottomPadding, functions.Action1 content, runtime.ComposerSession composer, int flags, int flags1) {
        composer.startRestartGroup(-238416272);
        int changedTitle = flags;
        // An omitted bottomPadding fills its slot with 6, so it never blocks the skip test.
        if ((flags1 & 1) != 0) {
            changedTitle |= 6;
        } else if ((flags & 6) == 0) {
            changedTitle |= composer.changed(bottomPadding) ? 4 : 2;
        }
        if ((flags & 0x30) == 0) {
            changedTitle |= composer.changedInstance(content) ? 32 : 16;
        }
        // Skips when bit 0 is clear and both slots read unchanged.
        if ((changedTitle & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Default spacing between items when none is given.
            if ((flags1 & 1) != 0) {
                bottomPadding = 10;
            }
            // These padding values stay the same for every row; only the spacing between items
            // varies per caller.
            layout.ContentPadding containerPadding = new layout.ContentPadding(16, 0, 16, 6);
            layout.ArrangementValue arrangementRef = layout.Arrangements.instance;
            // (changedTitle << 21) & 0xe000000 moves the content slot (0x70) up 21 bits into the
            // callee's matching slot, and 0x30000 fills one more fixed slot; 203 is the callee's
            // defaults mask.
            ContextMenuComposables.show(null, null, containerPadding, false, layout.Arrangements.spacedBy(bottomPadding), ui.Alignments.centerVertically, null, false, content, composer, (changedTitle << 21) & 0xe000000 | 0x30000, 203);
        }
        runtime.ScopeUpdate scopeUpdate = (runtime.ScopeUpdate) composer.endRestartGroup();
        if (scopeUpdate != null) {
            // SectionRenderer receives the value used for drawing, which is 10 when the default
            // applied, together with the original flags and flags1.
            scopeUpdate.block = new SectionRenderer(bottomPadding, content, flags, flags1);
        }
    }

    public static final ScreenStack screenStack = new ScreenStack();

    /**
     * Root of the home screen: remembered states for the filter, the library-ready flag, the
     * search modules and the chips height feed the catalog lambda, the header and the optional
     * clips dialog.
     */
    public static final void Content(int $changed, Q.p_2 $composer) {
        $composer.Y(1994020238);
        // Draws unless $changed is 0 and composer.D() is true; the skip branch is at the very end.
        if ($changed != 0 || !$composer.D()) {
            LibraryStore store = LibraryStore.INSTANCE;
            // LocalAppViewModel is read and cast to ScreenStack; the value is handed to
            // CatalogSectionContent.
            final ScreenStack viewModel = (ScreenStack) $composer.l(UiComponentsKt.LocalAppViewModel);
            $composer.W(-899988281);
            Object it$iv = $composer.M();
            Object empty = Q.l_2.a;
            AllViewState allView = AllViewState.INSTANCE;
            Q.Q_2 policy = Q.Q_2.y;
            // The filter state starts at AllViewState and is created only once; the StateSetter2
            // passed to HomeContent writes it, and reads below see the new row on the next pass.
            if (it$iv == empty) {
                it$iv = Q.d_2.R(allView, policy);
                $composer.g0(it$iv);
            }
            final Q.X_2 viewState = (Q.X_2) it$iv;
            $composer.q(false);
            // holder is shared by the counter state, LibraryReadyEffect and CatalogSectionContent,
            // so it ties the list position to the header and ready logic.
            x.t_2 holder = x.w_2.a(0, $composer, 3);
            $composer.W(-899980446);
            Object it$iv2 = $composer.M();
            if (it$iv2 == empty) {
                // it, built from CounterValue over holder, is created once and read only by the
                // two BooleanGetter lambdas below.
                it$iv2 = Q.d_2.F(new CounterValue(holder, 0));
                $composer.g0(it$iv2);
            }
            Q.T0_2 it = (Q.T0_2) it$iv2;
            Object it$iv3 = P2.a_2.g(-899976111, $composer, false);
            if (it$iv3 == empty) {
                // isLibraryReady starts true; LibraryReadyEffect receives it, and StateAction2(10,
                // …) wraps it as HomeContent's compactProvider.
                it$iv3 = Q.d_2.R(Boolean.TRUE, policy);
                $composer.g0(it$iv3);
            }
            final Q.X_2 isLibraryReady = (Q.X_2) it$iv3;
            $composer.q(false);
            $composer.W(-899973736);
            // A different holder rebuilds LibraryReadyEffect; holder is also passed as the key
            // next to it.
            boolean holderChanged = $composer.g(holder);
            Object value$iv = $composer.M();
            if (holderChanged || value$iv == empty) {
                value$iv = new LibraryReadyEffect(holder, isLibraryReady, null);
                $composer.g0(value$iv);
            }
            l6.e_2 readyEffect = (l6.e_2) value$iv;
            $composer.q(false);
            Q.d_2.f($composer, holder, readyEffect);
            $composer.W(-899959767);
            Object it$iv4 = $composer.M();
            if (it$iv4 == empty) {
                // searchModules starts null; it gets a value only through lambdas that receive it,
                // and while it stays null no clips dialog is composed.
                it$iv4 = Q.d_2.R(null, policy);
                $composer.g0(it$iv4);
            }
            final Q.X_2 searchModules = (Q.X_2) it$iv4;
            $composer.q(false);
            // Modules are read on every pass, so a newly hidden or unhidden module changes the
            // archive sections without any remembered cache.
            ArrayList allModules = HomeModules.unhiddenManifests();
            // Only modules backed by the Internet Archive
            ArrayList archiveModules = new ArrayList<>();
            for (Object element : allModules) {
                // The test is an exact string comparison with "internetArchive"; modules with any
                // other searchAPIFormat are left out.
                if (m6.j_2.a(((ModuleManifest) element).searchAPIFormat, "internetArchive")) {
                    archiveModules.add(element);
                }
            }
            // (key, module id, section) for every section matching the current filter
            final ArrayList allArchiveSections = new ArrayList<>();
            for (ModuleManifest module : (ArrayList<ModuleManifest>) archiveModules) {
                Iterable rows = ArchiveSource.rows;
                ArrayList destination = new ArrayList<>();
                for (Object element : rows) {
                    ArchiveSection section = (ArchiveSection) element;
                    // The filter is re-read for each section. All-view accepts every section; a
                    // KindKey accepts all sections only when its kind is FILM, without looking at
                    // the section; a GenreKey needs an equal genre; EmptyViewState accepts none.
                    HomeRow current = (HomeRow) viewState.getValue();
                    boolean matches;
                    // Equality with allView is tested first, so only the other row types reach the
                    // instanceof checks.
                    if (!m6.j_2.a(current, allView)) {
                        if (current instanceof KindKey) {
                            // Example: a KindKey for SERIES sets matches to false for every
                            // section, so no archive sections are collected for that filter.
                            matches = ((KindKey) current).kind == MediaKind.FILM;
                        } else if (current instanceof GenreKey) {
                            matches = m6.j_2.a(section.genre, ((GenreKey) current).genre);
                        } else {
                            if (!m6.j_2.a(current, EmptyViewState.INSTANCE)) {
                                // Any HomeRow outside these four cases reaches this throw, so a
                                // new HomeRow subtype needs its own branch here.
                                throw new C6.x_2(0);
                            }
                            matches = false;
                        }
                    } else {
                        matches = true;
                    }
                    if (matches) {
                        destination.add(element);
                    }
                }
                // Each kept section becomes an X5.p_2 built from
                // AppRepository.sectionKey(module.id, section), the module id and the section; the
                // list is sized to the number of kept sections.
                ArrayList triples = new ArrayList<>(Y5.n_2.v0(destination, 10));
                for (ArchiveSection section : (ArrayList<ArchiveSection>) destination) {
                    triples.add(new X5.p_2(AppRepository.sectionKey(module.id, section), module.id, section));
                }
                Y5.r_2.z0(allArchiveSections, triples);
            }
            // homeRows derives the section list from the current filter on every pass.
            List allRows = app.sync.HomeRowsPlan.homeRows((HomeRow) viewState.getValue());
            $composer.W(-899935942);
            // The index map is rebuilt only when allRows changes, so an unchanged list reuses the
            // earlier map.
            boolean rowsChanged = $composer.g(allRows);
            Object it$iv5 = $composer.M();
            if (rowsChanged || it$iv5 == empty) {
                it$iv5 = indexVisibleSections(allRows);
                $composer.g0(it$iv5);
            }
            final Map letterIndex = (Map) it$iv5;
            $composer.q(false);
            WeakHashMap insetsCache = w.o0_2.v;
            w.o0_2 systemBars = w.b_2.e($composer);
            runtime.ProvidableLocal localDensity = C0.A0_2.f;
            float topInset = ((W0.b_2) $composer.l(localDensity)).w0(systemBars.f.e().b);
            $composer.W(-899927542);
            Object it$iv6 = $composer.M();
            if (it$iv6 == empty) {
                it$iv6 = Q.d_2.O(0);
                $composer.g0(it$iv6);
            }
            final Q.c0_2 chipsScroll = (Q.c0_2) it$iv6;
            $composer.q(false);
            // Example: with no positive chips value yet and a 24 inset, topPadding is 100 + 24 +
            // 12 = 136; once the counter holds a positive value, that value goes through the
            // density conversion and 12 is added.
            W0.b_2 localDensity2 = (W0.b_2) $composer.l(localDensity);
            // Measured chips height once known, otherwise a fixed estimate below the inset
            float topPadding = (chipsScroll.k() > 0 ? localDensity2.w0(chipsScroll.k()) : 100 + topInset) + radius;
            // syncAvailable is true when the sync client lists at least one account; it and the
            // current profile id are passed with SyncMessageEffect.
            Boolean syncAvailable = ((List) LibraryStore.getSyncClient().accounts).size() > 0;
            String currentUserId = LibraryStore.getCurrentProfileId();
            $composer.W(-899916871);
            Object value$iv2 = $composer.M();
            // SyncMessageEffect captures neither value, so it is created once; only the two values
            // passed beside it change between passes.
            if (value$iv2 == empty) {
                value$iv2 = new SyncMessageEffect(2, null);
                $composer.g0(value$iv2);
            }
            l6.e_2 messageEffect = (l6.e_2) value$iv2;
            $composer.q(false);
            Q.d_2.h(syncAvailable, currentUserId, messageEffect, $composer);
            c0.o_2 bg = androidx.compose.foundation.layout.c_2.d(c0.l_2.t, 1.0F);
            Q.f0_2 themeLocal = AppStyles.LocalThemeColors;
            // The outer box fills the whole screen with the theme background.
            c0.o_2 m = androidx.compose.foundation.a_2.b(bg, AppStyles.getColors().background, j0.q_2.a);
            // Emit the enclosing box node
            z0.F_2 boxPolicy = w.n_2.e(c0.b_2.t, false);
            int compositeKey = $composer.P;
            Q.i0_2 localMap = $composer.n();
            c0.o_2 materialized = c0.a_2.d($composer, m);
            B0.k_2.a.getClass();
            B0.i_2 nodeFactory = B0.j_2.b;
            $composer.a0();
            if ($composer.O) {
                $composer.m(nodeFactory);
            } else {
                $composer.j0();
            }
            Q.d_2.Z($composer, boxPolicy, B0.j_2.f);
            Q.d_2.Z($composer, localMap, B0.j_2.e);
            B0.h_2 setKey = B0.j_2.g;
            if ($composer.O || !m6.j_2.a($composer.M(), compositeKey)) {
                p.a_2.m(compositeKey, $composer, compositeKey, setKey);
            }
            Q.d_2.Z($composer, materialized, B0.j_2.d);
            // CatalogSectionContent receives everything computed above, including the filter state
            // and searchModules; flags 48 fill its content slot.
            UiComponentsKt.DropdownMenu(null, Y.b_2.b(2000897405, new CatalogSectionContent(holder, topInset, allRows, topPadding, letterIndex, viewModel, allArchiveSections, viewState, searchModules), $composer), $composer, 48, 1);
            $composer.W(719732603);
            Object it$iv7 = $composer.M();
            if (it$iv7 == empty) {
                // BooleanGetter(it, 0) decides whether the divider spacer is shown; mode 1 of the
                // same class becomes HomeContent's expandedProvider.
                it$iv7 = new BooleanGetter(it, 0);
                $composer.g0(it$iv7);
            }
            l6.a_2 showSpacer = (l6.a_2) it$iv7;
            $composer.q(false);
            // The spacer height is the top inset. Flags 6 fill the condition slot, so
            // conditionalSpacer skips its own check of that lambda.
            conditionalSpacer(topInset, 6, $composer, showSpacer);
            HomeRow currentRow = (HomeRow) viewState.getValue();
            $composer.W(719734235);
            Object it$iv8 = $composer.M();
            if (it$iv8 == empty) {
                // Reading the same counter through both getters keeps the spacer and the expanded
                // header in step.
                it$iv8 = new BooleanGetter(it, 1);
                $composer.g0(it$iv8);
            }
            l6.a_2 stateReader = (l6.a_2) it$iv8;
            Object it$iv9 = P2.a_2.g(719734686, $composer, false);
            if (it$iv9 == empty) {
                // Every callback below is created once with a key that never changes, because the
                // states it wraps are themselves remembered objects.
                it$iv9 = new StateAction2(10, isLibraryReady);
                $composer.g0(it$iv9);
            }
            l6.a_2 libraryAction = (l6.a_2) it$iv9;
            it$iv9 = P2.a_2.g(719735582, $composer, false);
            if (it$iv9 == empty) {
                // StateSetter2 writes the chosen row into viewState; the next pass recomputes the
                // archive sections and homeRows from it.
                it$iv9 = new StateSetter2(23, viewState);
                $composer.g0(it$iv9);
            }
            l6.c_2 onRowSelected = (l6.c_2) it$iv9;
            it$iv9 = P2.a_2.g(719736480, $composer, false);
            if (it$iv9 == empty) {
                // CounterUpdater is HomeContent's onOpen; it updates chipsScroll, which feeds the
                // topPadding computed above.
                it$iv9 = new CounterUpdater(chipsScroll, 2);
                $composer.g0(it$iv9);
            }
            l6.c_2 onChipsMeasured = (l6.c_2) it$iv9;
            $composer.q(false);
            // 28080 = 0x30 | 0x180 | 0xC00 | 0x6000 fills the four lambda slots, so HomeContent
            // checks only state on each pass.
            HomeContent(currentRow, stateReader, libraryAction, onRowSelected, onChipsMeasured, $composer, 28080);
            $composer.q(true);
            X5.j_2 searchResult = (X5.j_2) searchModules.getValue();
            // A non-null searchResult supplies the dialog's list and count from its first and
            // second values; StateAction2(11, searchModules) is the dismiss callback.
            if (searchResult != null) {
                final List selection = (List) searchResult.t;
                int count = ((Number) searchResult.u).intValue();
                $composer.W(719739589);
                Object it$iv10 = $composer.M();
                if (it$iv10 == empty) {
                    it$iv10 = new StateAction2(11, searchModules);
                    $composer.g0(it$iv10);
                }
                l6.a_2 onDismiss = (l6.a_2) it$iv10;
                $composer.q(false);
                // Flags 384 mark the dismiss slot as fixed, because the callback is remembered
                // once.
                ClipComposables.INSTANCE.showClipsDialog(selection, count, onDismiss, $composer, 384);
            }
        } else {
            $composer.Q();
        }

        Q.n0_2 endRestartGroup = $composer.v();
        if (endRestartGroup != null) {
            // Only $changed is stored, since Content takes no other arguments.
            endRestartGroup.d = new ScreenDispatcher($changed, 16);
        }
    }



    /**
     * Home header: a color and a vertical shift that both animate, a 48-high row with the logo,
     * the filter title, a status indicator, downloads, notifications with a counts popup and
     * search, then the filter chips. expandedProvider picks the accent header color,
     * compactProvider pins the shift at 0, onSelect serves the logo tap and chip picks, and onOpen
     * goes to the size callback.
     */
    public static final void HomeContent(HomeRow state, Function0 expandedProvider, Function0 compactProvider, Function1 onSelect, Function1 onOpen, Q.p_2 $composer, int $changed) {
        $composer.Y(-860158605);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.g(state) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.i(expandedProvider) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.i(compactProvider) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.i(onSelect) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.i(onOpen) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the lower bit of all five slots; 9362 means none changed.
        if (($dirty & 0x2493) == 9362 && $composer.D()) {
            $composer.Q();
        } else {
            Object empty = Q.l_2.a;
            ScreenStack nav = (ScreenStack) $composer.l(Locals.LocalScreenStack);
            // Both providers are invoked during composition, so any state they read ties this
            // header's redraw to it.
            boolean expanded = (Boolean) expandedProvider.invoke();
            boolean compact = (Boolean) compactProvider.invoke();
            long accent;
            // Expanded uses the palette accent; otherwise the target color is j0.v_2.g, the same
            // value used as the transparent gradient end below.
            if (expanded) {
                accent = AppStyles.getPalette().accent;
            } else {
                accent = j0.v_2.g;
            }
            boolean colorSpaceChanged = $composer.g(j0.v_2.g(accent));
            Object converter = $composer.M();
            if (colorSpaceChanged || converter == empty) {
                k0.c_2 colorSpace = j0.v_2.g(accent);
                converter = androidx.compose.animation.ColorVectorConverterKt.ColorToVector.invoke(colorSpace);
                $composer.g0(converter);
            }
            // The converter is keyed on the accent's color space, so it is rebuilt only when that
            // color space changes, not on every new accent value.
            Q.T0_2 headerColor$delegate = q.g.c(new j0.v_2(accent), (q.r0_2) converter, p.Q_2.a, null, "header", null, $composer, 24576, 8);
            $composer.W(-437901228);
            Object heightState = $composer.M();
            Q.Q_2 policy = Q.Q_2.y;
            // headerTranslation starts at 0; ColorInputHandler receives it along with onOpen.
            if (heightState == empty) {
                heightState = Q.d_2.R(0, policy);
                $composer.g0(heightState);
            }
            Q.X_2 headerTranslation = (Q.X_2) heightState;
            $composer.q(false);
            // Example: a stored value of 180 shifts the header to -180 when not compact; compact
            // always gives 0, whatever was stored.
            float headerShift = compact ? 0.0F : -(float) ((Number) headerTranslation.getValue()).intValue();
            // Snap instead of animating when system animations are turned off.
            boolean animationsOff;
            try {
                // Unlike showEmptyState, this reads the setting on every pass, so a change takes
                // effect at the next redraw.
                animationsOff = Settings.Global.getFloat(Modul0Application.instance.getContentResolver(), "animator_duration_scale", 1.0F) == 0.0F;
            } catch (Exception e) {
                animationsOff = false;
            }
            q.B_2 shiftSpec;
            if (animationsOff) {
                shiftSpec = new q.S_2(0);
            } else {
                // Otherwise a 220 ms tween with the four easing values 0.165, 0.84, 0.44, 1.0.
                shiftSpec = q.d_2.r(220, 0, new q.v_2(0.165F, 0.84F, 0.44F, 1.0F), 2);
            }
            // headerOffset$delegate is the animated shift; GraphicsLayerUpdater applies it in the
            // layer block rather than in layout.
            Q.T0_2 headerOffset$delegate = q.g.b(headerShift, shiftSpec, "headerShift", $composer, 3072, 20);
            c0.l_2 modifier = c0.l_2.t;
            c0.o_2 fillWidth = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
            $composer.W(-437886559);
            // 0xe000 isolates onOpen's slot; 16384 there means it changed and the size callback is
            // rebuilt.
            boolean openChanged = (0xe000 & $dirty) == 16384;
            Object measureCallback = $composer.M();
            if (openChanged || measureCallback == empty) {
                measureCallback = new ColorInputHandler(1, headerTranslation, onOpen);
                $composer.g0(measureCallback);
            }
            Function1 onMeasured = (Function1) measureCallback;
            $composer.q(false);
            c0.o_2 measured = androidx.compose.ui.layout.a_2.e(fillWidth, onMeasured);
            $composer.W(-437884722);
            // A new animation holder object also rebuilds the layer callback.
            boolean offsetChanged = $composer.g(headerOffset$delegate);
            Object layerCallback = $composer.M();
            if (offsetChanged || layerCallback == empty) {
                layerCallback = new GraphicsLayerUpdater(headerOffset$delegate, 7);
                $composer.g0(layerCallback);
            }
            Function1 layerBlock = (Function1) layerCallback;
            $composer.q(false);
            c0.o_2 shifted = androidx.compose.ui.graphics.a_2.a(measured, layerBlock);
            List gradientColors;
            // Expanded: both gradient stops take the animated header color, giving a flat fill;
            // otherwise mainColor fades to transparent.
            if (expanded) {
                j0.v_2[] colors = new j0.v_2[2];
                long top = ((j0.v_2) headerColor$delegate.getValue()).a;
                colors[0] = new j0.v_2(top);
                long bottom = ((j0.v_2) headerColor$delegate.getValue()).a;
                colors[1] = new j0.v_2(bottom);
                gradientColors = Y5.m_2.n0(colors);
            } else {
                j0.v_2[] colors = new j0.v_2[2];
                long top = AppStyles.getPalette().mainColor;
                colors[0] = new j0.v_2(top);
                long bottom = j0.v_2.g;
                colors[1] = new j0.v_2(bottom);
                gradientColors = Y5.m_2.n0(colors);
            }
            c0.o_2 headerModifier = androidx.compose.foundation.layout.a_2.o(w.c_2.k(androidx.compose.foundation.a_2.a(shifted,
                    d1.d_2.m(gradientColors))), 0.0F, 0.0F, 0.0F, 4, 7);
            w.v_2 columnPolicy = w.t_2.a(w.i_2.c, c0.b_2.F, $composer, 0);
            int columnKey = $composer.P;
            Q.i0_2 columnLocals = $composer.n();
            c0.o_2 columnModifier = c0.a_2.d($composer, headerModifier);
            B0.i_2 nodeFactory = B0.j_2.b;
            $composer.a0();
            if ($composer.O) {
                $composer.m(nodeFactory);
            } else {
                $composer.j0();
            }
            B0.h_2 setMeasurePolicy = B0.j_2.f;
            Q.d_2.Z($composer, columnPolicy, setMeasurePolicy);
            B0.h_2 setLocals = B0.j_2.e;
            Q.d_2.Z($composer, columnLocals, setLocals);
            B0.h_2 setKeyHash = B0.j_2.g;
            if ($composer.O || !Intrinsics.areEqual($composer.M(), columnKey)) {
                p.a_2.m(columnKey, $composer, columnKey, setKeyHash);
            }
            B0.h_2 setModifier = B0.j_2.d;
            Q.d_2.Z($composer, columnModifier, setModifier);
            c0.o_2 rowWidth = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
            // rowHeight 48 sets both the row height and the bell's square size below.
            float rowHeight = 48;
            c0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.h(rowWidth, rowHeight), 16,
                    0.0F, 2);
            c0.f_2 centerVertically = c0.b_2.D;
            // Items are spaced by 6 and vertically centred; 54 marks both arguments as fixed.
            w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(6), centerVertically, $composer, 54);
            int rowKey = $composer.P;
            Q.i0_2 rowLocals = $composer.n();
            c0.o_2 rowNodeModifier = c0.a_2.d($composer, rowModifier);
            $composer.a0();
            if ($composer.O) {
                $composer.m(nodeFactory);
            } else {
                $composer.j0();
            }
            Q.d_2.Z($composer, rowPolicy, setMeasurePolicy);
            Q.d_2.Z($composer, rowLocals, setLocals);
            if ($composer.O || !Intrinsics.areEqual($composer.M(), rowKey)) {
                p.a_2.m(rowKey, $composer, rowKey, setKeyHash);
            }
            Q.d_2.Z($composer, rowNodeModifier, setModifier);
            w.h0_2 rowScope = w.h0_2.a;
            $composer.W(-1367957776);
            // 0x1c00 is onSelect's slot; 2048 means changed, which rebuilds the logo tap and,
            // further down, the chip callback.
            int selectBits = $dirty & 0x1c00;
            boolean selectChanged = selectBits == 2048;
            Object logoClick = $composer.M();
            if (selectChanged || logoClick == empty) {
                logoClick = new TapAction(4, onSelect);
                $composer.g0(logoClick);
            }
            Function0 onLogoClick = (Function0) logoClick;
            $composer.q(false);
            // The logo box itself is the tap target, using the remembered TapAction over onSelect.
            c0.o_2 logoModifier = androidx.compose.foundation.a_2.f(modifier, false, null, null, onLogoClick, 7);
            c0.g topStart = c0.b_2.t;
            z0.F_2 logoPolicy = w.n_2.e(topStart, false);
            int logoKey = $composer.P;
            Q.i0_2 logoLocals = $composer.n();
            c0.o_2 logoNodeModifier = c0.a_2.d($composer, logoModifier);
            $composer.a0();
            if ($composer.O) {
                $composer.m(nodeFactory);
            } else {
                $composer.j0();
            }
            Q.d_2.Z($composer, logoPolicy, setMeasurePolicy);
            Q.d_2.Z($composer, logoLocals, setLocals);
            if ($composer.O || !Intrinsics.areEqual($composer.M(), logoKey)) {
                p.a_2.m(logoKey, $composer, logoKey, setKeyHash);
            }
            Q.d_2.Z($composer, logoNodeModifier, setModifier);
            // The logo size is 28 sp-like units built with h3.a_2.B; SemanticsHandler(8) is its
            // remembered block.
            long logoSize = h3.a_2.B(28);
            $composer.W(-712399987);
            Object logoCallback = $composer.M();
            if (logoCallback == empty) {
                logoCallback = new SemanticsHandler(8);
                $composer.g0(logoCallback);
            }
            Function1 logoBlock = (Function1) logoCallback;
            $composer.q(false);
            boolean animating;
            // The logo animates while PlaybackController.overlayText holds a value or LibraryStore
            // reports any refreshing id.
            if (PlaybackController.overlayText.getValue() == null) {
                if (LibraryStore.refreshingIds().isEmpty()) {
                    animating = false;
                } else {
                    animating = true;
                }
            } else {
                animating = true;
            }
            Components.AnimatedLogo(logoSize, 0L, 0L, logoBlock, animating, $composer, 3078, 6);
            $composer.q(true);
            $composer.W(-1367949015);
            AllViewState allView = AllViewState.INSTANCE;
            // The title appears only for a filter other than all-view, uppercased with Locale.ROOT
            // at 24 with a 2-wide text shadow.
            if (!Intrinsics.areEqual(state, allView)) {
                String title = state.getLabel().toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(title, "toUpperCase(...)");
                K0.G_2 titleStyle = TextStyles.title(h3.a_2.B(24));
                Components.AppText(title,
                        K0.G_2.a(titleStyle, 0L, 0L, null, null, 0L, null, Components.textShadow(2.0F, AppStyles.getPalette().contentColor), 0, 0L,
                        null, null, 16769023), AppStyles.accentText(), rowScope.a(1.0F, false), 0, 0.0F, null, $composer, 0, 112);
            }
            $composer.q(false);
            // This weighted element fills the free space, pushing the status indicator and buttons
            // to the end of the row.
            w.c_2.b($composer, rowScope.a(1.0F, true));
            // The status indicator receives 0 and no other input from this header.
            ScreenParts.StatusIndicator(0, $composer);
            z0.F_2 downloadsPolicy = w.n_2.e(topStart, false);
            int downloadsKey = $composer.P;
            Q.i0_2 downloadsLocals = $composer.n();
            c0.o_2 downloadsNodeModifier = c0.a_2.d($composer, modifier);
            $composer.a0();
            if ($composer.O) {
                $composer.m(nodeFactory);
            } else {
                $composer.j0();
            }
            Q.d_2.Z($composer, downloadsPolicy, setMeasurePolicy);
            Q.d_2.Z($composer, downloadsLocals, setLocals);
            if ($composer.O || !Intrinsics.areEqual($composer.M(), downloadsKey)) {
                p.a_2.m(downloadsKey, $composer, downloadsKey, setKeyHash);
            }
            Q.d_2.Z($composer, downloadsNodeModifier, setModifier);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // The downloads label is translated from "home.downloads.a11y"; 6 marks only the icon
            // name as fixed.
            String downloadsLabel = StringResources.translate("home.downloads.a11y");
            $composer.W(-712376045);
            // ActionDispatcher(nav, 12) is rebuilt when the screen stack object changes; the bell
            // uses mode 13 with the same stack.
            boolean navChanged = $composer.g(nav);
            Object downloadsClick = $composer.M();
            if (navChanged || downloadsClick == empty) {
                downloadsClick = new ActionDispatcher(nav, 12);
                $composer.g0(downloadsClick);
            }
            Function0 onDownloadsClick = (Function0) downloadsClick;
            $composer.q(false);
            HomeHeader.HeaderIconButton("m0:telecharger", downloadsLabel, onDownloadsClick, AppStyles.accentText(), $composer, 6);
            $composer.W(-712374329);
            // The dot appears whenever DownloadStore.mutex is not empty.
            boolean noDownloads = DownloadStore.mutex.isEmpty();
            c0.g topEnd = c0.b_2.v;
            if (!noDownloads) {
                // Small dot on the downloads button while downloads are pending.
                c0.o_2 dotAnchor = boxScope.a(modifier, topEnd);
                float dotPaddingTop;
                float dotPaddingEnd = dotPaddingTop = 10;
                // The dot is 9 square, inset 10 from the top and end, filled with badgeColor and
                // given a 1.5 border.
                c0.o_2 dot = androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.a_2.o(dotAnchor,
                        0.0F, dotPaddingTop, dotPaddingEnd, 0.0F, 9), 9);
                w.n_2.a(Components.withBorder(androidx.compose.foundation.a_2.b(dot, AppStyles.getPalette().badgeColor, j0.q_2.a),
                        (float) 1.5), $composer, 0);
            }
            $composer.q(false);
            $composer.q(true);
            z0.F_2 notificationsPolicy = w.n_2.e(topStart, false);
            int notificationsKey = $composer.P;
            Q.i0_2 notificationsLocals = $composer.n();
            c0.o_2 notificationsNodeModifier = c0.a_2.d($composer, modifier);
            $composer.a0();
            if ($composer.O) {
                $composer.m(nodeFactory);
            } else {
                $composer.j0();
            }
            Q.d_2.Z($composer, notificationsPolicy, setMeasurePolicy);
            Q.d_2.Z($composer, notificationsLocals, setLocals);
            if ($composer.O || !Intrinsics.areEqual($composer.M(), notificationsKey)) {
                p.a_2.m(notificationsKey, $composer, notificationsKey, setKeyHash);
            }
            Q.d_2.Z($composer, notificationsNodeModifier, setModifier);
            // unreadCount drives the icon's state flag, the badge value, the accessibility label
            // and whether counts are fetched.
            int unreadCount = LibraryStore.unreadCount();
            Profile profile = LibraryStore.currentProfile();
            String profileId = profile != null ? profile.id : null;
            $composer.W(-712356969);
            Object profileEffect = $composer.M();
            // EffectLambda(2, null) is created once; the current profile id, null when no profile
            // is active, is passed beside it.
            if (profileEffect == empty) {
                profileEffect = new EffectLambda(2, null);
                $composer.g0(profileEffect);
            }
            Function2 onProfileChanged = (Function2) profileEffect;
            $composer.q(false);
            Q.d_2.f($composer, profileId, onProfileChanged);
            String notificationsLabel;
            // Example: with unread items and counts {comments: 2}, the label is "Notifications : 2
            // commentaires"; with none unread it is plain "Notifications".
            if (unreadCount > 0) {
                notificationsLabel = "Notifications : ".concat(activitySummary(LibraryStore.notificationCounts()));
            } else {
                notificationsLabel = "Notifications";
            }
            // The bell area is a 48 square, matching rowHeight.
            c0.o_2 bellSize = androidx.compose.foundation.layout.c_2.m(modifier, rowHeight);
            $composer.W(-712349961);
            boolean navChangedForBell = $composer.g(nav);
            Object notificationsClick = $composer.M();
            if (navChangedForBell || notificationsClick == empty) {
                notificationsClick = new ActionDispatcher(nav, 13);
                $composer.g0(notificationsClick);
            }
            Function0 onNotificationsClick = (Function0) notificationsClick;
            $composer.q(false);
            c0.o_2 bellClickable = androidx.compose.foundation.a_2.f(bellSize, false, null, null, onNotificationsClick, 7);
            $composer.W(-712348463);
            // The semantics block captures the label string, so it is rebuilt whenever that text
            // changes.
            boolean labelChanged = $composer.g(notificationsLabel);
            Object semanticsCallback = $composer.M();
            if (labelChanged || semanticsCallback == empty) {
                semanticsCallback = new LibraryEditor(notificationsLabel, 15);
                $composer.g0(semanticsCallback);
            }
            Function1 semanticsBlock = (Function1) semanticsCallback;
            $composer.q(false);
            c0.o_2 bellModifier = I0.l_2.a(bellClickable, false, semanticsBlock);
            z0.F_2 bellPolicy = w.n_2.e(c0.b_2.x, false);
            int bellKey = $composer.P;
            Q.i0_2 bellLocals = $composer.n();
            c0.o_2 bellNodeModifier = c0.a_2.d($composer, bellModifier);
            $composer.a0();
            if ($composer.O) {
                $composer.m(nodeFactory);
            } else {
                $composer.j0();
            }
            Q.d_2.Z($composer, bellPolicy, setMeasurePolicy);
            Q.d_2.Z($composer, bellLocals, setLocals);
            if ($composer.O || !Intrinsics.areEqual($composer.M(), bellKey)) {
                p.a_2.m(bellKey, $composer, bellKey, setKeyHash);
            }
            Q.d_2.Z($composer, bellNodeModifier, setModifier);
            long iconColor = AppStyles.accentText();
            String filterName = null;
            // The fifth argument, unreadCount > 0, switches the icon state; 24 is the size.
            Components.Icon("notifications", null, null, iconColor, unreadCount > 0, false, 0L, 24, $composer, 12582966, 100);
            $composer.q(true);
            c0.o_2 badgeAnchor = boxScope.a(modifier, topEnd);
            float badgeOffset = 2;
            // The badge sits at the top end of the bell box, offset by 2 on both axes.
            MediaItemComposables.CountBadge(unreadCount, 0, $composer, androidx.compose.foundation.layout.a_2.h(badgeAnchor, badgeOffset, badgeOffset));
            // Counts are fetched from LibraryStore only when unreadCount is positive; otherwise
            // the Y5.v_2.t value is passed.
            Map counts = unreadCount > 0 ? LibraryStore.notificationCounts() : Y5.v_2.t;
            boolean panelVisible;
            // The popup may show only on the HOME tab with no pushed screens in nav.
            if (PlaybackController.getSelectedTab() == NavigationTab.HOME && nav.screens.isEmpty()) {
                panelVisible = true;
            } else {
                panelVisible = false;
            }
            $composer.W(-712329917);
            boolean navChangedForPanel = $composer.g(nav);
            Object panelCallback = $composer.M();
            if (navChangedForPanel || panelCallback == empty) {
                // SectionBuilder2(nav, 2, false) becomes CountsSummary's onOpen and is rebuilt
                // when nav changes.
                panelCallback = new SectionBuilder2(nav, 2, false);
                $composer.g0(panelCallback);
            }
            Function1 onPanelEvent = (Function1) panelCallback;
            $composer.q(false);
            // Flags 48 mark the label slot fixed because "home" is a literal.
            CountsSummary(counts, "home", panelVisible, onPanelEvent, $composer, 48);
            Object searchClick = P2.a_2.g(-1367879654, $composer, true);
            // AppActionRunner(7) is the search action and is created once.
            if (searchClick == empty) {
                searchClick = new AppActionRunner(7);
                $composer.g0(searchClick);
            }
            Function0 onSearchClick = (Function0) searchClick;
            $composer.q(false);
            // 438 fills the first three slots, for the name, label and remembered callback; the
            // downloads button passes 6 because its label and callback can change.
            HomeHeader.HeaderIconButton("magnifyingglass", "Rechercher", onSearchClick, AppStyles.accentText(), $composer, 438);
            $composer.q(true);
            // A KindKey selects the chip named after its enum constant, EmptyViewState selects
            // "new", and all-view or a GenreKey leaves filterName null.
            if (state instanceof KindKey) {
                filterName = ((KindKey) state).kind.name();
            } else if (Intrinsics.areEqual(state, EmptyViewState.INSTANCE)) {
                filterName = "new";
            }
            $composer.W(-1885454313);
            Object menuState = $composer.M();
            // menuExpanded starts false and lives in this header; only FilterMenuLambda receives
            // it.
            if (menuState == empty) {
                menuState = Q.d_2.R(Boolean.FALSE, policy);
                $composer.g0(menuState);
            }
            Q.X_2 menuExpanded = (Q.X_2) menuState;
            $composer.q(false);
            // Chips list every MediaKind as (name, label) in enum order; allFilters adds the
            // ("new", "Tout nouveaux") pair to them.
            Iterable entries = MediaKind.getEntries();
            ArrayList filters = new ArrayList<>(Y5.n_2.v0(entries, 10));
            for (MediaKind kind : (Iterable<MediaKind>) entries) {
                String name = kind.name();
                String label = kind.getLabel();
                filters.add(new Pair(name, label));
            }
            // The key "new" matches filterName for EmptyViewState, so that chip is the one named
            // when the empty view is active.
            ArrayList allFilters = Y5.l_2.W0(filters, new Pair("new", "Tout nouveaux"));
            c0.o_2 filtersModifier = Components.testTag(modifier, "home.filters");
            $composer.W(-1885446372);
            // Away from all-view the trailing slot holds CategoryFooter over onSelect; in all-view
            // it is HomeSlots.empty.
            Y.a_2 trailing = !Intrinsics.areEqual(state, allView) ? Y.b_2.b(306535000, new CategoryFooter(7, onSelect), $composer) : HomeSlots.empty;
            $composer.q(false);
            // FilterMenuLambda captures nav and menuExpanded and is created anew on each pass.
            Y.a_2 menu = Y.b_2.b(1831526194, new FilterMenuLambda(nav, menuExpanded), $composer);
            $composer.W(-1885374417);
            // The chip callback captures onSelect and state, so a change in either slot (2048 or
            // 4) rebuilds it.
            boolean selectOrStateChanged = (selectBits == 2048) | (($dirty & 0xe) == 4);
            Object selectCallback = $composer.M();
            if (selectOrStateChanged || selectCallback == empty) {
                selectCallback = new ModuleActionLambda(onSelect, 19, state);
                $composer.g0(selectCallback);
            }
            Function1 onFilterSelected = (Function1) selectCallback;
            $composer.q(false);
            // 196608 = 0x30000 fills the sixth slot, the menu lambda.
            Components.FilterChips(allFilters, filterName, filtersModifier, null, trailing, menu, onFilterSelected, $composer, 196608, 8);
            $composer.q(true);
        }
        Q.n0_2 scope = $composer.v();
        if (scope != null) {
            // HomeContentRestart receives the state, all four callbacks and the original $changed.
            scope.d = new HomeContentRestart(state, expandedProvider, compactProvider, onSelect, onOpen, $changed);
        }
    }


    /**
     * Featured carousel 220 high: builds at most nine slides from rankings, genres and newest
     * items, shows them in a pager with a rotation effect and indicator dots, and emits nothing
     * when no slide qualifies.
     */
    public static final void homeSections(final int $changed, Q.p_2 $composer) {
        $composer.Y(640222398);

        List list;
        // Draws unless $changed is 0 and composer.D() is true; the skip branch is at the end.
        if ($changed != 0 || !$composer.D()) {
            // Slides are rebuilt from the sync client on every drawing pass; there is no
            // remembered cache.
            List allItems = (List) LibraryStore.getSyncClient().items;
            if (!allItems.isEmpty()) {
                // At most 3 + 2 + 6 + 1 = 12 candidates are offered; addUniqueItem drops
                // duplicates and stops at nine.
                ArrayList entries = new ArrayList();
                LinkedHashSet seen = new LinkedHashSet();
                // Up to three most watched items, falling back to the best sorted library items
                List mostWatched = Y5.l_2.b1(LibraryStore.getRankings().mostWatched.isEmpty() ? Y5.l_2.a1(allItems, new ItemComparator(11)) : LibraryStore.itemsForIds(LibraryStore.getRankings().mostWatched), 3);
                int counter = 0;
                for (Object rankedItem : mostWatched) {
                    // position starts at 1 for the first ranked item and is passed with "N°" and "
                    // des plus regardés" to build its caption.
                    int position = counter + 1;
                    if (counter < 0) {
                        Y5.m_2.u0();
                        throw null;
                    }
                    // A null or duplicate item still advances the counter, so positions follow
                    // ranking order and not the number of slides added.
                    addUniqueItem(entries, seen, (MediaItem) rankedItem, CanvasRestorer.concat(position, "N°", " des plus regardés"));
                    counter = position;
                }

                // Up to two trending items are tagged "En tendance"; any already shown among the
                // top three is dropped.
                List trending = Y5.l_2.b1(LibraryStore.itemsForIds(LibraryStore.getRankings().trending), 2);
                for (Object trendingItem : trending) {
                    addUniqueItem(entries, seen, (MediaItem) trendingItem, "En tendance");
                }

                // Best rated item per genre that is not shown yet
                for (String genre : (List<String>) Y5.m_2.n0(new String[]{"Action", "Comédie", "Animation", "Science-fiction", "Horreur", "Drame"})) {
                    // Candidates must list the genre and must not be in seen, which already holds
                    // earlier slides, including previous genres' picks.
                    ArrayList candidates = new ArrayList();
                    for (Object element : allItems) {
                        MediaItem release = (MediaItem) element;
                        // The genre test is List.contains, so it needs the exact, case-sensitive
                        // genre string.
                        if (release.genres.contains(genre) && !seen.contains(release.id)) {
                            candidates.add(element);
                        }
                    }
                    Iterator iterator2 = candidates.iterator();
                    // An empty candidate list leaves best null; addUniqueItem then ignores it.
                    Object best = !iterator2.hasNext() ? null : iterator2.next();
                    if (iterator2.hasNext()) {
                        double maxValue = ((MediaItem) best).popularity;
                        do {
                            Object nextItem = iterator2.next();
                            double nextValue = ((MediaItem) nextItem).popularity;
                            // Only a strictly larger popularity replaces best, so ties keep the
                            // earlier item in library order.
                            if (Double.compare(maxValue, nextValue) < 0) {
                                best = nextItem;
                                maxValue = nextValue;
                            }
                        } while (iterator2.hasNext());
                    }
                    MediaItem topItem = (MediaItem) best;
                    // The caption prefix follows the chosen item's kind: SERIES gives "Meilleure
                    // série", FILM "Meilleur film", anything else "Meilleure vidéo"; for example
                    // "Meilleur film · Action".
                    String movie = (topItem != null ? topItem.kind : null) == MediaKind.SERIES ? "Meilleure série" : (topItem != null ? topItem.kind : null) == MediaKind.FILM ? "Meilleur film" : "Meilleure vidéo";
                    // A null topItem gets the caption "Meilleure vidéo · genre", but addUniqueItem
                    // drops it before it is used.
                    addUniqueItem(entries, seen, topItem, movie + " · " + genre);
                }

                // The newest ranking is searched for the first item not yet in seen.
                Iterator iterator3 = LibraryStore.itemsForIds(LibraryStore.getRankings().newest).iterator();
                Object newest = null;
                while (true) {
                    if (!iterator3.hasNext()) {
                        break;
                    }
                    Object next = iterator3.next();
                    // If every newest item is already shown, newest stays null and no "Nouveauté"
                    // slide is added.
                    if (!seen.contains(((MediaItem) next).id)) {
                        newest = next;
                        break;
                    }
                }
                // The seen check here and the one in addUniqueItem agree, so the chosen item is
                // always new unless the nine-slide cap was reached.
                addUniqueItem(entries, seen, (MediaItem) newest, "Nouveauté");

                list = entries;

            } else {
                // An empty library skips all ranking work and uses the Y5.u_2.t value.
                list = Y5.u_2.t;
            }
            List topItems = list;
            // With no slides, this returns before any group or node is emitted, storing
            // ScreenDispatcher 10 instead of the 11 used at the end.
            if (topItems.isEmpty()) {

                Q.n0_2 block = $composer.v();
                if (block != null) {
                    block.d = new ScreenDispatcher($changed, 10);
                    return;
                }
                return;
            }


            $composer.W(-202485497);
            // The page-count lambda captures list, so a new list object rebuilds it.
            boolean changedList = $composer.i(list);
            Object nextSlot = $composer.M();
            Object empty = Q.l_2.a;
            if (changedList || nextSlot == empty) {
                nextSlot = new ActionDispatcher3(5, list);
                $composer.g0(nextSlot);
            }
            l6.a_2 pageCount = (l6.a_2) nextSlot;
            $composer.q(false);
            // pagerState starts at page 0 and reads the page count through the remembered lambda.
            A.e_2 pagerState = A.X_2.b(0, pageCount, $composer, 0, 3);
            Collection collection = list;
            Integer numValueOf = collection.size();
            $composer.W(-202483771);
            // CarouselRotation captures both list and pagerState and is rebuilt if either changes;
            // the slide count is passed beside it.
            boolean changedState = $composer.i(list) | $composer.g(pagerState);
            Object nextSlot2 = $composer.M();
            if (changedState || nextSlot2 == empty) {
                nextSlot2 = new CarouselRotation(list, pagerState, null);
                $composer.g0(nextSlot2);
            }
            l6.e_2 rotation = (l6.e_2) nextSlot2;
            $composer.q(false);
            // Because the slide count is passed rather than the list, a new list of the same size
            // keeps the count the same.
            Q.d_2.f($composer, numValueOf, rotation);

            c0.l_2 base = c0.l_2.t;
            // The frame is full width and 220 high, rounded by 6, filled with j0.v_2.b and inset
            // by 3.
            c0.o_2 frame = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.f(base, 1.0F), 220);
            float f4 = 6;
            c0.o_2 roundedFrame = MascotShareHelpers.rounded(frame, f4);
            long backgroundColor = j0.v_2.b;
            d1.d_2 shape = j0.q_2.a;
            c0.o_2 filledFrame = androidx.compose.foundation.a_2.b(roundedFrame, backgroundColor, shape);
            float f2 = 3;
            c0.o_2 outerModifier = MascotShareHelpers.inset(filledFrame, f2);
            z0.F_2 boxPolicy = w.n_2.e(c0.b_2.t, false);
            int boxHash = $composer.P;
            Q.i0_2 boxLocalMap = $composer.n();
            c0.o_2 boxModifier = c0.a_2.d($composer, outerModifier);
            B0.i_2 nodeFactory = B0.j_2.b;
            $composer.a0();
            if ($composer.O) {
                $composer.m(nodeFactory);
            } else {
                $composer.j0();
            }
            B0.h_2 setMeasurePolicy = B0.j_2.f;
            Q.d_2.Z($composer, boxPolicy, setMeasurePolicy);
            B0.h_2 setLocalMap = B0.j_2.e;
            Q.d_2.Z($composer, boxLocalMap, setLocalMap);
            B0.h_2 setCompositeKeyHash = B0.j_2.g;
            if ($composer.O || !m6.j_2.a($composer.M(), boxHash)) {
                CanvasRestorer.applyCompositeKeyHash(boxHash, $composer, boxHash, setCompositeKeyHash);
            }
            B0.h_2 setModifier = B0.j_2.d;
            Q.d_2.Z($composer, boxModifier, setModifier);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // Each page is drawn by MediaItemsBuilder over topItems; the pager fills the frame
            // inside the same 3 inset.
            X6.d_2.b(pagerState, androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.d(base, 1.0F), f2), null, null, 0, 0.0F, null, null, false, false, null, null, null, Y.b_2.b(800474518, new MediaItemsBuilder(0, topItems), $composer), $composer, 48, 3072);

            // Page indicator row
            c0.o_2 modifierT = androidx.compose.foundation.layout.a_2.k(boxScope.a(base, c0.b_2.B), 12);
            // The dots row is aligned inside the frame with a 12 inset and 5 between dots.
            w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(5), c0.b_2.C, $composer, 6);
            int i = $composer.P;
            Q.i0_2 localMapOf = $composer.n();
            c0.o_2 modifierE = c0.a_2.d($composer, modifierT);
            $composer.a0();
            if ($composer.O) {
                $composer.m(nodeFactory);
            } else {
                $composer.j0();
            }
            Q.d_2.Z($composer, rowPolicy, setMeasurePolicy);
            Q.d_2.Z($composer, localMapOf, setLocalMap);
            if ($composer.O || !m6.j_2.a($composer.M(), i)) {
                CanvasRestorer.applyCompositeKeyHash(i, $composer, i, setCompositeKeyHash);
            }
            Q.d_2.Z($composer, modifierE, setModifier);
            $composer.W(1757615279);
            // One dot per slide, iterating over the range of list indices.
            r6.f_2 indices = (r6.f_2) Y5.m_2.l0(collection).iterator();
            while (indices.v) {
                int idx = indices.a();
                // The dot whose index equals pagerState.j() is 14 wide, the others 6, all 6 high;
                // for 4 slides with index 2 selected the widths are 6, 6, 14, 6.
                c0.o_2 modifierH = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.p(base, idx == pagerState.j() ? 14 : f4), f4);
                // The selected dot takes the palette accent; the others take the neon accent with
                // 0.5 passed as its alpha.
                long j = idx == pagerState.j()
                        ? AppStyles.getPalette2().accent
                        : j0.v_2.c(0.5F, AppStyles.getNeonAccent());
                w.n_2.a(androidx.compose.foundation.a_2.b(modifierH, j, shape), $composer, 0);
            }
            app.nodes.ComposerHelper.endGroups($composer, false, true, true);

        } else {
            $composer.Q();
        }
        Q.n0_2 block2 = $composer.v();
        if (block2 != null) {
            // ScreenDispatcher 11 is stored here, on the normal path; the early return stored 10.
            block2.d = new ScreenDispatcher($changed, 11);
        }
    }

    /**
     * One carousel page for a FeaturedSlide: a remembered backdrop URL, an effect that can fill
     * it, the backdrop image or the item artwork, a dark scrim, and the caption tag above the
     * uppercased title.
     */
    public static final void mediaCard(final FeaturedSlide holder, Q.p_2 $composer, final int $changed) {
        int $dirty;
        $composer.Y(-361128299);
        // Bit 8 of $changed chooses which check is used for holder.
        if (($changed & 6) == 0) {
            $dirty = $changed | ((($changed & 8) == 0 ? $composer.g(holder) : $composer.i(holder)) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // Draws when the holder slot is not exactly 2 or when composer.D() is false.
        if (($dirty & 3) != 2 || !$composer.D()) {
            MediaItem item = holder.item;
            String itemKey = item.id;
            $composer.W(659373623);
            // The URL state is keyed on the item id, so a different item with the same id keeps
            // its state.
            boolean changedKey = $composer.g(itemKey);
            Object nextSlot = $composer.M();
            Object empty = Q.l_2.a;
            if (changedKey || nextSlot == empty) {
                // The cache is read only when the state is created; a missing entry or URL starts
                // it at null.
                TMDBMetadata metadata = MetadataEnricher.getCachedMetadata(item);
                nextSlot = Q.d_2.R(metadata != null ? metadata.backdropURL : null, Q.Q_2.y);
                $composer.g0(nextSlot);
            }
            $composer.q(false);
            Q.X_2 backdropUrl = (Q.X_2) nextSlot;
            String str = item.id;
            $composer.W(659377586);
            boolean key = $composer.g(backdropUrl);
            // The task is rebuilt when the URL state object or the holder changes; item.id is
            // passed beside it.
            boolean changed = key | (($dirty & 14) == 4 || (($dirty & 8) != 0 && $composer.i(holder)));
            Object nextSlot2 = $composer.M();
            if (changed || nextSlot2 == empty) {
                nextSlot2 = new LoadMetadataPosterTask(holder, backdropUrl, null);
                $composer.g0(nextSlot2);
            }
            $composer.q(false);
            // LoadMetadataPosterTask receives the holder and the state it may fill, with the item
            // id passed as its key.
            Q.d_2.f($composer, str, (l6.e_2) nextSlot2);
            c0.l_2 base = c0.l_2.t;
            // The page box fills its slot and is wrapped by t0.c_2.h.
            c0.o_2 modifier = t0.c_2.h(androidx.compose.foundation.layout.c_2.d(base, 1.0F));
            z0.F_2 measurePolicyE = w.n_2.e(c0.b_2.t, false);
            int i = $composer.P;
            Q.i0_2 localMapOf = $composer.n();
            c0.o_2 modifierE = c0.a_2.d($composer, modifier);
            B0.i_2 nodeFactory = B0.j_2.b;
            $composer.a0();
            if ($composer.O) {
                $composer.m(nodeFactory);
            } else {
                $composer.j0();
            }
            B0.h_2 setMeasurePolicy = B0.j_2.f;
            Q.d_2.Z($composer, measurePolicyE, setMeasurePolicy);
            B0.h_2 setLocalMap = B0.j_2.e;
            Q.d_2.Z($composer, localMapOf, setLocalMap);
            B0.h_2 setCompositeKeyHash = B0.j_2.g;
            if ($composer.O || !m6.j_2.a($composer.M(), i)) {
                CanvasRestorer.applyCompositeKeyHash(i, $composer, i, setCompositeKeyHash);
            }
            B0.h_2 setModifier = B0.j_2.d;
            Q.d_2.Z($composer, modifierE, setModifier);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // The branch follows the state's current value, so the image replaces the artwork as
            // soon as the state receives a URL.
            if (((String) backdropUrl.getValue()) != null) {
                $composer.W(-1356327090);
                // ContentLambda3(9, holder) is what remoteImage gets as its composable slot.
                MascotShareHelpers.remoteImage((String) backdropUrl.getValue(), androidx.compose.foundation.layout.c_2.d(base, 1.0F), null, Y.b_2.b(-87334620, new ContentLambda3(9, holder), $composer), $composer, 3120, 4);
                $composer.q(false);
            } else {
                $composer.W(-1356323076);
                c0.o_2 modifier3 = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
                MediaItem.Companion companion = MediaItem.Companion;
                // Without a URL the item's own artwork fills the page.
                MascotShareHelpers.mediaArtwork(holder.item, modifier3, false, $composer, 440, 0);
                $composer.q(false);
            }
            // Vertical scrim so the text stays readable over the image
            c0.o_2 scrimModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
            // The scrim is transparent down to 35 % of the height, then reaches the dark end at
            // the bottom.
            X5.j_2[] pairs = new X5.j_2[2];
            pairs[0] = new X5.j_2(0.35F, new j0.v_2(j0.v_2.g));
            pairs[1] = new X5.j_2(1.0F, new j0.v_2(j0.v_2.c(0.9F, j0.v_2.b)));
            w.n_2.a(androidx.compose.foundation.a_2.a(scrimModifier, d1.d_2.n(pairs)), $composer, 6);
            c0.o_2 modifier4 = boxScope.a(base, c0.b_2.z);
            float f11 = 14;
            // Text padding is 14 at the start and bottom and 74 at the end, narrowing the text
            // column on the right.
            c0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.o(modifier4, f11, 0.0F, 74, f11, 2);
            // Tag and title are stacked with 8 between them.
            w.v_2 measurePolicyA = w.t_2.a(w.i_2.g(8), c0.b_2.F, $composer, 6);
            int i3 = $composer.P;
            Q.i0_2 localMapOf2 = $composer.n();
            c0.o_2 modifierE2 = c0.a_2.d($composer, paddedModifier);
            $composer.a0();
            if ($composer.O) {
                $composer.m(nodeFactory);
            } else {
                $composer.j0();
            }
            Q.d_2.Z($composer, measurePolicyA, setMeasurePolicy);
            Q.d_2.Z($composer, localMapOf2, setLocalMap);
            if ($composer.O || !m6.j_2.a($composer.M(), i3)) {
                CanvasRestorer.applyCompositeKeyHash(i3, $composer, i3, setCompositeKeyHash);
            }
            Q.d_2.Z($composer, modifierE2, setModifier);
            // The tag is the caption from homeSections, for example "En tendance", drawn at 10 in
            // the accent color.
            String str2 = holder.tag;
            long j = AppStyles.getPalette2().accent;
            MascotShareHelpers.tagLabel(str2, j, h3.a_2.B(10), $composer, 384, 0);
            // The title is uppercased with Locale.ROOT and drawn in a 30 headline style with a
            // 3-wide text shadow.
            String upperCase = item.title.toUpperCase(Locale.ROOT);
            P0.q_2 fontFamily = TextStyles.smallStyle;
            K0.G_2 titleStyle = K0.G_2.a(TextStyles.headlineStyle(h3.a_2.B(30)), 0L, 0L, null, null, 0L, null, MascotShareHelpers.textShadow(3.0F, true), 0, 0L, null, null, 16769023);
            // The title can take at most 2 lines.
            M.g1_2.b(upperCase, null, j0.v_2.d, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, $composer, 384, 3120, 55290);
            $composer.q(true);
            $composer.q(true);
        } else {
            $composer.Q();
        }
        Q.n0_2 block = $composer.v();
        if (block != null) {
            // BiFunctionAdapter receives the holder and the original $changed.
            block.d = new BiFunctionAdapter(holder, $changed, 0);
        }
    }



    /** Clickable 48dp-high box showing a title and a message. */
    public static final void EmptyStateContent(String title, String message, l6.a_2 action,
                                               Q.p_2 $composer, int $changed) {
        // Slots: title (4/2), message (32/16) and action (256/128), all checked before the skip
        // test.
        $composer.Y(1751875270);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ($composer.g(title) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= $composer.g(message) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= $composer.i(action) ? 256 : 128;
        }

        // 0x93 covers bit 0 and the three slots; 146 means none changed.
        if ((dirty & 0x93) == 146 && $composer.D()) {
            $composer.Q();
        } else {
            c0.l_2 modifier = c0.l_2.t;
            // The 48 square is the tap target, running action; its content is centred.
            c0.o_2 fill = androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.c_2.m(modifier, 48),
                    false, null, null, action, 7);
            z0.F_2 box = w.n_2.e(c0.b_2.x, false);
            int gk1 = $composer.P;
            Q.i0_2 lm1 = $composer.n();
            c0.o_2 mm1 = c0.a_2.d($composer, fill);
            B0.k_2.a.getClass();
            B0.i_2 factory1 = B0.j_2.b;
            $composer.a0();
            if ($composer.O) {
                $composer.m(factory1);
            } else {
                $composer.j0();
            }
            Q.d_2.Z($composer, box, B0.j_2.f);
            Q.d_2.Z($composer, lm1, B0.j_2.e);
            B0.h_2 setCompoundKeyHash = B0.j_2.g;
            if ($composer.O || !java.util.Objects.equals($composer.M(), gk1)) {
                p.a_2.m(gk1, $composer, gk1, setCompoundKeyHash);
            }
            Q.d_2.Z($composer, mm1, B0.j_2.d);

            Q.f0_2 localColors = AppStyles.LocalAppColors;
            long textLight = AppStyles.colors().textLight;
            // The flags forward the title and message slots unchanged (dirty & 0xe, dirty & 0x70)
            // and fill the modifier slot with 0x180.
            MascotShareHelpers.MessageBlock(title, message, androidx.compose.foundation.layout.c_2.m(modifier, 22),
                    textLight, false, $composer, dirty & 0xe | 0x180 | dirty & 0x70, 16);
            $composer.q(true);
        }

        Q.n0_2 end = $composer.v();
        if (end != null) {
            // ContentLambda2 receives the original arguments and $changed, with 2 as the last
            // value.
            end.d = new ContentLambda2(title, message, action, $changed, 2);
        }
    }

    /** Featured ("à la une") card for a media item; wide screens delegate to the wide hero layout. */
    public static final void MediaItemDetail(MediaItem item, float topSpace, String heroLabel, Q.p_2 composer,
                                             int changed, int changed2) {
        // resolvedItem starts as the passed item and is replaced only when live metadata exists.
        MediaItem resolvedItem = item;
        composer.Y(-1502144098);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.g(item) : composer.i(item)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The topSpace slot is never checked; 0x30 is set in it unconditionally.
        int skipMaskChanged = dirty | 0x30;
        // The bit of value 4 in changed2 means heroLabel was omitted; its slot is then filled with
        // 0x180 and the label becomes "À LA UNE" on the drawing path.
        int defaultHeroArg = changed2 & 4;
        String finalHeroLabel;
        if (defaultHeroArg != 0) {
            skipMaskChanged = dirty | 0x1b0;
            finalHeroLabel = heroLabel;
        } else if ((changed & 0x180) == 0) {
            finalHeroLabel = heroLabel;
            skipMaskChanged |= composer.g(heroLabel) ? 256 : 128;
        } else {
            finalHeroLabel = heroLabel;
        }

        // 0x93 covers bit 0 and the three slots; 146 means none changed.
        if ((skipMaskChanged & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            topSpace = 0;
            // The default label applies only on this path; both stored FeaturedMediaCard objects
            // receive finalHeroLabel.
            finalHeroLabel = defaultHeroArg != 0 ? "\u00c0 LA UNE" : finalHeroLabel;
            LibraryStore store = LibraryStore.INSTANCE;

            // Cached metadata, remembered per item id.
            composer.W(1493178851);
            String itemId = item.id;
            boolean idChanged = composer.g(itemId);
            Object liveMetadata = composer.M();
            Object empty = Q.l_2.a;
            if (idChanged || liveMetadata == empty) {
                MetadataEnricher enricher = MetadataEnricher.INSTANCE;
                liveMetadata = Q.d_2.R(MetadataEnricher.getCachedMetadata(item), Q.Q_2.y);
                composer.g0(liveMetadata);
            }
            Q.X_2 liveMeta = (Q.X_2) liveMetadata;
            composer.q(false);

            // Effect that loads fresh metadata into liveMeta.
            composer.W(1493182271);
            // The load task is rebuilt when the metadata state object changes or the item slot
            // reports a change, either as 4 or through the instance check when bit 8 is set.
            boolean metaChanged = composer.g(liveMeta);
            int itemBits = skipMaskChanged & 0xe;
            // The | evaluates the state check first on every pass, then the item test.
            boolean needLoad = metaChanged | (itemBits == 4 || (skipMaskChanged & 8) != 0 && composer.i(item));
            Object loadBlock = composer.M();
            if (needLoad || loadBlock == empty) {
                loadBlock = new LoadItemMetadataTask(item, liveMeta, null);
                composer.g0(loadBlock);
            }
            l6.e_2 loadEffect = (l6.e_2) loadBlock;
            composer.q(false);
            // LoadItemMetadataTask receives the item and liveMeta, with the item id passed as its
            // key.
            Q.d_2.f(composer, itemId, loadEffect);

            TMDBMetadata liveMetaValue = (TMDBMetadata) liveMeta.getValue();
            // With metadata, resolvedItem merges it into the item. Title and genres come from
            // resolvedItem, while the cover, the actions and the wide card's first argument still
            // use the original item.
            if (liveMetaValue != null) {
                MetadataEnricher enricher = MetadataEnricher.INSTANCE;
                resolvedItem = MetadataEnricher.mergeMetadata(item, liveMetaValue);
            }
            // Progress is read from the original item, not the merged one.
            ProgressRecord continueProgress = LibraryStore.getLatestProgress(item);
            Episode resumeEpisode = null;
            // The resume episode is the first of item.episodes whose episodeId equals the progress
            // record's episodeID; no progress, no episode id or no match leaves it null.
            if (continueProgress != null) {
                String targetEpisodeId = continueProgress.episodeID;
                if (targetEpisodeId != null) {
                    Object obj = null;
                    for (Object o2 : item.episodes) {
                        Episode episodeCandidate = (Episode) o2;
                        // Objects.equals avoids a NullPointerException when a candidate's
                        // episodeId is null.
                        if (java.util.Objects.equals(episodeCandidate.episodeId, targetEpisodeId)) {
                            obj = o2;
                            break;
                        }
                    }
                    resumeEpisode = (Episode) obj;
                }
            }

            // take is built from resolvedItem.genres with a limit of 3 and feeds both the wide
            // card and the genre line below.
            List take = Y5.l_2.b1(resolvedItem.genres, 3);
            composer.W(1493198755);
            // Wide windows hand everything to the wide MediaItemCard, store FeaturedMediaCard mode
            // 0 and return; the narrow layout continues and stores mode 1 at the end.
            if (((WindowSizeClass) composer.l(ResponsiveScreen.LocalScreenSize)).isWide()) {
                TMDBMetadata wideMeta = (TMDBMetadata) liveMeta.getValue();
                String backdropPath = wideMeta != null ? wideMeta.backdropURL : null;
                // Completed progress goes to MediaItemCard's showProgress argument and the mere
                // presence of progress to showBadge.
                boolean finished = continueProgress != null && continueProgress.completed;
                boolean hasProgress = continueProgress != null;
                MediaItem.Companion companion = MediaItem.Companion;
                // shifted moves topSpace's slot (0x70) up 6 bits into 0x1c00 and heroLabel's
                // (0x380) into 0xe000, the fourth and fifth slots of MediaItemCard; 0x48 sets bits
                // 8 and 64, choosing the alternate check for item and secondaryItem.
                int shifted = skipMaskChanged << 6;
                MediaItemCard(item, resolvedItem, backdropPath, topSpace, finalHeroLabel, finished, hasProgress,
                        resumeEpisode, take, composer, itemBits | 0x48 | shifted & 0x1c00 | shifted & 0xe000);
                composer.q(false);
                Q.n0_2 wideScope = composer.v();
                if (wideScope != null) {
                    // The group opened before the size check is closed just above, so this return
                    // leaves no open group behind.
                    wideScope.d = new FeaturedMediaCard(item, topSpace, finalHeroLabel, changed, changed2, 0);
                }
                return;
            }
            composer.q(false);

            // Outer box with top padding.
            c0.l_2 modifier = c0.l_2.t;
            // The outer box is full width with topSpace above it and centres the card.
            c0.o_2 base = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.f(modifier, 1.0F),
                    0.0F, topSpace, 0.0F, 0.0F, 13);
            z0.F_2 cb1 = w.n_2.e(c0.b_2.x, false);
            int gk1 = composer.P;
            Q.i0_2 lm1 = composer.n();
            c0.o_2 mm1 = c0.a_2.d(composer, base);
            B0.k_2.a.getClass();
            B0.i_2 factory = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            B0.h_2 setMeasurePolicy = B0.j_2.f;
            Q.d_2.Z(composer, cb1, setMeasurePolicy);
            B0.h_2 setLocalMap = B0.j_2.e;
            Q.d_2.Z(composer, lm1, setLocalMap);
            B0.h_2 setCompoundKeyHash = B0.j_2.g;
            if (composer.O || !java.util.Objects.equals(composer.M(), gk1)) {
                p.a_2.m(gk1, composer, gk1, setCompoundKeyHash);
            }
            B0.h_2 setModifier = B0.j_2.d;
            Q.d_2.Z(composer, mm1, setModifier);

            // Card column: shadow, black background, outline.
            c0.o_2 headline = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.q(modifier, 0.0F, 440,
                    1), 28, 0.0F, 2);
            // cardShadow 6 is also reused as the spacing in the kicker row below.
            float cardShadow = 6;
            // The hard shadow, the fill and the 3 outline wrap the card column in that order.
            c0.o_2 outlined = MascotShareHelpers.hardShadow(headline, cardShadow);
            int colorMarker = 0; // was j0.v_2.i: R8's class-init read of Color ($r8$clinit), not in the library; the value is unused
            long cardColor = j0.v_2.b;
            d1.d_2 rectangle = j0.q_2.a;
            c0.o_2 cardBackground = androidx.compose.foundation.a_2.b(outlined, cardColor, rectangle);
            float borderWidth = 3;
            c0.o_2 heroBase = MascotShareHelpers.outline(cardBackground, borderWidth);
            w.b_2 arrangement = w.i_2.a;
            w.v_2 columnMeasurePolicy = w.t_2.a(w.i_2.c, c0.b_2.F, composer, 0);
            int gk2 = composer.P;
            Q.i0_2 lm2 = composer.n();
            c0.o_2 mm2 = c0.a_2.d(composer, heroBase);
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, columnMeasurePolicy, setMeasurePolicy);
            Q.d_2.Z(composer, lm2, setLocalMap);
            if (composer.O || !java.util.Objects.equals(composer.M(), gk2)) {
                p.a_2.m(gk2, composer, gk2, setCompoundKeyHash);
            }
            Q.d_2.Z(composer, mm2, setModifier);

            // Clickable cover area.
            c0.o_2 cardBase = t0.c_2.h(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.f(modifier,
                    1.0F), 0.74F, false), borderWidth));
            // The cover tap (MediaItemAction mode 7) is rebuilt only when the item slot reports a
            // change.
            composer.W(-1275630678);
            int metaInvalidated;
            // The same test appears again for the play action, so both rebuild together.
            if (itemBits != 4 && ((skipMaskChanged & 8) == 0 || !composer.i(item))) {
                metaInvalidated = 0;
            } else {
                metaInvalidated = 1;
            }
            Object compactMeta = composer.M();
            if (metaInvalidated != 0 || compactMeta == empty) {
                // Mode 7 is for the cover tap; MediaItemCard(item, compact) uses 5, homeRow's
                // ranked card 6, and "Ma liste" uses the two-argument form with 8.
                compactMeta = new MediaItemAction(item, 7, false);
                composer.g0(compactMeta);
            }
            l6.a_2 coverTap = (l6.a_2) compactMeta;
            composer.q(false);
            // The whole cover box responds to the tap, including the scrim and text drawn over it.
            c0.o_2 coverBase = MascotShareHelpers.pressable(cardBase, false, null, coverTap, composer, 3);
            z0.F_2 boxAlignmentTopStart = w.n_2.e(c0.b_2.t, false);
            int gk3 = composer.P;
            Q.i0_2 lm3 = composer.n();
            c0.o_2 mm3 = c0.a_2.d(composer, coverBase);
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, boxAlignmentTopStart, setMeasurePolicy);
            Q.d_2.Z(composer, lm3, setLocalMap);
            if (composer.O || !java.util.Objects.equals(composer.M(), gk3)) {
                p.a_2.m(gk3, composer, gk3, setCompoundKeyHash);
            }
            Q.d_2.Z(composer, mm3, setModifier);

            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            c0.o_2 coverFill = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            MediaItem.Companion companion = MediaItem.Companion;
            // 0x1b8 sets the instance-check bit for item and fills the next two slots; itemBits
            // forwards the item's own slot.
            MascotShareHelpers.CoverVisual(item, coverFill, false, composer, 0x1b8 | itemBits, 0);

            // Vertical scrim over the lower part of the cover.
            c0.o_2 scrimFill = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            // Stops at 0.45 (transparent), 0.72 and 1.0, with 0.55 and 0.92 passed as alpha for
            // cardColor, so the picture darkens only over its lower half.
            X5.j_2[] stops = new X5.j_2[3];
            Float firstStop = 0.45F;
            long firstColorValue = j0.v_2.g;
            j0.v_2 firstColor = new j0.v_2(firstColorValue);
            stops[0] = new X5.j_2(firstStop, firstColor);
            Float secondStop = 0.72F;
            long secondColorValue = j0.v_2.c(0.55F, cardColor);
            j0.v_2 secondColor = new j0.v_2(secondColorValue);
            stops[1] = new X5.j_2(secondStop, secondColor);
            Float lastStop = 1.0F;
            long lastColorValue = j0.v_2.c(0.92F, cardColor);
            j0.v_2 lastColor = new j0.v_2(lastColorValue);
            stops[2] = new X5.j_2(lastStop, lastColor);
            w.n_2.a(androidx.compose.foundation.a_2.a(scrimFill, d1.d_2.n(stops)), composer, 6);

            // Overlay column at the bottom of the cover.
            c0.o_2 overlayBase = boxScope.a(modifier, c0.b_2.A);
            // The overlay is aligned to the bottom of the cover with 18 on each side and 16 at the
            // bottom.
            float overlaySidePadding = 18;
            c0.o_2 overlayPadded = androidx.compose.foundation.layout.a_2.o(overlayBase, overlaySidePadding, 0.0F,
                    overlaySidePadding, 16, 2);
            c0.e_2 centerHorizontally = c0.b_2.G;
            float spacing = 10;
            // Items are centred horizontally with 10 between them.
            w.v_2 overlayMeasurePolicy = w.t_2.a(w.i_2.g(spacing), centerHorizontally, composer, 54);
            int gk4 = composer.P;
            Q.i0_2 lm4 = composer.n();
            c0.o_2 mm4 = c0.a_2.d(composer, overlayPadded);
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, overlayMeasurePolicy, setMeasurePolicy);
            Q.d_2.Z(composer, lm4, setLocalMap);
            if (composer.O || !java.util.Objects.equals(composer.M(), gk4)) {
                p.a_2.m(gk4, composer, gk4, setCompoundKeyHash);
            }
            Q.d_2.Z(composer, mm4, setModifier);

            // Tilted kicker badge.
            c0.o_2 tilted = t3.f_2.f0(modifier, -3.0F);
            // badgeShadow 2 is used for both the shadow and the outline of the tilted badge.
            float badgeShadow = 2;
            c0.o_2 badgeShadowed = MascotShareHelpers.hardShadow(tilted, badgeShadow);
            Q.f0_2 localColors = AppStyles.LocalAppColors;
            // The badge has the accent fill with padding 9 horizontally and borderWidth 3
            // vertically.
            c0.o_2 kickerBase = androidx.compose.foundation.layout.a_2.l(MascotShareHelpers.outline(androidx.compose.foundation.a_2.b(badgeShadowed,
                    AppStyles.colors().accent, rectangle), badgeShadow), 9, borderWidth);
            c0.f_2 centerVertically = c0.b_2.D;
            w.f0_2 kickerRowMeasurePolicy = w.e0_2.b(w.i_2.g(cardShadow), centerVertically, composer, 54);
            int gk5 = composer.P;
            Q.i0_2 lm5 = composer.n();
            c0.o_2 mm5 = c0.a_2.d(composer, kickerBase);
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, kickerRowMeasurePolicy, setMeasurePolicy);
            Q.d_2.Z(composer, lm5, setLocalMap);
            if (composer.O || !java.util.Objects.equals(composer.M(), gk5)) {
                p.a_2.m(gk5, composer, gk5, setCompoundKeyHash);
            }
            Q.d_2.Z(composer, mm5, setModifier);

            P0.q_2 topicFamily = TextStyles.smallStyle;
            K0.G_2 topicStyle = TextStyles.headlineStyle(h3.a_2.B(16));
            // The fixed letter "M" precedes the label in the badge row, in the onAccent color at
            // 16.
            M.g1_2.b("M", null, AppStyles.onAccent(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    topicStyle, composer, 6, 0, 65530);
            Locale locale = Locale.ROOT;
            // The hero label is uppercased here, so the default "À LA UNE" and caller labels end
            // up in the same form.
            String upperLabel = finalHeroLabel.toUpperCase(locale);
            // Letter spacing 1.6 is applied to the 11 button style.
            K0.G_2 labelStyle = K0.G_2.a(TextStyles.buttonStyleOf(h3.a_2.B(11), true), 0L, 0L, null, null, h3.a_2.A(1.6), null, null, 0, 0L,
                    null, null, 16777087);
            M.g1_2.b(upperLabel, null, AppStyles.onAccent(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    labelStyle, composer, 0, 3072, 57338);
            composer.q(true);

            // Title, smaller when long.
            String resolvedTitle = resolvedItem.title;
            // The title comes from resolvedItem, so merged metadata can change both its text and
            // its size.
            String upperTitle = resolvedTitle.toUpperCase(locale);
            // Titles longer than 24 characters use 32 instead of 40: a 25-character title gets 32,
            // exactly 24 keeps 40.
            K0.G_2 titleStyle = K0.G_2.a(TextStyles.headlineStyle(h3.a_2.B(resolvedTitle.length() > 24 ? 32 : 40)), 0L, 0L, null, null, 0L, null,
                    MascotShareHelpers.textShadow(3.0F, true), 0, 0L, null, null, 16769023);
            // Centred (alignment value 3), at most 3 lines.
            M.g1_2.b(upperTitle, null, j0.v_2.d, 0L, null, null, null, 0L, null, new V0.g(3), 0L, 2, false, 3, 0, null, titleStyle, composer,
                    384, 3120, 54778);

            composer.W(-2034114600);
            // The genre line is skipped when the merged item lists no genres.
            if (!take.isEmpty()) {
                // Genres are joined with two spaces, a middle dot and two spaces, then uppercased,
                // for example "ACTION  ·  DRAME".
                String genreLine = Y5.l_2.P0(take, "  \u00b7  ", null, null, null, 62).toUpperCase(locale);
                K0.G_2 genreStyle = TextStyles.buttonStyleOf(h3.a_2.B(11), true);
                M.g1_2.b(genreLine, null, AppStyles.colors().textMid, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                        null, genreStyle, composer, 0, 3072, 57338);
            }
            P2.a_2.r(composer, false, true, true);

            // Button row: play/resume and "my list".
            c0.o_2 controlsBase = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.f(modifier, 1.0F),
                    14);
            // The two buttons sit in a row with 10 between them and 14 padding all round.
            w.f0_2 controlsMeasurePolicy = w.e0_2.b(w.i_2.g(spacing), c0.b_2.C, composer, 6);
            int gk6 = composer.P;
            Q.i0_2 lm6 = composer.n();
            c0.o_2 mm6 = c0.a_2.d(composer, controlsBase);
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, controlsMeasurePolicy, setMeasurePolicy);
            Q.d_2.Z(composer, lm6, setLocalMap);
            if (composer.O || !java.util.Objects.equals(composer.M(), gk6)) {
                p.a_2.m(gk6, composer, gk6, setCompoundKeyHash);
            }
            Q.d_2.Z(composer, mm6, setModifier);
            w.h0_2 rowScope = w.h0_2.a;
            String playLabel;
            // Labels: no progress gives the translated "detail.play", completed progress "Revoir",
            // partial progress "Reprendre".
            if (continueProgress == null) {
                X5.o_2 catalog = StringResources.strings;
                playLabel = StringResources.translate("detail.play");
            } else {
                // The completed flag of the same record also decides the wide card's showProgress
                // argument.
                playLabel = continueProgress.completed ? "Revoir" : "Reprendre";
            }
            // Both buttons use weight 1, so they split the row evenly.
            c0.o_2 playWeight = rowScope.a(1.0F, true);
            ButtonStyle playStyle = ButtonStyle.PLAY;
            Y.a_2 playIcon = ComposableLambdas2.nonaryLambda;
            composer.W(1618224117);
            boolean itemChanged;
            // The same item-change test as the cover tap.
            if (itemBits != 4 && ((skipMaskChanged & 8) == 0 || !composer.i(item))) {
                itemChanged = false;
            } else {
                itemChanged = true;
            }
            // The play action captures item and resumeEpisode, so a different resume episode
            // rebuilds it even for the same item.
            boolean playGate = itemChanged | composer.g(resumeEpisode);
            Object playBlock = composer.M();
            if (playGate || playBlock == empty) {
                // PlaybackAction receives a null resumeEpisode when there is no matching progress
                // record.
                playBlock = new PlaybackAction(item, resumeEpisode, 3);
                composer.g0(playBlock);
            }
            l6.a_2 onPlay = (l6.a_2) playBlock;
            composer.q(false);
            MascotShareHelpers.HeroButton(playLabel, playWeight, playStyle, false, false, playIcon, false, onPlay, composer,
                    196992, 88);

            c0.o_2 moreWeight = rowScope.a(1.0F, true);
            ButtonStyle moreStyle = ButtonStyle.MORE;
            // BookmarkLambda(item, 1) draws the bookmark icon and is built again on each pass.
            Y.a_2 bookmarkIcon = Y.b_2.b(-1609320205, new BookmarkLambda(item, 1), composer);
            composer.W(1618234285);
            // The list toggle also depends on the LibraryStore instance, tested on every pass.
            boolean listGate = composer.i(store) | (itemBits == 4 || (skipMaskChanged & 8) != 0 && composer.i(item));
            Object listBlock = composer.M();
            if (listGate || listBlock == empty) {
                // This is the two-argument form of MediaItemAction, unlike the three-argument
                // calls used for taps.
                listBlock = new MediaItemAction(item, 8);
                composer.g0(listBlock);
            }
            l6.a_2 onToggleList = (l6.a_2) listBlock;
            composer.q(false);
            // 196998 equals the play button's 196992 plus 6, because "Ma liste" is a literal and
            // its slot can be filled.
            MascotShareHelpers.HeroButton("Ma liste", moreWeight, moreStyle, false, false, bookmarkIcon, false, onToggleList,
                    composer, 196998, 88);
            P2.a_2.r(composer, true, true, true);
        }

        Q.n0_2 composerScope1 = composer.v();
        if (composerScope1 != null) {
            // Mode 1 is stored here for the narrow layout; the wide branch stored mode 0.
            composerScope1.d = new FeaturedMediaCard(item, topSpace, finalHeroLabel, changed, changed2, 1);
        }
    }


    /**
     * Loading placeholder: a pulsing color, a hero card block with two button blocks, three
     * shelves each with a title bar and four poster blocks, and a footer with a loading indicator
     * and "Actualisation de tes modules…".
     */
    public static final void ShowSkeleton(float topPadding, Q.p_2 composer, int $changed) {
        composer.Y(2132120752);
        int dirty;
        // Only topPadding is tracked, using the float check.
        if (($changed & 6) == 0) {
            dirty = (composer.d(topPadding) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if ((dirty & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            // The animated value moves between 0.1 and 0.24 over a 650 ms tween and is used below
            // as the alpha of the neon accent.
            q.G_2 alpha = q.d_2.g(q.d_2.p(0, composer, "skeleton"), 0.1F, 0.24F, AnimationSpecs.infiniteRepeatable(q.d_2.r(650, 0, null, 6), 2, 4),
                    "alpha", composer, 29112, 0);
            Q.f0_2 styleState = AppStyles.appStyleState;
            long base = AppStyles.getNeonAccent();
            // skeletonColor is computed once per pass and shared by every placeholder block, so
            // they all pulse together.
            long skeletonColor = j0.v_2.c(((Number) alpha.w.getValue()).floatValue(), base);
            c0.l_2 companion = c0.l_2.t;
            // Full width, topPadding above, sections spaced by 18.
            c0.o_2 modifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.f(companion, 1.0F),
                    0.0F, topPadding, 0.0F, 0.0F, 13);
            w.b_2 arrangement = w.i_2.a;
            // sectionGap 18 is also the size given to the footer's loading indicator.
            float sectionGap = 18;
            w.f_2 vertical = w.i_2.g(sectionGap);
            c0.e_2 horizontalStart = c0.b_2.F;
            w.v_2 column = w.t_2.a(vertical, horizontalStart, composer, 6);
            int compositeKey = composer.P;
            Q.i0_2 localMap = composer.n();
            c0.o_2 materialized = c0.a_2.d(composer, modifier);
            B0.k_2.a.getClass();
            B0.i_2 nodeConstructor = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeConstructor);
            } else {
                composer.j0();
            }
            B0.h_2 setMeasurePolicy = B0.j_2.f;
            Q.d_2.Z(composer, column, setMeasurePolicy);
            B0.h_2 setLocalMap = B0.j_2.e;
            Q.d_2.Z(composer, localMap, setLocalMap);
            B0.h_2 setCompositeKey = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), compositeKey)) {
                p.a_2.m(compositeKey, composer, compositeKey, setCompositeKey);
            }
            B0.h_2 setModifier = B0.j_2.d;
            Q.d_2.Z(composer, materialized, setModifier);
            c0.o_2 boxModifier = androidx.compose.foundation.layout.c_2.f(companion, 1.0F);
            z0.F_2 boxPolicy = w.n_2.e(c0.b_2.x, false);
            int boxKey = composer.P;
            Q.i0_2 boxLocalMap = composer.n();
            c0.o_2 boxMaterialized = c0.a_2.d(composer, boxModifier);
            composer.a0();
            if (composer.O) {
                composer.m(nodeConstructor);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, boxPolicy, setMeasurePolicy);
            Q.d_2.Z(composer, boxLocalMap, setLocalMap);
            if (composer.O || !m6.j_2.a(composer.M(), boxKey)) {
                p.a_2.m(boxKey, composer, boxKey, setCompositeKey);
            }
            Q.d_2.Z(composer, boxMaterialized, setModifier);
            WindowSizeClassifier sizeCompanion = WindowSizeClass.Companion;
            Q.c0_2 windowSize = ScreenBreakpoints.compactWidth;
            // The hero block is limited to 900 on wide windows and 440 otherwise, with 28 on each
            // side.
            c0.o_2 cardModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.q(companion, 0.0F,
                    ComposerHelper.isWide(windowSize, sizeCompanion) ? 900 : 440, 1), 28, 0.0F, 2);
            // The card background is j0.v_2.b with 0.35 passed as its alpha.
            long scrimColor = j0.v_2.c(0.35F, j0.v_2.b);
            d1.d_2 card = j0.q_2.a;
            c0.o_2 cardBackground = androidx.compose.foundation.a_2.b(cardModifier, scrimColor, card);
            w.v_2 cardColumn = w.t_2.a(w.i_2.c, horizontalStart, composer, 0);
            int cardKey = composer.P;
            Q.i0_2 cardLocalMap = composer.n();
            c0.o_2 cardMaterialized = c0.a_2.d(composer, cardBackground);
            composer.a0();
            if (composer.O) {
                composer.m(nodeConstructor);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, cardColumn, setMeasurePolicy);
            Q.d_2.Z(composer, cardLocalMap, setLocalMap);
            if (composer.O || !m6.j_2.a(composer.M(), cardKey)) {
                p.a_2.m(cardKey, composer, cardKey, setCompositeKey);
            }
            Q.d_2.Z(composer, cardMaterialized, setModifier);
            // The image placeholder uses ratio 1.7777778 (16:9) on wide windows and 0.74
            // otherwise, the value MediaItemDetail uses for its cover.
            w.n_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.f(companion,
                    1.0F), ComposerHelper.isWide(windowSize, sizeCompanion) ? 1.7777778F : 0.74F, false), skeletonColor, card), composer, 0);
            // The button row has 14 padding and 10 between the two blocks.
            c0.o_2 buttonsPadding = androidx.compose.foundation.layout.a_2.k(companion, 14);
            float itemGap = 10;
            w.f_2 rowSpacing = w.i_2.g(itemGap);
            c0.f_2 verticalTop = c0.b_2.C;
            w.f0_2 buttonsRow = w.e0_2.b(rowSpacing, verticalTop, composer, 6);
            int buttonsKey = composer.P;
            Q.i0_2 buttonsLocalMap = composer.n();
            c0.o_2 buttonsMaterialized = c0.a_2.d(composer, buttonsPadding);
            composer.a0();
            if (composer.O) {
                composer.m(nodeConstructor);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, buttonsRow, setMeasurePolicy);
            Q.d_2.Z(composer, buttonsLocalMap, setLocalMap);
            if (composer.O || !m6.j_2.a(composer.M(), buttonsKey)) {
                p.a_2.m(buttonsKey, composer, buttonsKey, setCompositeKey);
            }
            Q.d_2.Z(composer, buttonsMaterialized, setModifier);
            w.h0_2 rowScope = w.h0_2.a;
            c0.o_2 firstButton = rowScope.a(1.0F, true);
            // Both button blocks are 44 high and share the row with weight 1 each.
            float buttonHeight = 44;
            w.n_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.h(firstButton, buttonHeight), skeletonColor, card), composer,
                    0);
            w.n_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.h(rowScope.a(1.0F, true), buttonHeight),
                    skeletonColor, card), composer, 0);
            composer.q(true);
            composer.q(true);
            composer.q(true);
            composer.W(-63599421);
            // Three placeholder shelves, each with a title bar and four cards
            for (int shelfIndex = 0; shelfIndex < 3; shelfIndex++) {
                // Each shelf column stacks a 190 × 20 title bar above a row of cards, 10 apart.
                w.b_2 shelfArrangement = w.i_2.a;
                w.v_2 shelfColumn = w.t_2.a(w.i_2.g(itemGap), horizontalStart, composer, 6);
                int shelfKey = composer.P;
                Q.i0_2 shelfLocalMap = composer.n();
                c0.o_2 shelfMaterialized = c0.a_2.d(composer, companion);
                B0.k_2.a.getClass();
                B0.i_2 shelfConstructor = B0.j_2.b;
                composer.a0();
                if (composer.O) {
                    composer.m(shelfConstructor);
                } else {
                    composer.j0();
                }
                B0.h_2 shelfSetPolicy = B0.j_2.f;
                Q.d_2.Z(composer, shelfColumn, shelfSetPolicy);
                B0.h_2 shelfSetLocalMap = B0.j_2.e;
                Q.d_2.Z(composer, shelfLocalMap, shelfSetLocalMap);
                B0.h_2 shelfSetKey = B0.j_2.g;
                if (composer.O || !m6.j_2.a(composer.M(), shelfKey)) {
                    p.a_2.m(shelfKey, composer, shelfKey, shelfSetKey);
                }
                B0.h_2 shelfSetModifier = B0.j_2.d;
                Q.d_2.Z(composer, shelfMaterialized, shelfSetModifier);
                float horizontalPadding = 16;
                // The title bar is padded 16 horizontally, matching the card row below.
                w.n_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.a_2.m(companion,
                        horizontalPadding, 0.0F, 2), 190), 20), skeletonColor, card), composer, 0);
                c0.o_2 cardsPadding = androidx.compose.foundation.layout.a_2.m(companion, horizontalPadding, 0.0F, 2);
                // Cards are spaced by 12 and aligned to the top.
                w.f0_2 cardsRow = w.e0_2.b(w.i_2.g(12), verticalTop, composer, 6);
                int cardsKey = composer.P;
                Q.i0_2 cardsLocalMap = composer.n();
                c0.o_2 cardsMaterialized = c0.a_2.d(composer, cardsPadding);
                composer.a0();
                if (composer.O) {
                    composer.m(shelfConstructor);
                } else {
                    composer.j0();
                }
                Q.d_2.Z(composer, cardsRow, shelfSetPolicy);
                Q.d_2.Z(composer, cardsLocalMap, shelfSetLocalMap);
                if (composer.O || !m6.j_2.a(composer.M(), cardsKey)) {
                    p.a_2.m(cardsKey, composer, cardsKey, shelfSetKey);
                }
                Q.d_2.Z(composer, cardsMaterialized, shelfSetModifier);
                composer.W(-1759867019);
                // Four posters per shelf, with no relation to real shelf contents.
                for (int cardIndex = 0; cardIndex < 4; cardIndex++) {
                    float posterWidth = 106;
                    WindowSizeClassifier cardCompanion = WindowSizeClass.Companion;
                    Q.c0_2 cardWindowSize = ScreenBreakpoints.compactWidth;
                    boolean wide = ComposerHelper.isWide(cardWindowSize, cardCompanion);
                    float scale = 1.15F;
                    // Poster blocks are 106 × 159, or 121.9 × 182.85 on wide windows, the same
                    // size as the shelf posters.
                    c0.o_2 cardWidth = androidx.compose.foundation.layout.c_2.p(companion, (wide ? 1.15F : 1.0F) * posterWidth);
                    // The window check runs twice: once for the width factor and once for scale,
                    // which the height uses.
                    if (!ComposerHelper.isWide(cardWindowSize, cardCompanion)) {
                        scale = 1.0F;
                    }
                    w.n_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.h(cardWidth,
                            posterWidth * scale * 1.5F), skeletonColor, card), composer, 0);
                }
                composer.q(false);
                composer.q(true);
                composer.q(true);
            }
            composer.q(false);
            c0.o_2 footerModifier = androidx.compose.foundation.layout.c_2.f(companion, 1.0F);
            // The footer row is full width, centred, with the indicator followed by the label.
            w.f0_2 footerRow = w.e0_2.b(w.i_2.d, c0.b_2.D, composer, 54);
            int footerKey = composer.P;
            Q.i0_2 footerLocalMap = composer.n();
            c0.o_2 footerMaterialized = c0.a_2.d(composer, footerModifier);
            B0.k_2.a.getClass();
            B0.i_2 footerConstructor = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(footerConstructor);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, footerRow, B0.j_2.f);
            Q.d_2.Z(composer, footerLocalMap, B0.j_2.e);
            B0.h_2 footerSetKey = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), footerKey)) {
                p.a_2.m(footerKey, composer, footerKey, footerSetKey);
            }
            Q.d_2.Z(composer, footerMaterialized, B0.j_2.d);
            // The indicator size is 18 (sectionGap); flags 6 fill its first slot.
            MascotShareHelpers.loadingIndicator(sectionGap, false, composer, 6, 2);
            P0.q_2 fontFamily = TextStyles.fontFamily;
            K0.G_2 labelStyle = TextStyles.textStyle(h3.a_2.B(14), P0.y_2.y);
            Q.f0_2 themeState = AppStyles.appStyleState;
            // The label starts with two spaces, which separate it from the indicator, and uses the
            // muted text color at 14.
            M.g1_2.b("  Actualisation de tes modules\u2026", null, AppStyles.getColors().textMuted, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 6, 0, 65530);
            composer.q(true);
            composer.q(true);
        }
        Q.n0_2 scope = composer.v();
        if (scope != null) {
            // TextSizeLambda here receives the original $changed and 0 as the last argument.
            scope.d = new TextSizeLambda(topPadding, $changed, 0);
        }
    }

    public static final void Preview(int $changed, Q.p_2 composer) {
        composer.Y(1185200692);
        // No parameters, so only a zero $changed and the composer's own test allow skipping.
        if ($changed == 0 && composer.D()) {
            composer.Q();
        } else {
            Y.a_2 content = ComposableLambdas2.emptyLambda;
            // 54 fills both slots because EmptySlot and the content lambda are fixed objects.
            UiComponentsKt.provideScreenStack(EmptySlot, content, composer, 54);
        }
        Q.n0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ScreenDispatcher($changed, 12);
        }
    }

    /**
     * One home section: decides whether this row may carry an ad, picks a weighted ad that stays
     * the same for the day, sizes the ad format from the row style, runs MediaPrefetcher over at
     * most 12 items, and draws a header above either a flex list or a shelf.
     */
    public static final void ContentRow(HomeSection section, int index, l6.e_2 onItemAction, l6.c_2 onCategory, Q.p_2 composer, int $changed, int $default) {
        // onCategory must be non-null; onItemAction may be omitted through the bit of value 4 in
        // $default.
        m6.j_2.e(onCategory, "onCategory");
        composer.Y(1580473738);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ((($changed & 8) == 0 ? composer.g(section) : composer.i(section)) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.e(index) ? 32 : 16;
        }
        // An omitted onItemAction gets its slot filled with 0x180 and a remembered
        // CaseDispatcher(11) on the drawing path.
        int defaultAction = $default & 4;
        l6.e_2 itemAction;
        if (defaultAction != 0) {
            dirty |= 0x180;
            itemAction = onItemAction;
        } else if (($changed & 0x180) == 0) {
            itemAction = onItemAction;
            dirty |= composer.i(onItemAction) ? 256 : 128;
        } else {
            itemAction = onItemAction;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.i(onCategory) ? 2048 : 1024;
        }
        // 0x493 covers bit 0 and the four slots; 1170 means none changed.
        if ((dirty & 0x493) == 1170 && composer.D()) {
            composer.Q();
        } else {
            Object empty = Q.l_2.a;
            // The default dispatcher is created once and reused; the stored ItemContentLambda
            // still receives the caller's onItemAction and $default.
            if (defaultAction != 0) {
                composer.W(1696353867);
                Object defaultValue = composer.M();
                if (defaultValue == empty) {
                    defaultValue = new CaseDispatcher(11);
                    composer.g0(defaultValue);
                }
                itemAction = (l6.e_2) defaultValue;
                composer.q(false);
            }
            boolean adEligible;
            // Ads are considered only at even indices (0, 2, 4 …) of rows RowAds.isAdRow accepts,
            // and only when CoinWallet is not ad-free; a negative index never qualifies.
            if (index >= 0 && RowAds.isAdRow(section) && index >= 0 && index % 2 == 0) {
                CoinWallet wallet = CoinWallet.INSTANCE;
                // The ad-free check runs only after the index and row tests pass.
                adEligible = !CoinWallet.isAdFree();
            } else {
                adEligible = false;
            }
            String id = section.id;
            Ad rowAd;
            if (adEligible) {
                // The ads list comes from LibraryStore.adsState and must not be null.
                List ads = (List) LibraryStore.adsState.getValue();
                m6.j_2.e(ads, "ads");
                m6.j_2.e(id, "rowID");
                // An empty ads list leaves rowAd null, which can turn on allowSlot below.
                if (!ads.isEmpty()) {
                    // Weighted pick that stays stable for a row within one day
                    Object hashHelper = MediaUtils.qualityOptions;
                    // The day number is whole days since the Unix epoch, so the same row id gets a
                    // new pick at midnight UTC, not at local midnight.
                    int rowHash = (int) Math.abs((long) TextUtils2.computeHash(id + "|"
                            + (long) ((double) System.currentTimeMillis() / 86400000)));
                    Iterator it = ads.iterator();
                    // Missing weights count as 1; weights below 1 are raised to 1 and fractions
                    // are cut off, so 2.7 counts as 2 and 0.3 as 1.
                    int totalWeight = 0;
                    while (it.hasNext()) {
                        Double weight = ((Ad) it.next()).weight;
                        // Each ad adds at least 1, so the total is never below the number of ads.
                        totalWeight += (int) Math.max(weight != null ? weight.doubleValue() : 1.0, 1.0);
                    }
                    // Example: weights 2, 1, 3 give a total of 6; a row hash of 4 gives threshold
                    // 4, and subtracting 2, then 1, then 3 first goes negative at the third ad,
                    // which is picked.
                    int threshold = rowHash % Math.max(totalWeight, 1);
                    Iterator candidates = ads.iterator();
                    // The loop subtracts in list order, so an ad with a larger weight covers a
                    // wider range of thresholds.
                    do {
                        if (!candidates.hasNext()) {
                            // If the iterator runs out while the threshold is still non-negative,
                            // the first ad is used.
                            rowAd = (Ad) ads.get(0);
                            break;
                        }
                        rowAd = (Ad) candidates.next();
                        Double weight = rowAd.weight;
                        // The same weight rule as in the summing loop keeps the total and the
                        // subtraction consistent.
                        threshold -= (int) Math.max(weight != null ? weight.doubleValue() : 1.0, 1.0);
                    } while (threshold >= 0);
                } else {
                    // rowAd is null both for an empty list and for a row that is not ad-eligible;
                    // allowSlot tells these cases apart.
                    rowAd = null;
                }
            } else {
                rowAd = null;
            }
            // The row style must be non-null; it picks the ad format, the item spacing and which
            // content lambda is built.
            RowType style = section.style;
            m6.j_2.e(style, "style");
            // baseScale 1.0 applies on narrow windows; wide windows use 1.15 in every branch
            // below.
            float baseScale = 1.0F;
            AdFormat format;
            // POSTER and RANKED: 106 wide, ratio 1.5, vertical; FLEX: 96 wide, 16:9, vertical;
            // every other style: 172 wide, ratio 0.5625, not vertical; each width is ×1.15 on wide
            // windows, so 172 becomes 197.8.
            switch (style) {
                case POSTER:
                case RANKED:
                    {
                        float width = 106;
                        WindowSizeClassifier sizeCompanion = WindowSizeClass.Companion;
                        float scale = ComposerHelper.isWide(ScreenBreakpoints.compactWidth, sizeCompanion) ? 1.15F : baseScale;
                        // 106 × 1.5 = 159, the poster height used by the skeleton and the ranked
                        // cards.
                        format = new AdFormat(width * scale, 1.5F, true);
                        break;
                    }
                case FLEX:
                    {
                        float width = 96;
                        WindowSizeClassifier sizeCompanion = WindowSizeClass.Companion;
                        float scale = ComposerHelper.isWide(ScreenBreakpoints.compactWidth, sizeCompanion) ? 1.15F : baseScale;
                        // 96 wide with ratio 1.7777778 matches the 16:9 clip tiles.
                        format = new AdFormat(width * scale, 1.7777778F, true);
                        break;
                    }
                default:
                    {
                        float width = 172;
                        WindowSizeClassifier sizeCompanion = WindowSizeClass.Companion;
                        float scale = ComposerHelper.isWide(ScreenBreakpoints.compactWidth, sizeCompanion) ? 1.15F : baseScale;
                        // Ratio 0.5625 with width 172 gives 96.75, the landscape tile height.
                        format = new AdFormat(width * scale, 0.5625F, false);
                        break;
                    }
            }
            // allowSlot is true only when the row is ad-eligible, no ad was picked and
            // AdConsentManager.adsEnabled is true.
            boolean allowSlot = adEligible && rowAd == null && (Boolean) AdConsentManager.adsEnabled.getValue();
            // items is built from section.items with a limit of 12 and is used only to build
            // labelIds.
            List items = Y5.l_2.b1(section.items, 12);
            composer.W(1696368361);
            Object keySelector = composer.M();
            if (keySelector == empty) {
                keySelector = new ActionLambda(9);
                composer.g0(keySelector);
            }
            l6.c_2 itemKey = (l6.c_2) keySelector;
            composer.q(false);
            // labelIds joins one string per item, produced by ActionLambda(9), with "|"; it is
            // passed as the key beside MediaPrefetcher.
            String labelIds = Y5.l_2.P0(items, "|", null, null, itemKey, 30);
            composer.W(1696368940);
            int sectionDirty = dirty & 0xe;
            // The prefetcher is rebuilt when the section slot reports a change.
            boolean sectionChanged = sectionDirty == 4 || ((dirty & 8) != 0 && composer.i(section));
            Object prefetch = composer.M();
            if (sectionChanged || prefetch == empty) {
                // MediaPrefetcher captures the whole section, not just the items in labelIds.
                prefetch = new MediaPrefetcher(section, null);
                composer.g0(prefetch);
            }
            l6.e_2 prefetchEffect = (l6.e_2) prefetch;
            composer.q(false);
            // Because labelIds is the key, a section whose first 12 items stay the same keeps the
            // same key even when later items change.
            Q.d_2.f(composer, labelIds, prefetchEffect);
            // The "crush" row gets the mascot anchor "home.row.zeroBet"; other rows use the plain
            // modifier.
            boolean isCrushRow = m6.j_2.a(id, "crush");
            c0.o_2 companion = c0.l_2.t;
            // The anchor wraps the whole column, header included.
            c0.o_2 modifier = isCrushRow ? MascotShareHelpers.mascotAnchor(companion, "home.row.zeroBet") : companion;
            w.b_2 arrangement = w.i_2.a;
            // The header and the content are 2 apart.
            w.v_2 column = w.t_2.a(w.i_2.g(2), c0.b_2.F, composer, 6);
            int compositeKey = composer.P;
            Q.i0_2 localMap = composer.n();
            c0.o_2 materialized = c0.a_2.d(composer, modifier);
            B0.k_2.a.getClass();
            B0.i_2 nodeConstructor = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeConstructor);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, column, B0.j_2.f);
            Q.d_2.Z(composer, localMap, B0.j_2.e);
            B0.h_2 setCompositeKey = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), compositeKey)) {
                p.a_2.m(compositeKey, composer, compositeKey, setCompositeKey);
            }
            Q.d_2.Z(composer, materialized, B0.j_2.d);
            composer.W(1606302443);
            // The screen stack is read only to build the "mylist" title action.
            ScreenStack screenStack = (ScreenStack) composer.l(UiComponentsKt.LocalScreenStack);
            l6.a_2 onTitleClick;
            // "mylist" opens through ActionDispatcher(screenStack, 14); other rows with a category
            // call ActionRunner with that category and onCategory.
            if (m6.j_2.a(id, "mylist")) {
                composer.W(1606415654);
                composer.W(328914524);
                boolean stackChanged = composer.g(screenStack);
                Object titleAction = composer.M();
                if (stackChanged || titleAction == empty) {
                    titleAction = new ActionDispatcher(screenStack, 14);
                    composer.g0(titleAction);
                }
                onTitleClick = (l6.a_2) titleAction;
                composer.q(false);
                composer.q(false);
            } else {
                composer.W(1606469687);
                String category = section.category;
                // A row without a category gets no title action, so sectionHeader draws neither a
                // click area nor a chevron.
                if (category == null) {
                    onTitleClick = null;
                } else {
                    composer.W(211999446);
                    // 0x1c00 is onCategory's slot; 2048 means changed.
                    boolean categoryHandlerChanged = (dirty & 0x1c00) == 2048;
                    boolean titleInputsChanged = composer.g(category) | categoryHandlerChanged;
                    Object titleAction = composer.M();
                    if (titleInputsChanged || titleAction == empty) {
                        // ActionRunner(5, category, onCategory) is rebuilt when either the
                        // category string or the callback changes.
                        titleAction = new ActionRunner(5, category, onCategory);
                        composer.g0(titleAction);
                    }
                    onTitleClick = (l6.a_2) titleAction;
                    composer.q(false);
                }
                composer.q(false);
            }
            // defaults 2 marks the subtitle as omitted, so no count badge is drawn for home rows.
            sectionHeader(0, 2, composer, section.title, null, onTitleClick);
            composer.W(328919164);
            // FLEX rows pass flags1 = 1, which gives showContentCard's default spacing of 10;
            // other styles pass 4 for RANKED and 10 otherwise.
            if (style == RowType.FLEX) {
                composer.W(328921050);
                boolean flexSectionChanged = sectionDirty == 4 || (dirty & 8) != 0 && composer.i(section);
                // The flex content captures itemAction, so (dirty & 0x380) == 256, a changed
                // itemAction, rebuilds it; the shelf content does not capture it.
                boolean inputsChanged = composer.h(adEligible) | flexSectionChanged | composer.g(rowAd) | composer.g(format)
                        | composer.h(allowSlot) | (dirty & 0x380) == 256;
                Object content = composer.M();
                if (inputsChanged || content == empty) {
                    // ScrollSectionLambda receives the ad decision, the picked ad, the format,
                    // allowSlot and itemAction.
                    ScrollSectionLambda flexContent = new ScrollSectionLambda(section, adEligible, rowAd, format, allowSlot, itemAction);
                    composer.g0(flexContent);
                    content = flexContent;
                }
                l6.c_2 rowContent = (l6.c_2) content;
                composer.q(false);
                // Flags 0 leave every slot of showContentCard to be checked there.
                showContentCard(0.0F, rowContent, composer, 0, 1);
                composer.q(false);
                composer.q(false);
            } else {
                composer.q(false);
                // RANKED rows use 4 between items because their large rank numbers already add
                // width.
                float shelfItemGap = style == RowType.RANKED ? (float) 4 : 10;
                composer.W(328960813);
                // The shelf rebuild test uses the same inputs as the flex one except itemAction.
                boolean inputsChanged = (sectionDirty == 4 || (dirty & 8) != 0 && composer.i(section)) | composer.h(adEligible)
                        | composer.g(rowAd) | composer.g(format) | composer.h(allowSlot);
                Object content = composer.M();
                if (inputsChanged || content == empty) {
                    // ShelfRow is built from the row's section and ad data here; ShelfSection
                    // builds it from archive shelf data instead.
                    ShelfRow shelfContent = new ShelfRow(section, adEligible, rowAd, format, allowSlot);
                    composer.g0(shelfContent);
                    content = shelfContent;
                }
                l6.c_2 rowContent = (l6.c_2) content;
                composer.q(false);
                // flags1 0 means the given spacing is used, not the default.
                showContentCard(shelfItemGap, rowContent, composer, 0, 0);
                composer.q(false);
            }
            composer.q(true);
        }
        Q.n0_2 scope = composer.v();
        if (scope != null) {
            // ItemContentLambda receives the caller's onItemAction and $default, not the default
            // dispatcher.
            scope.d = new ItemContentLambda(section, index, itemAction, onCategory, $changed, $default);
        }
    }


    /**
     * "Ma liste" screen: resolves each id from LibraryStore.getLibrary().myList, passed through
     * Y5.l_2.Y0, to a media item, drops ids with no match, sorts with ItemComparator(10) when
     * sortState is true, and hands items and sortState to MyListPage.
     */
    public static final void ListScreen(int changed, Q.p_2 composer) {
        composer.Y(-438690519);
        if (changed == 0 && composer.D()) {
            composer.Q();
        } else {
            LibraryStore store = LibraryStore.INSTANCE;
            composer.W(538622341);
            // sortState starts false and is remembered, so the chosen order lasts across redraws
            // of this screen.
            Object remembered = composer.M();
            if (remembered == Q.l_2.a) {
                remembered = Q.d_2.R(Boolean.FALSE, Q.Q_2.y);
                composer.g0(remembered);
            }
            Q.X_2 sortState = (Q.X_2) remembered;
            composer.q(false);
            // The list is rebuilt on every pass, so items added or removed elsewhere show up at
            // once.
            Iterable ids = Y5.l_2.Y0(LibraryStore.getLibrary().myList);
            ArrayList found = new ArrayList<>();
            List items = found;
            for (String id : (Iterable<String>) ids) {
                MediaItem item = LibraryStore.findMediaItem(id);
                // Ids with no matching item are skipped without any placeholder.
                if (item != null) {
                    found.add(item);
                }
            }
            // Sorting only applies to the resolved list; unresolved ids never reach the
            // comparator.
            if ((Boolean) sortState.getValue()) {
                LibraryStore sortStore = LibraryStore.INSTANCE;
                items = Y5.l_2.a1(items, new ItemComparator(10));
            }
            // MyListPage receives both the items and sortState, so it can change the order.
            UiComponentsKt.Toolbar("Ma liste", null, false, null, 0.0F,
                    Y.b_2.b(1289653528, new MyListPage(items, sortState, 1), composer), composer, 196998, 26);
        }
        Q.n0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ScreenDispatcher(changed, 15);
        }
    }

    /**
     * Notification counts popup: keeps the kinds whose count is positive, builds a summary string,
     * runs two effects that receive the summary, visibility and label, and shows a popup 44 below
     * the top end when popupShown is true, at least one kind is present and visible is true.
     */
    public static final void CountsSummary(Map counts, String label, boolean visible, l6.c_2 onOpen, Q.p_2 composer,
            int changed) {
        m6.j_2.e(counts, "counts");
        m6.j_2.e(onOpen, "onOpen");
        composer.Y(-2033212067);
        int dirty;
        // counts uses the instance check; label, visible and onOpen use their value checks.
        if ((changed & 6) == 0) {
            dirty = (composer.i(counts) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(visible) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onOpen) ? 2048 : 1024;
        }
        // Draws when any of the four slots changed or composer.D() is false.
        if ((dirty & 0x493) != 1170 || !composer.D()) {
            // Kinds are listed in the order likes, comments, followers, mentions, gifts, each with
            // a second value; "mentions" has null there.
            Iterable kinds = Y5.m_2.n0(new X5.j_2[]{new X5.j_2("likes", "jaime"),
                    new X5.j_2("comments", "commentaires"), new X5.j_2("followers", "suivre"),
                    new X5.j_2("mentions", null), new X5.j_2("gifts", "soutenir")});
            // Keep only the kinds that have a positive count.
            ArrayList present = new ArrayList<>();
            // This order is the popup order, which differs from activitySummary's, where followers
            // come first.
            Iterator iterator = kinds.iterator();
            boolean matched;
            while (true) {
                boolean hasNext = iterator.hasNext();
                matched = true;
                if (!hasNext) {
                    break;
                }
                Object kind = iterator.next();
                // Missing keys count as 0, so a kind is kept only when its count is 1 or more.
                Integer count = (Integer) counts.get(((X5.j_2) kind).t);
                if ((count != null ? count.intValue() : 0) <= 0) {
                    matched = false;
                }
                if (matched) {
                    present.add(kind);
                }
            }
            composer.W(542623718);
            // SummaryLabelLambda captures counts, so a new map object rebuilds it.
            boolean countsChanged = composer.i(counts);
            Object labeler = composer.M();
            Object empty = Q.l_2.a;
            if (countsChanged || labeler == empty) {
                labeler = new SummaryLabelLambda(0, counts);
                composer.g0(labeler);
            }
            l6.c_2 toLabel = (l6.c_2) labeler;
            composer.q(false);
            // summary joins one label per kept kind with ","; an empty list gives the empty string
            // that the effects receive.
            String summary = Y5.l_2.P0(present, ",", null, null, toLabel, 30);
            composer.W(542625547);
            Object transitionState = composer.M();
            if (transitionState == empty) {
                // popupState starts at false and is created once; the effects and the popup
                // content share it.
                transitionState = new q.N_2(Boolean.FALSE);
                composer.g0(transitionState);
            }
            q.N_2 popupState = (q.N_2) transitionState;
            Object shownState = P2.a_2.g(542628515, composer, false);
            if (shownState == empty) {
                // popupShown starts false; only the effects receive it, and it gates the popup
                // below.
                shownState = Q.d_2.R(Boolean.FALSE, Q.Q_2.y);
                composer.g0(shownState);
            }
            Q.X_2 popupShown = (Q.X_2) shownState;
            composer.q(false);
            // visible is boxed so it can be passed beside the effect as a key.
            Boolean visibleKey = visible;
            composer.W(542637652);
            int visibleBits = dirty & 0x380;
            // 0x380 is visible's slot (256 means changed); the summary check runs every pass
            // through the | operator.
            boolean summaryChanged = visibleBits == 256 | composer.g(summary);
            int labelBits = dirty & 0x70;
            // 0x70 is label's slot (32 means changed); a new popupState object also rebuilds
            // CountsTextEffect.
            boolean textEffectChanged = summaryChanged | labelBits == 32 | composer.i(popupState);
            Object textEffect = composer.M();
            if (textEffectChanged || textEffect == empty) {
                // CountsTextEffect receives visible, summary, label and both popup states; summary
                // and visible are passed beside it.
                textEffect = new CountsTextEffect(visible, summary, label, popupState, popupShown, null);
                composer.g0(textEffect);
            }
            l6.e_2 onSummaryChange = (l6.e_2) textEffect;
            composer.q(false);
            // Both summary and visible go with this effect, so a change to either is visible to
            // it.
            Q.d_2.h(summary, visibleKey, onSummaryChange, composer);
            Boolean visibleKey2 = visible;
            composer.W(542653123);
            boolean visibleChanged;
            // The second effect is rebuilt when visible changes, as well as on the other tests
            // below.
            if (visibleBits == 256) {
                visibleChanged = true;
            } else {
                visibleChanged = false;
            }
            boolean visibilityEffectChanged = visibleChanged | composer.i(popupState) | (labelBits != 32 ? false : matched);
            Object visibilityEffect = composer.M();
            if (visibilityEffectChanged || visibilityEffect == empty) {
                // ResetStateLambda receives visible, popupState, label and popupShown; only
                // visible is passed beside it.
                ResetStateLambda effect = new ResetStateLambda(visible, popupState, label, popupShown, null);
                composer.g0(effect);
                visibilityEffect = effect;
            }
            l6.e_2 onVisibilityChange = (l6.e_2) visibilityEffect;
            composer.q(false);
            // This effect is placed before the early return, so it runs even while the popup is
            // hidden.
            Q.d_2.f(composer, visibleKey2, onVisibilityChange);
            // The popup is only shown while visible and when there is something to show.
            if (!(Boolean) popupShown.getValue() || present.isEmpty() || !visible) {
                // The early return stores MapInputLambda mode 0; the normal end stores mode 1.
                Q.n0_2 scope = composer.v();
                if (scope != null) {
                    scope.d = new MapInputLambda(counts, label, visible, onOpen, changed, 0);
                }
                return;
            }
            Q.f0_2 styleLocal = AppStyles.styleLocal;
            // The Neon style uses the fixed color constant built with j0.q_2.d; other styles use
            // j0.v_2.b.
            long background = AppStyles.getAppStyle() == AppStyle.Neon ? j0.q_2.d(4293399583L) : j0.v_2.b;
            long baseColor = j0.v_2.b;
            long secondColor = j0.v_2.d;
            long pivot = j0.q_2.j(1.0F, 0.0F);
            // offsetY is 44 passed through the local density, moving the popup below the header
            // row.
            int offsetY = ((W0.b_2) composer.l(C0.A0_2.f)).V(44);
            // The popup is aligned like HomeContent's topEnd and receives counts, the kept kinds,
            // onOpen and both states through ShimmerAnimationContent.
            a1.l_2.b(c0.b_2.v, a.a_2.g(0, offsetY), null, null,
                    Y.b_2.b(782762432, new ShimmerAnimationContent(popupState, pivot, background, baseColor, counts, present,
                            onOpen, popupShown, secondColor), composer), composer, 24582);
        } else {
            composer.Q();
        }
        Q.n0_2 scope = composer.v();
        if (scope != null) {
            // MapInputLambda receives the original arguments, with mode 1 here.
            scope.d = new MapInputLambda(counts, label, visible, onOpen, changed, 1);
        }
    }

    /**
     * Full-size dark overlay with a loading indicator, drawn only while
     * PlaybackController.pendingItemId equals itemID; otherwise it emits nothing and simply stores
     * its arguments.
     */
    public static final void ItemProgress(int changed, Q.p_2 composer, String itemID) {
        m6.j_2.e(itemID, "itemID");
        composer.Y(1915576683);
        // The itemID slot is computed inline: with bits 6 clear it is 4 or 2 from the check; the
        // skip then needs exactly 2 in the low two bits.
        if ((((changed & 6) == 0 ? (composer.g(itemID) ? 4 : 2) | changed : changed) & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            PlaybackController controller = PlaybackController.INSTANCE;
            // This reads the pending id on every drawing pass; a null pending id never matches,
            // since itemID is non-null.
            if (m6.j_2.a((String) PlaybackController.pendingItemId.getValue(), itemID)) {
                // The overlay fills the parent box, uses j0.v_2.b with 0.6 passed as its alpha,
                // and centres the indicator.
                c0.o_2 overlay = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(c0.l_2.t, 1.0F),
                        j0.v_2.c(0.6F, j0.v_2.b), j0.q_2.a);
                z0.F_2 measurePolicy = w.n_2.e(c0.b_2.x, false);
                int hash = composer.P;
                Q.i0_2 locals = composer.n();
                c0.o_2 modifier = c0.a_2.d(composer, overlay);
                B0.k_2.a.getClass();
                B0.i_2 factory = B0.j_2.b;
                composer.a0();
                if (composer.O) {
                    composer.m(factory);
                } else {
                    composer.j0();
                }
                Q.d_2.Z(composer, measurePolicy, B0.j_2.f);
                Q.d_2.Z(composer, locals, B0.j_2.e);
                B0.h_2 setHash = B0.j_2.g;
                if (composer.O || !m6.j_2.a(composer.M(), hash)) {
                    p.a_2.m(hash, composer, hash, setHash);
                }
                Q.d_2.Z(composer, modifier, B0.j_2.d);
                // The indicator uses its defaults; 3 is its defaults mask.
                MascotShareHelpers.LoadingIndicator(0.0F, false, composer, 0, 3);
                composer.q(true);
            }
        }
        Q.n0_2 scope = composer.v();
        if (scope != null) {
            // ComposeDispatcher receives changed, 15 and itemID.
            scope.d = new ComposeDispatcher(changed, 15, itemID);
        }
    }

    /**
     * Archive shelf for one module section: looks up the Shelf stored under shelfKey in
     * LibraryShelves, runs ShelfRefresher with that key, draws a header with an optional "films"
     * count, the shelf row, and a "Réessayer" row when the shelf has an error and no items.
     */
    public static final void ShelfSection(String moduleID, ArchiveSection section, boolean featured, Q.p_2 composer,
            int changed) {
        m6.j_2.e(moduleID, "moduleID");
        m6.j_2.e(section, "section");
        composer.Y(-74559756);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(moduleID) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(section) ? 32 : 16;
        }
        // The featured slot is computed inline, like the one in ItemProgress.
        int dirty2 = (changed & 0x180) == 0 ? dirty | (composer.h(featured) ? 256 : 128) : dirty;
        // 0x93 covers bit 0 and the three slots; 146 means none changed.
        if ((dirty2 & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            LibraryStore store = LibraryStore.INSTANCE;
            Object remembered = composer.M();
            Object empty = Q.l_2.a;
            C6.c_2 coroutineScope = ((Q.w_2) (remembered == empty ? q.i_2.c(Q.d_2.A(composer), composer) : remembered)).t;
            // The key depends on moduleID and section; it indexes both shelves and loadingShelves
            // and is passed with the refresher.
            String key = AppRepository.shelfKey(moduleID, section);
            // shelves and loadingShelves are read on every pass, so a loaded or failed shelf
            // appears on the next redraw.
            Shelf shelf = (Shelf) ((java.util.Map) app.library.LibraryShelves.shelves.getValue()).get(key);
            // A missing entry uses a fresh Shelf(0, 15, null, null) built on each pass, so
            // shelfChanged reports a change whenever no entry exists.
            if (shelf == null) {
                shelf = new Shelf(0, 15, null, null);
            }
            // loading is true while the key is in loadingShelves; it goes to ShelfRow and is part
            // of its rebuild test.
            boolean loading = ((Set) app.library.LibraryShelves.loadingShelves.getValue()).contains(key);
            composer.W(170037120);
            // The refresher depends on the shelf object, the store, the section (32) and the
            // module id (4).
            boolean shelfChanged = composer.i(shelf) | composer.i(store);
            int sectionBits = dirty2 & 0x70;
            int moduleBits = dirty2 & 0xe;
            // Non-short-circuit | evaluates every check on each pass.
            boolean refresherChanged = shelfChanged | sectionBits == 32 | moduleBits == 4;
            Object refresher = composer.M();
            if (refresherChanged || refresher == empty) {
                // ShelfRefresher receives the shelf, section and moduleID; the key passed beside
                // it is the shelf key.
                refresher = new ShelfRefresher(shelf, section, moduleID, null);
                composer.g0(refresher);
            }
            l6.e_2 onKey = (l6.e_2) refresher;
            composer.q(false);
            // The refresher is paired with the shelf key, so shelves sharing a key share this
            // pairing.
            Q.d_2.f(composer, key, onKey);
            w.b_2 arrangement = w.i_2.a;
            w.f_2 spacing = w.i_2.g(2);
            c0.l_2 base = c0.l_2.t;
            w.v_2 columnPolicy = w.t_2.a(spacing, c0.b_2.F, composer, 6);
            int hash = composer.P;
            Q.i0_2 locals = composer.n();
            c0.o_2 modifier = c0.a_2.d(composer, base);
            B0.k_2.a.getClass();
            B0.i_2 factory = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            B0.h_2 setPolicy = B0.j_2.f;
            Q.d_2.Z(composer, columnPolicy, setPolicy);
            B0.h_2 setLocals = B0.j_2.e;
            Q.d_2.Z(composer, locals, setLocals);
            B0.h_2 setHash = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), hash)) {
                p.a_2.m(hash, composer, hash, setHash);
            }
            B0.h_2 setModifier = B0.j_2.d;
            Q.d_2.Z(composer, modifier, setModifier);
            // shelf.total is null when the count is unknown, which hides the header count.
            Number count = shelf.total;
            // Example: a total of 1200 gives TextUtils2.formatCompact(1200) followed by " films";
            // a null total gives no subtitle.
            String countText = count != null ? TextUtils2.formatCompact(count.intValue()).concat(" films") : null;
            // defaults 4 marks the action as omitted, so archive shelf titles are never clickable.
            sectionHeader(0, 4, composer, section.title, countText, null);
            composer.W(34562493);
            // The row also rebuilds on a change to featured (256), the store, the section, the
            // module id or loading.
            boolean rowChanged = composer.i(shelf) | (dirty2 & 0x380) == 256 | composer.i(store) | sectionBits == 32
                    | moduleBits == 4 | composer.h(loading);
            Object row = composer.M();
            if (rowChanged || row == empty) {
                // This ShelfRow form receives the shelf, loading, featured, section and moduleID.
                ShelfRow shelfRow = new ShelfRow(shelf, loading, featured, section, moduleID);
                composer.g0(shelfRow);
                row = shelfRow;
            }
            l6.c_2 rowContent = (l6.c_2) row;
            composer.q(false);
            // flags1 1 gives showContentCard's default spacing of 10.
            showContentCard(0.0F, rowContent, composer, 0, 1);
            composer.W(34585118);
            // The retry row appears only when an error exists and the shelf has no items; an error
            // with items already loaded keeps the row as it is.
            if (shelf.lastError != null && shelf.items.isEmpty()) {
                float padding = 16;
                // The retry row is padded 16 horizontally and at least 48 high.
                c0.o_2 retryBase = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.a_2.m(base,
                        padding, 0.0F, 2), 48, 0.0F, 2);
                composer.W(34589653);
                // ShelfRetryAction uses the coroutine scope, so a new scope object rebuilds it.
                boolean retryChanged = composer.i(coroutineScope) | composer.i(store) | sectionBits == 32 | moduleBits == 4;
                Object retry = composer.M();
                if (retryChanged || retry == empty) {
                    // The retry action receives the scope, section and moduleID.
                    retry = new ShelfRetryAction(coroutineScope, section, moduleID);
                    composer.g0(retry);
                }
                l6.a_2 onRetry = (l6.a_2) retry;
                composer.q(false);
                c0.o_2 retryModifier = androidx.compose.foundation.a_2.f(retryBase, false, null, null, onRetry, 7);
                c0.f_2 centerVertically = c0.b_2.D;
                w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(6), centerVertically, composer, 54);
                int rowHash = composer.P;
                Q.i0_2 rowLocals = composer.n();
                c0.o_2 rowModifier = c0.a_2.d(composer, retryModifier);
                composer.a0();
                if (composer.O) {
                    composer.m(factory);
                } else {
                    composer.j0();
                }
                Q.d_2.Z(composer, rowPolicy, setPolicy);
                Q.d_2.Z(composer, rowLocals, setLocals);
                if (composer.O || !m6.j_2.a(composer.M(), rowHash)) {
                    p.a_2.m(rowHash, composer, rowHash, setHash);
                }
                Q.d_2.Z(composer, rowModifier, setModifier);
                Q.f0_2 styleLocal = AppStyles.styleLocal;
                long accent = AppStyles.getNeonAccent();
                // The retry icon is 16 square in the neon accent; flags 438 fill its first three
                // slots.
                MascotShareHelpers.SymbolIcon("arrow.clockwise", null, androidx.compose.foundation.layout.c_2.m(base, padding),
                        accent, false, composer, 438, 16);
                P0.q_2 fontFamily = TextStyles.smallStyle;
                K0.G_2 retryStyle = TextStyles.textStyle(h3.a_2.B(13), P0.y_2.A);
                // Label and icon are 6 apart and vertically centred.
                M.g1_2.b("R\u00e9essayer", null, AppStyles.getNeonAccent(), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, retryStyle, composer, 6, 0, 65530);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
        }
        Q.n0_2 scope = composer.v();
        if (scope != null) {
            // ComposeDispatchLambda2 receives the original arguments with 3 as its last value.
            scope.d = new ComposeDispatchLambda2(moduleID, section, featured, changed, 3);
        }
    }

    /**
     * Library card: pressable through MediaItemAction mode 5, showing a compact card 106 wide or a
     * poster card 172 wide (121.9 or 197.8 in the wide branch), with the supporter badge and
     * pending-playback overlay drawn in the same box.
     */
    public static final void MediaItemCard(MediaItem item, boolean compact, Q.p_2 composer, int changed) {
        m6.j_2.e(item, "item");
        composer.Y(-120004765);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.g(item) : composer.i(item)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The compact slot is computed inline.
        int dirty2 = (changed & 0x30) == 0 ? dirty | (composer.h(compact) ? 32 : 16) : dirty;
        // 0x13 covers bit 0, the item slot and the compact slot.
        if ((dirty2 & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            // The card is clipped to a rounded shape of 3 before it becomes pressable.
            c0.o_2 shaped = MascotShareHelpers.roundedClip(c0.l_2.t, 3);
            composer.W(115129717);
            int itemBits = dirty2 & 0xe;
            // The click is rebuilt only when the item slot reports a change, either as 4 or
            // through the instance check.
            int itemChanged = itemBits != 4 && ((dirty2 & 8) == 0 || !composer.i(item)) ? 0 : 1;
            Object action = composer.M();
            if (itemChanged != 0 || action == Q.l_2.a) {
                // Mode 5 is the tap used for library cards; the ranked card in homeRow uses mode
                // 6.
                action = new MediaItemAction(item, 5, false);
                composer.g0(action);
            }
            l6.a_2 onClick = (l6.a_2) action;
            composer.q(false);
            c0.o_2 pressable = MascotShareHelpers.pressable(shaped, false, null, onClick, composer, 3);
            z0.F_2 measurePolicy = w.n_2.e(c0.b_2.t, false);
            int hash = composer.P;
            Q.i0_2 locals = composer.n();
            c0.o_2 modifier = c0.a_2.d(composer, pressable);
            B0.k_2.a.getClass();
            B0.i_2 factory = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, measurePolicy, B0.j_2.f);
            Q.d_2.Z(composer, locals, B0.j_2.e);
            B0.h_2 setHash = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), hash)) {
                p.a_2.m(hash, composer, hash, setHash);
            }
            Q.d_2.Z(composer, modifier, B0.j_2.d);
            float scale = 1.0F;
            // The compact and poster branches open groups with different keys, so toggling compact
            // replaces the card.
            if (compact) {
                composer.W(1999443311);
                WindowSizeClassifier sizeCompanion = WindowSizeClass.Companion;
                // Example: 106 × 1.15 = 121.9 in the wide branch; otherwise 106.
                float width = 106 * (P2.a_2.w(ScreenBreakpoints.compactWidth, sizeCompanion) ? 1.15F : scale);
                float padding = 2;
                MediaItem.Companion companion = MediaItem.Companion;
                // 0xc08 sets the item's instance-check bit and fills the padding slot; itemBits
                // forwards the item slot; 4 marks an omitted argument.
                MascotShareHelpers.CompactItemCard(item, width, null, padding, composer, 0xc08 | itemBits, 4);
            } else {
                composer.W(1999445041);
                WindowSizeClassifier sizeCompanion = WindowSizeClass.Companion;
                // Example: 172 × 1.15 = 197.8 in the wide branch; otherwise 172.
                float width = 172 * (P2.a_2.w(ScreenBreakpoints.compactWidth, sizeCompanion) ? 1.15F : scale);
                float padding = 2;
                MediaItem.Companion companion = MediaItem.Companion;
                // PosterItemCard has one more parameter, so the padding slot moves to 0x6000; 12
                // marks two omitted arguments.
                MascotShareHelpers.PosterItemCard(item, width, false, null, padding, composer, 0x6008 | itemBits, 12);
            }
            composer.q(false);
            // dirty2 << 3 & 0x70 moves the item slot into supporterCount's second slot; 0x46 fills
            // its first slot (6) and sets the 64 bit that selects the item's instance check.
            supporterCount(item, composer, dirty2 << 3 & 0x70 | 0x46);
            // Flags 0 leave itemID to be checked inside ItemProgress.
            ItemProgress(0, composer, item.id);
            composer.q(true);
        }
        Q.n0_2 scope = composer.v();
        if (scope != null) {
            // ItemActionLambda receives item, compact and the original changed, with 0 as the last
            // value.
            scope.d = new ItemActionLambda(item, compact, changed, 0);
        }
    }


    /**
     * Section title row, 40 high with 16 horizontal padding: the uppercase title in a weighted
     * slot (26 on wide windows, 20 otherwise), an optional tilted subtitle badge and, when an
     * action exists, a chevron. The whole row is clickable only when action is non-null.
     */
    public static final void sectionHeader(int flags, int defaults, Q.p_2 composer, String title, String subtitle, Function0 action) {
        composer.Y(-1375046559);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        // defaults bit 2 marks subtitle as omitted and bit 4 marks action as omitted; omitted
        // slots are filled so they never block the skip test.
        int subtitleDefault = defaults & 2;
        String subtitleValue;
        if (subtitleDefault != 0) {
            dirty |= 0x30;
            subtitleValue = subtitle;
        } else if ((flags & 0x30) == 0) {
            subtitleValue = subtitle;
            dirty |= composer.g(subtitle) ? 32 : 16;
        } else {
            subtitleValue = subtitle;
        }
        // Callers pass 2 (ContentRow: no subtitle) or 4 (ShelfSection: no action).
        int actionDefault = defaults & 4;
        Function0 actionValue;
        if (actionDefault != 0) {
            dirty |= 0x180;
            actionValue = action;
        } else if ((flags & 0x180) == 0) {
            actionValue = action;
            dirty |= composer.i(action) ? 256 : 128;
        } else {
            actionValue = action;
        }
        // Skip when no parameter changed since the last composition.
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            // Omitted values become null only on the drawing path; ActionInvoker below receives
            // these resolved values.
            subtitleValue = subtitleDefault != 0 ? null : subtitleValue;
            if (actionDefault != 0) {
                actionValue = null;
            }
            composer.W(958028236);
            // The interaction source is created once so that the click and the chevron animation
            // share it.
            Object remembered = composer.M();
            if (remembered == Q.l_2.a) {
                remembered = new v.i_2();
                composer.g0(remembered);
            }
            v.i_2 interactionSource = (v.i_2) remembered;
            composer.q(false);
            // chevronScale animates toward 3 or 0, depending on the boolean read from the
            // interaction source, and is applied below as the chevron's padding.
            float chevronScale = MascotShareHelpers.animateFloatRespectingScale(
                    ((Boolean) r.w_2.d(interactionSource, composer, 6).getValue()).booleanValue() ? (float) 3 : 0,
                    "chevron", composer);
            c0.o_2 clickModifier = c0.l_2.t;
            // rowSize is full width and 40 high; the click modifier is appended to it.
            c0.o_2 rowSize = androidx.compose.foundation.layout.c_2.h(
                    androidx.compose.foundation.layout.c_2.f(clickModifier, 1.0F), 40);
            c0.o_2 emptyModifier;
            // emptyModifier keeps the plain modifier for the badge and the chevron, so the click
            // handler is attached only once, to the row.
            if (actionValue != null) {
                emptyModifier = clickModifier;
                clickModifier = androidx.compose.foundation.a_2.e(clickModifier, interactionSource, null, false,
                        actionValue, 28);
            } else {
                emptyModifier = clickModifier;
            }
            // The clickable part is inside the 16 padding, so the padding area is included in the
            // click target.
            c0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.m(rowSize.j(clickModifier), 16, 0.0F, 2);
            c0.f_2 verticalAlignment = c0.b_2.D;
            w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(8), verticalAlignment, composer, 54);
            int keyHash = composer.P;
            Q.i0_2 localMap = composer.n();
            c0.o_2 materialized = c0.a_2.d(composer, rowModifier);
            B0.i_2 nodeFactory = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, rowPolicy, B0.j_2.f);
            Q.d_2.Z(composer, localMap, B0.j_2.e);
            B0.h_2 setKeyHash = B0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.M(), keyHash)) {
                p.a_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            Q.d_2.Z(composer, materialized, B0.j_2.d);
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps the uppercase form the same on every device.
            String upperTitle = title.toUpperCase(locale);
            WindowSizeClassifier sizeClassCompanion = WindowSizeClass.Companion;
            Q.c0_2 widthClass = ScreenBreakpoints.compactWidth;
            // 26 on wide windows, 20 otherwise; the line height below follows the same check with
            // 30 or 24.
            K0.G_2 baseStyle = TextStyles.headlineStyle(ComposerHelper.isWide(widthClass, sizeClassCompanion)
                    ? h3.a_2.B(26) : h3.a_2.B(20));
            // Fixing the line height keeps single-line titles the same height whatever the font's
            // default spacing.
            long lineHeight = h3.a_2.B(ComposerHelper.isWide(widthClass, sizeClassCompanion) ? 30 : 24);
            K0.G_2 titleStyle = K0.G_2.a(baseStyle, 0L, 0L, null, null, 0L, null,
                    MascotShareHelpers.textShadow(2.0F, AppStyles.getPalette2().primaryText), 0, lineHeight,
                    null, null, 16637951);
            long titleColor = AppStyles.getPalette2().primaryText;
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // LayoutWeightElement with weight 1 and fill false lets the title take the free width
            // without forcing the full share; it is limited to one line.
            M.g1_2.b(upperTitle, new LayoutWeightElement(u4.G_2.e(1.0F, Float.MAX_VALUE), false), titleColor, 0L,
                    null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 3120, 55288);
            composer.W(-1625315485);
            // The subtitle badge is tilted by -2, filled with j0.v_2.b and padded 7 by 3.
            if (subtitleValue != null) {
                String upperSubtitle = subtitleValue.toUpperCase(locale);
                K0.G_2 badgeStyle = TextStyles.buttonStyleOf(h3.a_2.B(10), true);
                long badgeColor = AppStyles.getPalette2().badgeText;
                // ShelfSection's "films" count appears here uppercased, for example "1,2K FILMS"
                // when formatCompact yields "1,2K".
                M.g1_2.b(upperSubtitle,
                        androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(
                        t3.f_2.f0(emptyModifier, -2.0F), j0.v_2.b, j0.q_2.a), 7, 3), badgeColor, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle, composer, 0, 0, 65528);
            }
            composer.q(false);
            composer.W(-1625307896);
            // The chevron appears only with an action, so rows without one show no "Tout explorer"
            // affordance.
            if (actionValue != null) {
                long chevronColor = AppStyles.getPalette2().primaryText;
                // "Tout explorer" is the chevron's content description; its size is 20 and it
                // moves with chevronScale.
                MascotShareHelpers.KeyedIcon("chevron.right", "Tout explorer",
                        androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.a_2.i(
                        emptyModifier, chevronScale, 0.0F, 2), 20), chevronColor, false, composer, 54, 16);
            }
            composer.q(false);
            composer.q(true);
        }
        // Register how to recompose this header.
        Q.n0_2 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            // ActionInvoker receives the resolved subtitle and action with the original flags and
            // defaults.
            scopeUpdate.d = new ActionInvoker(title, subtitleValue, actionValue, flags, defaults);
        }
    }

    public static final void homeRow(HomeSection section, int index, MediaItem item, Q.p_2 composer, int flags) {
        composer.Y(-1123737121);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (((flags & 8) == 0 ? composer.g(section) : composer.i(section)) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.e(index) ? 32 : 16;
        }
        // The item slot uses bit 0x200 to choose the instance check.
        int dirtyAll = (flags & 0x180) == 0
                ? dirty | (((flags & 0x200) == 0 ? composer.g(item) : composer.i(item)) ? 256 : 128)
                : dirty;
        // 0x93 covers bit 0 and the three slots; 146 means none changed.
        if ((dirtyAll & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            // The switch uses the style's ordinal: 0 resume card, 1 compact card, 2 and 4 regular
            // card, 3 ranked card.
            int style = section.style.ordinal();
            c0.g topStart = c0.b_2.t;
            c0.l_2 modifierCompanion = c0.l_2.t;
            // Each case opens a group with its own key, so a section that changes style replaces
            // its items.
            switch (style) {
                case 0:
                    composer.W(304228321);
                    // The first item of the "resume" row carries a test tag.
                    if (index == 0 && Intrinsics.areEqual(section.id, "resume")) {
                        composer.W(304229591);
                        // Only the first item of the "resume" row gets the test tag box
                        // "home.row.resume.first"; other resume items skip the extra box.
                        c0.o_2 taggedModifier = MascotShareHelpers.withTestTag(modifierCompanion,
                                "home.row.resume.first");
                        z0.F_2 boxPolicy = w.n_2.e(topStart, false);
                        int keyHash = composer.P;
                        Q.i0_2 localMap = composer.n();
                        c0.o_2 materialized = c0.a_2.d(composer, taggedModifier);
                        B0.i_2 nodeFactory = B0.j_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        Q.d_2.Z(composer, boxPolicy, B0.j_2.f);
                        Q.d_2.Z(composer, localMap, B0.j_2.e);
                        B0.h_2 setKeyHash = B0.j_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.M(), keyHash)) {
                            p.a_2.m(keyHash, composer, keyHash, setKeyHash);
                        }
                        Q.d_2.Z(composer, materialized, B0.j_2.d);
                        // dirtyAll >> 6 & 0xe moves the item slot (0x380) down to the callee's
                        // first slot, and 8 selects its instance check.
                        MediaItemComposables.ResumeItemCard(item, composer, dirtyAll >> 6 & 0xe | 8);
                        composer.q(true);
                        composer.q(false);
                    } else {
                        composer.W(304232413);
                        // The untagged path passes the same flags, so both paths produce the same
                        // resume card.
                        MediaItemComposables.ResumeItemCard(item, composer, dirtyAll >> 6 & 0xe | 8);
                        composer.q(false);
                    }
                    composer.q(false);
                    break;
                // Ranked card: a large rank number overlapping the left edge, followed by the
                // poster with its badge and overlay.
                case 3:
                    {
                        composer.W(304234666);
                        composer.W(304235000);
                        // The ranked tap is rebuilt only when the item slot reports a change.
                        int itemChanged = (dirtyAll & 0x380) != 256 && ((dirtyAll & 0x200) == 0 || !composer.i(item))
                                ? 0 : 1;
                        Object remembered = composer.M();
                        if (itemChanged != 0 || remembered == Q.l_2.a) {
                            // Mode 6 is the ranked card's tap; the row is pressable as a whole,
                            // rank number included.
                            remembered = new MediaItemAction(item, 6, false);
                            composer.g0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.q(false);
                        // The row uses no spacing, so the number sits directly beside the poster.
                        c0.o_2 clickable = MascotShareHelpers.pressClickable(modifierCompanion, false, null, onClick,
                                composer, 3);
                        c0.f_2 centerVertically = c0.b_2.E;
                        w.f0_2 rowPolicy = w.e0_2.b(w.i_2.a, centerVertically, composer, 48);
                        int rowKeyHash = composer.P;
                        Q.i0_2 rowLocals = composer.n();
                        c0.o_2 rowMaterialized = c0.a_2.d(composer, clickable);
                        B0.i_2 nodeFactory = B0.j_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        B0.h_2 setMeasurePolicy = B0.j_2.f;
                        Q.d_2.Z(composer, rowPolicy, setMeasurePolicy);
                        B0.h_2 setLocals = B0.j_2.e;
                        Q.d_2.Z(composer, rowLocals, setLocals);
                        B0.h_2 setKeyHash = B0.j_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.M(), rowKeyHash)) {
                            p.a_2.m(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        B0.h_2 setModifier = B0.j_2.d;
                        Q.d_2.Z(composer, rowMaterialized, setModifier);
                        float posterWidth = 106;
                        WindowSizeClassifier sizeClassCompanion = WindowSizeClass.Companion;
                        Q.c0_2 widthClass = ScreenBreakpoints.compactWidth;
                        // wide is computed once and reused for the rank box height and the rank
                        // number scale.
                        boolean wide = ComposerHelper.isWide(widthClass, sizeClassCompanion);
                        float normalScale = 1.0F;
                        // The rank box is 159 high, or 182.85 on wide windows, the poster height,
                        // and is offset by 12 and 18.
                        c0.o_2 rankModifier = androidx.compose.foundation.layout.a_2.h(
                                androidx.compose.foundation.layout.c_2.h(modifierCompanion,
                                (wide ? 1.15F : 1.0F) * posterWidth * 1.5F), 12, 18);
                        // The number is aligned inside the box with c0.b_2.A, the alignment
                        // MediaItemDetail's overlay uses.
                        z0.F_2 rankPolicy = w.n_2.e(c0.b_2.A, false);
                        int rankKeyHash = composer.P;
                        Q.i0_2 rankLocals = composer.n();
                        c0.o_2 rankMaterialized = c0.a_2.d(composer, rankModifier);
                        composer.a0();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        Q.d_2.Z(composer, rankPolicy, setMeasurePolicy);
                        Q.d_2.Z(composer, rankLocals, setLocals);
                        if (composer.O || !Intrinsics.areEqual(composer.M(), rankKeyHash)) {
                            p.a_2.m(rankKeyHash, composer, rankKeyHash, setKeyHash);
                        }
                        Q.d_2.Z(composer, rankMaterialized, setModifier);
                        // Large rank number, scaled up on wide screens.
                        int rank = index + 1;
                        // Base size 118; the index is shifted by 1 for display, so index 0 shows
                        // 1.
                        long rankSize = h3.a_2.B(118);
                        // Example: 118 × 1.15 = 135.7 on wide windows.
                        float rankScale = ComposerHelper.isWide(widthClass, sizeClassCompanion) ? 1.15F : 1.0F;
                        h3.a_2.j(rankSize);
                        // The new size keeps the unit bits of rankSize (the 0xff00000000 mask) and
                        // scales only its value.
                        MascotShareHelpers.RankNumber(rank,
                                h3.a_2.J(W0.m_2.c(rankSize) * rankScale, rankSize & 0xff00000000L), composer, 0);
                        composer.q(true);
                        // The poster box gets the card modifier with 3 and holds the image, badge
                        // and overlay.
                        c0.o_2 posterModifier = MascotShareHelpers.cardModifier(modifierCompanion, 3);
                        z0.F_2 posterPolicy = w.n_2.e(topStart, false);
                        int posterKeyHash = composer.P;
                        Q.i0_2 posterLocals = composer.n();
                        c0.o_2 posterMaterialized = c0.a_2.d(composer, posterModifier);
                        composer.a0();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        Q.d_2.Z(composer, posterPolicy, setMeasurePolicy);
                        Q.d_2.Z(composer, posterLocals, setLocals);
                        if (composer.O || !Intrinsics.areEqual(composer.M(), posterKeyHash)) {
                            p.a_2.m(posterKeyHash, composer, posterKeyHash, setKeyHash);
                        }
                        Q.d_2.Z(composer, posterMaterialized, setModifier);
                        // Here the wide test goes through sizeClassForWidth on the breakpoint
                        // value instead of ComposerHelper.isWide.
                        int widthClassValue = widthClass.k();
                        // Example: 106 × 1.15 = 121.9 when that size class is wide, otherwise 106.
                        float scaledWidth = posterWidth
                                * (WindowSizeClassifier.sizeClassForWidth(widthClassValue).isWide() ? 1.15F : normalScale);
                        float posterCorner = 2;
                        // 0xc08 sets the item's instance-check bit and fills the corner slot; the
                        // item slot comes from dirtyAll >> 6.
                        MascotShareHelpers.PosterImage(item, scaledWidth, null, posterCorner, composer,
                                0xc08 | dirtyAll >> 6 & 0xe, 4);
                        // dirtyAll >> 3 & 0x70 moves the item slot into supporterCount's second
                        // slot, the same layout MediaItemCard uses.
                        supporterCount(item, composer, dirtyAll >> 3 & 0x70 | 0x46);
                        // The overlay is drawn after the badge, so it covers both the poster and
                        // the badge.
                        ItemProgress(0, composer, item.id);
                        composer.q(true);
                        composer.q(true);
                        composer.q(false);
                        break;
                    }
                // Compact card; 0x38 fills the compact slot and sets the item's instance-check
                // bit.
                case 1:
                    {
                        composer.W(304248833);
                        // The compact flag is the literal true, which is why its slot can be
                        // filled.
                        MediaItemCard(item, true, composer, dirtyAll >> 6 & 0xe | 0x38);
                        composer.q(false);
                        break;
                    }
                // Ordinals 2 and 4 share the regular card.
                case 2:
                case 4:
                    {
                        composer.W(304251522);
                        // Same flags as the compact case; only the literal false differs.
                        MediaItemCard(item, false, composer, dirtyAll >> 6 & 0xe | 0x38);
                        composer.q(false);
                        break;
                    }
                // Any other ordinal opens and closes a group, then throws.
                default:
                    composer.W(304226914);
                    composer.q(false);
                    // A style added without its own case lands here, so new styles need a case in
                    // this switch.
                    throw new C6.x_2(0);
            }
        }
        Q.n0_2 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            // ComposeActionLambda receives section, index, item and the original flags, with 4 as
            // its last value.
            scopeUpdate.d = new ComposeActionLambda(section, index, item, flags, 4);
        }
    }

    /**
     * Full-width block of the given height in the divider color, drawn only while condition
     * returns true; nothing is emitted otherwise.
     */
    public static final void conditionalSpacer(float height, int flags, Q.p_2 composer, Function0 condition) {
        composer.Y(120470344);
        int dirty;
        if ((flags & 6) == 0) {
            // condition uses the instance check; Content fills this slot with 6, so the check is
            // skipped there.
            dirty = (composer.i(condition) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        // The height slot is computed inline; 0x13 covers bit 0 and both slots.
        if ((((flags & 0x30) == 0 ? dirty | (composer.d(height) ? 32 : 16) : dirty) & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else if ((Boolean) condition.invoke()) {
            // Example: Content passes the top inset as height, so a 24 inset gives a 24-high
            // divider.
            c0.o_2 spacerModifier = androidx.compose.foundation.layout.c_2.h(
                    androidx.compose.foundation.layout.c_2.f(c0.l_2.t, 1.0F), height);
            w.n_2.a(androidx.compose.foundation.a_2.b(spacerModifier, AppStyles.getPalette2().divider, j0.q_2.a),
                    composer, 0);
        }
        Q.n0_2 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            // ContentLambda6 receives condition, height and flags.
            scopeUpdate.d = new ContentLambda6(condition, height, flags);
        }
    }

    public static final void supporterCount(MediaItem item, Q.p_2 composer, int flags) {
        // The box scope is a shared object, and the first slot tracks it rather than a caller
        // value.
        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
        composer.Y(1970767078);
        int dirty;
        if ((flags & 6) == 0) {
            // Callers fill this slot with 6, so the scope check is normally skipped.
            dirty = (composer.g(boxScope) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        // Bit 0x40 selects the instance check for item; the skip needs bit 0 clear and both slots
        // unchanged.
        if ((((flags & 0x30) == 0 ? dirty | (((flags & 0x40) == 0 ? composer.g(item) : composer.i(item)) ? 32 : 16)
                : dirty) & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            // mediaUrls is read as a map from media id to Integer count; an empty map skips all
            // lookups.
            a0.v_2 counts = MediaMetadataLoader.mediaUrls;
            // With an empty map no badge is shown, whatever the item.
            boolean empty = counts.isEmpty();
            Integer supporters = null;
            if (!empty) {
                // Resolve the item's media id once and cache it by item id.
                ConcurrentHashMap cache = MediaMetadataLoader.cache;
                String itemId = item.id;
                // Media ids are cached in MediaMetadataLoader.cache by item id, so each item's
                // video URL is parsed once.
                Object mediaId = cache.get(itemId);
                if (mediaId == null) {
                    // extractMediaId returns null when no id can be found, and that case is stored
                    // as "".
                    mediaId = MediaUtils2.extractMediaId(item.videoURL);
                    if (mediaId == null) {
                        // Caching "" means a failed extraction is not retried for that item id.
                        mediaId = "";
                    }
                    // putIfAbsent keeps whichever value was stored first if two threads resolve
                    // the same item at once, and the stored value is then used.
                    Object existing = cache.putIfAbsent(itemId, mediaId);
                    if (existing != null) {
                        mediaId = existing;
                    }
                }
                CharSequence key = (CharSequence) mediaId;
                // An empty id skips the lookup, so items whose URL gave no id never show a badge.
                if (key.length() != 0) {
                    Integer count = (Integer) counts.get((String) key);
                    // Counts of 0, 1 or 2 are ignored; 3 or more give a badge, for example "3
                    // soutiens".
                    if (count != null && count.intValue() >= 3) {
                        supporters = count;
                    }
                }
            }
            // Without a qualifying count, this returns after storing MediaItemUpdater mode 3; the
            // drawn and skipped paths store mode 4.
            if (supporters == null) {
                Q.n0_2 scopeUpdate = composer.v();
                if (scopeUpdate != null) {
                    scopeUpdate.d = new MediaItemUpdater(item, flags, 3);
                }
                return;
            }
            int supporterTotal = supporters;
            // The badge is aligned to the bottom start of the parent box and inset by 5.
            c0.o_2 badgeModifier = androidx.compose.foundation.layout.a_2.k(boxScope.a(c0.l_2.t, c0.b_2.z), 5);
            z0.F_2 boxPolicy = w.n_2.e(c0.b_2.t, false);
            int keyHash = composer.P;
            Q.i0_2 localMap = composer.n();
            c0.o_2 materialized = c0.a_2.d(composer, badgeModifier);
            B0.i_2 nodeFactory = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, boxPolicy, B0.j_2.f);
            Q.d_2.Z(composer, localMap, B0.j_2.e);
            B0.h_2 setKeyHash = B0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.M(), keyHash)) {
                p.a_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            Q.d_2.Z(composer, materialized, B0.j_2.d);
            // The label always uses the plural "soutiens", which is correct here because the count
            // is at least 3.
            String label = supporterTotal + " soutiens";
            MascotShareHelpers.UpperCaseText(label, AppStyles.getPalette2().secondaryText, h3.a_2.A(8.5), composer,
                    384, 0);
            composer.q(true);
        }
        Q.n0_2 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            // MediaItemUpdater receives the item and the original flags, with 4 as its last value.
            scopeUpdate.d = new MediaItemUpdater(item, flags, 4);
        }
    }
}
