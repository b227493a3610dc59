/*
 * Packs five different row and sheet bodies behind one three-argument callback. Each constructor
 * sets a fixed kind from 0 to 4 and stores its values in the shared payload, enabled, extra and
 * callback fields, so their types depend on kind. d switches on kind and casts those fields back,
 * and the casts in each branch assume the types stored by the matching constructor. Every branch
 * reads the changed flags and skips through Q() when D() allows it, and most branches store click
 * lambdas through g0 so they are rebuilt only when their inputs change.
 */
package app.mascot;

import app.api.FilmCall;
import app.api.SchoolFilm;
import app.modul0.lib.Clip;
import app.modul0.lib.MediaItem;
import app.modul0.lib.ModuleManifest;
import app.modul0.lib.store.LibraryStore;
import app.modul0.ui.AppStyles;
import app.screens.ComposableConstants;
import app.screens.ComposeSections;
import app.screens.EditorScreens;
import app.screens.FieldComposables;
import app.screens.FlagUpdater;
import app.screens.HomeScreenKt;
import app.screens.SectionBuilder2;
import app.screens.SheetContentAction;
import app.screens.ModuleActionClick;
import app.screens.AtelierAction;
import app.screens.ActionBar;
import app.sync.NavigationTab;
import app.sync.PlaybackController;
// import app.sync.SyncConfig;

import java.util.Map;
import java.util.Set;

public final class ScreenLambda2 implements l6.f_2 {
    /**
     * Set only by the constructors, to a value from 0 to 4, so the default branch of d runs only
     * for the nine-argument constructor.
     */
    public final int kind;
    /**
     * The type depends on kind: a String for 0 and 2, a FilmCall for 1, a ModuleManifest for 3 and
     * a Q.X_2 for 4.
     */
    public final Object payload;
    /**
     * Gates something different per kind: the colours in 0, the whole button in 1, the signed-in
     * layout in 2, the add button's first argument in 3 and both footer buttons in 4.
     */
    public final boolean enabled;
    /**
     * A String for 0 and 2, a SchoolFilm for 1, a C6.c_2 for 3 and a Q.X_2 for 4.
     */
    public final Object extra;
    /**
     * An l6.f_2 for 0, a Q.X_2 for 1, 3 and 4, and a ScreenStack for 2.
     */
    public final Object callback;

    /**
     * Stores the selected flag in enabled, which branch 3 passes as the first argument to
     * renderAddButton.
     */
    public ScreenLambda2(ModuleManifest manifest, boolean selected, C6.c_2 scope, Q.X_2 showSheet) {
        this.kind = 3;
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.payload = manifest;
        this.enabled = selected;
        this.extra = scope;
        this.callback = showSheet;
    }

    /**
     * locked goes into enabled, so the toggle button in branch 1 is drawn only while it is true.
     */
    public ScreenLambda2(boolean locked, FilmCall call, SchoolFilm film, Q.X_2 showSheet) {
        this.kind = 1;
        this.enabled = locked;
        this.payload = call;
        this.extra = film;
        this.callback = showSheet;
    }

    public ScreenLambda2(String glyph, boolean tint, String sizeLabel, l6.f_2 textContent) {
        this.kind = 0;
        this.payload = glyph;
        this.enabled = tint;
        this.extra = sizeLabel;
        this.callback = textContent;
    }

    /**
     * The third argument lands in payload and the fourth in extra. Branch 2 of d later reads
     * payload under the local name inviteCode and extra under the local name shareText.
     */
    public ScreenLambda2(boolean isSignedIn, ScreenStack screenStack, String accentKey, String inviteCode) {
        this.kind = 2;
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.enabled = isSignedIn;
        this.callback = screenStack;
        this.payload = accentKey;
        this.extra = inviteCode;
    }

    public ScreenLambda2(
        boolean authStatus,
        String glyph,
        x6.y_2 selectedUri,
        Clip token,
        MediaItem description,
        Q.X_2 creditLimit,
        Q.X_2 pendingRequest,
        Q.X_2 message,
        Q.X_2 selectedAspect
    ) {
        this.kind = 4;
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.enabled = authStatus;
        // payload, extra and callback become the three Q.X_2 holders that the default branch
        // passes to FlagUpdater and EditorScreens.
        this.payload = creditLimit;
        this.extra = pendingRequest;
        this.callback = message;
    }

    @Override
    public final Object d(Object o, Object o1, Object o2) {
        // Only branch 0 uses this constant, as the flag OR-ed in when g reports a change for the
        // row scope.
        int changedBit = 4;
        c0.l_2 modifierCompanion = c0.l_2.t;
        boolean enabled = this.enabled;
        Object emptyMarker = Q.l_2.a;
        X5.z_2 unit = X5.z_2.a;
        Object callback = this.callback;
        Object extra = this.extra;
        Object payload = this.payload;
        switch (this.kind) {
            case 0:
                {
                    w.g0_2 rowScope = (w.g0_2) o;
                    Q.p_2 composer = (Q.p_2) o1;
                    int changed = ((Number) o2).intValue();
                    m6.j_2.e(rowScope, "$this$BrutalRow");
                    // When bits 1 and 2 are both clear, one of them is filled in from g(rowScope):
                    // 4 when it returns true and 2 when it returns false.
                    if ((6 & changed) == 0) {
                        changed |= !composer.g(rowScope) ? 2 : changedBit;
                    }
                    // The body is skipped only when bits 1 and 4 are set, bit 0 is clear and D()
                    // is true. For example, 18 qualifies, while 4 masks to 0 and 19 stays 19, so
                    // both draw.
                    if ((changed & 0x13) == 18 && composer.D()) {
                        composer.Q();
                    } else {
                        composer.W(1476017736);
                        // A null payload draws no icon, but the W/q pair around it still runs.
                        if ((String) payload != null) {
                            Q.f0_2 themeColors = AppStyles.appStyleState;
                            // enabled picks accent over muted here and accent over the neon accent
                            // for the text below, so both colours switch together.
                            long iconColor = enabled ? AppStyles.getPalette2().accent : AppStyles.getPalette2().muted;
                            c0.o_2 iconModifier = androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.c_2.p(modifierCompanion,
                                    22), 20);
                            MascotShareHelpers.KeyedIcon((String) payload, null, iconModifier, iconColor, false, composer, 432, 16);
                        }
                        composer.q(false);
                        P0.q_2 fontFamily = TextStyles.smallStyle;
                        K0.G_2 textStyle = TextStyles.textStyle(h3.a_2.B(16), P0.y_2.y);
                        Q.f0_2 themeColors = AppStyles.appStyleState;
                        long textColor = enabled ? AppStyles.getPalette2().accent : AppStyles.getNeonAccent();
                        c0.o_2 textModifier = rowScope.a(1.0F, true);
                        M.g1_2.b((String) extra, textModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                textStyle, composer, 0, 0, 65528);
                        // The inner callback gets the same row scope and composer with the flags
                        // masked to bits 1 to 3 (0xe); for example, 21 becomes 4.
                        Integer rowChanged = changed & 0xe;
                        ((l6.f_2) callback).d(rowScope, composer, rowChanged);
                    }
                    return unit;
                }
            case 1:
                {
                    w.g0_2 rowScope = (w.g0_2) o;
                    Q.p_2 composer = (Q.p_2) o1;
                    int changed = ((Number) o2).intValue();
                    m6.j_2.e(rowScope, "$this$SchoolFilmRow");
                    // Branches 1 to 3 skip when the flags masked with 0x11 equal 16, meaning bit 4
                    // is set and bit 0 is clear, with no bits derived from the scope first.
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else if (enabled && !((FilmCall) payload).status.equals("resultats")) {
                        Q.T0_2 selectedIds = (Q.X_2) callback;
                        // The Set held in callback is read on every pass. If it contains the film
                        // id, the checkmark icon and the selected state are used; otherwise the
                        // icon is a plus.
                        Set selected = (Set) selectedIds.getValue();
                        SchoolFilm schoolFilm = (SchoolFilm) extra;
                        boolean contains = selected.contains(schoolFilm.id);
                        String icon = contains ? "checkmark" : "plus";
                        String badge = ComposeSections.translate("winners.badge", "Laur\u00e9at");
                        float size = 38;
                        composer.W(1630249396);
                        // The click lambda is rebuilt when the membership result or the film
                        // changes, so it carries the current contains value.
                        boolean inputsChanged = composer.h(contains) | composer.i(schoolFilm);
                        Object remembered = composer.M();
                        if (inputsChanged || remembered == emptyMarker) {
                            remembered = new DeferredAction2(2, schoolFilm, selectedIds, contains);
                            composer.g0(remembered);
                        }
                        l6.a_2 onClick = (l6.a_2) remembered;
                        composer.q(false);
                        MascotShareHelpers.LabelButton(icon, badge, size, contains, onClick, composer, 384, 0);
                    }
                    return unit;
                }
            case 2:
                {
                    w.g0_2 rowScope = (w.g0_2) o;
                    Q.p_2 composer = (Q.p_2) o1;
                    int changed = ((Number) o2).intValue();
                    m6.j_2.e(rowScope, "$this$PageBar");
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        // This W and its q(false) after the gift block bracket the gift action.
                        // The W at the counts box is likewise closed after its if, so each bracket
                        // runs whether or not its content is drawn.
                        composer.W(-160064060);
                        LibraryStore libraryStore = LibraryStore.INSTANCE;
                        String inviteCode = (String) payload;
                        ScreenStack screenStack = (ScreenStack) callback;
                        // The gift action appears only when signed in and
                        // LibraryStore.isUpdateAvailable() returns true. Its lambda is rebuilt
                        // when screenStack or the payload string changes.
                        if (enabled && LibraryStore.isUpdateAvailable()) {
                            composer.W(-160061735);
                            boolean inputsChanged = composer.g(screenStack) | composer.g(inviteCode);
                            Object remembered = composer.M();
                            if (inputsChanged || remembered == emptyMarker) {
                                remembered = new AtelierAction(screenStack, inviteCode, 3);
                                composer.g0(remembered);
                            }
                            l6.a_2 onClick = (l6.a_2) remembered;
                            composer.q(false);
                            ActionBar.renderLabelAction("gift.fill", "Mes soutiens", onClick, composer, 54);
                        }
                        composer.q(false);
                        composer.W(-160056847);
                        c0.g topStart = c0.b_2.t;
                        if (enabled) {
                            c0.o_2 boxModifier = androidx.compose.foundation.layout.c_2.m(modifierCompanion, 1);
                            z0.F_2 measurePolicy = w.n_2.e(topStart, false);
                            int compoundKey = composer.P;
                            Q.i0_2 localMap = composer.n();
                            c0.o_2 materialized = c0.a_2.d(composer, boxModifier);
                            B0.k_2.a.getClass();
                            B0.i_2 nodeFactory = B0.j_2.b;
                            composer.a0();
                            if (composer.O) {
                                composer.m(nodeFactory);
                            } else {
                                composer.j0();
                            }
                            Q.d_2.Z(composer, measurePolicy, B0.j_2.f);
                            Q.d_2.Z(composer, localMap, B0.j_2.e);
                            B0.h_2 setCompoundKey = B0.j_2.g;
                            if (composer.O || !m6.j_2.a(composer.M(), compoundKey)) {
                                p.a_2.m(compoundKey, composer, compoundKey, setCompoundKey);
                            }
                            Q.d_2.Z(composer, materialized, B0.j_2.d);
                            Map counts = LibraryStore.unreadCount() > 0 ? LibraryStore.notificationCounts() : Y5.v_2.t; // as HomeScreenKt's counts summary
                            PlaybackController playbackController = PlaybackController.INSTANCE;
                            // highlighted needs both the PROFILE tab from PlaybackController and
                            // an empty screens list on screenStack, so any pushed screen clears
                            // it.
                            boolean highlighted = PlaybackController.getSelectedTab() == NavigationTab.PROFILE && screenStack.screens.isEmpty();
                            composer.W(426921985);
                            boolean stackChanged = composer.g(screenStack);
                            Object remembered = composer.M();
                            if (stackChanged || remembered == emptyMarker) {
                                remembered = new SectionBuilder2(screenStack, 1, false);
                                composer.g0(remembered);
                            }
                            l6.c_2 onSelect = (l6.c_2) remembered;
                            composer.q(false);
                            HomeScreenKt.CountsSummary(counts, "profile", highlighted, onSelect, composer, 48);
                            composer.q(true);
                        }
                        composer.q(false);
                        // Each path opens its own outer W and closes it last. The signed-in path
                        // also nests a node closed by q(true) and a W for the click lambda, while
                        // the other path nests only the lambda's W.
                        if (enabled) {
                            composer.W(-160045933);
                            // The "profile.settings" test tag goes on the box wrapping the
                            // settings action.
                            c0.o_2 testTag = MascotShareHelpers.testTag(modifierCompanion, "profile.settings");
                            z0.F_2 measurePolicy = w.n_2.e(topStart, false);
                            int compoundKey = composer.P;
                            Q.i0_2 localMap = composer.n();
                            c0.o_2 materialized = c0.a_2.d(composer, testTag);
                            B0.k_2.a.getClass();
                            B0.i_2 nodeFactory = B0.j_2.b;
                            composer.a0();
                            if (composer.O) {
                                composer.m(nodeFactory);
                            } else {
                                composer.j0();
                            }
                            Q.d_2.Z(composer, measurePolicy, B0.j_2.f);
                            Q.d_2.Z(composer, localMap, B0.j_2.e);
                            B0.h_2 setCompoundKey = B0.j_2.g;
                            if (composer.O || !m6.j_2.a(composer.M(), compoundKey)) {
                                p.a_2.m(compoundKey, composer, compoundKey, setCompoundKey);
                            }
                            Q.d_2.Z(composer, materialized, B0.j_2.d);
                            composer.W(426927951);
                            boolean stackChanged = composer.g(screenStack);
                            Object remembered = composer.M();
                            if (stackChanged || remembered == emptyMarker) {
                                remembered = new ActionDispatcher(screenStack, 9);
                                composer.g0(remembered);
                            }
                            l6.a_2 onClick = (l6.a_2) remembered;
                            composer.q(false);
                            ActionBar.renderLabelAction("gearshape.fill", "Param\u00e8tres", onClick, composer, 54);
                            composer.q(true);
                            composer.q(false);
                        } else {
                            composer.W(-160041246);
                            composer.W(-160039417);
                            // The share lambda depends on three inputs, screenStack, payload and
                            // extra, and is rebuilt when g reports a change in any of them.
                            boolean inputsChanged = composer.g(screenStack) | composer.g(inviteCode);
                            String shareText = (String) extra;
                            boolean allChanged = inputsChanged | composer.g(shareText);
                            Object remembered = composer.M();
                            if (allChanged || remembered == emptyMarker) {
                                remembered = new SheetContentAction(screenStack, inviteCode, shareText, 0);
                                composer.g0(remembered);
                            }
                            l6.a_2 onClick = (l6.a_2) remembered;
                            composer.q(false);
                            ActionBar.renderLabelAction("square.and.arrow.up", "Partager le profil", onClick, composer, 54);
                            composer.q(false);
                        }
                    }
                    return unit;
                }
            case 3:
                {
                    w.q_2 columnScope = (w.q_2) o;
                    Q.p_2 composer = (Q.p_2) o1;
                    int changed = ((Number) o2).intValue();
                    m6.j_2.e(columnScope, "$this$ModuleCartridge");
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        ModuleManifest manifest = (ModuleManifest) payload;
                        // The id compared is publicID, or id when publicID is null. A match with
                        // FieldComposables.firstModuleId through m6.j_2.a tags the box
                        // "discover.first.add"; otherwise "" is passed as the tag.
                        String catalogId = manifest.publicID;
                        c0.o_2 testTag = MascotShareHelpers.testTag(
                            modifierCompanion,
                            m6.j_2.a(catalogId == null ? manifest.id : catalogId, FieldComposables.firstModuleId) ? "discover.first.add" : ""
                        );
                        z0.F_2 measurePolicy = w.n_2.e(c0.b_2.t, false);
                        int compoundKey = composer.P;
                        Q.i0_2 localMap = composer.n();
                        c0.o_2 materialized = c0.a_2.d(composer, testTag);
                        B0.k_2.a.getClass();
                        B0.i_2 nodeFactory = B0.j_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        Q.d_2.Z(composer, measurePolicy, B0.j_2.f);
                        Q.d_2.Z(composer, localMap, B0.j_2.e);
                        B0.h_2 setCompoundKey = B0.j_2.g;
                        if (composer.O || !m6.j_2.a(composer.M(), compoundKey)) {
                            p.a_2.m(compoundKey, composer, compoundKey, setCompoundKey);
                        }
                        Q.d_2.Z(composer, materialized, B0.j_2.d);
                        Q.X_2 showSheet = (Q.X_2) callback;
                        // The sheet flag is unboxed from a Boolean, so a null value in showSheet
                        // would throw NullPointerException.
                        boolean booleanValue = (Boolean) showSheet.getValue();
                        composer.W(1353210311);
                        C6.c_2 coroutineScope = (C6.c_2) extra;
                        // LibraryStore.INSTANCE is among the inputs, so the click lambda is
                        // rebuilt when i reports a change for that reference, as well as for a new
                        // scope or manifest.
                        boolean inputsChanged = composer.i(coroutineScope) | composer.i(LibraryStore.INSTANCE) | composer.i(manifest);
                        Object remembered = composer.M();
                        if (inputsChanged || remembered == emptyMarker) {
                            remembered = new ModuleActionClick(coroutineScope, showSheet, manifest, 0);
                            composer.g0(remembered);
                        }
                        l6.a_2 onClick = (l6.a_2) remembered;
                        composer.q(false);
                        ComposeSections.renderAddButton(this.enabled, booleanValue, onClick, null, true, composer, 24576);
                        composer.q(true);
                    }
                    return unit;
                }
            default:
                {
                    // In this branch the first argument is the close callback rather than a layout
                    // scope.
                    l6.a_2 closeSheet = (l6.a_2) o;
                    Q.p_2 composer = (Q.p_2) o1;
                    int changed = ((Number) o2).intValue();
                    m6.j_2.e(closeSheet, "close");
                    // As in branch 0, bits 1 and 2 are filled from i(closeSheet) only when both
                    // are clear; for example, 0 becomes 4 when i returns true and 2 when it
                    // returns false.
                    int dirty = (changed & 6) == 0 ? changed | (composer.i(closeSheet) ? 4 : 2) : changed;
                    if ((dirty & 0x13) == 18 && composer.D()) {
                        composer.Q();
                    } else {
                        composer.W(-1309513117);
                        // Both buttons depend on enabled alone, each inside its own W bracket that
                        // is closed by q(false) whether or not the button is drawn.
                        if (enabled) {
                            Y.a_2 footer = ComposableConstants.footerLambda;
                            composer.W(-1309511165);
                            // closeChanged is 1 only when bits 1 to 3 equal exactly 4, the value
                            // set when i(closeSheet) reported a change. For example, dirty 4 or 20
                            // gives 1, and dirty 2 gives 0.
                            int closeChanged = (dirty & 0xe) == 4 ? 1 : 0;
                            Object remembered = composer.M();
                            if (closeChanged != 0 || remembered == emptyMarker) {
                                // The footer button pairs the close callback with payload and the
                                // number 5, and the second button below pairs it with callback and
                                // 6. Both lambdas are keyed only on the close callback.
                                remembered = new FlagUpdater(closeSheet, (Q.X_2) payload, 5);
                                composer.g0(remembered);
                            }
                            l6.a_2 onClick = (l6.a_2) remembered;
                            composer.q(false);
                            M.b_2.a(footer, onClick, null, null, null, false, null, null, null, composer, 6, 508);
                        }
                        composer.q(false);
                        composer.W(-1309509712);
                        if (enabled) {
                            // The second button's content is built from EditorScreens over the
                            // extra holder and passed through Y.b_2.b together with a fixed
                            // integer.
                            Y.a_2 content = Y.b_2.b(2082539960, new EditorScreens(0, (Q.X_2) extra), composer);
                            composer.W(-1309505528);
                            int closeChanged = (dirty & 0xe) == 4 ? 1 : 0;
                            Object remembered = composer.M();
                            if (closeChanged != 0 || remembered == emptyMarker) {
                                remembered = new FlagUpdater(closeSheet, (Q.X_2) callback, 6);
                                composer.g0(remembered);
                            }
                            l6.a_2 onClick = (l6.a_2) remembered;
                            composer.q(false);
                            M.b_2.a(content, onClick, null, null, null, false, null, null, null, composer, 6, 508);
                        }
                        composer.q(false);
                        LibraryStore libraryStore = LibraryStore.INSTANCE;
                        // R8 class-init read of SyncConfig (exists nowhere): int syncLevel = SyncConfig.level;
                        LibraryStore.isAdult();
                    }
                    return unit;
                }
        }
    }
}
