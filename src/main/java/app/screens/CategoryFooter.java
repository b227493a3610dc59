/*
 * Renders one of seventeen composable fragments chosen by kind, with payload cast to whatever that
 * branch needs. Every branch first checks the changed flags: when their low two bits equal 2 and
 * composer.D() returns true, it only calls composer.Q(); otherwise it emits its content. Several
 * branches cache a click action in a composer slot between W(...) and q(false), rebuilding it only
 * when the captured value changed or the slot still equals empty. Two branches open layout nodes
 * by hand and must close them in matching order.
 */
package app.screens;

import android.content.Context;

import app.api.FilmCall;
import app.api.FilmStat;
import app.api.Language;
import app.api.VideoCredit;
import app.catalog.CatalogKind;
import app.catalog.CatalogSource;
import app.mascot.AppStyle;
import app.mascot.ContentLambda3;
import app.mascot.HomeScreenLambda;
import app.mascot.LaunchRequest;
import app.mascot.MascotShareHelpers;
import app.mascot.TextStyles;
import app.mascot.UiComponentsKt;
import app.modul0.lib.DownloadRecord;
import app.modul0.lib.DownloadStore;
import app.modul0.lib.MediaItem;
import app.modul0.lib.store.LibraryStore;
import app.modul0.ui.AppStyles;
import app.sync.ActionDispatcher3;

import java.util.ArrayList;
import java.util.List;

public final class CategoryFooter implements l6.e_2 {

    /**
     * Branch selector for f(): 0 to 15 pick a case, and any other value, negative or above 15,
     * falls to the credit-row default.
     */
    public final int kind;
    /**
     * Argument for the selected branch, cast inside f() to the type that branch expects, for
     * example AtelierCollection for 0, DownloadRecord for 1 and VideoCredit for the default; a
     * mismatch throws ClassCastException only when f() runs, not at construction.
     */
    public final Object payload;

    /**
     * Fixes kind at 1, so f() renders the record as a download card.
     */
    public CategoryFooter(DownloadRecord downloadRecord) {
        this.kind = 1;
        this.payload = downloadRecord;
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        DownloadStore downloadStore = DownloadStore.INSTANCE;
    }

    /**
     * The caller must pair kind with a payload of the type that branch casts to.
     */
    public CategoryFooter(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Called with the composer and the changed flags, which must be a Q.p_2 and a Number. Every
     * branch returns X5.z_2.a whether it drew or skipped.
     */
    @Override
    public final Object f(Object composerArg, Object changedArg) {
        // modifierCompanion starts every size and padding chain below, and a slot read that equals
        // empty is treated as not yet filled and gets a fresh action.
        c0.l_2 modifierCompanion = c0.l_2.t;
        X5.z_2 unit = X5.z_2.a;
        Object empty = Q.l_2.a;
        Object payload = this.payload;
        switch (this.kind) {
            case 0:
                Q.p_2 composer = (Q.p_2) composerArg;
                // Skip test repeated in each branch: for changed = 2 (low bits 10) with
                // composer.D() true, only composer.Q() runs; any other low-bit value, such as 0, 1
                // or 3, always draws.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.D()) {
                    List categories = AvatarCatalog.categories;
                    CoinWallet coinWallet = CoinWallet.INSTANCE;
                    AtelierCollection atelierCollection = (AtelierCollection) payload;
                    // Wallet owners are treated as owning the collection's own items, passed
                    // through Y5.l_2.j1, while others use the wallet's owned list. buildPack
                    // returns a triple read as bundle price (t), full price (u) and still-missing
                    // items (v).
                    X5.p_2 buildPack = AvatarCatalog.buildPack(atelierCollection, CoinWallet.isWalletOwner() ? Y5.l_2.j1(atelierCollection.items) : CoinWallet.getOwnedItems());
                    int bundlePrice = ((Number) buildPack.t).intValue();
                    int fullPrice = ((Number) buildPack.u).intValue();
                    List missingItems = (List) buildPack.v;
                    // Coach text has three cases. Two or more missing items get the bundle offer
                    // with both prices formatted by CoinWallet.formatCoins, exactly one gets the
                    // one-missing sentence, and none gets the all-owned sentence; isEmpty() ^ true
                    // is a plain negation.
                    Object coachHelper = missingItems.size() > 1 ? H5.d_2.g(" Essaie chaque objet ; le billet te proposera toute la collection à Ø ", CoinWallet.formatCoins(bundlePrice), " au lieu de Ø ", CoinWallet.formatCoins(fullPrice), ".") : missingItems.isEmpty() ^ true ? " Il en manque un." : " Tout est à toi.";
                    // Owned count is items minus missing: a 5-item collection with 2 missing reads
                    // "<name> · 3 sur 5 à toi." followed by the bundle sentence.
                    AtelierCoachHelper.MascotLabel(atelierCollection.name + " · " + (atelierCollection.items.size() - missingItems.size()) + " sur " + atelierCollection.items.size() + " à toi." + coachHelper, androidx.compose.foundation.layout.c_2.p(modifierCompanion, 250), composer, 48);
                    return unit;
                }
                composer.Q();
                return unit;
            case 1:
                Q.p_2 composer2 = (Q.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer2.D()) {
                    DownloadRecord downloadRecord = (DownloadRecord) payload;
                    LibraryStore libraryStore = LibraryStore.INSTANCE;
                    // The media item is looked up by the record's mediaID on every draw and
                    // handed, with the record, to the card's content lambda.
                    MediaItem findMediaItem = LibraryStore.findMediaItem(downloadRecord.mediaID);
                    DownloadStore downloadStore = DownloadStore.INSTANCE;
                    UiComponentsKt.Card(null, Y.b_2.b(-591353865, new HomeScreenLambda(findMediaItem, downloadRecord), composer2), composer2, 48, 1);
                    return unit;
                }
                composer2.Q();
                return unit;
            case 2:
                Q.p_2 composer3 = (Q.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer3.D()) {
                    CatalogSource catalogSource = (CatalogSource) payload;
                    String field = catalogSource.getField("channel");
                    String name = catalogSource.getName();
                    // An empty source name falls back to the default title; the channel field is
                    // passed through as read.
                    if (name.length() == 0) {
                        name = "Mes vidéos";
                    }
                    VideoUploadScreens.VideoUploadForm(field, name, null, false, null, null, composer3, 0, 60);
                    return unit;
                }
                composer3.Q();
                return unit;
            case 3:
                Q.p_2 composer4 = (Q.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer4.D()) {
                    // Cases 3, 4, 6, 9, 10 and 14 share this shape: a Card whose content is a
                    // lambda built from the payload and a per-branch tag number, wrapped by
                    // Y.b_2.b with its own fixed integer.
                    UiComponentsKt.Card(null, Y.b_2.b(344864624, new ContentLambda3(4, (Language) payload), composer4), composer4, 48, 1);
                    return unit;
                }
                composer4.Q();
                return unit;
            case 4:
                Q.p_2 composer5 = (Q.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer5.D()) {
                    UiComponentsKt.Card(null, Y.b_2.b(-1079417468, new ContentLambda3(5, (L6.z_2) payload), composer5), composer5, 48, 1);
                    return unit;
                }
                composer5.Q();
                return unit;
            case 5:
                Q.p_2 composer6 = (Q.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer6.D()) {
                    // Shows the call's rules text at size 14 in the neon accent colour, with 14
                    // also used as the padding around it.
                    String rules = ((FilmCall) payload).rules;
                    P0.q_2 smallStyle = TextStyles.smallStyle;
                    K0.G_2 textStyle = TextStyles.textStyle(h3.a_2.B(14), P0.y_2.x);
                    Q.f0_2 styleLocal = AppStyles.styleLocal;
                    M.g1_2.b(rules, androidx.compose.foundation.layout.a_2.k(modifierCompanion, 14), AppStyles.getNeonAccent(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer6, 48, 0, 65528);
                    return unit;
                }
                composer6.Q();
                return unit;
            case 6:
                Q.p_2 composer7 = (Q.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer7.D()) {
                    UiComponentsKt.Card(null, Y.b_2.b(-325642146, new ContentLambda3(6, (FilmStat) payload), composer7), composer7, 48, 1);
                    return unit;
                }
                composer7.Q();
                return unit;
            case 7:
                Q.p_2 composer8 = (Q.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer8.D()) {
                    // Close button built from three sizes applied through c_2.m: 48 for the
                    // clickable outer box, 32 for the inner box and 15 for the xmark icon.
                    c0.o_2 buttonSize = androidx.compose.foundation.layout.c_2.m(modifierCompanion, 48);
                    composer8.W(-1367858064);
                    l6.c_2 onClose = (l6.c_2) payload;
                    // The close action is rebuilt only when composer.g(onClose) reports a change
                    // or the slot still equals empty. TapAction kind 5 calls onClose with
                    // AllViewState.INSTANCE.
                    boolean onCloseChanged = composer8.g(onClose);
                    Object closeAction = composer8.M();
                    if (onCloseChanged || closeAction == empty) {
                        closeAction = new TapAction(5, onClose);
                        composer8.g0(closeAction);
                    }
                    composer8.q(false);
                    c0.o_2 clickable = androidx.compose.foundation.a_2.f(buttonSize, false, null, null, (l6.a_2) closeAction, 7);
                    composer8.W(-1367856800);
                    Object modifierBlock = composer8.M();
                    // This block captures nothing, so it is created on the first empty slot and
                    // never rebuilt.
                    if (modifierBlock == empty) {
                        modifierBlock = new ActionLambda(14);
                        composer8.g0(modifierBlock);
                    }
                    composer8.q(false);
                    c0.o_2 outerModifier = I0.l_2.a(clickable, false, (l6.c_2) modifierBlock);
                    c0.g alignment = c0.b_2.x;
                    z0.F_2 outerPolicy = w.n_2.e(alignment, false);
                    int outerHash = composer8.P;
                    Q.i0_2 outerLocals = composer8.n();
                    c0.o_2 outerMaterialized = c0.a_2.d(composer8, outerModifier);
                    B0.k_2.a.getClass();
                    B0.i_2 nodeFactory = B0.j_2.b;
                    // Node emission: a0() opens a node, composer.O selects m(nodeFactory) over
                    // j0(), and then policy, locals, the compound hash and the materialized
                    // modifier are written with Q.d_2.Z in that order.
                    composer8.a0();
                    if (composer8.O) {
                        composer8.m(nodeFactory);
                    } else {
                        composer8.j0();
                    }
                    Q.d_2.Z(composer8, outerPolicy, B0.j_2.f);
                    Q.d_2.Z(composer8, outerLocals, B0.j_2.e);
                    B0.h_2 hashSetter = B0.j_2.g;
                    // The hash setter runs only when composer.O is true or the value read by M()
                    // differs from outerHash, so an unchanged hash is not rewritten.
                    if (composer8.O || !m6.j_2.a(composer8.M(), Integer.valueOf(outerHash))) {
                        p.a_2.m(outerHash, composer8, outerHash, hashSetter);
                    }
                    B0.h_2 modifierSetter = B0.j_2.d;
                    Q.d_2.Z(composer8, outerMaterialized, modifierSetter);
                    // Inner box modifier chain: size 32, hard shadow 2, and a background from
                    // j0.v_2.c(0.55f, j0.v_2.b) with shape j0.q_2.a. The default ink border at 3
                    // is applied last.
                    c0.o_2 innerModifier = MascotShareHelpers.applyDefaultInkBorder(androidx.compose.foundation.a_2.b(MascotShareHelpers.applyHardShadow(androidx.compose.foundation.layout.c_2.m(modifierCompanion, 32), 2), j0.v_2.c(0.55f, j0.v_2.b), j0.q_2.a), 3);
                    z0.F_2 innerPolicy = w.n_2.e(alignment, false);
                    int innerHash = composer8.P;
                    Q.i0_2 innerLocals = composer8.n();
                    c0.o_2 innerMaterialized = c0.a_2.d(composer8, innerModifier);
                    composer8.a0();
                    if (composer8.O) {
                        composer8.m(nodeFactory);
                    } else {
                        composer8.j0();
                    }
                    Q.d_2.Z(composer8, innerPolicy, B0.j_2.f);
                    Q.d_2.Z(composer8, innerLocals, B0.j_2.e);
                    if (composer8.O || !m6.j_2.a(composer8.M(), Integer.valueOf(innerHash))) {
                        p.a_2.m(innerHash, composer8, innerHash, hashSetter);
                    }
                    Q.d_2.Z(composer8, innerMaterialized, modifierSetter);
                    Q.f0_2 styleLocal = AppStyles.styleLocal;
                    MascotShareHelpers.KeyedIcon("xmark", null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 15), AppStyles.getNeonAccent(), false, composer8, 438, 16);
                    // The two q(true) calls close the inner node and then the outer one, matching
                    // the two a0() calls above.
                    composer8.q(true);
                    composer8.q(true);
                    return unit;
                }
                composer8.Q();
                return unit;
            case 8:
                Q.p_2 composer9 = (Q.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer9.D()) {
                    composer9.W(1846851584);
                    f.i_2 launcher = (f.i_2) payload;
                    // The launch action is keyed on the launcher through composer.i and rebuilt
                    // only when it changes or the slot is still empty; LaunchRequest gets tag 11.
                    boolean launcherChanged = composer9.i(launcher);
                    Object importAction = composer9.M();
                    if (launcherChanged || importAction == empty) {
                        importAction = new LaunchRequest(launcher, 11);
                        composer9.g0(importAction);
                    }
                    composer9.q(false);
                    UiComponentsKt.ActionRow("Importer une nouvelle version du catalogue…", "doc.badge.arrow.up", false, null, (l6.a_2) importAction, composer9, 54, 12);
                    return unit;
                }
                composer9.Q();
                return unit;
            case 9:
                Q.p_2 composer10 = (Q.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer10.D()) {
                    UiComponentsKt.Card(null, Y.b_2.b(400052757, new SimilarTitlesContent(2, (List) payload), composer10), composer10, 48, 1);
                    return unit;
                }
                composer10.Q();
                return unit;
            case 10:
                Q.p_2 composer11 = (Q.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer11.D()) {
                    UiComponentsKt.Card(null, Y.b_2.b(-2135914210, new ContentLambda3(11, payload), composer11), composer11, 48, 1);
                    return unit;
                }
                composer11.Q();
                return unit;
            case 11:
                Q.p_2 composer12 = (Q.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer12.D()) {
                    ModuleScreens.moduleSection("Tous les modules", (ArrayList) payload, null, null, composer12, 6, 12);
                    return unit;
                }
                composer12.Q();
                return unit;
            case 12:
                Q.p_2 composer13 = (Q.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer13.D()) {
                    CatalogKind catalogKind = (CatalogKind) payload;
                    // A null catalog kind falls back to the "film" icon, drawn at 16 with colour
                    // j0.v_2.b.
                    MascotShareHelpers.KeyedIcon(catalogKind != null ? catalogKind.icon : "film", null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 16), j0.v_2.b, false, composer13, 3504, 16);
                    return unit;
                }
                composer13.Q();
                return unit;
            case 13:
                Q.p_2 composer14 = (Q.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer14.D()) {
                    composer14.W(1429332739);
                    Context context = (Context) payload;
                    boolean contextChanged = composer14.i(context);
                    Object consentAction = composer14.M();
                    // Same slot caching as above, keyed on the Context, so a new Context yields a
                    // new ContextActions(context, 0).
                    if (contextChanged || consentAction == empty) {
                        consentAction = new ContextActions(context, 0);
                        composer14.g0(consentAction);
                    }
                    composer14.q(false);
                    UiComponentsKt.ActionRow("Gérer mes choix publicitaires", null, false, null, (l6.a_2) consentAction, composer14, 6, 14);
                    return unit;
                }
                composer14.Q();
                return unit;
            case 14:
                Q.p_2 composer15 = (Q.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer15.D()) {
                    UiComponentsKt.Card(null, Y.b_2.b(-1020200037, new ContentLambda3(13, (Double) payload), composer15), composer15, 48, 1);
                    return unit;
                }
                composer15.Q();
                return unit;
            case 15:
                Q.p_2 composer16 = (Q.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer16.D()) {
                    AppStyle colorPalette = (AppStyle) payload;
                    String label = colorPalette.getLabel();
                    String summary = colorPalette.getSummary();
                    List<j0.v_2> swatches = colorPalette.getSwatches();
                    Q.f0_2 styleLocal = AppStyles.styleLocal;
                    // Selected only when no custom style is set and the current app style is this
                    // exact palette. While a custom style is active, no preset chip shows as
                    // selected.
                    boolean isSelected = AppStyles.getCustomStyle() == null && AppStyles.getAppStyle() == colorPalette;
                    composer16.W(895801316);
                    boolean paletteChanged = composer16.g(colorPalette);
                    Object selectAction = composer16.M();
                    // The selection action is cached per palette object through composer.g and
                    // uses ActionDispatcher3 tag 9.
                    if (paletteChanged || selectAction == empty) {
                        selectAction = new ActionDispatcher3(9, colorPalette);
                        composer16.g0(selectAction);
                    }
                    composer16.q(false);
                    ColorPickerUi.ChipSelector(label, summary, swatches, isSelected, null, null, (l6.a_2) selectAction, composer16, 221184);
                    return unit;
                }
                composer16.Q();
                return unit;
            default:
                Q.p_2 composer17 = (Q.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer17.D()) {
                    // Credit row: full width, surface background, ink border 2, then padding of
                    // horizontalPadding 12 and 10.
                    c0.o_2 fullWidth = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0f);
                    Q.f0_2 styleLocal = AppStyles.styleLocal;
                    c0.o_2 bordered = MascotShareHelpers.applyDefaultInkBorder(androidx.compose.foundation.a_2.b(fullWidth, AppStyles.getPalette2().surface, j0.q_2.a), 2);
                    float horizontalPadding = 12;
                    c0.o_2 padded = androidx.compose.foundation.layout.a_2.l(bordered, horizontalPadding, 10);
                    c0.f_2 verticalAlignment = c0.b_2.D;
                    w.f0_2 rowPolicy = w.e0_2.b(w.i_2.a, verticalAlignment, composer17, 48);
                    int rowHash = composer17.P;
                    Q.i0_2 rowLocals = composer17.n();
                    c0.o_2 rowMaterialized = c0.a_2.d(composer17, padded);
                    B0.k_2.a.getClass();
                    B0.i_2 nodeFactory2 = B0.j_2.b;
                    composer17.a0();
                    if (composer17.O) {
                        composer17.m(nodeFactory2);
                    } else {
                        composer17.j0();
                    }
                    Q.d_2.Z(composer17, rowPolicy, B0.j_2.f);
                    Q.d_2.Z(composer17, rowLocals, B0.j_2.e);
                    B0.h_2 hashSetter2 = B0.j_2.g;
                    if (composer17.O || !m6.j_2.a(composer17.M(), Integer.valueOf(rowHash))) {
                        p.a_2.m(rowHash, composer17, rowHash, hashSetter2);
                    }
                    Q.d_2.Z(composer17, rowMaterialized, B0.j_2.d);
                    w.h0_2 rowScope = w.h0_2.a;
                    VideoCredit videoCredit = (VideoCredit) payload;
                    P0.q_2 smallStyle = TextStyles.smallStyle;
                    K0.G_2 textStyle = TextStyles.textStyle(h3.a_2.B(14), P0.y_2.A);
                    long highlight = AppStyles.getHighlight();
                    // The role text gets weight 1.0 in the row through the weighted modifier from
                    // rowScope.a(1.0f, true); the icon after it does not.
                    c0.o_2 weighted = rowScope.a(1.0f, true);
                    M.g1_2.b(videoCredit.role, weighted, highlight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle, composer17, 0, 3072, 57336);
                    // The chevron icon reuses horizontalPadding, so its size is 12 and changes
                    // whenever the padding does.
                    MascotShareHelpers.KeyedIcon("chevron.up.chevron.down", null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, horizontalPadding), AppStyles.getHighlight(), false, composer17, 438, 16);
                    // One q(true) closes the single row node opened by a0() above.
                    composer17.q(true);
                    return unit;
                }
                composer17.Q();
                return unit;
        }
    }
}
