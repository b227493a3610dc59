/*
 * Builds the content of one of two scoped sections. Kind 0 fills a horizontal lazy list with a
 * home section's clips and appends a create item while clips are few. Kind 1 adds module entries
 * to a ContentCollector depending on ownership, visibility and a story-id state. Both constructors
 * store their arguments in the same generic fields, which b casts back by kind.
 */
package app.screens;

import app.mascot.ContentCollector;
import app.mascot.EditorContentLambda;
import app.mascot.ModuleScreenLambda;
import app.mascot.AdFormat;
import app.mascot.ScreenStack;

import app.modul0.lib.Ad;
import app.modul0.lib.ModuleInstance;
import app.modul0.lib.store.LibraryStore;
import app.sync.CaseDispatcher;
import app.sync.HomeSection;

import java.util.List;

public final class ScrollSectionLambda implements l6.c_2 {
	public final int kind;
	/**
	 * The fields change meaning per kind. Kind 0 keeps the clips flag in isOwner, the ad in owner
	 * and the card size in scope. Kind 1 keeps the story-id state in owner, the pub-id state in
	 * scope and the object-story state in onRetry.
	 */
	public final Object target;
	public final Object scope;
	public final boolean isOwner;
	public final boolean flag;
	public final Object onRetry;
	public final Object owner;

	public ScrollSectionLambda(HomeSection section, boolean clips, Ad clipAgainst, AdFormat cardSize, boolean clipRefresh, l6.e_2 embedSelected) {
		this.kind = 0;
		this.target = section;
		this.isOwner = clips;
		this.owner = clipAgainst;
		this.scope = cardSize;
		this.flag = clipRefresh;
		this.onRetry = embedSelected;
	}

	public ScrollSectionLambda(boolean isStory, ModuleInstance instance, boolean isMine, Q.X_2 storyId, Q.X_2 myPubId, Q.X_2 isObjectStory) {
		this.kind = 1;
		LibraryStore store = LibraryStore.INSTANCE;
		this.isOwner = isStory;
		this.target = instance;
		this.flag = isMine;
		this.owner = storyId;
		this.scope = myPubId;
		this.onRetry = isObjectStory;
	}

	@Override
	public final Object b(Object scope) {
		X5.z_2 unit = X5.z_2.a;
		int kind = this.kind;
		Object target = this.target;
		Object owner = this.owner;
		Object scope2 = this.scope;
		Object retry = this.onRetry;
		switch (kind) {
			case 0:
				x.g lazyListScope = (x.g) scope;
				m6.j_2.e(lazyListScope, "$this$HScroll");
				HomeSection homeSection = (HomeSection) target;
				CaseDispatcher keyExtractor = new CaseDispatcher(10);
				List items = homeSection.clips;
				int size = items.size();
				// The list's item count, keys (ListItemKey over CaseDispatcher 10) and content
				// types (ListItemAccessor 8) are all derived from the same clips list. Each row is
				// drawn by ClipCoverItem.
				ListItemKey keyLambda = new ListItemKey(keyExtractor, items);
				ListItemAccessor contentType = new ListItemAccessor(8, items);
				AdFormat cardSize = (AdFormat) scope2;
				boolean isMine = this.flag;
				l6.e_2 onSelect = (l6.e_2) retry;
				boolean isFirst = this.isOwner;
				Ad ad = (Ad) owner;
				ClipCoverItem coverItem = new ClipCoverItem(items, isFirst, homeSection, ad, cardSize, isMine, onSelect);
				lazyListScope.m(size, keyLambda, contentType, new Y.a_2(-1091073711, coverItem, true));
				// The "flex-create" item is appended only below 6 clips. For example, 5 clips give
				// 6 items in total, while 6 clips give 6 items without it.
				if (items.size() < 6) {
					x.g.l(lazyListScope, "flex-create", ComposableLambdas2.undenaryLambda, 2);
				}
				return unit;
			default:
				ContentCollector contentCollector = (ContentCollector) scope;
				m6.j_2.e(contentCollector, "$this$BrutalSection");
				LibraryStore store = LibraryStore.INSTANCE;
				boolean isOwner = this.isOwner;
				ModuleInstance module2 = (ModuleInstance) target;
				// Owners get a ModuleScreenLambda with LibraryStore.getCount, plus an
				// EditorContentLambda(26) over the owner state when getVisibility returns exactly
				// "public". Non-owners get ModuleScreenContent and EditorContentLambda(27) only
				// when flag is false.
				if (isOwner) {
					Integer number = LibraryStore.getCount(module2);
					contentCollector.addContent(new Y.a_2(639877158, new ModuleScreenLambda(module2, number), true));
					String privacy = LibraryStore.getVisibility(module2);
					if (privacy.equals("public")) {
						contentCollector.addContent(new Y.a_2(1122621163, new EditorContentLambda(26, (Q.X_2) owner), true));
					}
				} else {
					if (!this.flag) {
						contentCollector.addContent(new Y.a_2(678507421, new ModuleScreenContent(module2, 11), true));
						contentCollector.addContent(new Y.a_2(-263197498, new EditorContentLambda(27, (Q.X_2) scope2), true));
					}
				}
				ScreenStack actions = ModuleScreens.actions;
				// The onRetry state is read as a String. Whenever it is non-null, a
				// StoryScreenContent2 entry is added, for owners and non-owners alike.
				String id = (String) ((Q.X_2) retry).getValue();
				if (id != null) {
					contentCollector.addContent(new Y.a_2(773771869, new StoryScreenContent2(id, 2), true));
				}
				return unit;
		}
	}
}
