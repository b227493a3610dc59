/*
 * Fills a LazyColumn for a feed screen whose sections depend on the selected-tab state, read fresh
 * at each check. It always adds a top item, then adds the following only when their conditions
 * hold: a profile item, a tab header, a gifts block, the follower items or a follower summary,
 * per-sender sections, and a new-releases block. The values in the Q.X_2 state holders are shared
 * with the item content lambdas it creates. Each group of items gets a key factory from
 * ModuleCallbacks, so items keep stable identities across recomposition.
 */
package app.screens;

import app.modul0.lib.store.LibraryStore;
import app.mascot.GiftScreenLambda;
import app.mascot.ScreenContentLambda;
import app.mascot.ScreenStack;
import app.mascot.SearchContentLambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StoreFeedContent implements Function1 {
    public final boolean showHeader;
    /**
     * The three lists are stored as given, without copying, so the item lambdas see the same
     * ArrayList instances.
     */
    public final ArrayList feedEntries;
    public final ArrayList followerEntries;
    /**
     * Declared as Object although the constructor receives a List; it becomes the contents of the
     * single sender section.
     */
    public final Object otherSenders;
    public final ArrayList otherSenderOrder;
    public final Q.X_2 selectedTab;
    public final Q.X_2 selectionMode;
    public final ScreenStack screenStack;
    public final Q.X_2 expandedNotifications;
    public final double scale;
    public final C6.c_2 scope;
    public final Q.X_2 columnCount;
    public final Q.X_2 displayMode;
    public final String searchText;
    public final Q.X_2 bannerDismissed;

    public StoreFeedContent(double scale, ScreenStack screenStack, C6.c_2 scope, Q.X_2 selectedTab, Q.X_2 selectionMode, Q.X_2 expandedNotifications, Q.X_2 columnCount, Q.X_2 displayMode, Q.X_2 bannerDismissed, String searchText, ArrayList feedEntries, ArrayList followerEntries, ArrayList otherSenderOrder, List otherSenders, boolean showHeader) {
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.showHeader = showHeader;
        this.feedEntries = feedEntries;
        this.followerEntries = followerEntries;
        this.otherSenders = otherSenders;
        this.otherSenderOrder = otherSenderOrder;
        this.selectedTab = selectedTab;
        this.selectionMode = selectionMode;
        this.screenStack = screenStack;
        this.expandedNotifications = expandedNotifications;
        this.scale = scale;
        this.scope = scope;
        this.columnCount = columnCount;
        this.displayMode = displayMode;
        this.searchText = searchText;
        this.bannerDismissed = bannerDismissed;
    }

    @Override
    public final Object invoke(Object obj) {
        x.g lazyListScope = (x.g) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");

        LibraryStore libraryStore8 = LibraryStore.INSTANCE;

        Q.X_2 selectedTab = this.selectedTab;
        ScreenContentLambda screenContentLambda = new ScreenContentLambda(selectedTab);
        // The top item built from ScreenContentLambda is added for every tab.
        x.g.l(lazyListScope, null, new Y.a_2(-1801656840, screenContentLambda, true), 3);
        // The profile item is added only when selection mode is off and a current profile exists.
        if (!(Boolean) this.selectionMode.getValue() && LibraryStore.getCurrentProfile() != null) {
            x.g.l(lazyListScope, null, ScreenLambdas.defaultLambda, 3);
        }

        if (this.showHeader) {
            ScreenContentLambda screenContentLambda4 = new ScreenContentLambda(10, selectedTab);
            x.g.l(lazyListScope, null, new Y.a_2(904556774, screenContentLambda4, true), 3);
        }

        // The gifts block needs the "all" tab and at least one feed entry of kind "gifts". The
        // break ensures it is added only once, however many gift entries exist.
        boolean showAll = Intrinsics.areEqual((String) selectedTab.getValue(), "all");
        Q.X_2 expandedNotifications = this.expandedNotifications;
        if (showAll) {
            ArrayList feedEntries = this.feedEntries;
            if (!feedEntries.isEmpty()) {
                Iterator iterator2 = feedEntries.iterator();
                for (; iterator2.hasNext(); ) {
                    if (((FeedEntry) iterator2.next()).kind.equals("gifts")) {
                        GiftScreenLambda giftScreenLambda = new GiftScreenLambda(this.screenStack, feedEntries, expandedNotifications, 11);
                        x.g.l(lazyListScope, null, new Y.a_2(786920005, giftScreenLambda, true), 3);
                        break;
                    }
                }
            }
        }

        boolean showFollowers = Intrinsics.areEqual((String) selectedTab.getValue(), "followers");
        ArrayList followerEntries = this.followerEntries;
        double scale = this.scale;
        // On the "followers" tab every follower entry becomes its own item keyed by id. On the
        // "all" tab the followers are instead shown as one EpisodeListContent item, and only if
        // there are any.
        if (showFollowers) {
            ModuleCallbacks keyFactory = new ModuleCallbacks(22);
            int size = followerEntries.size();
            LazyItemsProvider itemsProvider = new LazyItemsProvider(keyFactory, 3, followerEntries);
            ListItemAccessor listItemProvider = new ListItemAccessor(4, followerEntries);
            NotificationItemContent notificationItemContent = new NotificationItemContent(followerEntries, scale, this.scope, this.columnCount, this.displayMode);
            lazyListScope.m(size, itemsProvider, listItemProvider, new Y.a_2(-632812321, notificationItemContent, true));
        } else if (Intrinsics.areEqual((String) selectedTab.getValue(), "all") && !followerEntries.isEmpty()) {
            EpisodeListContent episodeListContent = new EpisodeListContent(followerEntries, selectedTab, scale);
            x.g.l(lazyListScope, null, new Y.a_2(-23333733, episodeListContent, true), 3);
        }

        // Sender sections appear on every tab except "news" and "followers".
        if (!Intrinsics.areEqual((String) selectedTab.getValue(), "news")
                && !Intrinsics.areEqual((String) selectedTab.getValue(), "followers")) {
            Object otherSenders = this.otherSenders;
            // Only one titled pair is built, and the filter below drops it when it has no entries.
            // An empty otherSenders list therefore adds no header and no items.
            Iterable sections = android.support.v4.media.session.b_2.Q(new Pair("À remercier", otherSenders));
            ArrayList arrayList = new ArrayList();
            for (Object next : sections) {
                if (!((Collection) ((Pair) next).getSecond()).isEmpty()) {
                    arrayList.add(next);
                }
            }
            // The kept sections are combined with otherSenderOrder through Y5.l_2.V0, and each
            // resulting pair supplies a title and a list of entries.
            for (Pair pair : (ArrayList<Pair>) Y5.l_2.V0(arrayList, this.otherSenderOrder)) {
                String title = (String) pair.getFirst();
                List entries = (List) pair.getSecond();
                // The header key is built from "t-" and the title, which separates header keys
                // from the id keys of the entries below.
                String str4 = b1.a_2.j("t-", title);
                SearchContentLambda searchContentLambda = new SearchContentLambda(title, 18);
                x.g.l(lazyListScope, str4, new Y.a_2(-1333598228, searchContentLambda, true), 2);

                ModuleCallbacks keyFactory2 = new ModuleCallbacks(23);
                int size = entries.size();
                LazyItemsProvider itemsProvider2 = new LazyItemsProvider(keyFactory2, entries, 5);
                ListItemAccessor listItemAccessor = new ListItemAccessor(12, entries);
                // Unlike the follower items, these receive the expanded-notification state, the
                // search text and the banner state.
                NotificationItemContent notificationItemContent2 = new NotificationItemContent(entries, scale, expandedNotifications, this.searchText, this.bannerDismissed);
                lazyListScope.m(size, itemsProvider2, listItemAccessor, new Y.a_2(-632812321, notificationItemContent2, true));
            }
        }

        if (!Intrinsics.areEqual((String) selectedTab.getValue(), "all")) {
            Intrinsics.areEqual((String) selectedTab.getValue(), "news");
        }

        // New releases are read from LibraryStore on each invoke.
        List newReleases = LibraryStore.getNewReleases();
        // The block requires the "all" or "news" tab and at least one release. It adds a header
        // item and then one item per release, keyed as "n-" plus the notification id.
        if ((Intrinsics.areEqual((String) selectedTab.getValue(), "all")
                || Intrinsics.areEqual((String) selectedTab.getValue(), "news"))
                && !newReleases.isEmpty()) {
            // The library's read notification ids are passed with the releases to PickRowContent
            // for each row.
            Set readIds = Y5.l_2.j1(LibraryStore.getLibrary().readNotificationIDs);
            HomeComposables itemNewModules = HomeComposables.ITEM_NEW_MODULES;
            x.g.l(lazyListScope, null, new Y.a_2(316372929, itemNewModules, false), 3);

            ModuleCallbacks keyFactory3 = new ModuleCallbacks(24);
            int size = newReleases.size();
            LazyItemsProvider itemsProvider3 = new LazyItemsProvider(keyFactory3, newReleases, 4);
            ListItemAccessor listItemAccessor2 = new ListItemAccessor(11, newReleases);
            PickRowContent pickRowContent = new PickRowContent(newReleases, readIds);
            lazyListScope.m(size, itemsProvider3, listItemAccessor2, new Y.a_2(-632812321, pickRowContent, true));
        }
        return Unit.INSTANCE;
    }
}
