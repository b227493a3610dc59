/*
 * Fills a drawer through ItemCollector.addItem with entries taken from AvatarCatalog, steered by
 * two states: screenState names the current tab and selectedState names an opened theme. On the
 * "vitrine" tab with no theme open, it adds an optional preview entry, a featured entry, one row
 * per theme and one per unique item. With a theme open, it adds a header, the theme's resolved
 * items and a ContentSection footer. On any other tab, it adds one indexed row per available item
 * of that tab. The remaining state holders are only passed on to the entries it creates.
 */
package app.screens;

import android.content.Context;
import app.mascot.EditorContentLambda;
import app.mascot.MascotRenderer;
import app.mascot.ModuleScreenLambda;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class LikeClipState implements l6.c_2 {
    public final Context context;
    public final MascotRenderer offerRepo;
    public final x6.y_2 navigator;
    public final Q.X_2 focusState;
    public final Q.X_2 searchState;
    public final Q.X_2 sortState;
    public final Q.c0_2 scrollState;
    public final Q.X_2 listState;
    public final Q.X_2 refreshState;
    public final Q.X_2 pageState;
    public final Q.X_2 loadState;
    public final Q.X_2 pageStateX;
    public final Q.X_2 stateL;
    public final Q.X_2 dataState;
    public final boolean isLoaded;
    public final Q.X_2 filterState;
    public final Q.X_2 screenState;
    public final Q.X_2 stateM;
    public final Q.X_2 stateN;
    public final Q.X_2 stateK;
    public final Q.X_2 selectedState;

    public LikeClipState(Q.X_2 mutableState, Q.X_2 mutableState2, MascotRenderer offerRepo, x6.y_2 navigator, Context context, Q.X_2 filterState, Q.X_2 searchState, Q.X_2 sortState, Q.c0_2 scrollState, Q.X_2 listState, Q.X_2 pageState, Q.X_2 loadState, Q.X_2 pageStateX, Q.X_2 refreshState, Q.X_2 dataState, boolean isLoaded, Q.X_2 focusState, Q.X_2 stateL, Q.X_2 stateM, Q.X_2 stateN, Q.X_2 stateK) {
        this.screenState = mutableState;
        this.selectedState = mutableState2;
        this.offerRepo = offerRepo;
        this.navigator = navigator;
        this.context = context;
        this.filterState = filterState;
        this.searchState = searchState;
        this.sortState = sortState;
        this.scrollState = scrollState;
        this.listState = listState;
        this.pageState = pageState;
        this.loadState = loadState;
        this.pageStateX = pageStateX;
        this.refreshState = refreshState;
        this.dataState = dataState;
        this.isLoaded = isLoaded;
        this.focusState = focusState;
        this.stateL = stateL;
        this.stateM = stateM;
        this.stateN = stateN;
        this.stateK = stateK;
    }

    @Override
    public final Object b(Object obj) {
        // The receiver must be an ItemCollector, and the order of the addItem calls below is the
        // order in which entries appear.
        ItemCollector itemCollector = (ItemCollector) obj;
        m6.j_2.e(itemCollector, "$this$Drawer");

        q.v_2 spec = AtelierActions.defaultState;
        if (m6.j_2.a((String) this.screenState.getValue(), "vitrine")) {
            if (((String) this.selectedState.getValue()) == null) {
                CoinWallet wallet = CoinWallet.INSTANCE;
                // The preview entry is hidden only for non-owners who still have a locked item
                boolean showPreview = true;
                if (!CoinWallet.isWalletOwner()) {
                    List categories = AvatarCatalog.categories;
                    ArrayList list = AvatarCatalog.availableItems();
                    if (!list.isEmpty()) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            if (!AtelierActions.isUnlocked((AtelierEntry) it.next())) {
                                showPreview = false;
                                break;
                            }
                        }
                    }
                }
                if (showPreview) {
                    itemCollector.addItem(PreviewLambdas.emptyLambda);
                }
                List categories2 = AvatarCatalog.categories;
                CoinWallet wallet2 = CoinWallet.INSTANCE;
                // The featured entry is the catalog item whose id equals the value of
                // CoinWallet.getMonthlyPrice(). When no item matches, nothing is added and the
                // list goes on with the themes.
                AtelierEntry findItemById = AvatarCatalog.findItemById(CoinWallet.getMonthlyPrice());
                if (findItemById != null) {
                    StoryContent storyItem = new StoryContent(findItemById, this.offerRepo, this.navigator, this.context, this.filterState, this.searchState, this.sortState, this.scrollState, this.listState, this.pageState, this.loadState, this.pageStateX, this.refreshState, this.dataState, this.isLoaded, this.focusState, this.stateL, this.stateM, this.stateN, this.stateK);
                    itemCollector.addItem(new Y.a_2(-176065181, storyItem, true));
                }
                for (AtelierCollection themeItem : (List<AtelierCollection>) AvatarCatalog.themes) {
                    // Each theme row gets selectedState. Once that state holds a theme id, the
                    // next run of this builder takes the theme branch below.
                    ModuleScreenLambda editorSheetLambda = new ModuleScreenLambda(themeItem, 1, this.selectedState);
                    itemCollector.addItem(new Y.a_2(406007815, editorSheetLambda, true));
                }
                List categories3 = AvatarCatalog.categories;
                // Unique items come from the current value of itemsFlow, not from
                // availableItems(), so this section can hold entries that the preview check above
                // did not look at.
                Iterable iterable = (List) AvatarCatalog.itemsFlow.getValue();
                ArrayList arrayList = new ArrayList();
                for (Object atelierEntry : iterable) {
                    if (((AtelierEntry) atelierEntry).unique) {
                        arrayList.add(atelierEntry);
                    }
                }
                for (AtelierEntry item : (ArrayList<AtelierEntry>) arrayList) {
                    // The trailing 0 selects the vitrine variant; the theme branch below builds
                    // the same content type with 1.
                    CampaignContent2 byOrientationAndDuration = new CampaignContent2(item, this.offerRepo, this.navigator, this.focusState, this.filterState, this.stateK, this.searchState, this.sortState, this.scrollState, this.listState, this.pageState, this.loadState, this.pageStateX, this.refreshState, this.dataState, this.isLoaded, 0);
                    itemCollector.addItem(new Y.a_2(-1120264130, byOrientationAndDuration, true));
                }
            } else {
                // selectedState is non-null here. The first theme whose id equals it is used. If
                // no theme matches, the loop ends with NoSuchElementException, so an unknown id
                // throws instead of producing an empty drawer.
                Iterator it2 = AvatarCatalog.themes.iterator();
                while (true) {
                    if (it2.hasNext()) {
                        Object next = it2.next();
                        AtelierCollection atelierCollection = (AtelierCollection) next;
                        if (atelierCollection.id.equals((String) this.selectedState.getValue())) {
                            AtelierCollection selectedTheme = atelierCollection;

                            EditorContentLambda themeScreenLambda = new EditorContentLambda(4, this.selectedState);
                            itemCollector.addItem(new Y.a_2(-1614614207, themeScreenLambda, true));
                            List categories4 = AvatarCatalog.categories;
                            ArrayList result = new ArrayList();
                            // A theme lists item ids, and ids without a catalog entry are skipped.
                            // A theme with three ids, one of them unknown, shows two rows in the
                            // theme's order.
                            Iterator it3 = selectedTheme.items.iterator();
                            while (it3.hasNext()) {
                                AtelierEntry resolved = AvatarCatalog.findItemById((String) it3.next());
                                if (resolved != null) {
                                    result.add(resolved);
                                }
                            }
                            for (AtelierEntry atelierEntry3 : (ArrayList<AtelierEntry>) result) {
                                CampaignContent2 collectionItemScreenLambda = new CampaignContent2(atelierEntry3, this.offerRepo, this.navigator, this.focusState, this.filterState, this.stateK, this.searchState, this.sortState, this.scrollState, this.listState, this.pageState, this.loadState, this.pageStateX, this.refreshState, this.dataState, this.isLoaded, 1);
                                itemCollector.addItem(new Y.a_2(-407559476, collectionItemScreenLambda, true));
                            }
                            ContentSection introLambda = new ContentSection(0, selectedTheme);
                            itemCollector.addItem(new Y.a_2(-44220566, introLambda, true));
                            break;
                        }
                    } else {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                }
            }
        } else {
            // For other tabs, available items are kept when their tab equals the screenState
            // value, and catalog order is preserved.
            List categories5 = AvatarCatalog.categories;
            ArrayList list2 = AvatarCatalog.availableItems();
            ArrayList arrayList2 = new ArrayList();
            for (Object next2 : list2) {
                if (m6.j_2.a(((AtelierEntry) next2).tab, (String) this.screenState.getValue())) {
                    arrayList2.add(next2);
                }
            }
            int i2 = 0;
            for (Object next3 : arrayList2) {
                int i3 = i2 + 1;
                // The position counter only goes negative after integer overflow, in which case
                // the loop throws rather than pass a negative index.
                if (i2 < 0) {
                    Y5.m_2.u0();
                    throw null;
                }
                AtelierEntry entry = (AtelierEntry) next3;
                MascotRenderer offerRepo = this.offerRepo;
                // Each row gets its zero-based position i2 within the filtered list, not within
                // the full catalog, along with screenState.
                AtelierScreenLambda itemScreenLambda = new AtelierScreenLambda(i2, entry, offerRepo, this.navigator, this.focusState, this.filterState, this.searchState, this.screenState, this.stateK, this.sortState, this.scrollState, this.listState, this.pageState, this.loadState, this.pageStateX, this.refreshState, this.dataState, this.isLoaded);
                itemCollector.addItem(new Y.a_2(-154025984, itemScreenLambda, true));
                i2 = i3;
            }
        }
        return X5.z_2.a;
    }
}
