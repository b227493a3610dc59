package app.screens;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import app.mascot.ScreenStack;
import app.modul0.lib.store.LibraryStore;
import app.sync.AllViewState;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The home tab's body (HomeScreenKt.Content): with nothing to show, the empty state (no module added yet, or a filter
 * no title passes, or modules loaded with no title) or the skeleton (a module still loading); otherwise the list: the carousel on the all-view, the hero
 * (HeroSection: the view's featured title; on the all-view after the rows), the home rows
 * (ModuleItemContent: a row's clips open the clip viewer through [selection], its category the category page),
 * then the Internet Archive shelves of [archiveSections] (PickRowContent).
 */
public final class CatalogSectionContent implements Function2 {
    public final LazyListState listState;
    public final float topInset;
    public final List rows;
    public final float topPadding;
    public final Map rowIndex;
    public final ScreenStack stack;
    public final ArrayList archiveSections;
    public final MutableState view;
    public final MutableState selection;

    public CatalogSectionContent(LazyListState listState, float topInset, List rows, float topPadding, Map rowIndex,
            ScreenStack stack, ArrayList archiveSections, MutableState view, MutableState selection) {
        this.listState = listState;
        this.topInset = topInset;
        this.rows = rows;
        this.topPadding = topPadding;
        this.rowIndex = rowIndex;
        this.stack = stack;
        this.archiveSections = archiveSections;
        this.view = view;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The hero shows the view's featured title, which the first rows leave out (RowBuilder.finish).
        if (this.rows.isEmpty() && this.archiveSections.isEmpty()
                && app.sync.StoreHelpersKt.featuredItem((app.sync.HomeRow) this.view.getValue()) == null) {
            composer.startReplaceGroup(-1712340561);
            boolean loading = false; // the skeleton while a module is loading (refreshing, or no titles loaded yet in this run nor a failed load); an empty module had it for good
            for (app.modul0.lib.ModuleInstance module : LibraryStore.getUnhiddenModules()) {
                loading |= LibraryStore.refreshingIds().contains(module.id)
                        || (!((Map) LibraryStore.moduleItemsState.getValue()).containsKey(module.id) && module.lastError == null);
            }
            if (!loading || this.view.getValue() != AllViewState.INSTANCE) { // a filter with nothing (« YouTube » without a YouTube title) had the skeleton for good
                HomeScreenKt.showEmptyState(this.topPadding, (ComposerImpl) composer, 0);
            } else {
                HomeScreenKt.ShowSkeleton(this.topPadding, (ComposerImpl) composer, 0);
            }
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1712329810);
            boolean allView = this.view.getValue() == AllViewState.INSTANCE;
            HomeList.HomeList(this.listState, this.topPadding, new HomeListRows(allView), composer, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }

    /** The list's rows, rebuilt on each pass (the lists are the pass's values). */
    private final class HomeListRows implements Function1 {
        private final boolean allView;

        HomeListRows(boolean allView) {
            this.allView = allView;
        }

        @Override
        public Object invoke(Object scopeArg) {
            LazyListScope scope = (LazyListScope) scopeArg;
            Function1 noType = new NoContentType();
            if (this.allView) {
                scope.item("home.carousel", null, new Carousel());
            }
            if (!this.allView) {
                scope.item("home.hero", null, new HeroSection(0f, view));
            }
            // Section ids may repeat (indexVisibleSections keeps the last), so the rows carry no keys.
            scope.items(rows.size(), null, noType, new ModuleItemContent(rows, rowIndex, stack, selection, this.allView ? 0 : 1));
            if (this.allView) { // the all-view's carousel shows that title too, but opens nothing: its hero comes after the rows
                scope.item("home.hero.all", null, new HeroSection(0f, view)); // its own key: the views share one list state, which keeps its first item by key
            }
            ArrayList shelves = archiveSections;
            scope.items(shelves.size(), new ShelfKey(shelves), noType, new PickRowContent(shelves, rows));
            return Unit.INSTANCE;
        }
    }

    /** The rows' content type: none (one kind per row list). */
    private static final class NoContentType implements Function1 {
        @Override
        public Object invoke(Object index) {
            return null;
        }
    }

    /** An archive shelf's key: its (module, section) key, the triple's first value. */
    private static final class ShelfKey implements Function1 {
        private final List shelves;

        ShelfKey(List shelves) {
            this.shelves = shelves;
        }

        @Override
        public Object invoke(Object index) {
            return ((Triple) this.shelves.get(((Number) index).intValue())).getFirst();
        }
    }

    /** The carousel at the top of the all-view (HomeScreenKt.homeSections). */
    private static final class Carousel implements Function3 {
        @Override
        public Object invoke(Object itemScope, Object composer, Object changed) {
            HomeScreenKt.homeSections(0, (ComposerImpl) composer);
            return Unit.INSTANCE;
        }
    }
}
