/*
 * Builds navigation and section-filling callbacks that share one ScreenStack. Each instance has a
 * one-argument b whose behaviour depends on variant: variants 0 to 2 take a String, wrap it in a
 * PageContent and push it onto the stack, while variant 3 and the default add settings rows to a
 * ContentCollector. The first constructor also reads LibraryStore.INSTANCE, which makes the JVM
 * initialise LibraryStore before the builder is used.
 */
package app.screens;

import app.mascot.ContentCollector;
import app.mascot.PageContent;
import app.mascot.ScreenStack;
import app.mascot.VoicePlayer;
import app.modul0.lib.store.LibraryStore;

public final class SectionBuilder2 implements l6.c_2 {
    /**
     * Chooses the branch in b. Only 0 to 3 have their own branch; every other value falls through
     * to the default.
     */
    public final int variant;
    public final ScreenStack sink;

    public SectionBuilder2(ScreenStack screenStack, int i) {
        this.variant = i;
        // Every branch does the same thing: it reads LibraryStore.INSTANCE, then stores the stack.
        switch (i) {
            case 0:
                LibraryStore libraryStore = LibraryStore.INSTANCE;
                this.sink = screenStack;
                return;
            case 1:
                LibraryStore libraryStore2 = LibraryStore.INSTANCE;
                this.sink = screenStack;
                return;
            case 2:
                LibraryStore libraryStore3 = LibraryStore.INSTANCE;
                this.sink = screenStack;
                return;
            case 3:
                LibraryStore libraryStore5 = LibraryStore.INSTANCE;
                this.sink = screenStack;
                return;
            case 4:
                LibraryStore libraryStore4 = LibraryStore.INSTANCE;
                this.sink = screenStack;
                return;
            default:
                LibraryStore libraryStore6 = LibraryStore.INSTANCE;
                this.sink = screenStack;
                return;
        }
    }

    // Variant that does not touch the library store.
    public SectionBuilder2(ScreenStack screenStack, int i, boolean withoutStore) {
        this.variant = i;
        this.sink = screenStack;
    }

    @Override
    public final Object b(Object obj) {
        X5.z_2 unit = X5.z_2.a;
        ScreenStack screenStack = this.sink;
        switch (this.variant) {
            case 0:
                String str = (String) obj;
                // Variants 0, 1 and 2 differ only in the third PageContent argument (14, 13 or 20)
                // and in the int key of the Y.a_2 wrapper pushed onto the stack.
                m6.j_2.e(str, "id");
                PageContent pageContent = new PageContent(str, false, 14);
                screenStack.pushScreen(new Y.a_2(-143221008, pageContent, true));
                return unit;
            case 1:
                String str2 = (String) obj;
                m6.j_2.e(str2, "kind");
                PageContent pageContent2 = new PageContent(str2, false, 13);
                screenStack.pushScreen(new Y.a_2(1630635788, pageContent2, true));
                return unit;
            case 2:
                String str3 = (String) obj;
                m6.j_2.e(str3, "kind");
                PageContent pageContent3 = new PageContent(str3, false, 20);
                screenStack.pushScreen(new Y.a_2(1770649694, pageContent3, true));
                return unit;
            case 3:
                ContentCollector contentCollector = (ContentCollector) obj;
                m6.j_2.e(contentCollector, "$this$BrutalSection");
                LibraryStore libraryStore = LibraryStore.INSTANCE;
                // Both rows receive the same ScreenStack as this builder; the second row is also
                // given 6.
                SettingsRows settingsRows = new SettingsRows(screenStack);
                contentCollector.addContent(new Y.a_2(419257036, settingsRows, true));
                SettingsRows settingsRows2 = new SettingsRows(screenStack, 6);
                contentCollector.addContent(new Y.a_2(-1742173387, settingsRows2, true));
                return unit;
            default:
                ContentCollector contentCollector2 = (ContentCollector) obj;
                m6.j_2.e(contentCollector2, "$this$BrutalSection");
                contentCollector2.addContent(SectionSingletons.lambdaKey16);
                // The lambdaKey17 entry is added only when mood clips exist. Because entries are
                // added in order, it then sits between lambdaKey16 and the settings rows.
                if (!VoicePlayer.getMoodClips().isEmpty()) {
                    contentCollector2.addContent(SectionSingletons.lambdaKey17);
                }
                SettingsRows settingsRows3 = new SettingsRows(screenStack, 4);
                contentCollector2.addContent(new Y.a_2(-2133136484, settingsRows3, true));
                LibraryStore libraryStore2 = LibraryStore.INSTANCE;
                // AccountSettingsContent is built with 2 and no stack, and it is added last.
                AccountSettingsContent accountSettingsContent = new AccountSettingsContent(2);
                contentCollector2.addContent(new Y.a_2(-1181304645, accountSettingsContent, true));
                return unit;
        }
    }
}
