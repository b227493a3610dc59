/*
 * Draws the body of a module page as one column: an uppercase title with a byline, an optional
 * supporter card, an optional publishing card, a row of stat cells, add and share buttons, an
 * on/off card for added modules, a strip of posters, a banner, the description with tags, the
 * installed instance block, a 1 to 10 rating row, and a closing list built by ModulePageContent.
 * Every input comes in through the constructor and is kept in a final field; d() unboxes its three
 * arguments and calls e(), which reads those fields on each pass. Click handlers and the tag
 * formatter are kept between passes and rebuilt only when the values they are checked against
 * change. The supporter count is a holder created here, starting at 0. Which sections appear
 * depends mainly on whether $installed is null and on LibraryStore.isInstalled(manifest).
 */
package app.screens;

import android.content.Context;

import app.sync.ActionTask;
import app.api.StringResources;
import app.api.TextUtils2;
import app.catalog.StartupLoader;
import app.mascot.ActionDispatcher;
import app.mascot.ButtonStyle;
import app.mascot.LaunchRequest;
import app.mascot.MascotShareHelpers;
import app.mascot.MediaItemAction;
import app.mascot.NavigateAction;
import app.mascot.ScreenStack;
import app.mascot.TextStyles;
import app.mascot.Toggles;
import app.modul0.lib.MediaItem;
import app.modul0.lib.ModuleInstance;
import app.modul0.lib.ModuleManifest;
import app.modul0.lib.ModulePoster;
import app.modul0.lib.Profile;
import app.modul0.lib.store.LibraryStore;
import app.modul0.ui.AppStyles;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Body of the module page: header, supporters, publishing, stats, actions, contents, description and rating.
 */
public final class ModulePageContent2 implements l6.f_2 {
    /**
     * Handed to ModuleScreens.renderSection as the very first step of every non-skipped pass,
     * before any of this page's own layout is opened.
     */
    public final CartridgeLook $categoryLoader;
    /**
     * Null and non-null split the page in two. When non-null it gates the supporter and publishing
     * cards, supplies the description from its summary and is drawn by
     * ModuleScreens.renderInstance. When null, the description comes from the manifest, and the
     * rating row can appear if the manifest has a publicID.
     */
    public final ModuleInstance $installed;
    /**
     * Shared by several handlers (supporters, stats, see-all) and forwarded to ModulePageContent.
     * Because it is one of the values each of those handlers is checked against, swapping it
     * rebuilds all of them on the next pass.
     */
    public final ScreenStack $pageType;
    /**
     * Only tested for null here, as the second gate of the publishing card together with
     * $installed; the string itself is never drawn on this page and is just forwarded to
     * ModulePageContent.
     */
    public final String $playerTitle;
    public final ModuleManifest $manifest;
    /**
     * Passed both to the toggle's ActionTask and to ModulePageContent; together with $targetFolder
     * it decides when the toggle handler is rebuilt.
     */
    public final ModuleInstance $appFolder;
    /**
     * Read as the current on/off state of an added module: true picks the "Allumé" text and is
     * given to Toggles.Toggle, false picks the "Éteint" text.
     */
    public final boolean $stopPlayback;
    public final ModuleInstance $targetFolder;
    /**
     * Read as a collection of MediaItem. When it is empty the content strip falls back to the
     * manifest's posters, and the "Tout voir" link is not offered.
     */
    public final List $sections;
    /**
     * Not called here; it is wrapped in a LaunchRequest that becomes the publishing card's click
     * handler.
     */
    public final f.i_2 $onPlay;
    /**
     * Count shown in the first stat cell; values of 0 or below show a dash instead of a number.
     */
    public final int $totalItems;
    /**
     * Chooses the wording of the first stat label: true gives "film"/"films", false gives
     * "titre"/"titres".
     */
    public final boolean $row;
    public final C6.c_2 $scope;
    /**
     * Boolean holder read by the add button: while it holds true the label switches to "Ajout…"
     * and the button is disabled. The same holder is handed to AddModuleAction.
     */
    public final Q.X_2 $subscribeState;
    public final Context $context;
    /**
     * Despite its name, it is used as the target of the "Tout voir" link: it must be non-null for
     * the link to show and it is passed to NavigateAction.
     */
    public final String $rateLabel;
    /**
     * The viewer's own score, or null when they have not rated. It drives which rating cells look
     * selected and the hint under the row.
     */
    public final Integer $newRating;
    /**
     * This field and the ones below it, up to $disableState, are not read by the page body itself;
     * e() copies them into locals only to pass them to ModulePageContent.
     */
    public final boolean $mediaType;
    public final f.i_2 $onRate;
    public final String $sectionTitle;
    public final boolean $done;
    public final Q.X_2 $shareState;
    public final Q.X_2 $deleteState;
    public final Q.X_2 $leaveState;
    public final Q.X_2 $loadMoreState;
    public final Q.X_2 $disableState;

    /**
     * Stores each argument in the field of the same name without checking or copying it, so
     * $sections is the caller's own list. Nullable inputs ($installed, $playerTitle, $rateLabel,
     * $newRating) are tested for null only where e() uses them.
     */
    public ModulePageContent2(
            CartridgeLook categoryLoader,
            ModuleInstance installed,
            ScreenStack pageType,
            String playerTitle,
            ModuleManifest manifest,
            ModuleInstance appFolder,
            boolean stopPlayback,
            ModuleInstance targetFolder,
            List sections,
            f.i_2 onPlay,
            int totalItems,
            boolean row,
            C6.c_2 scope,
            Q.X_2 subscribeState,
            Context context,
            String rateLabel,
            Integer newRating,
            boolean mediaType,
            f.i_2 onRate,
            String sectionTitle,
            boolean done,
            Q.X_2 shareState,
            Q.X_2 deleteState,
            Q.X_2 leaveState,
            Q.X_2 loadMoreState,
            Q.X_2 disableState
    ) {
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.$categoryLoader = categoryLoader;
        this.$installed = installed;
        this.$pageType = pageType;
        this.$playerTitle = playerTitle;
        this.$manifest = manifest;
        this.$appFolder = appFolder;
        this.$stopPlayback = stopPlayback;
        this.$targetFolder = targetFolder;
        this.$sections = sections;
        this.$onPlay = onPlay;
        this.$totalItems = totalItems;
        this.$row = row;
        this.$scope = scope;
        this.$subscribeState = subscribeState;
        this.$context = context;
        this.$rateLabel = rateLabel;
        this.$newRating = newRating;
        this.$mediaType = mediaType;
        this.$onRate = onRate;
        this.$sectionTitle = sectionTitle;
        this.$done = done;
        this.$shareState = shareState;
        this.$deleteState = deleteState;
        this.$leaveState = leaveState;
        this.$loadMoreState = loadMoreState;
        this.$disableState = disableState;
    }

    /**
     * Draws one stat cell: a centered column with the value above the label, followed by an
     * optional thin vertical divider. It is called three times in a row by e(). The caller picks
     * the divider through hideDivider, and bit 4 of defaults overrides it.
     */
    public static final void StatItem(
            String value,
            String label,
            boolean hideDivider,
            Q.p_2 composer,
            int changed,
            int defaults
    ) {
        w.h0_2 rowScope = w.h0_2.a;
        composer.W(1106676534);
        // When bit 4 of defaults is set, hideDivider is ignored and the divider is drawn. Example:
        // the first cell passes defaults 4 and hideDivider false, so noDivider is false. The
        // second passes 0, so its own hideDivider decides.
        boolean noDivider = (defaults & 4) != 0 ? false : hideDivider;
        c0.l_2 companion = c0.l_2.t;
        c0.o_2 weighted = androidx.compose.foundation.layout.a_2.m(rowScope.a(1.0F, true), 0.0F, 12, 1);
        c0.e_2 centerHorizontally = c0.b_2.G;
        w.b_2 top = w.i_2.a;
        float dp2 = 2;
        // The column uses the 2 units held in dp2 as its spacing and centers its children
        // horizontally; dp2 is reused below for the divider's size.
        w.v_2 measurePolicy = w.t_2.a(w.i_2.g(dp2), centerHorizontally, composer, 54);
        int compositeKeyHash = composer.P;
        Q.i0_2 currentCompositionLocalMap = composer.n();
        c0.o_2 materialized = c0.a_2.d(composer, weighted);
        B0.k_2.a.getClass();
        B0.i_2 constructor = B0.j_2.b;
        // Opens the column node. The branch on composer.O picks between building a fresh node with
        // the constructor and reusing the existing one; the column is closed by the q(true) call
        // further down.
        composer.a0();
        if (composer.O) {
            composer.m(constructor);
        } else {
            composer.j0();
        }
        Q.d_2.Z(composer, measurePolicy, B0.j_2.f);
        Q.d_2.Z(composer, currentCompositionLocalMap, B0.j_2.e);
        B0.h_2 setCompositeKeyHash = B0.j_2.g;
        // The key hash is written again only on the first build or when the stored value differs
        // from compositeKeyHash, so unchanged cells skip that write.
        if (composer.O || !m6.j_2.a(composer.M(), compositeKeyHash)) {
            p.a_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
        }
        Q.d_2.Z(composer, materialized, B0.j_2.d);
        P0.q_2 fontFamily = TextStyles.fontFamily;
        K0.G_2 valueStyle = TextStyles.headlineStyle(h3.a_2.B(22));
        long textColor = j0.v_2.d;
        // The value uses the 22 size headline style in the full textColor, while the label below
        // uses the same color at 0.7 alpha and size 11, so the number stands out over its caption.
        M.g1_2.b(value, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle,
                composer, 384, 0, 65530);
        K0.G_2 labelStyle = TextStyles.textStyle(h3.a_2.B(11), P0.y_2.x);
        M.g1_2.b(label, null, j0.v_2.c(0.7F, textColor), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, labelStyle, composer, 384, 0, 65530);
        // Closes the column before the divider is drawn, so the divider is a sibling of the column
        // rather than a child under the label.
        composer.q(true);
        // The divider is drawn with textColor at 0.2 alpha. It is skipped for the last visible
        // cell so the row does not end on a divider.
        if (!noDivider) {
            w.n_2.a(rowScope.c(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.h(
                    androidx.compose.foundation.layout.c_2.p(companion, dp2), 54), j0.v_2.c(0.2F, textColor),
                    j0.q_2.a), c0.b_2.D), composer, 0);
        }
        composer.q(false);
    }

    /**
     * Unboxes the three arguments into a column scope, the composer and an int flag set, calls
     * e(), and returns X5.z_2.a. The third argument must be a Number or the cast fails.
     */
    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        e((w.w_2) obj, (Q.p_2) obj2, ((Number) obj3).intValue());
        return X5.z_2.a;
    }

    /**
     * Builds the whole page body in fixed top-to-bottom order. Every W(key) is matched by a u() on
     * the same path, and every opened node by a t(). When changing a branch, keep each pair inside
     * that branch, or the later groups will be read against the wrong slots.
     */
    public final void e(w.w_2 $this$Page, Q.p_2 $composer, int $changed) {
        m6.j_2.e($this$Page, "$this$Page");
        // The body is skipped only when masking $changed with 0x11 gives exactly 16 and
        // $composer.D() is true. For example, 16 gives 16 and can skip, while 17 or 1 always
        // renders.
        if (($changed & 0x11) == 16 && $composer.D()) {
            $composer.Q();
        } else {
            // Runs before the outer column is opened, so whatever renderSection draws is not
            // inside the padded column built below.
            ModuleScreens.renderSection(this.$categoryLoader, $composer);
            c0.l_2 companion = c0.l_2.t;
            c0.o_2 fillMaxSize = androidx.compose.foundation.layout.c_2.g(companion);
            float dp16 = 16;
            c0.o_2 padding = androidx.compose.foundation.layout.a_2.m(fillMaxSize, dp16, 0.0F, 2);
            float dp14 = 14;
            c0.o_2 padding2 = androidx.compose.foundation.layout.a_2.o(padding, 0.0F, dp14, 0.0F, 48, 5);
            w.b_2 top = w.i_2.a;
            w.f_2 topStart = w.i_2.g(dp16);
            c0.e_2 start = c0.b_2.F;
            // The outer column places its children 16 units apart and aligns them at the start;
            // every section below is a child of it until the final t().
            w.v_2 measurePolicy = w.t_2.a(topStart, start, $composer, 6);
            int compositeKeyHash = Q.d_2.H($composer);
            Q.i0_2 currentCompositionLocalMap = $composer.z();
            c0.o_2 materialized = c0.a_2.d($composer, padding2);
            B0.i_2 constructor = P2.a_2.e(B0.k_2.a, $composer);
            if ($composer.C()) {
                $composer.m(constructor);
            } else {
                $composer.j0();
            }
            B0.h_2 setCompositeKeyHash = P2.a_2.b($composer, measurePolicy, $composer, currentCompositionLocalMap);
            if ($composer.C() || !m6.j_2.a($composer.M(), compositeKeyHash)) {
                p.a_2.m(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            Q.d_2.Z($composer, materialized, B0.j_2.d());

            // Title and author line
            w.v_2 titlePolicy = w.t_2.a(w.i_2.g(6), start, $composer, 6);
            // The title block is its own column with 6 units of spacing, so the byline sits closer
            // to the title than the 16-unit gap between page sections.
            int titleHash = Q.d_2.H($composer);
            Q.i0_2 titleLocals = $composer.z();
            c0.o_2 titleMaterialized = c0.a_2.d($composer, companion);
            B0.i_2 titleFactory = B0.j_2.a();
            $composer.a0();
            if ($composer.C()) {
                $composer.m(titleFactory);
            } else {
                $composer.j0();
            }
            B0.h_2 titleSetHash = P2.a_2.b($composer, titlePolicy, $composer, titleLocals);
            if ($composer.C() || !m6.j_2.a($composer.M(), titleHash)) {
                p.a_2.m(titleHash, $composer, titleHash, titleSetHash);
            }
            Q.d_2.Z($composer, titleMaterialized, B0.j_2.d());
            ModuleManifest manifest = this.$manifest;
            Locale locale = Locale.ROOT;
            String upperCase = manifest.name.toUpperCase(locale);
            m6.j_2.d(upperCase, "toUpperCase(...)");
            P0.q_2 fontFamily = TextStyles.fontFamily;
            // Derived from the 36 size headline style with only letter spacing 3.0 changed; the
            // other arguments are defaults, selected by the final mask.
            K0.G_2 titleStyle = K0.G_2.a(TextStyles.headlineStyle(h3.a_2.B(36)), 0L, 0L, null, null, 0L, null,
                    MascotShareHelpers.letterSpacing(3.0F), 0, 0L, null, null, 16769023);
            Q.f0_2 localTheme = AppStyles.localTheme;
            MascotShareHelpers.titleText(upperCase, titleStyle, AppStyles.accentColor(), null, 2, 0.0F, null, $composer,
                    24576, 104);
            // Prefers the update time and falls back to the publish time only when updatedAt is
            // null. An updatedAt of 0 is kept and then fails the positive test below, so it never
            // falls back.
            Double updatedAt = manifest.updatedAt;
            double doubleValue;
            if (updatedAt != null) {
                doubleValue = updatedAt;
            } else {
                doubleValue = manifest.publishedAt;
            }
            Number number = doubleValue;
            // Written as !(value > 0.0) so that 0, negative values and NaN all give null, and the
            // update suffix is dropped for each of them.
            if (!(doubleValue > 0.0)) {
                number = null;
            }
            String empty = "";
            String updatedSuffix;
            // The suffix is built only for a positive time, and a null result from the join is
            // also turned into an empty string. So the byline never shows a broken "mis à jour"
            // part.
            if (number == null || (updatedSuffix = b1.a_2.j(" \u00b7 mis \u00e0 jour ",
                    TextUtils2.formatTimeAgo(number.doubleValue()))) == null) {
                updatedSuffix = "";
            }
            String author = manifest.author;
            // When u6.p_2.L(author) is true, the byline shows the fixed fallback name instead of
            // the manifest's author.
            String authorName = u6.p_2.L(author) ? "Modul0" : author;
            Boolean verifiedFlag = Boolean.TRUE;
            // isOfficial is a Boolean object, so it is compared against Boolean.TRUE rather than
            // unboxed; a null value takes the no-mark path instead of throwing.
            String verifiedMark = m6.j_2.a(manifest.isOfficial, verifiedFlag) ? " \u2713" : empty;
            // Pieces are joined in a fixed order: "par ", the name, the optional " ✓", then the
            // optional update suffix. For example, an official module with no usable time gives
            // "par " + name + " ✓".
            String byline = "par " + authorName + verifiedMark + updatedSuffix;
            K0.G_2 bylineStyle = TextStyles.regularStyle(h3.a_2.B(13));
            M.g1_2.b(byline, null, AppStyles.mutedColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0,
                    null, bylineStyle, $composer, 0, 3072, 57338);
            // Closes the title column opened above; the supporter card that follows is again a
            // direct child of the outer column.
            $composer.t();

            // Supporter count of the installed module
            LibraryStore libraryStore = LibraryStore.INSTANCE;
            // With no current profile, profileId is null, and that null still takes part in the
            // keys below.
            Profile profile = LibraryStore.currentProfile();
            String profileId;
            if (profile != null) {
                profileId = profile.id;
            } else {
                profileId = null;
            }
            ModuleInstance installed = this.$installed;
            String installedId = installed != null ? installed.id : null;
            // The supporter count holder is kept across passes and recreated, reset to 0, whenever
            // installedId or profileId differ from the last pass. Opening another module or
            // switching profile therefore never shows the old count.
            $composer.W(1468490237);
            boolean countChanged = $composer.g(installedId) | $composer.g(profileId);
            Object rememberedCount = $composer.M();
            Object emptyValue = Q.l_2.a;
            // A new holder is created when either checked value changed or when the slot read back
            // is the sentinel Q.l_2.a; otherwise the holder from the previous pass is reused.
            if (countChanged || rememberedCount == emptyValue) {
                rememberedCount = Q.d_2.S(0);
                $composer.g0(rememberedCount);
            }
            Q.X_2 supporterCount = (Q.X_2) rememberedCount;
            $composer.u();
            String effectKey = installed != null ? installed.id : null;
            $composer.W(1468493567);
            // The loader is rebuilt when the count holder, the installed instance, the store or
            // profileId change. Since a new holder also rebuilds the loader, the loader always
            // points at the holder that is being displayed.
            boolean loaderChanged = $composer.g(supporterCount) | $composer.i(installed) | $composer.i(libraryStore)
                    | $composer.g(profileId);
            Object rememberedLoader = $composer.M();
            if (loaderChanged || rememberedLoader == emptyValue) {
                // The trailing null is passed as is; the loader receives the installed instance,
                // the profile id and the holder it is meant to fill.
                rememberedLoader = new SupporterCountLoader(installed, profileId, supporterCount, null);
                $composer.g0(rememberedLoader);
            }
            l6.e_2 loadSupporters = (l6.e_2) rememberedLoader;
            $composer.u();
            // Run with effectKey and profileId as its keys, so it starts again when either
            // changes, not on every pass.
            Q.d_2.h(effectKey, profileId, loadSupporters, $composer);
            $composer.W(1468500759);
            w.h0_2 rowScope = w.h0_2.a;
            c0.f_2 centerVertically = c0.b_2.D;
            ScreenStack pageType = this.$pageType;
            // Three conditions must all hold: an installed instance, LibraryStore.isCreator()
            // true, and a count above 0. Because the holder starts at 0, the card stays hidden
            // until something raises its value.
            if (installed != null && LibraryStore.isCreator() && ((Number) supporterCount.getValue()).intValue() > 0) {
                c0.o_2 cardShape = MascotShareHelpers.withShadow(androidx.compose.foundation.layout.c_2.g(companion), 4);
                c0.o_2 cardBackground = androidx.compose.foundation.a_2.c(AppStyles.highlightColor(), cardShape);
                int colorDefaults = 0; // was j0.v_2.i: R8's class-init read of Color ($r8$clinit), not in the library; the value is unused
                c0.o_2 cardBorder = MascotShareHelpers.withBorder(cardBackground, 3, d1.z_2.h());
                $composer.W(1468507221);
                boolean openChanged = $composer.g(pageType);
                Object rememberedOpen = $composer.M();
                if (openChanged || rememberedOpen == emptyValue) {
                    // Built once per pageType and used as the click handler of the whole card.
                    rememberedOpen = new ActionDispatcher(pageType, 22);
                    $composer.g0(rememberedOpen);
                }
                l6.a_2 openSupporters = (l6.a_2) rememberedOpen;
                $composer.u();
                // The card is made clickable with the label "Voir les soutiens" and opens the
                // supporters view through the handler remembered just above.
                c0.o_2 cardModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.f(
                        cardBorder, false, "Voir les soutiens", null, openSupporters, 5), dp14, 12);
                w.f0_2 cardPolicy = w.e0_2.b(w.i_2.g(10), centerVertically, $composer, 54);
                int cardHash = Q.d_2.H($composer);
                Q.i0_2 cardLocals = $composer.z();
                c0.o_2 cardMaterialized = c0.a_2.d($composer, cardModifier);
                B0.i_2 cardFactory = B0.j_2.a();
                $composer.a0();
                if ($composer.C()) {
                    $composer.m(cardFactory);
                } else {
                    $composer.j0();
                }
                B0.h_2 cardSetHash = P2.a_2.c($composer, cardPolicy, $composer, cardLocals);
                if ($composer.C() || !m6.j_2.a($composer.M(), cardHash)) {
                    p.a_2.m(cardHash, $composer, cardHash, cardSetHash);
                }
                Q.d_2.Z($composer, cardMaterialized, B0.j_2.d());
                long giftColor = d1.z_2.h();
                MascotShareHelpers.SymbolIcon("gift.fill", null, androidx.compose.foundation.layout.c_2.m(companion, 18),
                        giftColor, false, $composer, 3510, 16);
                K0.c_2 annotatedString = new K0.c_2();
                P0.y_2 bold = P0.y_2.u;
                // The count alone is pushed with its own weight style and the style is popped
                // before the rest of the sentence, so only the number is emphasized.
                P0.y_2 countWeight = W4.e_2.p();
                annotatedString.f(new K0.z_2(0L, 0L, countWeight, null, null, null, null, 0L, null, null, null, 0L,
                        null, null, 65531));
                annotatedString.c(TextUtils2.formatCompact(((Number) supporterCount.getValue()).intValue()));
                annotatedString.d();
                // Picks the plural only above 1. Since the card requires a count above 0, the
                // singular text appears exactly when the count is 1; for example, 3 reads as "3
                // personnes ont soutenu tes films".
                annotatedString.c(((Number) supporterCount.getValue()).intValue() > 1
                        ? " personnes ont soutenu tes films"
                        : " personne a soutenu tes films");
                K0.f_2 supportText = annotatedString.g();
                K0.G_2 supportStyle = TextStyles.textStyle(h3.a_2.B(14), W4.e_2.q());
                long supportColor = d1.z_2.h();
                // The sentence takes the row's remaining space so the chevron icon stays pinned at
                // the right end.
                M.g1_2.c(supportText, w.g0_2.b(rowScope, 1.0F), supportColor, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, supportStyle, $composer, 384, 0, 131064);
                long chevronColor = d1.z_2.h();
                MascotShareHelpers.SymbolIcon("chevron.right", null,
                        androidx.compose.foundation.layout.c_2.m(companion, dp14), chevronColor, false, $composer, 3510,
                        16);
                // Closes the card row; the u() that follows ends the group that holds the whole
                // optional card.
                $composer.t();
            }
            $composer.u();

            // Publishing card for the module owner
            $composer.W(1468543186);
            c0.g center = c0.b_2.x;
            String playerTitle = this.$playerTitle;
            // Shown only when there is an installed instance and a non-null $playerTitle; each of
            // the two can hide the card on its own.
            if (installed != null && playerTitle != null) {
                w.v_2 publishPolicy = w.t_2.a(w.i_2.g(10), start, $composer, 6);
                int publishHash = Q.d_2.H($composer);
                Q.i0_2 publishLocals = $composer.z();
                c0.o_2 publishMaterialized = c0.a_2.d($composer, companion);
                B0.i_2 publishFactory = B0.j_2.a();
                $composer.a0();
                if ($composer.C()) {
                    $composer.m(publishFactory);
                } else {
                    $composer.j0();
                }
                B0.h_2 publishSetHash = P2.a_2.b($composer, publishPolicy, $composer, publishLocals);
                if ($composer.C() || !m6.j_2.a($composer.M(), publishHash)) {
                    p.a_2.m(publishHash, $composer, publishHash, publishSetHash);
                }
                Q.d_2.Z($composer, publishMaterialized, B0.j_2.d());
                c0.o_2 publishShape = MascotShareHelpers.withShadow(androidx.compose.foundation.layout.c_2.g(companion),
                        5);
                c0.o_2 publishBackground = androidx.compose.foundation.a_2.c(AppStyles.highlightColor(), publishShape);
                float dp3 = 3;
                int colorDefaults = 0; // was j0.v_2.i: R8's class-init read of Color ($r8$clinit), not in the library; the value is unused
                // The tag "module.publish" is attached outside the clickable area, so anything
                // that looks it up finds the whole card.
                c0.o_2 publishTagged = MascotShareHelpers.withTag(
                        MascotShareHelpers.withBorder(publishBackground, dp3, d1.z_2.h()), "module.publish");
                $composer.W(763082915);
                f.i_2 launcher = $onPlay;
                boolean launcherChanged = $composer.i(launcher);
                Object rememberedPublish = $composer.M();
                if (launcherChanged || rememberedPublish == emptyValue) {
                    // Wraps $onPlay and is rebuilt only when that launcher changes, so the card
                    // does not get a new handler on every pass.
                    rememberedPublish = new LaunchRequest(launcher, 10);
                    $composer.g0(rememberedPublish);
                }
                l6.a_2 publishVideo = (l6.a_2) rememberedPublish;
                $composer.u();
                // The click label "Publier une vidéo" is given to the card body, and the row
                // inside it is padded by 16.
                c0.o_2 publishModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.f(
                        publishTagged, false, "Publier une vid\u00e9o", null, publishVideo, 5), dp16);
                w.f0_2 publishRowPolicy = w.e0_2.b(w.i_2.g(dp14), centerVertically, $composer, 54);
                int publishRowHash = Q.d_2.H($composer);
                Q.i0_2 publishRowLocals = $composer.z();
                c0.o_2 publishRowMaterialized = c0.a_2.d($composer, publishModifier);
                B0.i_2 publishRowFactory = B0.j_2.a();
                $composer.a0();
                if ($composer.C()) {
                    $composer.m(publishRowFactory);
                } else {
                    $composer.j0();
                }
                B0.h_2 publishRowSetHash = P2.a_2.c($composer, publishRowPolicy, $composer, publishRowLocals);
                if ($composer.C() || !m6.j_2.a($composer.M(), publishRowHash)) {
                    p.a_2.m(publishRowHash, $composer, publishRowHash, publishRowSetHash);
                }
                Q.d_2.Z($composer, publishRowMaterialized, B0.j_2.d());
                // A 56-unit square box holds the centered plus icon of size 28, drawn in the
                // highlight color.
                c0.o_2 iconSize = androidx.compose.foundation.layout.c_2.m(companion, 56);
                c0.o_2 iconBox = MascotShareHelpers.withBorder(
                        androidx.compose.foundation.a_2.c(d1.z_2.h(), iconSize), dp3, d1.z_2.h());
                z0.F_2 iconBoxPolicy = w.n_2.e(center, false);
                int iconBoxHash = Q.d_2.H($composer);
                Q.i0_2 iconBoxLocals = $composer.z();
                c0.o_2 iconBoxMaterialized = c0.a_2.d($composer, iconBox);
                B0.i_2 iconBoxFactory = B0.j_2.a();
                $composer.a0();
                if ($composer.C()) {
                    $composer.m(iconBoxFactory);
                } else {
                    $composer.j0();
                }
                B0.h_2 iconBoxSetHash = P2.a_2.d($composer, iconBoxPolicy, $composer, iconBoxLocals);
                if ($composer.C() || !m6.j_2.a($composer.M(), iconBoxHash)) {
                    p.a_2.m(iconBoxHash, $composer, iconBoxHash, iconBoxSetHash);
                }
                Q.d_2.Z($composer, iconBoxMaterialized, B0.j_2.d());
                long plusColor = AppStyles.highlightColor();
                MascotShareHelpers.SymbolIcon("plus", null, androidx.compose.foundation.layout.c_2.m(companion, 28),
                        plusColor, false, $composer, 438, 16);
                $composer.t();
                c0.o_2 textWeight = w.g0_2.b(rowScope, 1.0F);
                w.v_2 textPolicy = w.t_2.a(w.i_2.c, start, $composer, 0);
                int textHash = Q.d_2.H($composer);
                Q.i0_2 textLocals = $composer.z();
                c0.o_2 textMaterialized = c0.a_2.d($composer, textWeight);
                B0.i_2 textFactory = B0.j_2.a();
                $composer.a0();
                if ($composer.C()) {
                    $composer.m(textFactory);
                } else {
                    $composer.j0();
                }
                B0.h_2 textSetHash = P2.a_2.b($composer, textPolicy, $composer, textLocals);
                if ($composer.C() || !m6.j_2.a($composer.M(), textHash)) {
                    p.a_2.m(textHash, $composer, textHash, textSetHash);
                }
                Q.d_2.Z($composer, textMaterialized, B0.j_2.d());
                K0.G_2 publishTitleStyle = TextStyles.headlineStyle(h3.a_2.B(26));
                M.g1_2.b("PUBLIER UNE VID\u00c9O", null, d1.z_2.h(), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, publishTitleStyle, $composer, 390, 0, 65530);
                long hintSize = h3.a_2.B(13);
                P0.y_2 bold = P0.y_2.u;
                K0.G_2 hintStyle = TextStyles.textStyle(hintSize, W4.e_2.q());
                M.g1_2.b("Choisis ta vid\u00e9o, on s'occupe du reste.", null, j0.v_2.c(0.75F, d1.z_2.h()), 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, $composer, 390, 0,
                        65530);
                // The first t() closes the text column and the second closes the publishing row;
                // the stats link below is then a sibling under the card, inside the publish
                // column.
                $composer.t();
                $composer.t();
                // Derived from a 13.5 size text style with one extra setting, V0.h_2.c, while the
                // other arguments stay at their defaults.
                K0.G_2 statsStyle = K0.G_2.a(TextStyles.textStyle(h3.a_2.A(13.5), W4.e_2.q()), 0L, 0L, null, null,
                        0L, V0.h_2.c, null, 0, 0L, null, null, 16773119);
                long statsColor = AppStyles.accentColor();
                $composer.W(763120210);
                // Rebuilt when pageType or the installed instance change, so the stats link always
                // opens the module currently shown.
                boolean statsChanged = $composer.g(pageType) | $composer.i(installed);
                Object rememberedStats = $composer.M();
                if (statsChanged || rememberedStats == emptyValue) {
                    rememberedStats = new OpenStatsAction(pageType, installed);
                    $composer.g0(rememberedStats);
                }
                l6.a_2 openStats = (l6.a_2) rememberedStats;
                $composer.u();
                // The link text is clickable with no label and gets small extra padding around it,
                // making the tap area a little larger than the text.
                M.g1_2.b("Statistiques et revenus",
                        androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.f(companion, false,
                                null, null, openStats, 7), 0.0F, 4, 1), statsColor, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, statsStyle, $composer, 6, 0, 65528);
                // Closes the publish column; the outer u() then ends the optional publishing
                // group.
                $composer.t();
            }
            $composer.u();

            // Stats row
            c0.o_2 statsWidth = androidx.compose.foundation.layout.c_2.g(companion);
            // dp4 and dp3 are declared here at the outer level because the sections that follow
            // reuse them for shadows, clips and padding.
            float dp4 = 4;
            c0.o_2 statsShape = MascotShareHelpers.withShadow(statsWidth, dp4);
            int colorDefaults = 0; // was j0.v_2.i: R8's class-init read of Color ($r8$clinit), not in the library; the value is unused
            c0.o_2 statsBackground = androidx.compose.foundation.a_2.c(d1.z_2.h(), statsShape);
            float dp3 = 3;
            c0.o_2 statsClip = MascotShareHelpers.withClip(statsBackground, dp3);
            w.b_2 arrangementStart = w.i_2.a;
            c0.f_2 alignTop = c0.b_2.C;
            // The stats row starts at the left and aligns to the top, with no spacing; each
            // StatItem draws its own divider instead.
            w.f0_2 statsPolicy = w.e0_2.b(arrangementStart, alignTop, $composer, 0);
            int statsHash = Q.d_2.H($composer);
            Q.i0_2 statsLocals = $composer.z();
            c0.o_2 statsMaterialized = c0.a_2.d($composer, statsClip);
            B0.i_2 statsFactory = B0.j_2.a();
            $composer.a0();
            if ($composer.C()) {
                $composer.m(statsFactory);
            } else {
                $composer.j0();
            }
            B0.h_2 statsSetHash = P2.a_2.c($composer, statsPolicy, $composer, statsLocals);
            if ($composer.C() || !m6.j_2.a($composer.M(), statsHash)) {
                p.a_2.m(statsHash, $composer, statsHash, statsSetHash);
            }
            Q.d_2.Z($composer, statsMaterialized, B0.j_2.d());
            // A null rating10 means the average is not shown: the second cell then hides its
            // divider and the third cell is skipped entirely.
            Double averageRating = manifest.rating10;
            int totalItems = $totalItems;
            // Example: $totalItems 3 with $row true shows "3" over "films"; $totalItems 1 gives
            // "film"; 0 shows "—" over "film", because only counts above 1 take the plural.
            StatItem(totalItems > 0 ? String.valueOf(totalItems) : "\u2014",
                    $row ? totalItems > 1 ? "films" : "film" : totalItems > 1 ? "titres" : "titre",
                    false, $composer, 6, 4);
            // downloadCount is a double, so the plural test compares against 1.0: 2.0 shows
            // "ajouts", while 1.0 and 0.0 both show "ajout".
            double addCount = manifest.downloadCount;
            // hideDivider is true only when no rating follows, so this cell draws a divider only
            // when the rating cell comes after it.
            StatItem(TextUtils2.formatCompact(addCount), addCount > 1.0 ? "ajouts" : "ajout", averageRating == null,
                    $composer, 6, 0);
            $composer.W(763163097);
            // The rating cell is wrapped in its own W/u group so that appearing or disappearing
            // does not shift the groups that follow.
            if (averageRating != null) {
                StatItem(TextUtils2.formatDecimal(averageRating),
                        H5.d_2.f("/10 \u00b7 ", TextUtils2.formatCompact(manifest.ratingCount), " notes"), true,
                        $composer, 3078, 0);
            }
            $composer.u();
            // Closes the stats row; the buttons row is the next child of the outer column.
            $composer.t();

            // Add and share buttons
            float dp12 = 12;
            // Two equal-width boxes sit 12 units apart, with the add button on the left and share
            // on the right.
            w.f0_2 buttonsPolicy = w.e0_2.b(w.i_2.g(dp12), alignTop, $composer, 6);
            int buttonsHash = Q.d_2.H($composer);
            Q.i0_2 buttonsLocals = $composer.z();
            c0.o_2 buttonsMaterialized = c0.a_2.d($composer, companion);
            B0.i_2 buttonsFactory = B0.j_2.a();
            $composer.a0();
            if ($composer.C()) {
                $composer.m(buttonsFactory);
            } else {
                $composer.j0();
            }
            B0.h_2 buttonsSetHash = P2.a_2.c($composer, buttonsPolicy, $composer, buttonsLocals);
            if ($composer.C() || !m6.j_2.a($composer.M(), buttonsHash)) {
                p.a_2.m(buttonsHash, $composer, buttonsHash, buttonsSetHash);
            }
            Q.d_2.Z($composer, buttonsMaterialized, B0.j_2.d());
            c0.o_2 addWeight = w.g0_2.b(rowScope, 1.0F);
            c0.g boxAlignment = c0.b_2.t;
            z0.F_2 addBoxPolicy = w.n_2.e(boxAlignment, false);
            int addBoxHash = Q.d_2.H($composer);
            Q.i0_2 addBoxLocals = $composer.z();
            c0.o_2 addBoxMaterialized = c0.a_2.d($composer, addWeight);
            B0.i_2 addBoxFactory = B0.j_2.a();
            $composer.a0();
            if ($composer.C()) {
                $composer.m(addBoxFactory);
            } else {
                $composer.j0();
            }
            B0.h_2 addBoxSetHash = P2.a_2.d($composer, addBoxPolicy, $composer, addBoxLocals);
            if ($composer.C() || !m6.j_2.a($composer.M(), addBoxHash)) {
                p.a_2.m(addBoxHash, $composer, addBoxHash, addBoxSetHash);
            }
            Q.d_2.Z($composer, addBoxMaterialized, B0.j_2.d());
            // isInstalled decides whether the left button is the finished "Ajouté ✓" state or the
            // live add action.
            boolean added = LibraryStore.isInstalled(manifest);
            C6.c_2 scope = $scope;
            // Each branch opens its own W group with a distinct key, so switching between added
            // and not added does not reuse the other branch's remembered handler.
            if (added) {
                $composer.W(1810952892);
                ButtonStyle style2 = ButtonStyle.MORE;
                $composer.W(1810954411);
                Object rememberedNoOp = $composer.M();
                // Checked only against the sentinel, so this StartupLoader is built once and kept
                // for as long as the group stays in place.
                if (rememberedNoOp == emptyValue) {
                    rememberedNoOp = new StartupLoader(14);
                    $composer.g0(rememberedNoOp);
                }
                l6.a_2 noOp = (l6.a_2) rememberedNoOp;
                $composer.u();
                // The "Ajouté ✓" button is drawn with the MORE style and the kept StartupLoader as
                // its handler.
                MascotShareHelpers.ActionButton("Ajout\u00e9 \u2713", null, style2, false, false, null, false, noOp,
                        $composer, 12583302, 122);
                $composer.u();
            } else {
                $composer.W(1810956070);
                Q.X_2 adding = $subscribeState;
                // The same holder is read twice on each pass: once for the label and once for the
                // enabled flag. While it is true the button reads "Ajout…" and cannot be pressed
                // again.
                String text2 = ((Boolean) adding.getValue()).booleanValue() ? "Ajout\u2026" : "Ajouter";
                ButtonStyle style3 = ButtonStyle.ACCENT;
                boolean addEnabled = !(Boolean) adding.getValue();
                $composer.W(1810959387);
                // Rebuilt when scope, store or manifest change. The holder itself is not among the
                // checked values, so the same holder instance is handed on each time the action is
                // built.
                boolean addChanged = $composer.i(scope) | $composer.i(libraryStore) | $composer.i(manifest);
                Object rememberedAdd = $composer.M();
                if (addChanged || rememberedAdd == emptyValue) {
                    // Receives the scope to run in, the progress holder it can set, and the
                    // manifest to add; the trailing 1 is passed as is.
                    rememberedAdd = new AddModuleAction(scope, adding, manifest, 1);
                    $composer.g0(rememberedAdd);
                }
                l6.a_2 addModule = (l6.a_2) rememberedAdd;
                $composer.u();
                MascotShareHelpers.ActionButton(text2, null, style3, false, false, null, addEnabled, addModule,
                        $composer, 384, 58);
                $composer.u();
            }
            // Closes the add box; the share box below is the second child of the buttons row.
            $composer.t();
            // The tag "module.share" marks the share box, with the same weight as the add box so
            // both halves stay equal.
            c0.o_2 shareTagged = MascotShareHelpers.withTag(w.g0_2.b(rowScope, 1.0F), "module.share");
            z0.F_2 shareBoxPolicy = w.n_2.e(boxAlignment, false);
            int shareBoxHash = Q.d_2.H($composer);
            Q.i0_2 shareBoxLocals = $composer.z();
            c0.o_2 shareBoxMaterialized = c0.a_2.d($composer, shareTagged);
            B0.i_2 shareBoxFactory = B0.j_2.a();
            $composer.a0();
            if ($composer.C()) {
                $composer.m(shareBoxFactory);
            } else {
                $composer.j0();
            }
            B0.h_2 shareBoxSetHash = P2.a_2.d($composer, shareBoxPolicy, $composer, shareBoxLocals);
            if ($composer.C() || !m6.j_2.a($composer.M(), shareBoxHash)) {
                p.a_2.m(shareBoxHash, $composer, shareBoxHash, shareBoxSetHash);
            }
            Q.d_2.Z($composer, shareBoxMaterialized, B0.j_2.d());
            X5.o_2 strings = StringResources.strings;
            // The label is looked up by key through StringResources rather than written inline
            // like most texts on this page.
            String shareLabel = StringResources.get("module.page.share");
            ButtonStyle style4 = ButtonStyle.INVERTED;
            $composer.W(1810984634);
            boolean scopeChanged = $composer.i(scope);
            Context context = $context;
            // The share action is rebuilt when scope, context or manifest change, since it needs
            // the current Context to share from.
            boolean shareChanged = scopeChanged | $composer.i(context) | $composer.i(manifest);
            Object rememberedShare = $composer.M();
            if (shareChanged || rememberedShare == emptyValue) {
                // Receives the scope, the Android context and the manifest; the trailing 1 is
                // passed as is.
                rememberedShare = new ShareModuleAction(scope, context, manifest, 1);
                $composer.g0(rememberedShare);
            }
            l6.a_2 shareModule = (l6.a_2) rememberedShare;
            $composer.u();
            MascotShareHelpers.ActionButton(shareLabel, null, style4, false, false, null, false, shareModule, $composer,
                    384, 122);
            // The first t() closes the share box and the second closes the buttons row.
            $composer.t();
            $composer.t();

            // On/off toggle of an added module
            $composer.W(1468679564);
            // isInstalled is asked again rather than reusing the earlier result, so this card
            // follows the store's answer at this point of the pass.
            boolean addedForToggle = LibraryStore.isInstalled(manifest);
            ModuleInstance appFolder = $appFolder;
            if (addedForToggle) {
                c0.o_2 toggleWidth = androidx.compose.foundation.layout.c_2.g(companion);
                c0.o_2 toggleCard = MascotShareHelpers.withClip(
                        androidx.compose.foundation.a_2.c(AppStyles.cardColor(), toggleWidth), dp3);
                $composer.W(1468682970);
                // The toggle handler is checked against five values: app folder, store, on state,
                // target folder and manifest. A change in any one of them rebuilds it, so a click
                // always acts on the current state.
                boolean folderChanged = $composer.i(appFolder) | $composer.i(libraryStore);
                boolean enabled = $stopPlayback;
                boolean enabledChanged = folderChanged | $composer.h(enabled);
                ModuleInstance targetFolder = $targetFolder;
                boolean toggleChanged = enabledChanged | $composer.i(targetFolder) | $composer.i(manifest);
                Object rememberedToggle = $composer.M();
                if (toggleChanged || rememberedToggle == emptyValue) {
                    // Gets the current on state together with both folders and the manifest; what
                    // flipping does is decided inside ActionTask.
                    rememberedToggle = new ActionTask(appFolder, enabled, targetFolder, manifest);
                    $composer.g0(rememberedToggle);
                }
                l6.a_2 toggle = (l6.a_2) rememberedToggle;
                $composer.u();
                // The whole card is clickable with no label, so a tap anywhere on it, not just on
                // the switch, runs the toggle.
                c0.o_2 toggleModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.f(
                        toggleCard, false, null, null, toggle, 7), dp14, dp12);
                w.f0_2 toggleRowPolicy = w.e0_2.b(arrangementStart, centerVertically, $composer, 48);
                int toggleRowHash = Q.d_2.H($composer);
                Q.i0_2 toggleRowLocals = $composer.z();
                c0.o_2 toggleRowMaterialized = c0.a_2.d($composer, toggleModifier);
                B0.i_2 toggleRowFactory = B0.j_2.a();
                $composer.a0();
                if ($composer.C()) {
                    $composer.m(toggleRowFactory);
                } else {
                    $composer.j0();
                }
                B0.h_2 toggleRowSetHash = P2.a_2.c($composer, toggleRowPolicy, $composer, toggleRowLocals);
                if ($composer.C() || !m6.j_2.a($composer.M(), toggleRowHash)) {
                    p.a_2.m(toggleRowHash, $composer, toggleRowHash, toggleRowSetHash);
                }
                Q.d_2.Z($composer, toggleRowMaterialized, B0.j_2.d());
                c0.o_2 toggleTextWeight = w.g0_2.b(rowScope, 1.0F);
                w.v_2 toggleTextPolicy = w.t_2.a(w.i_2.g(2), start, $composer, 6);
                int toggleTextHash = Q.d_2.H($composer);
                Q.i0_2 toggleTextLocals = $composer.z();
                c0.o_2 toggleTextMaterialized = c0.a_2.d($composer, toggleTextWeight);
                B0.i_2 toggleTextFactory = B0.j_2.a();
                $composer.a0();
                if ($composer.C()) {
                    $composer.m(toggleTextFactory);
                } else {
                    $composer.j0();
                }
                B0.h_2 toggleTextSetHash = P2.a_2.b($composer, toggleTextPolicy, $composer, toggleTextLocals);
                if ($composer.C() || !m6.j_2.a($composer.M(), toggleTextHash)) {
                    p.a_2.m(toggleTextHash, $composer, toggleTextHash, toggleTextSetHash);
                }
                Q.d_2.Z($composer, toggleTextMaterialized, B0.j_2.d());
                // The first text line changes with the on state, while the second line below stays
                // the same in both states.
                String stateText = enabled ? "Allum\u00e9 : ses films sont sur ton accueil"
                        : "\u00c9teint : ses films sont rang\u00e9s";
                long stateSize = h3.a_2.B(14);
                P0.y_2 bold = P0.y_2.u;
                K0.G_2 stateStyle = TextStyles.textStyle(stateSize, W4.e_2.q());
                M.g1_2.b(stateText, null, d1.z_2.j(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        stateStyle, $composer, 384, 0, 65530);
                K0.G_2 keepStyle = TextStyles.regularStyle(h3.a_2.B(12));
                M.g1_2.b("Tu le gardes dans tes modules, allum\u00e9 ou pas.", null, j0.v_2.c(0.7F, d1.z_2.j()), 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, keepStyle, $composer, 390, 0,
                        65530);
                $composer.t();
                // The switch is drawn from the same flag as the text, so the two always agree
                // within a pass.
                Toggles.Toggle(0, $composer, enabled);
                // Closes the toggle row; the u() after it ends the optional toggle group.
                $composer.t();
            }
            $composer.u();

            // Contents: media items, or the manifest's posters
            $composer.W(1468712172);
            // The section is shown if either source has something to display; with no media items
            // and no posters nothing is drawn, not even the heading.
            Collection collection = $sections;
            boolean noItems = collection.isEmpty();
            List posters = manifest.posters;
            // Media items take precedence: posters are drawn only when $sections is empty, even if
            // the manifest lists posters.
            if (!noItems || !posters.isEmpty()) {
                w.v_2 insidePolicy = w.t_2.a(w.i_2.g(8), start, $composer, 6);
                int insideHash = Q.d_2.H($composer);
                Q.i0_2 insideLocals = $composer.z();
                c0.o_2 insideMaterialized = c0.a_2.d($composer, companion);
                B0.i_2 insideFactory = B0.j_2.a();
                $composer.a0();
                if ($composer.C()) {
                    $composer.m(insideFactory);
                } else {
                    $composer.j0();
                }
                B0.h_2 insideSetHash = P2.a_2.b($composer, insidePolicy, $composer, insideLocals);
                if ($composer.C() || !m6.j_2.a($composer.M(), insideHash)) {
                    p.a_2.m(insideHash, $composer, insideHash, insideSetHash);
                }
                Q.d_2.Z($composer, insideMaterialized, B0.j_2.d());
                w.f0_2 headerPolicy = w.e0_2.b(arrangementStart, centerVertically, $composer, 48);
                int headerHash = Q.d_2.H($composer);
                Q.i0_2 headerLocals = $composer.z();
                c0.o_2 headerMaterialized = c0.a_2.d($composer, companion);
                B0.i_2 headerFactory = B0.j_2.a();
                $composer.a0();
                if ($composer.C()) {
                    $composer.m(headerFactory);
                } else {
                    $composer.j0();
                }
                B0.h_2 headerSetHash = P2.a_2.c($composer, headerPolicy, $composer, headerLocals);
                if ($composer.C() || !m6.j_2.a($composer.M(), headerHash)) {
                    p.a_2.m(headerHash, $composer, headerHash, headerSetHash);
                }
                Q.d_2.Z($composer, headerMaterialized, B0.j_2.d());
                // Looked up by key and uppercased with the same locale as the title above, so both
                // headings behave alike.
                String insideTitle = StringResources.get("module.page.inside").toUpperCase(locale);
                m6.j_2.d(insideTitle, "toUpperCase(...)");
                K0.G_2 insideStyle = K0.G_2.a(TextStyles.headlineStyle(h3.a_2.B(22)), 0L, 0L, null, null, 0L, null,
                        MascotShareHelpers.letterSpacing(2.0F), 0, 0L, null, null, 16769023);
                long insideColor = AppStyles.colors().secondary;
                c0.o_2 insideWeight = w.g0_2.b(rowScope, 1.0F);
                Iterable iterable = posters;
                M.g1_2.b(insideTitle, insideWeight, insideColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, insideStyle, $composer, 0, 0, 65528);
                $composer.W(1811035803);
                String rateLabel = $rateLabel;
                // Needs a non-null $rateLabel and at least one media item, and is skipped when
                // searchAPIFormat is "internetArchive". With only posters, the link is not
                // offered.
                if (rateLabel != null && !collection.isEmpty() && !m6.j_2.a(manifest.searchAPIFormat, "internetArchive")) {
                    long seeAllSize = h3.a_2.B(13);
                    P0.y_2 bold = P0.y_2.u;
                    K0.G_2 seeAllStyle = TextStyles.textStyle(seeAllSize, W4.e_2.q());
                    long seeAllColor = AppStyles.accentColor();
                    $composer.W(1811043171);
                    // Rebuilt when pageType, $rateLabel or manifest change, because all three are
                    // passed to NavigateAction.
                    boolean seeAllChanged = $composer.g(pageType) | $composer.g(rateLabel) | $composer.i(manifest);
                    Object rememberedSeeAll = $composer.M();
                    if (seeAllChanged || rememberedSeeAll == emptyValue) {
                        // The fourth argument 23 is passed as is.
                        rememberedSeeAll = new NavigateAction(pageType, rateLabel, manifest, 23);
                        $composer.g0(rememberedSeeAll);
                    }
                    l6.a_2 seeAll = (l6.a_2) rememberedSeeAll;
                    $composer.u();
                    M.g1_2.b("Tout voir",
                            androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.f(companion, false,
                                    null, null, seeAll, 7), dp4), seeAllColor, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, seeAllStyle, $composer, 6, 0, 65528);
                }
                $composer.u();
                $composer.t();
                // The strip is a row built through app.modul0.helpers.C0_2, and its items are
                // placed 10 units apart.
                c0.o_2 scrollRow = app.modul0.helpers.C0_2.k(companion, app.modul0.helpers.C0_2.s($composer));
                w.f0_2 scrollPolicy = w.e0_2.b(w.i_2.g(10), alignTop, $composer, 6);
                int scrollHash = Q.d_2.H($composer);
                Q.i0_2 scrollLocals = $composer.z();
                c0.o_2 scrollMaterialized = c0.a_2.d($composer, scrollRow);
                B0.i_2 scrollFactory = B0.j_2.a();
                $composer.a0();
                if ($composer.C()) {
                    $composer.m(scrollFactory);
                } else {
                    $composer.j0();
                }
                B0.h_2 scrollSetHash = P2.a_2.c($composer, scrollPolicy, $composer, scrollLocals);
                if ($composer.C() || !m6.j_2.a($composer.M(), scrollHash)) {
                    p.a_2.m(scrollHash, $composer, scrollHash, scrollSetHash);
                }
                Q.d_2.Z($composer, scrollMaterialized, B0.j_2.d());
                // This branch reads media items; the else branch reads posters and gives them no
                // click handler.
                if (!collection.isEmpty()) {
                    $composer.W(308086661);
                    // The collection is passed with 20 to Y5.l_2.b1 and the result is cast to a
                    // list of MediaItem, so each element must be a MediaItem.
                    for (MediaItem item : (List<MediaItem>) Y5.l_2.b1(collection, 20)) {
                        c0.o_2 posterShape = MascotShareHelpers.withClip(androidx.compose.foundation.layout.a_2.d(
                                androidx.compose.foundation.layout.c_2.p(companion, 96), 0.6666667F), dp3);
                        $composer.W(-2105761860);
                        boolean itemChanged = $composer.i(item);
                        Object rememberedOpen = $composer.M();
                        if (itemChanged || rememberedOpen == emptyValue) {
                            // Each poster gets its own handler, kept per item and rebuilt only
                            // when that item changes.
                            rememberedOpen = new MediaItemAction(item, 16, false);
                            $composer.g0(rememberedOpen);
                        }
                        l6.a_2 openItem = (l6.a_2) rememberedOpen;
                        $composer.u();
                        // The clip, size and ratio match the poster branch below, so media items
                        // and posters look alike in the strip.
                        c0.o_2 posterModifier = MascotShareHelpers.pressable(posterShape, false, null, openItem,
                                $composer, 3);
                        z0.F_2 posterPolicy = w.n_2.e(boxAlignment, false);
                        int posterHash = Q.d_2.H($composer);
                        Q.i0_2 posterLocals = $composer.z();
                        c0.o_2 posterMaterialized = c0.a_2.d($composer, posterModifier);
                        B0.i_2 posterFactory = P2.a_2.e(B0.k_2.a, $composer);
                        if ($composer.C()) {
                            $composer.m(posterFactory);
                        } else {
                            $composer.j0();
                        }
                        B0.h_2 posterSetHash = P2.a_2.d($composer, posterPolicy, $composer, posterLocals);
                        if ($composer.C() || !m6.j_2.a($composer.M(), posterHash)) {
                            p.a_2.m(posterHash, $composer, posterHash, posterSetHash);
                        }
                        Q.d_2.Z($composer, posterMaterialized, B0.j_2.d());
                        c0.o_2 posterFill = androidx.compose.foundation.layout.a_2.k(
                                androidx.compose.foundation.layout.c_2.e(companion), dp3);
                        MediaItem.Companion mediaCompanion = MediaItem.Companion;
                        // The poster image fills the clipped box, and the quality badge is drawn
                        // after it so that it sits on top of the image.
                        MascotShareHelpers.MediaPoster(item, posterFill, false, $composer, 56, 4);
                        MediaBadges.Badge(0, $composer, item.quality);
                        $composer.t();
                    }
                    $composer.u();
                } else {
                    $composer.W(308442975);
                    // Posters are read from the manifest in list order, with no handler, so
                    // tapping them does nothing.
                    for (ModulePoster poster : (Iterable<ModulePoster>) iterable) {
                        c0.o_2 posterShape = MascotShareHelpers.withClip(androidx.compose.foundation.layout.a_2.d(
                                androidx.compose.foundation.layout.c_2.p(companion, 96), 0.6666667F), dp3);
                        z0.F_2 posterPolicy = w.n_2.e(boxAlignment, false);
                        int posterHash = Q.d_2.H($composer);
                        Q.i0_2 posterLocals = $composer.z();
                        c0.o_2 posterMaterialized = c0.a_2.d($composer, posterShape);
                        B0.i_2 posterFactory = P2.a_2.e(B0.k_2.a, $composer);
                        if ($composer.C()) {
                            $composer.m(posterFactory);
                        } else {
                            $composer.j0();
                        }
                        B0.h_2 posterSetHash = P2.a_2.d($composer, posterPolicy, $composer, posterLocals);
                        if ($composer.C() || !m6.j_2.a($composer.M(), posterHash)) {
                            p.a_2.m(posterHash, $composer, posterHash, posterSetHash);
                        }
                        Q.d_2.Z($composer, posterMaterialized, B0.j_2.d());
                        // Each image is loaded from poster.image into a box with the same clip and
                        // 3-unit padding as the media items.
                        MascotShareHelpers.RemoteImage(poster.image,
                                androidx.compose.foundation.layout.a_2.k(
                                        androidx.compose.foundation.layout.c_2.e(companion), dp3),
                                null, null, $composer, 48, 12);
                        $composer.t();
                    }
                    $composer.u();
                }
                // The first t() closes the scrolling row and the second closes the contents
                // column.
                $composer.t();
                $composer.t();
            }
            $composer.u();
            // Masking with 0x7fffffff clears the sign bit, so the seed is never negative. For
            // example, a hash of -1 becomes 2147483647, while a hash of 5 stays 5.
            PageElements.seededBanner(null, 0x7fffffff & manifest.id.hashCode(), true, null, $composer, 384, 9);

            // Description and tags
            String description;
            // An installed module always uses its own summary and never looks at the manifest's
            // text.
            if (installed != null) {
                description = installed.summary;
            } else {
                description = manifest.details;
                // When the manifest's details are empty, its summary is used instead.
                if (description.length() == 0) {
                    description = manifest.summary;
                }
            }
            // When u6.p_2.L(description) is true, the text becomes null and the whole description
            // card is skipped.
            if (u6.p_2.L(description)) {
                description = null;
            }
            $composer.W(1468776247);
            // The card holds both the text and the tags, so a module with tags but no description
            // shows no tags either.
            if (description != null) {
                c0.o_2 descriptionWidth = androidx.compose.foundation.layout.c_2.g(companion);
                Q.f0_2 descriptionTheme = AppStyles.localTheme;
                c0.o_2 descriptionCard = androidx.compose.foundation.layout.a_2.k(MascotShareHelpers.withClip(
                        androidx.compose.foundation.a_2.c(AppStyles.cardColor(), descriptionWidth), dp3), dp14);
                w.b_2 descriptionArrangement = w.i_2.a;
                w.v_2 descriptionPolicy = w.t_2.a(w.i_2.g(8), start, $composer, 6);
                int descriptionHash = Q.d_2.H($composer);
                Q.i0_2 descriptionLocals = $composer.z();
                c0.o_2 descriptionMaterialized = c0.a_2.d($composer, descriptionCard);
                B0.i_2 descriptionFactory = P2.a_2.e(B0.k_2.a, $composer);
                if ($composer.C()) {
                    $composer.m(descriptionFactory);
                } else {
                    $composer.j0();
                }
                B0.h_2 descriptionSetHash = P2.a_2.b($composer, descriptionPolicy, $composer, descriptionLocals);
                if ($composer.C() || !m6.j_2.a($composer.M(), descriptionHash)) {
                    p.a_2.m(descriptionHash, $composer, descriptionHash, descriptionSetHash);
                }
                Q.d_2.Z($composer, descriptionMaterialized, B0.j_2.d());
                // The description goes through PageElements.markdownText rather than plain text.
                PageElements.markdownText(0, 0, $composer, description);
                $composer.W(1811094189);
                // With no tags, the tag line is not drawn at all, so no empty line is left under
                // the text.
                if (!manifest.tags.isEmpty()) {
                    $composer.W(1811096242);
                    Object rememberedFormatter = $composer.M();
                    // The formatter is checked only against the sentinel, so it is built once and
                    // reused for every pass and every tag.
                    if (rememberedFormatter == emptyValue) {
                        rememberedFormatter = new TagFormatter(16);
                        $composer.g0(rememberedFormatter);
                    }
                    l6.c_2 formatTag = (l6.c_2) rememberedFormatter;
                    $composer.u();
                    // The tags, the two-space string and the kept formatter are passed to
                    // Y5.l_2.P0, and the resulting single line is drawn in the muted color.
                    String tagsText = Y5.l_2.P0(manifest.tags, "  ", null, null, formatTag, 30);
                    P0.q_2 tagsFont = TextStyles.fontFamily;
                    K0.G_2 tagsStyle = TextStyles.regularStyle(h3.a_2.B(12));
                    M.g1_2.b(tagsText, null, AppStyles.mutedColor(), 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, tagsStyle, $composer, 0, 0, 65530);
                }
                $composer.u();
                $composer.t();
            }
            $composer.u();
            $composer.W(1468789017);
            // ModuleScreens.renderInstance is drawn only for an installed module and comes after
            // the description card.
            if (installed != null) {
                ModuleInstance.Companion instanceCompanion = ModuleInstance.Companion;
                ModuleScreens.renderInstance(installed, $composer);
            }
            $composer.u();

            // Rating from 1 to 10
            $composer.W(1468794016);
            // Shown only for a module that is not installed and has a publicID.
            if (installed == null && manifest.publicID != null) {
                w.b_2 rateArrangement = w.i_2.a;
                w.v_2 ratePolicy = w.t_2.a(w.i_2.g(8), start, $composer, 6);
                int rateHash = Q.d_2.H($composer);
                Q.i0_2 rateLocals = $composer.z();
                c0.o_2 rateMaterialized = c0.a_2.d($composer, companion);
                B0.i_2 rateFactory = P2.a_2.e(B0.k_2.a, $composer);
                if ($composer.C()) {
                    $composer.m(rateFactory);
                } else {
                    $composer.j0();
                }
                B0.h_2 rateSetHash = P2.a_2.b($composer, ratePolicy, $composer, rateLocals);
                if ($composer.C() || !m6.j_2.a($composer.M(), rateHash)) {
                    p.a_2.m(rateHash, $composer, rateHash, rateSetHash);
                }
                Q.d_2.Z($composer, rateMaterialized, B0.j_2.d());
                X5.o_2 rateStrings = StringResources.strings;
                // The heading is looked up by key and uppercased with Locale.ROOT, like the other
                // section headings.
                String rateTitle = StringResources.get("module.page.rate").toUpperCase(Locale.ROOT);
                m6.j_2.d(rateTitle, "toUpperCase(...)");
                P0.q_2 rateFont = TextStyles.fontFamily;
                K0.G_2 rateTitleStyle = TextStyles.headlineStyle(h3.a_2.B(20));
                Q.f0_2 rateTheme = AppStyles.localTheme;
                M.g1_2.b(rateTitle, null, AppStyles.colors().secondary, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, rateTitleStyle, $composer, 0, 0, 65530);
                w.f0_2 scorePolicy = w.e0_2.b(w.i_2.g(dp4), alignTop, $composer, 6);
                int scoreHash = Q.d_2.H($composer);
                Q.i0_2 scoreLocals = $composer.z();
                c0.o_2 scoreMaterialized = c0.a_2.d($composer, companion);
                B0.i_2 scoreFactory = B0.j_2.a();
                $composer.a0();
                if ($composer.C()) {
                    $composer.m(scoreFactory);
                } else {
                    $composer.j0();
                }
                B0.h_2 scoreSetHash = P2.a_2.c($composer, scorePolicy, $composer, scoreLocals);
                if ($composer.C() || !m6.j_2.a($composer.M(), scoreHash)) {
                    p.a_2.m(scoreHash, $composer, scoreHash, scoreSetHash);
                }
                Q.d_2.Z($composer, scoreMaterialized, B0.j_2.d());
                $composer.W(1811115162);
                // The scores come from r6.g(1, 10), one cell per value, drawn in a row 4 units
                // apart.
                Iterator iterator = ((Iterable) new r6.g(1, 10)).iterator();
                Integer myRating;
                while (true) {
                    boolean hasNext = ((r6.f_2) iterator).hasNext();
                    // $newRating is read before the exit test on each turn, so myRating still
                    // holds it after the loop, where the hint below uses it.
                    myRating = $newRating;
                    if (!hasNext) {
                        break;
                    }
                    int score = ((r6.f_2) iterator).a();
                    boolean selected;
                    // A cell is selected when its score is at or below the viewer's rating. For
                    // example, a rating of 7 fills cells 1 to 7 and leaves 8 to 10 plain; with no
                    // rating, no cell is selected.
                    if (myRating != null && score <= myRating.intValue()) {
                        selected = true;
                    } else {
                        selected = false;
                    }
                    // Each cell takes an equal share of the row's width and a height of 36.
                    c0.o_2 cellSize = androidx.compose.foundation.layout.c_2.h(w.g0_2.b(rowScope, 1.0F), 36);
                    long cellColor;
                    if (selected) {
                        Q.f0_2 cellTheme = AppStyles.localTheme;
                        // Selected cells take the theme's selected color; the others use the same
                        // base color the border test uses for selected cells.
                        cellColor = AppStyles.selectedColor();
                    } else {
                        int cellDefaults = 0; // was j0.v_2.i: R8's class-init read of Color ($r8$clinit), not in the library; the value is unused
                        cellColor = d1.z_2.h();
                    }
                    c0.o_2 cellBackground = androidx.compose.foundation.a_2.c(cellColor, cellSize);
                    int borderDefaults = 0; // was j0.v_2.i: R8's class-init read of Color ($r8$clinit), not in the library; the value is unused
                    // The border is 2 wide. A selected cell uses the full base color, while an
                    // unselected one uses another color at 0.4 alpha, which gives a lighter
                    // outline.
                    c0.o_2 cellBorder = r.s_2.f(cellBackground, 2,
                            selected ? d1.z_2.h() : j0.v_2.c(0.4F, d1.z_2.j()));
                    $composer.W(-2105694427);
                    // Keyed on the cell's own score as well as the store and manifest, so each of
                    // the ten cells keeps a separate handler.
                    boolean rateChanged = $composer.i(libraryStore) | $composer.i(manifest) | $composer.e(score);
                    Object rememberedRate = $composer.M();
                    if (rateChanged || rememberedRate == emptyValue) {
                        // Each cell's handler carries its own score, so tapping cell 4 passes 4 to
                        // RateAction.
                        rememberedRate = new RateAction(manifest, score);
                        $composer.g0(rememberedRate);
                    }
                    l6.a_2 rate = (l6.a_2) rememberedRate;
                    $composer.u();
                    // The whole cell is clickable with no label.
                    c0.o_2 cellModifier = androidx.compose.foundation.a_2.f(cellBorder, false, null, null, rate, 7);
                    z0.F_2 cellPolicy = w.n_2.e(center, false);
                    int cellHash = Q.d_2.H($composer);
                    Q.i0_2 cellLocals = $composer.z();
                    c0.o_2 cellMaterialized = c0.a_2.d($composer, cellModifier);
                    B0.i_2 cellFactory = P2.a_2.e(B0.k_2.a, $composer);
                    if ($composer.C()) {
                        $composer.m(cellFactory);
                    } else {
                        $composer.j0();
                    }
                    B0.h_2 cellSetHash = P2.a_2.d($composer, cellPolicy, $composer, cellLocals);
                    if ($composer.C() || !m6.j_2.a($composer.M(), cellHash)) {
                        p.a_2.m(cellHash, $composer, cellHash, cellSetHash);
                    }
                    Q.d_2.Z($composer, cellMaterialized, B0.j_2.d());
                    String scoreText = String.valueOf(score);
                    P0.q_2 scoreFont = TextStyles.fontFamily;
                    long scoreSize = h3.a_2.B(13);
                    P0.y_2 bold = P0.y_2.u;
                    K0.G_2 scoreStyle = TextStyles.textStyle(scoreSize, W4.e_2.q());
                    int textDefaults = 0; // was j0.v_2.i: R8's class-init read of Color ($r8$clinit), not in the library; the value is unused
                    // The number's color flips with the selected state, so it contrasts with the
                    // cell's background.
                    M.g1_2.b(scoreText, null, selected ? d1.z_2.h() : d1.z_2.j(), 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, scoreStyle, $composer, 0, 0, 65530);
                    $composer.t();
                }
                $composer.u();
                $composer.t();
                // After rating 7 the hint reads "Tu lui as mis 7/10."; without a rating it says
                // the average appears from 5 ratings.
                String rateHint = myRating != null ? "Tu lui as mis " + myRating + "/10."
                        : "La moyenne s\u2019affiche \u00e0 partir de 5 notes.";
                P0.q_2 hintFont = TextStyles.fontFamily;
                K0.G_2 rateHintStyle = TextStyles.regularStyle(h3.a_2.B(12));
                Q.f0_2 hintTheme = AppStyles.localTheme;
                M.g1_2.b(rateHint, null, AppStyles.mutedColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, rateHintStyle, $composer, 0, 0, 65530);
                $composer.t();
            }
            $composer.u();
            // The page body stops here; everything still needed below is gathered into locals and
            // passed to ModulePageContent.
            Q.X_2 loadMoreState = $loadMoreState;
            Q.X_2 disableState = $disableState;
            boolean mediaType = $mediaType;
            f.i_2 onRate = $onRate;
            String sectionTitle = $sectionTitle;
            boolean done = $done;
            Q.X_2 shareState = $shareState;
            Q.X_2 deleteState = $deleteState;
            Q.X_2 leaveState = $leaveState;
            // The share, delete, leave, load-more and disable holders are used only here, passed
            // through to ModulePageContent. Nothing else on this page reads them.
            app.mascot.UiComponentsKt.BrutalList(Y.b_2.b(617994443, new ModulePageContent(manifest, installed, playerTitle,
                    appFolder, scope, mediaType, onRate, pageType, totalItems, sectionTitle, done, shareState,
                    deleteState, leaveState, loadMoreState, disableState), $composer), $composer, 6);
            // Closes the outer column opened near the top of e(); every section above, including
            // the list, sits inside it.
            $composer.t();
        }
    }
}
