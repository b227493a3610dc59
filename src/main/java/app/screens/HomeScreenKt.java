package app.screens;

import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.modul0.lib.Ad;
import app.modul0.lib.Episode;
import app.modul0.lib.MediaItem;
import app.modul0.lib.store.LibraryStore;
import app.modul0.ui.AppStyles;
import components.AppTypography;
import components.CategoryChips;
import components.ComposeUtils;
import components.EmptySlotContent;
import app.mascot.PageContent;
import app.mascot.PublishFormLambda;
import app.mascot.ScreenBreakpoints;
import composeutil.ComposeHelpers;
import core.ContextAction;
import app.sync.HomeSection;
import filters.SectionFilters;
import text.TextFormat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Static holder for the home screen's card builders and helpers; being abstract, it is never
 * instantiated.
 */
public abstract class HomeScreenKt {

    public static final EmptySlotContent EmptySlot = new EmptySlotContent();
    public static final float radius = 12;

    public static final void MediaItemCard(MediaItem item, MediaItem secondaryItem, String title, float topPadding, String subtitle,
            boolean showProgress, boolean showBadge, Episode episode, List list, Q.p_2 composer, int changed) {
        composer.Y(-220598124);
        // Compose change flags: two bits per parameter
        int dirty;
        // Within each slot the higher bit is set when the comparison returns true and the lower
        // bit otherwise. A slot already non-zero in changed is kept as the caller gave it.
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
        // 38347923 has the low bit of each of the nine parameter slots plus bit 0. Equality with
        // 38347922 means every slot holds only its lower bit and bit 0 is clear; only then is the
        // body skipped.
        if ((dirty & 38347923) == 38347922 && composer.D()) {
            composer.Q();
        } else {
            LibraryStore libraryStore = LibraryStore.INSTANCE;
            int compactWidth = ScreenBreakpoints.compactWidth.k();
            Q.c0_2 expandedWidth = ScreenBreakpoints.expandedWidth;
            // wide is true only when compactWidth exceeds expandedWidth.
            boolean wide = compactWidth > expandedWidth.k();
            float horizontalPadding = 24;
            // The card height is capped at 45% of expandedWidth, e.g. 800 gives 360.
            float maxHeight = expandedWidth.k() * 0.45F;
            Y.a_2 titleContent = Y.b_2.b(-2136218080, new PublishFormLambda(item, title, wide), composer);
            Y.a_2 subtitleContent = Y.b_2.b(-2107836554, new PageContent(subtitle, false, 21), composer);
            Y.a_2 overlayContent = Y.b_2.b(1662804166, new MediaItemCardOverlay(showBadge, showProgress, item, episode), composer);
            w.c_2.a(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.f(c0.l_2.t,
                    1.0F), 0.0F, topPadding, 0.0F, 0.0F, 13), horizontalPadding, 0.0F, 2), null, false,
                    Y.b_2.b(1370580970, new MediaItemCardContent(wide, maxHeight, titleContent, subtitleContent, secondaryItem, list, overlayContent), composer),
                    composer, 3072, 6);
        }
        Q.n0_2 scope = composer.v();
        if (scope != null) {
            // The restart captures every argument plus the original changed, so a rerun rebuilds
            // the card from the same inputs.
            scope.d = new MediaItemCardRestart(item, secondaryItem, title, topPadding, subtitle, showProgress, showBadge, episode, list, changed);
        }
    }

    public static final void addUniqueItem(ArrayList<FeaturedSlide> arrayList, LinkedHashSet<String> linkedHashSet, MediaItem mediaItem, String str) {
        // The null check comes first so mediaItem.id is never read on null. The size check
        // precedes add, so once 9 slides exist no further ids are recorded. A duplicate id makes
        // add return false and is dropped.
        if (mediaItem == null || arrayList.size() >= 9 || !linkedHashSet.add(mediaItem.id)) {
            return;
        }
        // Set and list grow together, so each slide's id is always in linkedHashSet.
        arrayList.add(new FeaturedSlide(mediaItem, str));
    }

    /** Maps the id of each visible section to its position among the visible sections. */
    public static final HashMap indexVisibleSections(List sections) {
        m6.j_2.e(sections, "sections");
        HashMap map = new HashMap<>();
        int index = 0;
        for (HomeSection section : (List<HomeSection>) sections) {
            if (SectionFilters.isVisible(section)) {
                // The index counts only visible sections, e.g. [A visible, B hidden, C visible]
                // gives {A=0, C=1}. A repeated id keeps its last position while the index still
                // advances.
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
        // Each count is cast to Integer, so a value of another type throws ClassCastException. A
        // missing, zero or negative count adds no part.
        Integer followers = (Integer) counts.get("followers");
        if (followers != null && followers.intValue() > 0) {
            int count = followers.intValue();
            // Exactly 1 uses a fixed singular phrase; only counts above 1 go through
            // TextFormat.countLabel.
            parts.add(count > 1 ? TextFormat.countLabel(" nouveaux abonn\u00e9s", count) : "1 nouvel abonn\u00e9");
        }
        Integer likes = (Integer) counts.get("likes");
        if (likes != null && likes.intValue() > 0) {
            // Likes get the same wording for every count, with no plural suffix.
            parts.add(likes.intValue() + " j'aime");
        }
        Integer comments = (Integer) counts.get("comments");
        if (comments != null && comments.intValue() > 0) {
            int count = comments.intValue();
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
            parts.add(count + " soutien" + (count > 1 ? "s" : ""));
        }
        // Parts keep a fixed order: followers, likes, comments, mentions, gifts. For example,
        // likes 3 and comments 1 give "3 j'aime" then "1 commentaire".
        return Y5.l_2.P0(android.support.v4.media.session.b_2.e(parts), ", ", null, null, null, 62);
    }

    public static final void AdCard(Ad ad, float width, boolean vertical, Float aspectRatio, Q.p_2 composer, int changed, int defaults) {
        m6.j_2.e(ad, "ad");
        composer.Y(-733789680);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(ad) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.d(width) ? 32 : 16;
        }
        int verticalDefault = defaults & 4;
        // With bit 4 of defaults set, vertical is treated as a default. Both bits of its slot are
        // set, so no comparison is made, and it becomes false below.
        if (verticalDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.h(vertical) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.g(aspectRatio) ? 2048 : 1024;
        }
        // 1171 covers the four parameter slots plus bit 0. 1170 means every slot holds only its
        // lower bit, with bit 0 clear.
        if ((dirty & 1171) == 1170 && composer.D()) {
            composer.Q();
        } else {
            composer.S();
            if ((changed & 1) != 0 && !composer.B()) {
                composer.Q();
            } else if (verticalDefault != 0) {
                vertical = false;
            }
            composer.r();
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            composer.W(2104244475);
            int adFlags = dirty & 14;
            // adFlags is 4 only when the ad slot's higher bit was set by the comparison above.
            // That forces a new DelayedAdShowJob even when one is already cached.
            boolean adChanged = adFlags == 4;
            Object effect = composer.M();
            Object empty = Q.l_2.a;
            if (adChanged || effect == empty) {
                effect = new DelayedAdShowJob(ad, null);
                composer.g0(effect);
            }
            l6.e_2 effectBlock = (l6.e_2) effect;
            composer.q(false);
            Q.d_2.f(composer, ad.id, effectBlock);
            c0.l_2 modifier = c0.l_2.t;
            c0.o_2 sized = ComposeUtils.applyHardShadow(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.p(modifier,
                    width), (aspectRatio != null ? aspectRatio.floatValue() : vertical ? 1.5F : 0.5625F) * width), 3);
            float border = 2;
            c0.o_2 bordered = ComposeUtils.coverBorder(sized, border);
            composer.W(2104251356);
            // The non-short-circuit | makes the context check run on every pass, so the call
            // sequence stays the same whether or not the ad changed.
            boolean clickChanged = adFlags == 4 | composer.i(context);
            Object click = composer.M();
            if (clickChanged || click == empty) {
                click = new ContextAction(ad, 22, context);
                composer.g0(click);
            }
            l6.a_2 onClick = (l6.a_2) click;
            composer.q(false);
            c0.o_2 clickable = ComposeUtils.pressClickable(bordered, false, null, onClick, composer, 3);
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
            // The image is inset by the same 2 used for the border, so it sits inside the border.
            c0.o_2 imageModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), border);
            Y.a_2 placeholder = HomeScreenSingletons.imagePlaceholder;
            ComposeUtils.RemoteImage(ad.imageUrl, imageModifier, null, placeholder, composer, 3120, 4);
            c0.o_2 bottomArea = androidx.compose.foundation.layout.c_2.f(boxScope.a(modifier, c0.b_2.z), 1.0F);
            j0.v_2[] gradientColors = new j0.v_2[2];
            long transparent = j0.v_2.g;
            gradientColors[0] = new j0.v_2(transparent);
            long shade = j0.v_2.c(0.85F, j0.v_2.b);
            gradientColors[1] = new j0.v_2(shade);
            // The gradient runs from transparent to 85% shade across the bottom area, keeping the
            // text below readable over any image.
            c0.o_2 gradient = androidx.compose.foundation.a_2.a(bottomArea, d1.d_2.m(Y5.m_2.n0(gradientColors)));
            float horizontal = 12;
            // The top inset of 26 leaves room for the gradient to fade in above the title.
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
            K0.G_2 titleStyle = AppTypography.textStyle(h3.a_2.B(15), P0.y_2.A);
            Q.f0_2 localStyles = AppStyles.localStyles;
            long contentColor = AppStyles.contentColor();
            M.g1_2.b(ad.title, null, contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                    65530);
            composer.W(-747077711);
            String subtitle = ad.subtitle;
            // The subtitle line is emitted only when the ad has one; a null subtitle leaves just
            // the title.
            if (subtitle != null) {
                K0.G_2 subtitleStyle = AppTypography.textStyle(h3.a_2.B(12), P0.y_2.x);
                M.g1_2.b(subtitle, null, j0.v_2.c(0.85F, AppStyles.contentColor()), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, subtitleStyle, composer, 0, 0, 65530);
            }
            composer.q(false);
            composer.q(true);
            // The badge is anchored top-start with a 6 inset, drawn over the image.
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
            ComposeUtils.LabelBadge("Pub", AppStyles.palette().accent, h3.a_2.B(9), composer, 390, 0);
            composer.q(true);
            composer.q(true);
        }
        Q.n0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new AdCardRestart(ad, width, vertical, aspectRatio, changed, defaults);
        }
    }

    public static final void AllCategoriesChip(int changed, Q.p_2 composer) {
        composer.Y(1372357718);
        // With changed at 0 the chip takes no arguments to compare, so the skip depends only on
        // composer.D().
        if (changed == 0 && composer.D()) {
            composer.Q();
        } else {
            CategoryChips.CategoryChip("Toutes les cat\u00e9gories", null, false, null, 0.0F, HomeScreenSingletons.categoryChipIcon, composer, 196614, 30);
        }
        Q.n0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ComposableRestart(changed, 14);
        }
    }
}
