/*
 * Composable bodies for a module manifest's search settings, chosen by classId. The default branch
 * draws a page whose TopBar content is a second ModuleManifestContent with classId 0 and the same
 * fields, so both branches share the query, result, loading, error and selection states. Branch 0
 * draws an instruction form section. When the manifest has a search URL template, it also draws a
 * second section whose action is an ActionDispatcher2 bound to the screen stack, the loading state
 * and the manifest.
 */
package app.screens;

import app.modul0.lib.ModuleManifest;
import app.modul0.lib.store.LibraryStore;
import app.mascot.ScreenStack;
import app.mascot.UiComponentsKt;
import app.sync.ActionDispatcher2;

public final class ModuleManifestContent implements l6.Function3 {
    public final ModuleManifest $manifest;
    public final ScreenStack $viewModel;
    public final Q.MutableState $query$delegate;
    public final Q.MutableState $error$delegate;
    public final Q.MutableState $loading$delegate;
    public final Q.MutableState $results$delegate;
    public final Q.MutableState $selected$delegate;
    public final int classId;

    public ModuleManifestContent(ModuleManifest moduleManifest, ScreenStack screenStack, Q.MutableState state, Q.MutableState state2, Q.MutableState state3, Q.MutableState state4, Q.MutableState state5, int i) {
        this.classId = i;
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.$manifest = moduleManifest;
        this.$viewModel = screenStack;
        this.$query$delegate = state;
        this.$results$delegate = state2;
        this.$loading$delegate = state3;
        this.$error$delegate = state4;
        this.$selected$delegate = state5;
    }

    @Override // l6.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        X5.Unit unit = X5.Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                w.ColumnScope columnScope = (w.ColumnScope) p1;
                Q.Composer composer = (Q.Composer) p2;
                int changed = ((Number) p3).intValue();
                m6.Intrinsics.checkNotNullParameter(columnScope, "$this$BrutalList");
                // Skips when the change flags have bit 4 set and bit 0 clear and the composer
                // allows skipping; the default branch uses the same test.
                if ((changed & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                composer.startReplaceGroup(-1384725950);
                Object obj4 = Q.l_2.a; // the Empty marker (Q.ComposerEmpty.INSTANCE is the companion itself)
                // The form callback is created on the first composition only and reused after
                // that, because nothing keys it. It reads the MutableStates directly, so it sees
                // their current values without being rebuilt.
                Object objRememberedValue = composer.rememberedValue();
                if (objRememberedValue == obj4) {
                    objRememberedValue = new ScreenContentLambda(this.$query$delegate, this.$results$delegate, this.$loading$delegate, this.$error$delegate, this.$selected$delegate);
                    composer.updateRememberedValue(objRememberedValue);
                }
                l6.Function1 function1 = (l6.Function1) objRememberedValue;
                composer.end(false);
                // The instruction says to replace the searched text with {query} in the address,
                // and that the API results will appear in the Rechercher tab for all users of the
                // module.
                UiComponentsKt.FormSection(3072, 5, composer, null, "Remplacez le texte recherché par {query} dans l'adresse. Les résultats de l'API apparaîtront dans l'onglet Rechercher pour tous les utilisateurs du module.", function1, false);
                ModuleManifest moduleManifest = this.$manifest;
                // The API section is composed only when the manifest carries a search API.
                if (moduleManifest.searchURLTemplate != null) {
                    composer.startReplaceGroup(-1384715773);
                    // The dispatcher is rebuilt when LibraryStore, the manifest or the screen
                    // stack changes, or on the first composition; otherwise the remembered one is
                    // reused.
                    boolean zChanged = composer.changedInstance(LibraryStore.INSTANCE) | composer.changedInstance(moduleManifest);
                    ScreenStack screenStack = this.$viewModel;
                    boolean zChanged2 = zChanged | composer.changed(screenStack);
                    Object objRememberedValue2 = composer.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == obj4) {
                        objRememberedValue2 = new ActionDispatcher2(screenStack, this.$loading$delegate, moduleManifest);
                        composer.updateRememberedValue(objRememberedValue2);
                    }
                    // Each startReplaceGroup is closed by end(false) before the next UI call, so
                    // the composer's group nesting stays balanced whichever branch is taken.
                    composer.end(false);
                    UiComponentsKt.FormSection(0, 7, composer, null, null, (l6.Function1) objRememberedValue2, false);
                }
                return unit;
            default:
                w.ColumnScope columnScope2 = (w.ColumnScope) p1;
                Q.Composer composer2 = (Q.Composer) p2;
                int changed2 = ((Number) p3).intValue();
                m6.Intrinsics.checkNotNullParameter(columnScope2, "$this$Page");
                if ((changed2 & 17) == 16 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ModuleManifest moduleManifest2 = this.$manifest;
                    LibraryStore libraryStore = LibraryStore.INSTANCE;
                    // Passes the states in the same order the constructor takes them (query,
                    // results, loading, error, selected), so the inner instance gets each state in
                    // its matching field.
                    UiComponentsKt.TopBar(Y.ComposableLambda2.rememberLambda(-432786181, new ModuleManifestContent(moduleManifest2, this.$viewModel, this.$query$delegate, this.$results$delegate, this.$loading$delegate, this.$error$delegate, this.$selected$delegate, 0), composer2), composer2, 6);
                }
                return unit;
        }
    }
}
