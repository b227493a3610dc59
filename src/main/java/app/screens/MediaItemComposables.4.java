package app.screens;

import app.mascot.ActionDispatcher;
import app.mascot.ActionRunner;
import app.mascot.AdConsentManager;
import app.mascot.AdFormat;
import app.mascot.MascotShareHelpers;
import app.mascot.ScreenBreakpoints;
import app.mascot.ScreenStack;
import app.mascot.TextStyles;
import app.mascot.UiComponentsKt;
import app.mascot.WindowSizeClass;
import app.sync.CaseDispatcher;
import app.sync.HomeSection;
import app.sync.RowType;
import app.modul0.lib.Ad;
import app.modul0.lib.store.LibraryStore;
import app.modul0.ui.AppStyles;
import rows.RowAds;
import sizing.WindowSizes;
import app.api.MediaUtils;
import app.api.TextUtils2;
import java.util.Iterator;
import java.util.List;

public abstract class MediaItemComposables {
    public static final ScreenStack EmptySlot = new ScreenStack();

    /**
     * Draws the loading placeholder: a hero card with two button bars, three shelves of four
     * poster cards, then a footer with a progress indicator and label. Everything sits below
     * topPadding.
     */
    public static final void ShowSkeleton(float topPadding, Q.p_2 composer, int $changed) {
        composer.Y(2132120752);
        int dirty;
        // topPadding's change state is kept in the low bits of dirty: 4 means changed, 2 means the
        // same as the last call.
        if (($changed & 6) == 0) {
            dirty = (composer.d(topPadding) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // The body is skipped only when topPadding is unchanged and the composer agrees; otherwise
        // the whole placeholder is emitted again.
        if ((dirty & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            // The value labeled alpha, bounded by 0.1 and 0.24, tints the neon accent for every
            // placeholder block, so all blocks pulse together.
            q.G_2 alpha = q.d_2.g(q.d_2.p(0, composer, "skeleton"), 0.1F, 0.24F, q.d_2.o(q.d_2.r(650, 0, null, 6), 2, 4),
                    "alpha", composer, 29112, 0);
            Q.f0_2 styleState = AppStyles.appStyleState;
            long base = AppStyles.getNeonAccent();
            long skeletonColor = j0.v_2.c(((Number) alpha.w.getValue()).floatValue(), base);
            c0.l_2 companion = c0.l_2.t;
            c0.o_2 modifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.f(companion, 1.0F),
                    0.0F, topPadding, 0.0F, 0.0F, 13);
            w.b_2 arrangement = w.i_2.a;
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
            WindowSizeClass.Companion sizeCompanion = WindowSizeClass.Companion;
            Q.c0_2 windowSize = ScreenBreakpoints.windowSize;
            // The hero card takes 900 on wide windows and 440 otherwise.
            c0.o_2 cardModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.q(companion, 0.0F,
                    WindowSizes.isWide(windowSize, sizeCompanion) ? 900 : 440, 1), 28, 0.0F, 2);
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
            // The hero image uses a 1.7777778 (16:9) ratio on wide windows and 0.74 on narrow
            // ones.
            w.n_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.f(companion,
                    1.0F), WindowSizes.isWide(windowSize, sizeCompanion) ? 1.7777778F : 0.74F, false), skeletonColor, card), composer, 0);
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
                w.n_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.a_2.m(companion,
                        horizontalPadding, 0.0F, 2), 190), 20), skeletonColor, card), composer, 0);
                c0.o_2 cardsPadding = androidx.compose.foundation.layout.a_2.m(companion, horizontalPadding, 0.0F, 2);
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
                for (int cardIndex = 0; cardIndex < 4; cardIndex++) {
                    float posterWidth = 106;
                    WindowSizeClass.Companion cardCompanion = WindowSizeClass.Companion;
                    Q.c0_2 cardWindowSize = ScreenBreakpoints.windowSize;
                    boolean wide = WindowSizes.isWide(cardWindowSize, cardCompanion);
                    // Poster sizes match the POSTER and RANKED formats in ContentRow. Wide: 106 ×
                    // 1.15 = 121.9 by 121.9 × 1.5 = 182.85. Narrow: 106 by 159.
                    float scale = 1.15F;
                    c0.o_2 cardWidth = androidx.compose.foundation.layout.c_2.p(companion, (wide ? 1.15F : 1.0F) * posterWidth);
                    if (!WindowSizes.isWide(cardWindowSize, cardCompanion)) {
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
            MascotShareHelpers.loadingIndicator(sectionGap, false, composer, 6, 2);
            P0.q_2 fontFamily = TextStyles.fontFamily;
            K0.G_2 labelStyle = TextStyles.textStyle(h3.a_2.B(14), P0.y_2.y);
            Q.f0_2 themeState = AppStyles.appStyleState;
            // The two leading spaces separate the label from the indicator in the same row.
            M.g1_2.b("  Actualisation de tes modules\u2026", null, AppStyles.getColors().textMuted, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 6, 0, 65530);
            composer.q(true);
            composer.q(true);
        }
        // On restart the same topPadding and original $changed flags are replayed.
        Q.n0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new SkeletonRestartLambda(topPadding, $changed, 0);
        }
    }

    public static final void Preview(int $changed, Q.p_2 composer) {
        composer.Y(1185200692);
        // Unlike the other composables here, the body is skipped only when no change flag is set
        // at all.
        if ($changed == 0 && composer.D()) {
            composer.Q();
        } else {
            Y.a_2 content = ComposableLambdas2.previewContent;
            // Every preview shares the single EmptySlot stack.
            UiComponentsKt.provideScreenStack(EmptySlot, content, composer, 54);
        }
        Q.n0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new IndexedRestartLambda($changed, 12);
        }
    }

    /**
     * Renders one home section: its header, then either a flex row or a shelf, with an optional ad
     * chosen for the row. onItemAction may be omitted, and a remembered default then takes its
     * place.
     */
    public static final void ContentRow(HomeSection section, int index, l6.e_2 onItemAction, l6.c_2 onCategory, Q.p_2 composer, int $changed, int $default) {
        m6.j_2.e(onCategory, "onCategory");
        composer.Y(1580473738);
        int dirty;
        // Each parameter owns a 3-bit slot in dirty: section is bits 1-3, index 4-6, onItemAction
        // 7-9 and onCategory 10-12.
        if (($changed & 6) == 0) {
            dirty = ((($changed & 8) == 0 ? composer.g(section) : composer.i(section)) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.e(index) ? 32 : 16;
        }
        int defaultAction = $default & 4;
        l6.e_2 itemAction;
        // Bit 4 of $default means onItemAction was omitted. Its slot is marked static with 0x180
        // and is filled from the remembered default below.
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
        // 1170 = 2 + 16 + 128 + 1024, the "unchanged" value in every parameter slot. Work is
        // skipped only when all four inputs are unchanged.
        if ((dirty & 0x493) == 1170 && composer.D()) {
            composer.Q();
        } else {
            Object empty = Q.l_2.a;
            // The default action is created once and reused across recompositions, so its identity
            // stays stable.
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
            // Ads go only on even-indexed rows (0, 2, 4, …) of sections that RowAds accepts, and
            // never for ad-free wallets.
            if (index >= 0 && RowAds.isAdRow(section) && index >= 0 && index % 2 == 0) {
                CoinWallet wallet = CoinWallet.INSTANCE;
                adEligible = !CoinWallet.isAdFree();
            } else {
                adEligible = false;
            }
            String id = section.id;
            Ad rowAd;
            if (adEligible) {
                List ads = (List) LibraryStore.accountState.getValue();
                m6.j_2.e(ads, "ads");
                m6.j_2.e(id, "rowID");
                if (!ads.isEmpty()) {
                    // Weighted pick that stays stable for a row within one day
                    Object hashHelper = MediaUtils.qualityOptions;
                    // The key is the row id joined to the whole days since the epoch, e.g.
                    // "top|19876". It changes once per UTC day, so a row keeps the same ad all
                    // day.
                    int rowHash = (int) Math.abs((long) TextUtils2.computeHash(id + "|"
                            + (long) ((double) System.currentTimeMillis() / 86400000)));
                    Iterator it = ads.iterator();
                    int totalWeight = 0;
                    // Each weight counts as at least 1 and is truncated to int. A null weight
                    // counts as 1. For example, weights 3, 0.4 and null give a total of 5.
                    while (it.hasNext()) {
                        Double weight = ((Ad) it.next()).weight;
                        totalWeight += (int) Math.max(weight != null ? weight.doubleValue() : 1.0, 1.0);
                    }
                    // The threshold lies in 0..total-1. With weights 3, 1, 1, thresholds 0-2 pick
                    // the first ad, 3 the second and 4 the third.
                    int threshold = rowHash % Math.max(totalWeight, 1);
                    Iterator candidates = ads.iterator();
                    do {
                        if (!candidates.hasNext()) {
                            rowAd = (Ad) ads.get(0);
                            break;
                        }
                        rowAd = (Ad) candidates.next();
                        Double weight = rowAd.weight;
                        // This must truncate exactly as the summing loop does, or the ranges would
                        // not cover the total.
                        threshold -= (int) Math.max(weight != null ? weight.doubleValue() : 1.0, 1.0);
                    } while (threshold >= 0);
                } else {
                    rowAd = null;
                }
            } else {
                rowAd = null;
            }
            RowType style = section.style;
            m6.j_2.e(style, "style");
            float baseScale = 1.0F;
            AdFormat format;
            // POSTER and RANKED use 106 wide at 1.5, FLEX uses 96 at 1.7777778, and other styles
            // use 172 at 0.5625. All widths scale by 1.15 on wide windows, e.g. 106 becomes 121.9.
            switch (style) {
                case POSTER:
                case RANKED:
                    {
                        float width = 106;
                        WindowSizeClass.Companion sizeCompanion = WindowSizeClass.Companion;
                        float scale = WindowSizes.isWide(ScreenBreakpoints.windowSize, sizeCompanion) ? 1.15F : baseScale;
                        format = new AdFormat(width * scale, 1.5F, true);
                        break;
                    }
                case FLEX:
                    {
                        float width = 96;
                        WindowSizeClass.Companion sizeCompanion = WindowSizeClass.Companion;
                        float scale = WindowSizes.isWide(ScreenBreakpoints.windowSize, sizeCompanion) ? 1.15F : baseScale;
                        format = new AdFormat(width * scale, 1.7777778F, true);
                        break;
                    }
                default:
                    {
                        float width = 172;
                        WindowSizeClass.Companion sizeCompanion = WindowSizeClass.Companion;
                        float scale = WindowSizes.isWide(ScreenBreakpoints.windowSize, sizeCompanion) ? 1.15F : baseScale;
                        format = new AdFormat(width * scale, 0.5625F, false);
                        break;
                    }
            }
            // The fallback slot applies only when the row is eligible but no ad was picked (an
            // empty ad list) and the consent manager enables the fallback.
            boolean allowSlot = adEligible && rowAd == null && (Boolean) AdConsentManager.fallbackEnabled.getValue();
            List items = Y5.l_2.b1(section.items, 12);
            composer.W(1696368361);
            Object keySelector = composer.M();
            if (keySelector == empty) {
                keySelector = new ActionLambda(9);
                composer.g0(keySelector);
            }
            l6.c_2 itemKey = (l6.c_2) keySelector;
            composer.q(false);
            String labelIds = Y5.l_2.P0(items, "|", null, null, itemKey, 30);
            composer.W(1696368940);
            int sectionDirty = dirty & 0xe;
            // sectionDirty == 4 means the caller already flagged section as changed. The
            // prefetcher is then rebuilt for the new section.
            boolean sectionChanged = sectionDirty == 4 || ((dirty & 8) != 0 && composer.i(section));
            Object prefetch = composer.M();
            if (sectionChanged || prefetch == empty) {
                prefetch = new MediaPrefetcher(section, null);
                composer.g0(prefetch);
            }
            l6.e_2 prefetchEffect = (l6.e_2) prefetch;
            composer.q(false);
            Q.d_2.f(composer, labelIds, prefetchEffect);
            // Only the "crush" row carries the mascot anchor "home.row.zeroBet".
            boolean isCrushRow = m6.j_2.a(id, "crush");
            c0.o_2 companion = c0.l_2.t;
            c0.o_2 modifier = isCrushRow ? MascotShareHelpers.mascotAnchor(companion, "home.row.zeroBet") : companion;
            w.b_2 arrangement = w.i_2.a;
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
            ScreenStack screenStack = (ScreenStack) composer.l(UiComponentsKt.LocalScreenStack);
            l6.a_2 onTitleClick;
            // The "mylist" title action depends only on the screen stack. It is rebuilt when that
            // stack changes.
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
                // A section with no category gets no title action.
                if (category == null) {
                    onTitleClick = null;
                } else {
                    composer.W(211999446);
                    // This checks whether the onCategory slot reads as changed (2048). In that
                    // case the title action is rebuilt with the new handler.
                    boolean categoryHandlerChanged = (dirty & 0x1c00) == 2048;
                    boolean titleInputsChanged = composer.g(category) | categoryHandlerChanged;
                    Object titleAction = composer.M();
                    if (titleInputsChanged || titleAction == empty) {
                        titleAction = new ActionRunner(5, category, onCategory);
                        composer.g0(titleAction);
                    }
                    onTitleClick = (l6.a_2) titleAction;
                    composer.q(false);
                }
                composer.q(false);
            }
            sectionHeader(0, 2, composer, section.title, null, onTitleClick);
            composer.W(328919164);
            if (style == RowType.FLEX) {
                composer.W(328921050);
                boolean flexSectionChanged = sectionDirty == 4 || (dirty & 8) != 0 && composer.i(section);
                boolean inputsChanged = composer.h(adEligible) | flexSectionChanged | composer.g(rowAd) | composer.g(format)
                        | composer.h(allowSlot) | (dirty & 0x380) == 256;
                Object content = composer.M();
                if (inputsChanged || content == empty) {
                    ScrollSectionLambda flexContent = new ScrollSectionLambda(section, adEligible, rowAd, format, allowSlot, itemAction);
                    composer.g0(flexContent);
                    content = flexContent;
                }
                l6.c_2 rowContent = (l6.c_2) content;
                composer.q(false);
                showContentCard(0.0F, rowContent, composer, 0, 1);
                composer.q(false);
                composer.q(false);
            } else {
                composer.q(false);
                // Ranked shelves pack items 4 apart, other shelves 10.
                float shelfItemGap = style == RowType.RANKED ? (float) 4 : 10;
                composer.W(328960813);
                // ShelfRow takes no item action, so its rebuild check leaves out that slot.
                boolean inputsChanged = (sectionDirty == 4 || (dirty & 8) != 0 && composer.i(section)) | composer.h(adEligible)
                        | composer.g(rowAd) | composer.g(format) | composer.h(allowSlot);
                Object content = composer.M();
                if (inputsChanged || content == empty) {
                    ShelfRow shelfContent = new ShelfRow(section, adEligible, rowAd, format, allowSlot);
                    composer.g0(shelfContent);
                    content = shelfContent;
                }
                l6.c_2 rowContent = (l6.c_2) content;
                composer.q(false);
                showContentCard(shelfItemGap, rowContent, composer, 0, 0);
                composer.q(false);
            }
            composer.q(true);
        }
        Q.n0_2 scope = composer.v();
        if (scope != null) {
            // On restart the itemAction value is passed along with the original $default, so an
            // omitted action is resolved again from the remembered default.
            scope.d = new ContentRowRestartLambda(section, index, itemAction, onCategory, $changed, $default);
        }
    }
}
