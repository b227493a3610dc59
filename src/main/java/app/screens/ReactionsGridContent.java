/*
 * Adds the rows of a lazy vertical grid according to the string held in tabState, comparing it
 * with "history" and "liked". A tabs row always comes first, after an optional header. Then
 * history, liked-article and liked-clip sections follow, each only for its tab and when its data,
 * filter or history permission allows. Last comes either one item for a not-allowed history, one
 * empty-state item, or the main item rows. The constructor only stores references, while b() reads
 * every state value at call time, so the rows follow the states' current values.
 */
package app.screens;

import app.modul0.lib.store.LibraryStore;

import app.sync.CaseDispatcher;
import app.api.PublicHistory;
import app.mascot.ScreenContent;
import app.mascot.ScreenContentLambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ReactionsGridContent implements l6.c_2 {
	public final String emptyMessage;

	public final l6.c_2 onEmptyAction;

	public final Y.a_2 headerContent;

	public final Object likedClips;

	public final List items;

	public final boolean showHeader;

	public final boolean showHistoryActions;

	public final Q.X_2 emptyTitleState;

	public final ArrayList likedItems;

	public final ArrayList tabs;

	public final Q.X_2 historyState;

	public final Q.X_2 cursorState;

	public final Q.X_2 likedFilter;

	public final List historyItems;

	public final Q.X_2 moreState;

	public final Q.X_2 tabState;

	public final Q.X_2 sortState;

	public final Q.X_2 historyFilter;

	/**
	 * ignoredState1 and ignoredState2 are not stored, and the lists are kept by reference rather
	 * than copied.
	 */
	public ReactionsGridContent(Q.X_2 ignoredState1, Q.X_2 ignoredState2, Q.X_2 tabState, Q.X_2 historyState,
			Q.X_2 historyFilter, Q.X_2 likedFilter, Q.X_2 emptyTitleState, Q.X_2 moreState, Q.X_2 sortState,
			Q.X_2 cursorState, Y.a_2 headerContent, String emptyMessage, ArrayList likedItems, ArrayList tabs,
			List likedClips, List items, List historyItems, l6.c_2 onEmptyAction, boolean showHeader,
			boolean showHistoryActions) {
		LibraryStore store = LibraryStore.INSTANCE;
		this.showHeader = showHeader;
		this.showHistoryActions = showHistoryActions;
		this.likedItems = likedItems;
		this.likedClips = likedClips;
		this.items = items;
		this.headerContent = headerContent;
		this.tabs = tabs;
		this.tabState = tabState;
		this.historyState = historyState;
		this.historyItems = historyItems;
		this.historyFilter = historyFilter;
		this.likedFilter = likedFilter;
		this.emptyMessage = emptyMessage;
		this.onEmptyAction = onEmptyAction;
		this.emptyTitleState = emptyTitleState;
		this.moreState = moreState;
		this.sortState = sortState;
		this.cursorState = cursorState;
	}

	@Override
	public final Object b(Object receiver) {
		y.k_2 gridScope = (y.k_2) receiver;
		m6.j_2.e(gridScope, "$this$LazyVerticalGrid");

		// The header row is added only when showHeader is false.
		if (!showHeader) {
			ScreenLambda emptyKey = new ScreenLambda(22);
			Y.a_2 header = this.headerContent;
			ScreenContent headerItem = new ScreenContent(header, 2);
			Y.a_2 rowHeader = new Y.a_2(-704265819, headerItem, true);
			y.k_2.k(gridScope, null, emptyKey, rowHeader, 5);
		}

		boolean showActions = this.showHistoryActions;
		// The tabs row is added unconditionally, ahead of every tab-specific section. Each row in
		// this method passes a ScreenLambda with its own integer, covering 20 through 29 with none
		// repeated.
		ScreenLambda tabsKey = new ScreenLambda(24);
		ArrayList tabList = tabs;
		Q.X_2 tabStateValue = tabState;
		FeaturedListContent tabsContent = new FeaturedListContent(tabList, tabStateValue, 1);
		Y.a_2 rowTabs = new Y.a_2(1062753674, tabsContent, true);
		y.k_2.k(gridScope, null, tabsKey, rowTabs, 5);
		// r6.a_2 property = PropertyHolder.property; (an unused class-init read)
		boolean isHistoryTab = m6.j_2.a((String) tabStateValue.getValue(), "history");
		Q.X_2 historyStateValue = historyState;

		// History is shown to its owner, or to others only when it is public
		if (isHistoryTab) {
			// The owner (showActions) always gets the history section. Others get it only when
			// historyState holds a non-null PublicHistory with allowed set, so a null value hides
			// it.
			boolean showHistory = showActions;
			if (!showActions) {
				PublicHistory recentHistory = (PublicHistory) historyStateValue.getValue();
				showHistory = recentHistory != null && recentHistory.allowed;
			}
			if (showHistory) {
				ScreenLambda historyKey = new ScreenLambda(25);
				List historyList = historyItems;
				Q.X_2 historyFilterState = historyFilter;
				MyListPage historyPage = new MyListPage(historyList, historyFilterState, 0);
				Y.a_2 historyItem = new Y.a_2(-632399011, historyPage, true);
				y.k_2.k(gridScope, null, historyKey, historyItem, 5);
			}
		}

		boolean tab = m6.j_2.a((String) tabStateValue.getValue(), "liked");
		Q.X_2 likedFilterState = likedFilter;
		if (tab) {
			ArrayList likedArticles = this.likedItems;
			// Three or more liked items show this section; two or fewer hide it.
			if (likedArticles.size() > 2) {
				ScreenLambda likedKey = new ScreenLambda(26);
				FeaturedListContent likedContent = new FeaturedListContent(likedArticles, likedFilterState, 0);
				Y.a_2 likedItem = new Y.a_2(-771184418, likedContent, true);
				y.k_2.k(gridScope, null, likedKey, likedItem, 5);
			}
		}

		boolean tab2 = m6.j_2.a((String) tabStateValue.getValue(), "liked");
		Object likedClipList = this.likedClips;
		Q.T0_2 filterHolder;
		// Clips are listed only on the liked tab, with likedFilter not equal to "clips" and a
		// non-empty clip list; filterHolder becomes likedFilterState on both branches.
		if (tab2 && !m6.j_2.a((String) likedFilterState.getValue(), "clips")
				&& !((Collection) likedClipList).isEmpty()) {
			ScreenLambda clipsKey = new ScreenLambda(27);
			int size = ((List) likedClipList).size();
			ListItemKey clipBuilder = new ListItemKey(clipsKey, (List) likedClipList);
			ListItemAccessor clipKeyFn = new ListItemAccessor(7, (List) likedClipList);
			SwitchedFunction clipItemFn = new SwitchedFunction(0, likedClipList);
			Y.a_2 clipContent = new Y.a_2(699646206, clipItemFn, true);
			filterHolder = likedFilterState;
			gridScope.l(size, clipBuilder, null, clipKeyFn, clipContent);
		} else {
			filterHolder = likedFilterState;
		}

		PublicHistory historyValue = (PublicHistory) historyStateValue.getValue();
		// On the history tab, a non-null PublicHistory with allowed false replaces the items with
		// one item built from historyState. A null history falls through to the items or the empty
		// state.
		if (historyValue != null && m6.j_2.a((String) tabStateValue.getValue(), "history") && !historyValue.allowed) {
			ScreenLambda historyEmptyKey = new ScreenLambda(28);
			ScreenContentLambda historyLambda = new ScreenContentLambda(1, historyStateValue);
			Y.a_2 historyEmpty = new Y.a_2(-1048755232, historyLambda, true);
			y.k_2.k(gridScope, null, historyEmptyKey, historyEmpty, 5);
		} else {
			List itemList = this.items;
			boolean empty = itemList.isEmpty();
			l6.c_2 emptyAction = this.onEmptyAction;
			// The empty state is left out only on the liked tab, when the filter is not "clips"
			// and clips exist, because the clip rows above fill the grid. An empty item list on
			// the liked tab with two clips and any other filter shows just the clips.
			if (empty && (!m6.j_2.a((String) tabStateValue.getValue(), "liked")
					|| m6.j_2.a((String) filterHolder.getValue(), "clips") || ((Collection) likedClipList).isEmpty())) {
				ScreenLambda emptyStateKey = new ScreenLambda(29);
				String message = emptyMessage;
				Q.X_2 emptyTitle = emptyTitleState;
				ProfileContentLambda emptyContent = new ProfileContentLambda(showActions, message, emptyAction,
						emptyTitle, historyStateValue, tabStateValue);
				Y.a_2 emptyStateItem = new Y.a_2(1610056201, emptyContent, true);
				y.k_2.k(gridScope, null, emptyStateKey, emptyStateItem, 5);
			} else {
				// The visibility actions row appears above the items only for the owner, on the
				// history tab, with a non-null history.
				if (showActions && m6.j_2.a((String) tabStateValue.getValue(), "history")
						&& (PublicHistory) historyStateValue.getValue() != null) {
					ScreenLambda actionsKey = new ScreenLambda(20);
					ProfileVisibilityContent actionsContent = new ProfileVisibilityContent(0, historyStateValue,
							emptyAction);
					Y.a_2 actionsItem = new Y.a_2(1280491908, actionsContent, true);
					y.k_2.k(gridScope, null, actionsKey, actionsItem, 5);
				}
				Q.X_2 cursor = this.cursorState;
				// History rows also get a span function from ListItemSpan with CaseDispatcher(8)
				// and render through PostListItemRenderer. Other tabs pass null in that position
				// and render through ItemListContent.
				if (m6.j_2.a((String) tabStateValue.getValue(), "history")) {
					ScreenLambda itemsKey = new ScreenLambda(21);
					CaseDispatcher caseDispatcher = new CaseDispatcher(8);
					int size = itemList.size();
					ListItemKey itemBuilder = new ListItemKey(itemsKey, itemList);
					ListItemSpan keyFn = new ListItemSpan(caseDispatcher, itemList);
					ListItemAccessor accessor = new ListItemAccessor(5, itemList);
					PostListItemRenderer renderer = new PostListItemRenderer(itemList, showActions, this.moreState,
							this.sortState, itemList, cursor);
					Y.a_2 itemContent = new Y.a_2(699646206, renderer, true);
					gridScope.l(size, itemBuilder, keyFn, accessor, itemContent);
				} else {
					ScreenLambda listKey = new ScreenLambda(23);
					int size = itemList.size();
					ListItemKey listBuilder = new ListItemKey(listKey, itemList);
					ListItemAccessor accessor = new ListItemAccessor(4, itemList);
					LibraryStore store = LibraryStore.INSTANCE;
					ItemListContent listContent = new ItemListContent(itemList, itemList, showActions, tabStateValue,
							cursor);
					Y.a_2 listItem = new Y.a_2(699646206, listContent, true);
					gridScope.l(size, listBuilder, null, accessor, listItem);
				}
			}
		}

		return X5.z_2.a;
	}
}
