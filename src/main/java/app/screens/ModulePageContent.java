/*
 * Column content for a module page that draws its form sections and returns the unit value. When
 * LibraryStore.isPending reports the manifest, it draws the "Mon module" section from
 * PublishSections. It also draws the module cover for an instance that has a publicId and that the
 * store reports available. Unless the skip check passes, it always draws the item-fields section
 * from ItemFieldUpdater. When there is no module instance, it adds a confirm section whose notice
 * appears only if isHidden is true. Each section builder is cached through the composer and
 * rebuilt only when the inputs checked for it change.
 */
package app.screens;

import app.modul0.lib.ModuleInstance;
import app.modul0.lib.ModuleManifest;
import app.modul0.lib.store.LibraryStore;
import app.mascot.ScreenStack;
import app.mascot.UiComponentsKt;

public final class ModulePageContent implements l6.f_2 {

    public final ModuleManifest manifest;

    public final ModuleInstance moduleInstance;

    public final ModuleInstance pageModule;

    public final C6.c_2 callback;

    public final String moduleName;

    public final String label;

    public final boolean isVisible;

    public final f.i_2 handler;

    public final Q.X_2 selectedState;

    public final ScreenStack scope;

    public final Q.X_2 pendingState;

    public final boolean isHidden;

    public final Q.X_2 loadingState;

    public final Q.X_2 errorState;

    public final Q.X_2 confirmState;

    public final int index;

    public ModulePageContent(
            ModuleManifest manifest,
            ModuleInstance moduleInstance,
            String moduleName,
            ModuleInstance pageModule,
            C6.c_2 callback,
            boolean isVisible,
            f.i_2 handler,
            ScreenStack scope,
            int index,
            String label,
            boolean isHidden,
            Q.X_2 selectedState,
            Q.X_2 pendingState,
            Q.X_2 loadingState,
            Q.X_2 errorState,
            Q.X_2 confirmState
    ) {
        super();
        LibraryStore store = LibraryStore.INSTANCE;
        this.manifest = manifest;
        this.moduleInstance = moduleInstance;
        this.moduleName = moduleName;
        this.pageModule = pageModule;
        this.callback = callback;
        this.isVisible = isVisible;
        this.handler = handler;
        this.scope = scope;
        this.index = index;
        this.label = label;
        this.isHidden = isHidden;
        this.selectedState = selectedState;
        this.pendingState = pendingState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.confirmState = confirmState;
    }

    @Override
    public Object d(Object columnScope, Object composer, Object changed) {
        // Unboxes the changed flags and casts the scope and composer before delegating. A changed
        // argument that is not a Number fails at this cast.
        this.invoke((w.w_2) columnScope, (Q.p_2) composer, ((Number) changed).intValue());
        return X5.z_2.a;
    }

    private void invoke(w.w_2 columnScope, Q.p_2 composer, int changed) {
        m6.j_2.e(columnScope, "$this$BrutalList0");
        // Skip when the parent reported no changes and the composer allows skipping
        if ((changed & 17) == 16 && composer.D()) {
            composer.Q();
        } else {
            composer.W(763362869);
            LibraryStore store = LibraryStore.INSTANCE;
            ModuleManifest manifest = this.manifest;
            boolean pending = LibraryStore.isPending(manifest);
            Object empty = Q.l_2.a;
            ModuleInstance instance = this.moduleInstance;
            if (pending) {
                composer.W(763365025);
                // Checks the instance, name, page module, manifest, callback, store, visibility
                // flag, handler and scope. The state cells handed to PublishSections are not
                // checked. The checks are joined with | rather than ||, so every composer check
                // runs on each pass even after one has already reported a change.
                boolean inputsChanged = composer.i(instance) | composer.g(this.moduleName)
                        | composer.i(this.pageModule) | composer.i(manifest);
                C6.c_2 callback = this.callback;
                inputsChanged = inputsChanged | composer.i(callback);
                inputsChanged = composer.i(store) | inputsChanged | composer.h(this.isVisible)
                        | composer.i(this.handler) | composer.g(this.scope);
                Object sections = composer.M();
                // PublishSections is built only when some check reported a change or composer.M()
                // returned the instance held in empty. The new builder is then stored with g0 for
                // later passes.
                if (inputsChanged || sections == empty) {
                    sections = new PublishSections(
                            instance,
                            this.pageModule,
                            manifest,
                            this.isVisible,
                            this.moduleName,
                            callback,
                            this.selectedState,
                            this.pendingState,
                            this.handler,
                            this.loadingState,
                            this.scope
                    );
                    composer.g0(sections);
                }

                l6.c_2 sectionsContent = (l6.c_2) sections;
                composer.q(false);
                UiComponentsKt.FormSection(
                        6,
                        6,
                        composer,
                        "Mon module",
                        null,
                        sectionsContent,
                        false
                );
                // The cover needs all three conditions: an instance, a non-null publicId and
                // isModuleAvailable returning true. The null checks come first, so the store call
                // never receives a null instance.
                if (instance != null && instance.publicId != null && LibraryStore.isModuleAvailable(instance)) {
                    ModuleInstance.Companion companion = ModuleInstance.Companion;
                    ModuleScreens.showModuleCover(instance, composer, 8);
                }
            }

            composer.q(false);
            composer.W(763450521);
            boolean fieldsChanged = composer.i(manifest);
            int index = this.index;
            fieldsChanged = fieldsChanged | composer.e(index);
            String label = this.label;
            fieldsChanged = fieldsChanged | composer.g(label);
            Object updater = composer.M();
            // The field updater is rebuilt only when the manifest, index or label changes.
            // errorState is passed in but is not part of the check.
            if (fieldsChanged || updater == empty) {
                updater = new ItemFieldUpdater(manifest, label, this.errorState, index);
                composer.g0(updater);
            }

            l6.c_2 fieldsContent = (l6.c_2) updater;
            composer.q(false);
            UiComponentsKt.FormSection(0, 7, composer, null, null, fieldsContent, false);
            // The confirm section appears only when there is no module instance. isHidden affects
            // only its notice text and whether its builder is rebuilt.
            if (instance == null) {
                boolean hidden = this.isHidden;
                String notice = hidden ? "Tu as signalé ce module. Il est masqué de ta page publique." : null;

                composer.W(763485568);
                boolean hiddenChanged = composer.h(hidden);
                Object confirm = composer.M();
                // Only the hidden flag is checked here, so flipping isHidden rebuilds the
                // SectionContent. confirmState is not checked.
                if (hiddenChanged || confirm == empty) {
                    confirm = new SectionContent(1, this.confirmState, hidden);
                    composer.g0(confirm);
                }

                l6.c_2 confirmContent = (l6.c_2) confirm;
                composer.q(false);
                UiComponentsKt.FormSection(0, 5, composer, null, notice, confirmContent, false);
            }
        }
    }
}
