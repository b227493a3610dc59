package app.screens;

import app.mascot.BookmarkLambda;
import app.mascot.ButtonStyle;
import app.mascot.MascotShareHelpers;
import app.mascot.MediaItemAction;
import app.mascot.PlaybackAction;
import app.mascot.ResponsiveScreen;
import app.mascot.ScreenStack;
import app.mascot.TextStyles;
import app.mascot.WindowSizeClass;
import app.modul0.lib.Episode;
import app.modul0.lib.MediaItem;
import app.modul0.lib.MetadataEnricher;
import app.modul0.lib.ProgressRecord;
import app.modul0.lib.TMDBMetadata;
import app.modul0.lib.store.LibraryStore;
import app.modul0.ui.AppStyles;
import app.strings.i18n;
import java.util.List;
import java.util.Locale;

/**
 * Composable screens for media items: an empty-state placeholder and a featured card.
 */
public abstract class MediaItemComposables {

    public static final ScreenStack EmptySlot = new ScreenStack();

    /** Clickable 48dp-high box showing a title and a message. */
    public static final void EmptyStateContent(String title, String message, l6.a_2 action,
                                               Q.p_2 $composer, int $changed) {
        $composer.Y(1751875270);
        int dirty;
        // Each parameter uses a 3-bit slot in $changed. When the caller left the slot at zero, it
        // is filled by comparing with the stored value: 4 means changed, 2 means same.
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

        // Skip only when title, message and action all report "unchanged" and the composer allows
        // skipping. 0x93 masks the low flag plus one "same" bit per slot, and 146 is 0x92, the
        // value with all three set and the low flag clear.
        if ((dirty & 0x93) == 146 && $composer.D()) {
            $composer.Q();
        } else {
            c0.l_2 modifier = c0.l_2.t;
            c0.o_2 fill = androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.c_2.m(modifier, 48),
                    false, null, null, action, 7);
            z0.F_2 box = w.n_2.e(c0.b_2.x, false);
            int gk1 = $composer.P;
            Q.i0_2 lm1 = $composer.n();
            c0.o_2 mm1 = c0.a_2.d($composer, fill);
            B0.k_2.a.getClass();
            B0.i_2 factory1 = B0.j_2.b;
            $composer.a0();
            // O is true while new nodes are being inserted, so the node is created from the
            // factory. Otherwise the existing node is reused.
            if ($composer.O) {
                $composer.m(factory1);
            } else {
                $composer.j0();
            }
            Q.d_2.Z($composer, box, B0.j_2.f);
            Q.d_2.Z($composer, lm1, B0.j_2.e);
            B0.h_2 setCompoundKeyHash = B0.j_2.g;
            // Write the compound key hash only for a new node or when the stored hash differs, so
            // reused nodes are not rewritten.
            if ($composer.O || !java.util.Objects.equals($composer.M(), gk1)) {
                p.a_2.m(gk1, $composer, gk1, setCompoundKeyHash);
            }
            Q.d_2.Z($composer, mm1, B0.j_2.d);

            Q.f0_2 localColors = AppStyles.LocalAppColors;
            long textLight = AppStyles.colors().textLight;
            MascotShareHelpers.MessageBlock(title, message, androidx.compose.foundation.layout.c_2.m(modifier, 22),
                    textLight, false, $composer, dirty & 0xe | 0x180 | dirty & 0x70, 16);
            $composer.q(true);
        }

        // If this call can restart, register a lambda that re-runs it with the original arguments
        // and $changed bits.
        Q.n0_2 end = $composer.v();
        if (end != null) {
            end.d = new ContentLambda2(title, message, action, $changed, 2);
        }
    }

    /** Featured ("à la une") card for a media item; wide screens delegate to the wide hero layout. */
    public static final void MediaItemDetail(MediaItem item, float topSpace, String heroLabel, Q.p_2 composer,
                                             int changed, int changed2) {
        // resolvedItem starts as item and is replaced by the merged item once live metadata is
        // available. The cover and actions still use the unmerged item.
        MediaItem resolvedItem = item;
        composer.Y(-1502144098);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of the item slot selects which of the two comparisons decides whether item
            // changed.
            dirty = (((changed & 8) == 0 ? composer.g(item) : composer.i(item)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // topSpace is never compared. Its slot gets 0x30, which includes the 0x10 "same" bit the
        // skip mask checks, so it never prevents skipping.
        int skipMaskChanged = dirty | 0x30;
        // Bit 4 of changed2 marks heroLabel as defaulted. Its slot is then forced to 0x180 so the
        // default never prevents skipping.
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

        if ((skipMaskChanged & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            topSpace = 0;
            // A defaulted label is replaced by the built-in kicker text only here, after the skip
            // check.
            finalHeroLabel = defaultHeroArg != 0 ? "\u00c0 LA UNE" : finalHeroLabel;
            LibraryStore store = LibraryStore.INSTANCE;

            // Cached metadata, remembered per item id.
            composer.W(1493178851);
            String itemId = item.id;
            boolean idChanged = composer.g(itemId);
            Object liveMetadata = composer.M();
            Object empty = Q.l_2.a;
            // Recompute the metadata holder when the item id changed or nothing is stored yet.
            // Otherwise the cached holder survives recomposition.
            if (idChanged || liveMetadata == empty) {
                MetadataEnricher enricher = MetadataEnricher.INSTANCE;
                liveMetadata = Q.d_2.R(MetadataEnricher.getCachedMetadata(item), Q.Q_2.y);
                composer.g0(liveMetadata);
            }
            Q.X_2 liveMeta = (Q.X_2) liveMetadata;
            composer.q(false);

            // Effect that loads fresh metadata into liveMeta.
            composer.W(1493182271);
            boolean metaChanged = composer.g(liveMeta);
            int itemBits = skipMaskChanged & 0xe;
            // Rebuild the load task when the holder or the item changed, so the effect never
            // captures a stale item.
            boolean needLoad = metaChanged | (itemBits == 4 || (skipMaskChanged & 8) != 0 && composer.i(item));
            Object loadBlock = composer.M();
            if (needLoad || loadBlock == empty) {
                loadBlock = new LoadItemMetadataTask(item, liveMeta, null);
                composer.g0(loadBlock);
            }
            l6.e_2 loadEffect = (l6.e_2) loadBlock;
            composer.q(false);
            // The effect is keyed on itemId only. A new task object does not relaunch loading
            // unless the id changes.
            Q.d_2.f(composer, itemId, loadEffect);

            TMDBMetadata liveMetaValue = (TMDBMetadata) liveMeta.getValue();
            if (liveMetaValue != null) {
                MetadataEnricher enricher = MetadataEnricher.INSTANCE;
                resolvedItem = MetadataEnricher.mergeMetadata(item, liveMetaValue);
            }
            ProgressRecord continueProgress = LibraryStore.getLatestProgress(item);
            Episode resumeEpisode = null;
            // The resume episode is the first episode whose id equals the progress episodeId. It
            // stays null when there is no progress, no episodeId, or no match.
            if (continueProgress != null) {
                String targetEpisodeId = continueProgress.episodeId;
                if (targetEpisodeId != null) {
                    Object obj = null;
                    for (Object o2 : item.episodes) {
                        Episode episodeCandidate = (Episode) o2;
                        if (java.util.Objects.equals(episodeCandidate.id, targetEpisodeId)) {
                            obj = o2;
                            break;
                        }
                    }
                    resumeEpisode = (Episode) obj;
                }
            }

            // At most the first three genres are shown.
            List take = Y5.l_2.b1(resolvedItem.genres, 3);
            composer.W(1493198755);
            if (((WindowSizeClass) composer.l(ResponsiveScreen.LocalWindowSizeClass)).isWide()) {
                TMDBMetadata wideMeta = (TMDBMetadata) liveMeta.getValue();
                String backdropPath = wideMeta != null ? wideMeta.backdropPath : null;
                boolean finished = continueProgress != null && continueProgress.finished;
                boolean hasProgress = continueProgress != null;
                MediaItem.Companion companion = MediaItem.Companion;
                // Shifting by 6 moves the topSpace and heroLabel slots (0x70, 0x380) into the
                // fourth and fifth slots (0x1c00, 0xe000), which is where those arguments sit in
                // WideFeaturedHero's parameter list.
                int shifted = skipMaskChanged << 6;
                WideFeaturedHero(item, resolvedItem, backdropPath, topSpace, finalHeroLabel, finished, hasProgress,
                        resumeEpisode, take, composer, itemBits | 0x48 | shifted & 0x1c00 | shifted & 0xe000);
                // The wide branch returns early, so it must close this group and register its own
                // restart lambda first. Otherwise the group structure would be unbalanced.
                composer.q(false);
                Q.n0_2 wideScope = composer.v();
                if (wideScope != null) {
                    wideScope.d = new FeaturedMediaCard(item, topSpace, finalHeroLabel, changed, changed2, 0);
                }
                return;
            }
            composer.q(false);

            // Outer box with top padding.
            c0.l_2 modifier = c0.l_2.t;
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
            float cardShadow = 6;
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
            composer.W(-1275630678);
            int metaInvalidated;
            // Same item-change test as the load task. The cover tap action is rebuilt only when
            // item changed.
            if (itemBits != 4 && ((skipMaskChanged & 8) == 0 || !composer.i(item))) {
                metaInvalidated = 0;
            } else {
                metaInvalidated = 1;
            }
            Object compactMeta = composer.M();
            if (metaInvalidated != 0 || compactMeta == empty) {
                compactMeta = new MediaItemAction(item, 7, false);
                composer.g0(compactMeta);
            }
            l6.a_2 coverTap = (l6.a_2) compactMeta;
            composer.q(false);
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
            MascotShareHelpers.CoverVisual(item, coverFill, false, composer, 0x1b8 | itemBits, 0);

            // Vertical scrim over the lower part of the cover.
            c0.o_2 scrimFill = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            // Three gradient stops at 45%, 72% and 100% of the height. The last two are derived
            // from the card color with factors 0.55 and 0.92, so the lower cover blends into the
            // card.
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
            float overlaySidePadding = 18;
            c0.o_2 overlayPadded = androidx.compose.foundation.layout.a_2.o(overlayBase, overlaySidePadding, 0.0F,
                    overlaySidePadding, 16, 2);
            c0.e_2 centerHorizontally = c0.b_2.G;
            float spacing = 10;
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
            float badgeShadow = 2;
            c0.o_2 badgeShadowed = MascotShareHelpers.hardShadow(tilted, badgeShadow);
            Q.f0_2 localColors = AppStyles.LocalAppColors;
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
            M.g1_2.b("M", null, AppStyles.onAccent(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    topicStyle, composer, 6, 0, 65530);
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps uppercasing the same on every device, avoiding locale rules such
            // as Turkish dotted and dotless i.
            String upperLabel = finalHeroLabel.toUpperCase(locale);
            K0.G_2 labelStyle = K0.G_2.a(TextStyles.buttonStyleOf(h3.a_2.B(11), true), 0L, 0L, null, null, h3.a_2.A(1.6), null, null, 0, 0L,
                    null, null, 16777087);
            M.g1_2.b(upperLabel, null, AppStyles.onAccent(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    labelStyle, composer, 0, 3072, 57338);
            composer.q(true);

            // Title, smaller when long.
            String resolvedTitle = resolvedItem.title;
            String upperTitle = resolvedTitle.toUpperCase(locale);
            // Titles longer than 24 characters drop from size 40 to 32. A 25-character title gets
            // 32, a 24-character title gets 40.
            K0.G_2 titleStyle = K0.G_2.a(TextStyles.headlineStyle(h3.a_2.B(resolvedTitle.length() > 24 ? 32 : 40)), 0L, 0L, null, null, 0L, null,
                    MascotShareHelpers.textShadow(3.0F, true), 0, 0L, null, null, 16769023);
            M.g1_2.b(upperTitle, null, j0.v_2.d, 0L, null, null, null, 0L, null, new V0.g(3), 0L, 2, false, 3, 0, null, titleStyle, composer,
                    384, 3120, 54778);

            composer.W(-2034114600);
            // Skip the genre line entirely when there are no genres, rather than showing an empty
            // row.
            if (!take.isEmpty()) {
                String genreLine = Y5.l_2.P0(take, "  \u00b7  ", null, null, null, 62).toUpperCase(locale);
                K0.G_2 genreStyle = TextStyles.buttonStyleOf(h3.a_2.B(11), true);
                M.g1_2.b(genreLine, null, AppStyles.colors().textMid, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                        null, genreStyle, composer, 0, 3072, 57338);
            }
            P2.a_2.r(composer, false, true, true);

            // Button row: play/resume and "my list".
            c0.o_2 controlsBase = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.f(modifier, 1.0F),
                    14);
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
            // With no progress the label comes from the string catalog. With progress it depends
            // only on the finished flag.
            if (continueProgress == null) {
                X5.o_2 catalog = i18n.catalog;
                playLabel = i18n.t("detail.play");
            } else {
                playLabel = continueProgress.finished ? "Revoir" : "Reprendre";
            }
            c0.o_2 playWeight = rowScope.a(1.0F, true);
            ButtonStyle playStyle = ButtonStyle.PLAY;
            Y.a_2 playIcon = FeaturedCardLambdas.playIcon;
            composer.W(1618224117);
            boolean itemChanged;
            if (itemBits != 4 && ((skipMaskChanged & 8) == 0 || !composer.i(item))) {
                itemChanged = false;
            } else {
                itemChanged = true;
            }
            // Rebuild the play action when item or resumeEpisode changes, so playback always
            // starts from the current resume point.
            boolean playGate = itemChanged | composer.g(resumeEpisode);
            Object playBlock = composer.M();
            if (playGate || playBlock == empty) {
                playBlock = new PlaybackAction(item, resumeEpisode, 3);
                composer.g0(playBlock);
            }
            l6.a_2 onPlay = (l6.a_2) playBlock;
            composer.q(false);
            MascotShareHelpers.HeroButton(playLabel, playWeight, playStyle, false, false, playIcon, false, onPlay, composer,
                    196992, 88);

            c0.o_2 moreWeight = rowScope.a(1.0F, true);
            ButtonStyle moreStyle = ButtonStyle.MORE;
            Y.a_2 bookmarkIcon = Y.b_2.b(-1609320205, new BookmarkLambda(item, 1), composer);
            composer.W(1618234285);
            // The list toggle is rebuilt when the store instance or item changes.
            boolean listGate = composer.i(store) | (itemBits == 4 || (skipMaskChanged & 8) != 0 && composer.i(item));
            Object listBlock = composer.M();
            if (listGate || listBlock == empty) {
                listBlock = new MediaItemAction(item, 8);
                composer.g0(listBlock);
            }
            l6.a_2 onToggleList = (l6.a_2) listBlock;
            composer.q(false);
            MascotShareHelpers.HeroButton("Ma liste", moreWeight, moreStyle, false, false, bookmarkIcon, false, onToggleList,
                    composer, 196998, 88);
            P2.a_2.r(composer, true, true, true);
        }

        Q.n0_2 composerScope1 = composer.v();
        if (composerScope1 != null) {
            // This restart lambda passes finalHeroLabel but the original changed2, so a defaulted
            // label is still treated as defaulted on restart.
            composerScope1.d = new FeaturedMediaCard(item, topSpace, finalHeroLabel, changed, changed2, 1);
        }
    }

}
