/*
 * Fills a lazy column for a search screen. It always adds a header item and a focus section, then
 * chooses the rest from the query tab, the trimmed query and several state holders. On the users
 * tab it shows one of four fixed items or the matching profiles. Otherwise it shows an
 * empty-catalog item, a full layout built from rows when not compact, or, in compact mode, either
 * a no-results item or an optional profiles preview, an optional category header, a loader item
 * and the result list. The branch is chosen from state values read each time invoke runs.
 */
package app.screens;

import app.lists.ItemKeyLambda;
import app.mascot.ContentLambda;
import app.mascot.HomeScreenLambda;
import app.mascot.ScreenStack;
import app.mascot.SearchContentLambda;
import app.modul0.lib.store.LibraryStore;

import java.util.List;

public final class TonightListBuilder implements l6.Function1 {
    public final String category;
    public final boolean compact;
    public final h0.g navController;
    public final h0.n_2 navHost;
    public final Q.MutableState lastQuery$delegate;
    public final Q.MutableState list$delegate;
    public final Q.MutableState loading$delegate;
    public final Q.MutableState profiles;
    public final List rows;
    public final Q.MutableState selectedProfile$delegate;
    public final Q.MutableState tab$delegate;
    public final String trimmed;
    public final ScreenStack openItem;
    public final Q.MutableState query$delegate;
    public final Q.MutableState queryState$delegate;
    public final Q.MutableState sort$delegate;

    public TonightListBuilder(ScreenStack openItem, Q.MutableState tab$delegate, Q.MutableState queryState$delegate, Q.MutableState query$delegate, Q.MutableState sort$delegate, Q.MutableState selectedProfile$delegate, Q.MutableState profiles, Q.MutableState list$delegate, Q.MutableState loading$delegate, Q.MutableState lastQuery$delegate, h0.g navController, h0.n_2 navHost, String trimmed, String category, List rows, boolean compact) {
        LibraryStore store = LibraryStore.INSTANCE;
        this.openItem = openItem;
        this.tab$delegate = tab$delegate;
        this.queryState$delegate = queryState$delegate;
        this.query$delegate = query$delegate;
        this.sort$delegate = sort$delegate;
        this.selectedProfile$delegate = selectedProfile$delegate;
        this.profiles = profiles;
        this.list$delegate = list$delegate;
        this.loading$delegate = loading$delegate;
        this.lastQuery$delegate = lastQuery$delegate;
        this.navController = navController;
        this.navHost = navHost;
        this.trimmed = trimmed;
        this.category = category;
        this.rows = rows;
        this.compact = compact;
    }

    @Override
    public final Object invoke(Object obj) {
        x.g $this$LazyColumn = (x.g) obj;
        // A null receiver is rejected before any item is added.
        m6.Intrinsics.e($this$LazyColumn, "$this$LazyColumn");
        Q.MutableState tab$delegate = this.tab$delegate;
        Q.MutableState queryState$delegate = this.queryState$delegate;
        Q.MutableState query$delegate = this.query$delegate;
        Q.MutableState sort$delegate = this.sort$delegate;
        h0.g navController = this.navController;
        h0.n_2 navHost = this.navHost;
        FlexScreens flexScreens = new FlexScreens(
                navController,
                navHost,
                tab$delegate,
                queryState$delegate,
                query$delegate,
                sort$delegate,
                0);
        // The FlexScreens header comes first on every branch, followed by the focus section, so
        // placeholders and results always appear below these two items.
        x.g.l($this$LazyColumn, null, new Y.a_2(-265503468, flexScreens, true), 3);
        ShopSectionLambda focusSection = new ShopSectionLambda(queryState$delegate, query$delegate, 1);
        x.g.l($this$LazyColumn, null, new Y.a_2(-729545283, focusSection, true), 3);
        Object searchHints = SearchScreens.searchHints;
        // usersTab is true only when queryState holds exactly "users". Any other value, including
        // null, takes the media branch.
        boolean usersTab = m6.Intrinsics.areEqual((String) queryState$delegate.getValue(), "users");
        String trimmed = this.trimmed;
        Q.State selectedProfile = this.selectedProfile$delegate;
        Q.MutableState profiles = this.profiles;
        ScreenStack openItem = this.openItem;
        if (usersTab) {
            // Profile search: empty query, pending lookup, failed lookup, no match, or the matching profiles
            if (trimmed.length() == 0) {
                x.g.l($this$LazyColumn, null, MotionSpecs.closeSpec, 3);
            } else if ((String) selectedProfile.getValue() == null) {
                x.g.l($this$LazyColumn, null, MotionSpecs.pressSpec, 3);
            } else if (m6.Intrinsics.areEqual((String) selectedProfile.getValue(), "!")) {
                x.g.l($this$LazyColumn, null, MotionSpecs.releaseSpec, 3);
            } else if (((List) profiles.getValue()).isEmpty()) {
                SearchContentLambda contentLambda = new SearchContentLambda(trimmed, 4);
                x.g.l($this$LazyColumn, null, new Y.a_2(1746949914, contentLambda, true), 3);
            } else {
                // Each profile becomes one item. The key lambda, the accessor and the ChannelRow
                // content share the same list instance, so index i refers to the same profile in
                // all three.
                List it = (List) profiles.getValue();
                UiCallbacks uiCallbacks = new UiCallbacks(20);
                int countOuter = it.size();
                ItemKeyLambda itemsContent = new ItemKeyLambda(uiCallbacks, 15, it);
                ListItemAccessor listItemAccessor = new ListItemAccessor(2, it);
                ChannelRow channelRow = new ChannelRow(it, openItem, 1);
                $this$LazyColumn.m(countOuter, itemsContent, listItemAccessor, new Y.a_2(-632812321, channelRow, true));
            }
        } else {
            int length = trimmed.length();
            LibraryStore store = LibraryStore.INSTANCE;
            // The empty-catalog item needs both an empty query and an empty catalog. A non-empty
            // query with an empty catalog still goes on to the result layouts.
            if (length == 0 && LibraryStore.getCatalog().isEmpty()) {
                x.g.l($this$LazyColumn, null, MotionSpecs.hoverSpec, 3);
            } else if (!this.compact) {
                HomeComposables2 homeComposables2 = new HomeComposables2(openItem);
                x.g.l($this$LazyColumn, null, new Y.a_2(2037764015, homeComposables2, true), 3);
                x.g.l($this$LazyColumn, null, MotionSpecs.focusSpec, 3);
                UiCallbacks uiCallbacks2 = new UiCallbacks(21);
                List rows = this.rows;
                int countOuter2 = rows.size();
                ItemKeyLambda itemsContent2 = new ItemKeyLambda(uiCallbacks2, 16, rows);
                ListItemAccessor listItemAccessor2 = new ListItemAccessor(3, rows);
                MediaItemComposable mediaItemComposable = new MediaItemComposable(0, rows);
                $this$LazyColumn.m(countOuter2, itemsContent2, listItemAccessor2, new Y.a_2(-632812321, mediaItemComposable, true));
            } else {
                Q.MutableState list$delegate = this.list$delegate;
                boolean empty = ((List) list$delegate.getValue()).isEmpty();
                String category = this.category;
                Q.MutableState loading$delegate = this.loading$delegate;
                Q.MutableState lastQuery$delegate = this.lastQuery$delegate;
                // The no-results item appears only when the list is empty, no category is set,
                // loading is false and lastQuery equals trimmed. For example, an empty list after
                // "jazz" with lastQuery "jazz" shows it, while lastQuery "jaz" takes the loader
                // path instead.
                if (empty && category == null && !(Boolean) loading$delegate.getValue() && m6.Intrinsics.areEqual((String) lastQuery$delegate.getValue(), trimmed)) {
                    HomeScreenLambda homeScreenLambda2 = new HomeScreenLambda(trimmed, 8, query$delegate);
                    x.g.l($this$LazyColumn, null, new Y.a_2(-93901072, homeScreenLambda2, true), 3);
                } else {
                    // The profiles preview appears only when query holds "Tout", the selected
                    // profile equals trimmed and the profile list is not empty. Its items come
                    // from the list after Y5.l_2.b1 with argument 2.
                    if (m6.Intrinsics.areEqual((String) query$delegate.getValue(), "Tout") && m6.Intrinsics.areEqual((String) selectedProfile.getValue(), trimmed)
                            && !((List) profiles.getValue()).isEmpty()) {
                        ShopSectionLambda profilesSection = new ShopSectionLambda(profiles, queryState$delegate, 0);
                        x.g.l($this$LazyColumn, "profiles-head", new Y.a_2(1879603156, profilesSection, true), 2);
                        List it3 = Y5.l_2.b1((List) profiles.getValue(), 2);
                        UiCallbacks uiCallbacks3 = new UiCallbacks(22);
                        int countOuter3 = it3.size();
                        ItemKeyLambda itemsContent3 = new ItemKeyLambda(uiCallbacks3, 13, it3);
                        ListItemAccessor listItemAccessor3 = new ListItemAccessor(0, it3);
                        ChannelRow channelRow2 = new ChannelRow(it3, openItem, 0);
                        $this$LazyColumn.m(countOuter3, itemsContent3, listItemAccessor3, new Y.a_2(-632812321, channelRow2, true));
                    }
                    if (category != null) {
                        // The category header gets its own key. For example, category "rock" gives
                        // the key "category-rock".
                        String key = "category-".concat(category);
                        HomeScreenLambda homeScreenLambda = new HomeScreenLambda(category, 7, openItem);
                        x.g.l($this$LazyColumn, key, new Y.a_2(709398831, homeScreenLambda, true), 2);
                    }
                    // The ContentLambda item is given trimmed along with the list, loading and
                    // lastQuery states, and it always comes before the result rows in this branch.
                    ContentLambda contentLambda2 = new ContentLambda(trimmed, list$delegate, loading$delegate, lastQuery$delegate, 2);
                    x.g.l($this$LazyColumn, null, new Y.a_2(226746383, contentLambda2, true), 3);
                    // The result list is read once here, so the item count, the key and accessor
                    // lambdas and MediaItemContent2 all work on the same list.
                    List it5 = (List) list$delegate.getValue();
                    UiCallbacks uiCallbacks4 = new UiCallbacks(23);
                    int countOuter4 = it5.size();
                    ItemKeyLambda itemsContent4 = new ItemKeyLambda(uiCallbacks4, 14, it5);
                    ListItemAccessor listItemAccessor4 = new ListItemAccessor(1, it5);
                    MediaItemContent2 mediaItemContent2 = new MediaItemContent2(it5, trimmed, query$delegate);
                    $this$LazyColumn.m(countOuter4, itemsContent4, listItemAccessor4, new Y.a_2(-632812321, mediaItemContent2, true));
                }
            }
        }
        return X5.Unit.INSTANCE;
    }
}
