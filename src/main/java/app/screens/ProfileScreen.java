/*
 * Builds the profile screen content through one Function3, where kind chooses between the outer
 * page and the inner list. Any kind other than 0 checks the receiver, then calls
 * UiComponentsKt.TopBar with a new kind-0 ProfileScreen sharing the same scope, library and four
 * state holders. Kind 0 emits items in this order: a header (avatar, name, join date, two buttons)
 * when an account and a profile both exist, an account section, a shop section for wallet owners,
 * three media lists, history, settings and credits sections, and the version footer. Each action
 * object is stored with the composer and rebuilt only when its check is true or nothing is stored
 * yet.
 */
package app.screens;

import app.api.TextUtils2;
import app.modul0.lib.Account;
import app.modul0.lib.Library;
import app.modul0.lib.MediaItem;
import app.modul0.lib.Profile;
import app.modul0.lib.ProgressRecord;
import app.modul0.lib.store.LibraryStore;
import app.modul0.ui.AppStyles;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.mascot.AvatarComposables;
import app.mascot.ButtonStyle;
import app.mascot.MascotShareHelpers;
import app.mascot.ScreenStack;
import app.mascot.TextStyles;
import app.mascot.UiComponentsKt;
import app.sync.ActionDispatcher2;

public final class ProfileScreen implements Function3 {
    /**
     * 0 builds the inner content list, and any other value builds the page with the top bar.
     */
    public final int kind;
    public final ScreenStack scope;
    public final Library library;
    /**
     * The four state holders are only passed on. profileState and searchState go to the shop
     * section, historyState to the history section, and settingsState to the settings section.
     */
    public final Q.X_2 profileState;
    public final Q.X_2 searchState;
    public final Q.X_2 historyState;
    public final Q.X_2 settingsState;

    /**
     * Both switch branches assign the same fields, so kind only matters later, in invoke.
     */
    public ProfileScreen(ScreenStack screenStack, Library library, Q.X_2 profileState, Q.X_2 searchState, Q.X_2 historyState, Q.X_2 settingsState, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                LibraryStore libraryStore = LibraryStore.INSTANCE;
                this.scope = screenStack;
                this.library = library;
                this.profileState = profileState;
                this.searchState = searchState;
                this.historyState = historyState;
                this.settingsState = settingsState;
                return;
            default:
                LibraryStore libraryStore2 = LibraryStore.INSTANCE;
                this.scope = screenStack;
                this.library = library;
                this.profileState = profileState;
                this.searchState = searchState;
                this.historyState = historyState;
                this.settingsState = settingsState;
                return;
        }
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                w.w_2 columnScope = (w.w_2) receiver;
                Q.p_2 composer = (Q.p_2) composerObject;
                int intValue = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$BrutalList");
                // When the changed flags masked with 17 equal 16 and composer.D() is true, only
                // composer.Q() runs and nothing is emitted. Otherwise the full content is built.
                if ((intValue & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    LibraryStore libraryStore = LibraryStore.INSTANCE;
                    Account currentAccount = LibraryStore.getCurrentAccount();
                    Profile currentProfile = LibraryStore.getCurrentProfile();
                    composer.W(-1624206686);
                    // Compared by identity with composer.M() below to detect that no action has
                    // been stored yet for a slot.
                    Object emptyMarker = Q.l_2.a;
                    ScreenStack screenStack = this.scope;
                    // The header is emitted only when both an account and a profile are current. A
                    // null for either skips straight to the account section.
                    if (currentAccount != null && currentProfile != null) {
                        c0.l_2 modifierCompanion = c0.l_2.t;
                        c0.o_2 fullWidth = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0f);
                        c0.e_2 alignment = c0.b_2.G;
                        w.b_2 arrangement = w.i_2.a;
                        // The same spacing of 10 is used between header items and between the two
                        // buttons.
                        float spacing = 10;
                        w.v_2 measurePolicy = w.t_2.a(w.i_2.g(spacing), alignment, composer, 54);
                        int compoundKey = composer.P;
                        Q.i0_2 localMap = composer.n();
                        c0.o_2 materialized = c0.a_2.d(composer, fullWidth);
                        B0.k_2.a.getClass();
                        B0.i_2 nodeFactory = B0.j_2.b;
                        composer.a0();
                        // The node is set up through composer.m with the factory when composer.O
                        // is true, and through composer.j0() otherwise. The button row below
                        // repeats this sequence with its own policy, map and modifier.
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        B0.h_2 setMeasurePolicy = B0.j_2.f;
                        Q.d_2.Z(composer, measurePolicy, setMeasurePolicy);
                        B0.h_2 setLocalMap = B0.j_2.e;
                        Q.d_2.Z(composer, localMap, setLocalMap);
                        B0.h_2 setKeyHash = B0.j_2.g;
                        // The key hash is written when composer.O is true or the stored value
                        // differs from compoundKey.
                        if (composer.O || !Intrinsics.areEqual(composer.M(), Integer.valueOf(compoundKey))) {
                            p.a_2.m(compoundKey, composer, compoundKey, setKeyHash);
                        }
                        B0.h_2 setModifier = B0.j_2.d;
                        Q.d_2.Z(composer, materialized, setModifier);
                        c0.o_2 avatarModifier = MascotShareHelpers.applyDefaultInkBorder(MascotShareHelpers.applyHardShadow(modifierCompanion, 4), 3);
                        AvatarComposables.AvatarCircle(currentProfile.avatar, 96, avatarModifier, composer, 48, 0);
                        Locale locale = Locale.ROOT;
                        // Uppercasing with Locale.ROOT keeps the result independent of the device
                        // locale. For example, "léa" becomes "LÉA".
                        String upperCase = currentProfile.name.toUpperCase(locale);
                        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                        P0.q_2 smallStyle = TextStyles.smallStyle;
                        K0.G_2 nameStyle = K0.G_2.a(TextStyles.headlineStyle(h3.a_2.B(44)), 0L, 0L, null, null, 0L, null, MascotShareHelpers.createBorderStroke(3.0f, false), 0, 0L, null, null, 16769023);
                        Q.f0_2 appStyleState = AppStyles.appStyleState;
                        M.g1_2.b(upperCase, null, AppStyles.getNeonAccent(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 0, 0, 65530);
                        C6.c_2 config = TextUtils2.config;
                        // createdAt is cast to long, which drops any fraction, and Date reads it
                        // as epoch milliseconds. It is then formatted as full month name and
                        // four-digit year in TextUtils2.frenchLocale.
                        String formattedDate = new SimpleDateFormat("MMMM yyyy", TextUtils2.frenchLocale).format(new Date((long) currentAccount.createdAt));
                        Intrinsics.checkNotNullExpressionValue(formattedDate, "format(...)");
                        String memberSince = "Membre depuis ".concat(formattedDate);
                        K0.G_2 dateStyle = TextStyles.textStyle(h3.a_2.B(13), P0.y_2.x);
                        M.g1_2.b(memberSince, null, AppStyles.getPalette2().mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, dateStyle, composer, 0, 0, 65530);
                        c0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.o(modifierCompanion, 0.0f, 6, 0.0f, 0.0f, 13);
                        w.f0_2 buttonsPolicy = w.e0_2.b(w.i_2.g(spacing), c0.b_2.C, composer, 6);
                        int buttonsKey = composer.P;
                        Q.i0_2 buttonsLocalMap = composer.n();
                        c0.o_2 buttonsModifier = c0.a_2.d(composer, paddedModifier);
                        composer.a0();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        Q.d_2.Z(composer, buttonsPolicy, setMeasurePolicy);
                        Q.d_2.Z(composer, buttonsLocalMap, setLocalMap);
                        if (composer.O || !Intrinsics.areEqual(composer.M(), Integer.valueOf(buttonsKey))) {
                            p.a_2.m(buttonsKey, composer, buttonsKey, setKeyHash);
                        }
                        Q.d_2.Z(composer, buttonsModifier, setModifier);
                        ButtonStyle buttonStyle = ButtonStyle.MORE;
                        composer.W(-874903708);
                        // The edit action is a NavigationAction on screenStack. It is recreated
                        // when composer.g(screenStack) is true or nothing is stored yet, then
                        // stored with composer.g0.
                        boolean scopeChanged = composer.g(screenStack);
                        Object editAction = composer.M();
                        if (scopeChanged || editAction == emptyMarker) {
                            editAction = new NavigationAction(screenStack, 0);
                            composer.g0(editAction);
                        }
                        composer.q(false);
                        MascotShareHelpers.ActionButton("Modifier le profil", null, buttonStyle, true, false, null, false, (Function0) editAction, composer, 28038, 98);
                        composer.W(-874896762);
                        // The switch action does not depend on screenStack; its check uses only
                        // libraryStore, through composer.i.
                        boolean storeChanged = composer.i(libraryStore);
                        Object switchAction = composer.M();
                        if (storeChanged || switchAction == emptyMarker) {
                            switchAction = new AppActionRunner(19);
                            composer.g0(switchAction);
                        }
                        composer.q(false);
                        MascotShareHelpers.ActionButton("Changer de profil", null, buttonStyle, true, false, null, false, (Function0) switchAction, composer, 28038, 98);
                        // These two q(true) calls follow the two node setups above, one for the
                        // button row and one for the header column.
                        composer.q(true);
                        composer.q(true);
                    }
                    // Matches the W(-1624206686) call made before the account check, so it runs
                    // whether or not the header was emitted.
                    composer.q(false);
                    composer.W(-1624171831);
                    // The bitwise | evaluates both checks on every pass instead of stopping at the
                    // first true one.
                    boolean accountChanged = composer.i(libraryStore) | composer.g(screenStack);
                    Object accountSection = composer.M();
                    if (accountChanged || accountSection == emptyMarker) {
                        accountSection = new SectionBuilder2(screenStack, 3);
                        composer.g0(accountSection);
                    }
                    composer.q(false);
                    UiComponentsKt.BrutalSection(0, 7, composer, null, null, (Function1) accountSection, false);
                    composer.W(-1624159211);
                    CoinWallet coinWallet = CoinWallet.INSTANCE;
                    // Only wallet owners get the shop section, but the surrounding W and q calls
                    // run either way.
                    if (CoinWallet.isWalletOwner()) {
                        composer.W(-1624157785);
                        boolean shopChanged = composer.g(screenStack);
                        Object shopSection = composer.M();
                        if (shopChanged || shopSection == emptyMarker) {
                            shopSection = new ActionDispatcher2(this.profileState, this.searchState, screenStack, 21);
                            composer.g0(shopSection);
                        }
                        composer.q(false);
                        UiComponentsKt.BrutalSection(6, 6, composer, "Boutique", null, (Function1) shopSection, false);
                    }
                    composer.q(false);
                    Library library = this.library;
                    // Each media list keeps only the ids that LibraryStore.findMediaItem resolves.
                    // Ids that return null are dropped, so a list can be shorter than its source
                    // or empty.
                    ArrayList myListItems = new ArrayList();
                    Iterator myListIterator = library.myList.iterator();
                    while (myListIterator.hasNext()) {
                        MediaItem mediaItem = LibraryStore.findMediaItem((String) myListIterator.next());
                        if (mediaItem != null) {
                            myListItems.add(mediaItem);
                        }
                    }
                    SettingsScreens.mediaItemList("Ma liste", myListItems, composer, 6);
                    ArrayList likedItems = new ArrayList();
                    Iterator likedIterator = library.likedMedia.iterator();
                    while (likedIterator.hasNext()) {
                        MediaItem mediaItem = LibraryStore.findMediaItem((String) likedIterator.next());
                        if (mediaItem != null) {
                            likedItems.add(mediaItem);
                        }
                    }
                    SettingsScreens.mediaItemList("Vidéos que tu as aimées", likedItems, composer, 6);
                    // Progress records are sorted with ItemComparator(25) before lookup, and the
                    // history list keeps that order. Records whose mediaID resolves to null are
                    // skipped.
                    Iterable sortedProgress = Y5.l_2.a1((Iterable) library.progress.values(), new ItemComparator(25));
                    ArrayList historyItems = new ArrayList();
                    Iterator progressIterator = sortedProgress.iterator();
                    while (progressIterator.hasNext()) {
                        MediaItem mediaItem = LibraryStore.findMediaItem(((ProgressRecord) progressIterator.next()).mediaID);
                        if (mediaItem != null) {
                            historyItems.add(mediaItem);
                        }
                    }
                    SettingsScreens.mediaItemList("Historique", historyItems, composer, 6);
                    composer.W(-1624128012);
                    boolean historyChanged = composer.i(libraryStore);
                    Object historySection = composer.M();
                    if (historyChanged || historySection == emptyMarker) {
                        historySection = new ValueSetter(2, this.historyState);
                        composer.g0(historySection);
                    }
                    composer.q(false);
                    UiComponentsKt.BrutalSection(54, 4, composer, "Mon historique", "Les films que tu regardes apparaissent dans l'onglet Historique de ton profil, avec tes notes sur 10.", (Function1) historySection, false);
                    composer.W(-1624108026);
                    // Settings also depend on currentAccount. It can be null here, because this
                    // code runs even when the header was skipped.
                    boolean settingsChanged = composer.g(screenStack) | composer.i(currentAccount);
                    Object settingsSection = composer.M();
                    if (settingsChanged || settingsSection == emptyMarker) {
                        settingsSection = new ActionDispatcher2(currentAccount, screenStack, this.settingsState, 22);
                        composer.g0(settingsSection);
                    }
                    composer.q(false);
                    UiComponentsKt.BrutalSection(6, 6, composer, "Paramètres", null, (Function1) settingsSection, false);
                    composer.W(-1624022136);
                    boolean creditsChanged = composer.g(screenStack) | composer.i(libraryStore);
                    Object creditsSection = composer.M();
                    if (creditsChanged || creditsSection == emptyMarker) {
                        creditsSection = new SectionBuilder2(screenStack, 4);
                        composer.g0(creditsSection);
                    }
                    composer.q(false);
                    UiComponentsKt.BrutalSection(48, 5, composer, null, "Affiches, résumés et fiches des films et séries fournis par TMDB (themoviedb.org). Ce produit utilise l'API TMDB mais n'est ni approuvé ni certifié par TMDB. Icônes d'avatar : Iconify et The Noun Project (auteurs cités à leur choix). GIF : Powered by GIPHY. Sons des cadeaux : « Perforated Tear » (creator_one), « Swirling Velvet Cloak 1 » (creator_two), « Vintage camera advance sound » (creator_three), Freesound, CC BY 4.0, modifiés.", (Function1) creditsSection, false);
                    // The version footer is always the last item emitted by kind 0.
                    SettingsScreens.versionFooter(composer, 0);
                }
                return unit;
            }
            default: {
                w.w_2 columnScope = (w.w_2) receiver;
                Q.p_2 composer = (Q.p_2) composerObject;
                int intValue = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$Page");
                if ((intValue & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    LibraryStore libraryStore = LibraryStore.INSTANCE;
                    // Creates a fresh kind-0 instance on each call of this branch. It receives the
                    // same library and state references this object holds.
                    UiComponentsKt.TopBar(Y.b_2.b(2076277108, new ProfileScreen(this.scope, this.library, this.profileState, this.searchState, this.historyState, this.settingsState, 0), composer), composer, 6);
                }
                return unit;
            }
        }
    }
}
