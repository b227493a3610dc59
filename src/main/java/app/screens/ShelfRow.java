/*
 * Fills a horizontal lazy list for one of two shelf types, chosen by kind. Kind 0, from the Shelf
 * constructor, adds one item per shelf entry, drawn by ItemListContent and keyed and typed by
 * helpers over the same list, and may add a trailing SizedCard. Kind 1, from the HomeSection
 * constructor, adds one item per section entry, drawn by MediaListItem with the ad and ad format.
 * The kinds share the fields, so $sections, $payload and $extra are cast back to whatever their
 * constructor stored.
 */
package app.screens;

import app.api.ArchiveSection;
import app.lists.KeyedListLambda;
import app.mascot.AdFormat;
import app.modul0.lib.Ad;
import app.modul0.lib.store.LibraryStore;
import app.modul0.lib.store.Shelf;
import app.sync.CaseDispatcher;
import app.sync.HomeSection;
import java.util.List;

public final class ShelfRow implements l6.c_2 {
    public final int kind;
    public final Object $sections;
    public final boolean $showConnected;
    public final Object $payload;
    public final Object $extra;
    public final boolean $tint;

    /**
     * Stores the ad in $payload and the ad format in $extra, and kind 1 casts them back in the
     * same places.
     */
    public ShelfRow(HomeSection homeSection, boolean z, Ad ad, AdFormat adFormat, boolean z2) {
        this.kind = 1;
        this.$sections = homeSection;
        this.$showConnected = z;
        this.$payload = ad;
        this.$extra = adFormat;
        this.$tint = z2;
    }

    /**
     * Here $payload holds the ArchiveSection and $extra the title string; z becomes $showConnected
     * and z2 becomes $tint.
     */
    public ShelfRow(Shelf shelf, boolean z, boolean z2, ArchiveSection archiveSection, String str) {
        this.kind = 0;
        LibraryStore store = LibraryStore.INSTANCE;
        this.$sections = shelf;
        this.$showConnected = z;
        this.$tint = z2;
        this.$payload = archiveSection;
        this.$extra = str;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    x.g lazyListScope = (x.g) obj;
                    m6.j_2.e(lazyListScope, "$this$HScroll");
                    Shelf shelf = (Shelf) this.$sections;
                    ActionLambda actionLambda = new ActionLambda(7);
                    List list = shelf.items;
                    int size = list.size();
                    LazyItemsProvider keyProvider = new LazyItemsProvider(actionLambda, list, 1);
                    ListItemAccessor contentTypes = new ListItemAccessor(9, list);
                    LibraryStore store = LibraryStore.INSTANCE;
                    ArchiveSection archiveSection = (ArchiveSection) this.$payload;
                    String title = (String) this.$extra;
                    ItemListContent itemContent = new ItemListContent(list, this.$tint, shelf, archiveSection, title);
                    // The count, the key helper, the type helper and ItemListContent all read the
                    // same list, so index i refers to the same entry in each.
                    lazyListScope.m(size, keyProvider, contentTypes, new Y.a_2(-632812321, itemContent, true));
                    // Trailing card when connected, or a wider one when the shelf is empty.
                    if (this.$showConnected || list.isEmpty()) {
                        // The value passed to x.g.n is 3 for an empty shelf and 1 otherwise. For
                        // example, connected with 5 items gives 1, and an empty shelf gives 3
                        // whether or not it is connected. A non-empty shelf that is not connected
                        // adds nothing.
                        int i = 1;
                        if (list.isEmpty()) {
                            i = 3;
                        }
                        Y.a_2 composableLambda = new Y.a_2(-105258278, new SizedCard(this.$tint), true);
                        x.g.n(lazyListScope, i, null, composableLambda, 6);
                    }
                    return X5.z_2.a;
                }
            default:
                {
                    x.g lazyListScope2 = (x.g) obj;
                    m6.j_2.e(lazyListScope2, "$this$HScroll");
                    HomeSection homeSection = (HomeSection) this.$sections;
                    CaseDispatcher caseDispatcher = new CaseDispatcher(9);
                    List list2 = homeSection.items;
                    int size2 = list2.size();
                    KeyedListLambda keyProvider2 = new KeyedListLambda(caseDispatcher, 29, list2);
                    // Unlike kind 0, the type helper here also receives the HomeSection, not just
                    // its items.
                    LazyItemsProvider contentTypes2 = new LazyItemsProvider(list2, 0, homeSection);
                    AdFormat adFormat = (AdFormat) this.$extra;
                    boolean z = this.$tint;
                    boolean z2 = this.$showConnected;
                    Ad ad = (Ad) this.$payload;
                    // MediaListItem takes $showConnected before the section and $tint last, which
                    // is a different order from the fields.
                    MediaListItem mediaListItem = new MediaListItem(list2, z2, homeSection, ad, adFormat, z);
                    lazyListScope2.m(size2, keyProvider2, contentTypes2, new Y.a_2(-1091073711, mediaListItem, true));
                    return X5.z_2.a;
                }
        }
    }
}
