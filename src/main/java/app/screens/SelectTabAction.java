/*
 * Click action that opens the item in its tab list. It writes a triple of title, tabs and the
 * item's index in tabs into titleState. The title comes from the selectedTab value, and only a
 * PostEvent in the "history" tab whose post id AppRepository.isBlocked reports is refused.
 */
package app.screens;

import app.sync.AppRepository;
import app.modul0.lib.store.LibraryStore;

import java.util.List;

public final class SelectTabAction implements l6.a_2 {
    public final ContentKey item;
    public final List tabs;
    public final Q.X_2 selectedTab;
    public final Q.X_2 titleState;

    public SelectTabAction(ContentKey contentKey, List list, Q.X_2 mutableState, Q.X_2 mutableState2) {
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.item = contentKey;
        this.tabs = list;
        this.selectedTab = mutableState;
        this.titleState = mutableState2;
    }

    @Override
    public final Object a() {
        r6.a_2 placeholderHolder = ClipComposables.placeholderHolder;
        Q.T0_2 holder = this.selectedTab;
        boolean isHistory = m6.j_2.a((String) holder.getValue(), "history");
        ContentKey contentKey = this.item;
        // Blocked posts in the history tab are not opened.
        if (isHistory && contentKey instanceof PostEvent) {
            String id = ((PostEvent) contentKey).post.id;
            LibraryStore libraryStore = LibraryStore.INSTANCE;
            if (AppRepository.isBlocked(id)) {
                return X5.z_2.a;
            }
        }
        // "history" maps to "Historique", "flex" to "Flex", "archives" to "Archivés", and any
        // other value, including an empty one, to "Fil".
        String str = m6.j_2.a((String) holder.getValue(), "history") ? "Historique" : m6.j_2.a((String) holder.getValue(), "flex") ? "Flex" : m6.j_2.a((String) holder.getValue(), "archives") ? "Archivés" : "Fil";
        // If the item is not in tabs, indexOf stores -1 as the index.
        this.titleState.setValue(new X5.p_2(str, this.tabs, Integer.valueOf(this.tabs.indexOf(contentKey))));
        return X5.z_2.a;
    }
}
