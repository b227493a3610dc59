package app.screens;

import app.api.ArchiveSection;
import app.archive.ArchiveSource;
import app.modul0.lib.MediaKind;
import app.mascot.ScreenStack;
import app.mascot.UiComponentsKt;
import app.sync.AllViewState;
import app.sync.AppRepository;
import app.sync.EmptyViewState;
import app.sync.GenreKey;
import app.sync.HomeRow;
import app.sync.KindKey;
import app.modul0.lib.ModuleManifest;
import app.modul0.lib.store.LibraryStore;
import app.modul0.ui.AppStyles;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class HomeScreenKt {
    public static final ScreenStack screenStack = new ScreenStack();
    /**
     * Added to topPadding and starts at 0 until assigned.
     */
    public static float radius;

    public static final void Content(int $changed, Q.p_2 $composer) {
        $composer.Y(1994020238);
        // The whole body runs only when $changed is nonzero or D() returns false; otherwise Q() is
        // called and nothing below is rebuilt.
        if ($changed != 0 || !$composer.D()) {
            LibraryStore store = LibraryStore.INSTANCE;
            final ScreenStack viewModel = (ScreenStack) $composer.l(UiComponentsKt.LocalAppViewModel);
            $composer.W(-899988281);
            Object it$iv = $composer.M();
            Object empty = Q.l_2.a;
            AllViewState allView = AllViewState.INSTANCE;
            Q.Q_2 policy = Q.Q_2.y;
            // Built only when the slot read by M() holds the empty marker, so later passes reuse
            // the stored state and viewState starts at AllViewState.
            if (it$iv == empty) {
                it$iv = Q.d_2.R(allView, policy);
                $composer.g0(it$iv);
            }
            final Q.X_2 viewState = (Q.X_2) it$iv;
            $composer.q(false);
            x.t_2 holder = x.w_2.a(0, $composer, 3);
            $composer.W(-899980446);
            Object it$iv2 = $composer.M();
            if (it$iv2 == empty) {
                it$iv2 = Q.d_2.F(new CounterValue(holder, 0));
                $composer.g0(it$iv2);
            }
            Q.T0_2 it = (Q.T0_2) it$iv2;
            Object it$iv3 = P2.a_2.g(-899976111, $composer, false);
            if (it$iv3 == empty) {
                it$iv3 = Q.d_2.R(Boolean.TRUE, policy);
                $composer.g0(it$iv3);
            }
            final Q.X_2 isLibraryReady = (Q.X_2) it$iv3;
            $composer.q(false);
            $composer.W(-899973736);
            boolean holderChanged = $composer.g(holder);
            Object value$iv = $composer.M();
            // Rebuilt whenever holder changes, so the effect never keeps an old holder.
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
                it$iv4 = Q.d_2.R(null, policy);
                $composer.g0(it$iv4);
            }
            final Q.X_2 searchModules = (Q.X_2) it$iv4;
            $composer.q(false);
            ArrayList allModules = LibraryStore.getUnhiddenModules();
            // Only modules backed by the Internet Archive
            ArrayList archiveModules = new ArrayList<>();
            for (Object element : allModules) {
                if (m6.j_2.a(((ModuleManifest) element).source, "internetArchive")) {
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
                    // The current row is read for every section, so a row change is seen on the
                    // next pass over all modules.
                    HomeRow current = (HomeRow) viewState.getValue();
                    boolean matches;
                    // AllViewState keeps every section and EmptyViewState keeps none. A KindKey
                    // keeps all sections or none depending only on its kind, and a GenreKey keeps
                    // a section whose genre equals its genre.
                    if (!m6.j_2.a(current, allView)) {
                        if (current instanceof KindKey) {
                            matches = ((KindKey) current).kind == MediaKind.FILM;
                        } else if (current instanceof GenreKey) {
                            matches = m6.j_2.a(section.genre, ((GenreKey) current).genre);
                        } else {
                            // Any HomeRow other than these four throws, so a new row type must be
                            // handled here.
                            if (!m6.j_2.a(current, EmptyViewState.INSTANCE)) {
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
                ArrayList triples = new ArrayList<>(Y5.n_2.v0(destination, 10));
                for (ArchiveSection section : (ArrayList<ArchiveSection>) destination) {
                    triples.add(new X5.p_2(AppRepository.sectionKey(module.id, section), module.id, section));
                }
                // Triples are appended module by module, so allArchiveSections lists all of one
                // module's sections before the next module's.
                Y5.r_2.z0(allArchiveSections, triples);
            }
            List allRows = AppRepository.getLabelRows((HomeRow) viewState.getValue());
            $composer.W(-899935942);
            // letterIndex is recomputed only when the allRows returned for the current row differs
            // from the stored one.
            boolean rowsChanged = $composer.g(allRows);
            Object it$iv5 = $composer.M();
            if (rowsChanged || it$iv5 == empty) {
                it$iv5 = indexSections(allRows);
                $composer.g0(it$iv5);
            }
            final Map letterIndex = (Map) it$iv5;
            $composer.q(false);
            WeakHashMap insetsCache = w.o0_2.v;
            w.o0_2 systemBars = w.b_2.e($composer);
            Q.U0_2 localDensity = C0.A0_2.f;
            float topInset = ((W0.b_2) $composer.l(localDensity)).w0(systemBars.f.e().b);
            $composer.W(-899927542);
            Object it$iv6 = $composer.M();
            if (it$iv6 == empty) {
                it$iv6 = Q.d_2.O(0);
                $composer.g0(it$iv6);
            }
            final Q.c0_2 chipsScroll = (Q.c0_2) it$iv6;
            $composer.q(false);
            W0.b_2 localDensity2 = (W0.b_2) $composer.l(localDensity);
            // Measured chips height once known, otherwise a fixed estimate below the inset
            float topPadding = (chipsScroll.k() > 0 ? localDensity2.w0(chipsScroll.k()) : 100 + topInset) + radius;
            // True only when the sync client has at least one account. An empty account list gives
            // false.
            Boolean syncAvailable = ((List) LibraryStore.getSyncClient().accounts).size() > 0;
            String currentUserId = LibraryStore.getCurrentProfileId();
            $composer.W(-899916871);
            Object value$iv2 = $composer.M();
            if (value$iv2 == empty) {
                value$iv2 = new SyncMessageEffect(2, null);
                $composer.g0(value$iv2);
            }
            l6.e_2 messageEffect = (l6.e_2) value$iv2;
            $composer.q(false);
            // messageEffect is created once and passed together with syncAvailable and
            // currentUserId.
            Q.d_2.h(syncAvailable, currentUserId, messageEffect, $composer);
            c0.o_2 bg = androidx.compose.foundation.layout.c_2.d(c0.l_2.t, 1.0F);
            Q.f0_2 themeLocal = AppStyles.LocalThemeColors;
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
            // The composite key is written only when O is set or when the stored value differs
            // from compositeKey.
            if ($composer.O || !m6.j_2.a($composer.M(), compositeKey)) {
                p.a_2.m(compositeKey, $composer, compositeKey, setKey);
            }
            Q.d_2.Z($composer, materialized, B0.j_2.d);
            UiComponentsKt.DropdownMenu(null, Y.b_2.b(2000897405, new CatalogSectionContent(holder, topInset, allRows, topPadding, letterIndex, viewModel, allArchiveSections, viewState, searchModules), $composer), $composer, 48, 1);
            $composer.W(719732603);
            Object it$iv7 = $composer.M();
            if (it$iv7 == empty) {
                // Both readers wrap the same counter, with selector 0 here and 1 below, and each
                // is created once.
                it$iv7 = new DerivedStateReader(it, 0);
                $composer.g0(it$iv7);
            }
            l6.a_2 showSpacer = (l6.a_2) it$iv7;
            $composer.q(false);
            conditionalSpacer(topInset, 6, $composer, showSpacer);
            HomeRow currentRow = (HomeRow) viewState.getValue();
            $composer.W(719734235);
            Object it$iv8 = $composer.M();
            if (it$iv8 == empty) {
                it$iv8 = new DerivedStateReader(it, 1);
                $composer.g0(it$iv8);
            }
            l6.a_2 stateReader = (l6.a_2) it$iv8;
            Object it$iv9 = P2.a_2.g(719734686, $composer, false);
            if (it$iv9 == empty) {
                it$iv9 = new StateResetAction(10, isLibraryReady);
                $composer.g0(it$iv9);
            }
            l6.a_2 libraryAction = (l6.a_2) it$iv9;
            it$iv9 = P2.a_2.g(719735582, $composer, false);
            if (it$iv9 == empty) {
                it$iv9 = new StateSetter2(23, viewState);
                $composer.g0(it$iv9);
            }
            l6.c_2 onRowSelected = (l6.c_2) it$iv9;
            it$iv9 = P2.a_2.g(719736480, $composer, false);
            if (it$iv9 == empty) {
                it$iv9 = new IntStateSetter(chipsScroll, 2);
                $composer.g0(it$iv9);
            }
            l6.c_2 onChipsMeasured = (l6.c_2) it$iv9;
            $composer.q(false);
            HomeContent(currentRow, stateReader, libraryAction, onRowSelected, onChipsMeasured, $composer, 28080);
            $composer.q(true);
            X5.j_2 searchResult = (X5.j_2) searchModules.getValue();
            // The title bar is shown only while searchModules holds a pair. Its first value is the
            // selection list and its second is a count.
            if (searchResult != null) {
                final List selection = (List) searchResult.t;
                int count = ((Number) searchResult.u).intValue();
                $composer.W(719739589);
                Object it$iv10 = $composer.M();
                if (it$iv10 == empty) {
                    // onDismiss is built once around searchModules itself, so it keeps pointing at
                    // the same state across passes.
                    it$iv10 = new StateResetAction(11, searchModules);
                    $composer.g0(it$iv10);
                }
                l6.a_2 onDismiss = (l6.a_2) it$iv10;
                $composer.q(false);
                ScreenTitleBar.Show(selection, count, onDismiss, $composer, 384);
            }
        } else {
            $composer.Q();
        }

        Q.n0_2 endRestartGroup = $composer.v();
        // v() may return null, and then no ScreenDispatcher is attached. Otherwise it carries the
        // same $changed.
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScreenDispatcher($changed, 16);
        }
    }
}
