/*
 * Fills a publish-related section by adding content blocks to a ContentCollector in a fixed order,
 * each wrapped in a Y.a_2 with its own key. Which blocks appear depends on whether a module or a
 * forked module is present, whether the manifest already has a public id, the showWarning flag,
 * and whether the description state holds text. manifest must be non-null, because its publicID is
 * read on every call.
 */
package app.screens;

import app.modul0.lib.ModuleInstance;
import app.modul0.lib.ModuleManifest;
import app.modul0.lib.store.LibraryStore;
import app.mascot.ContentCollector;
import app.mascot.EditorContentLambda;
import app.mascot.PageContent;
import app.mascot.ModuleScreenLambda;
import app.mascot.ScreenLambda;
import app.mascot.ScreenStack;

public final class PublishSections implements l6.c_2 {
    public final ScreenStack sectionTheme;
    public final ModuleInstance module;
    /**
     * Consulted only when module is null; its presence also suppresses both warning blocks.
     */
    public final ModuleInstance forkedModule;
    public final ModuleManifest manifest;
    /**
     * Enables the footer and the variant-9 details blocks, subject to the other conditions below.
     */
    public final boolean showWarning;
    public final String label;
    public final C6.c_2 coroutineScope;
    public final Q.X_2 titleState;
    public final Q.X_2 descriptionState;
    public final f.i_2 navigator;
    public final Q.X_2 statusState;

    public PublishSections(ModuleInstance availableModules, ModuleInstance modulePickerState, ModuleManifest buttonLabel, boolean app, String icon, C6.c_2 context, Q.X_2 block, Q.X_2 showAll, f.i_2 section, Q.X_2 height, ScreenStack selectedDate) {
        LibraryStore store = LibraryStore.INSTANCE;
        this.module = availableModules;
        this.forkedModule = modulePickerState;
        this.manifest = buttonLabel;
        this.showWarning = app;
        this.label = icon;
        this.coroutineScope = context;
        this.titleState = block;
        this.descriptionState = showAll;
        this.navigator = section;
        this.statusState = height;
        this.sectionTheme = selectedDate;
    }

    @Override
    public final Object b(Object sectionValue) {
        ContentCollector brutalSection = (ContentCollector) sectionValue;
        m6.j_2.e(brutalSection, "$this$BrutalSection");
        final ModuleInstance address = this.module;
        final ModuleInstance layout = this.forkedModule;
        // module takes precedence over forkedModule; when both are null, no header block is added.
        if (address != null) {
            brutalSection.addContent(new Y.a_2(-890864787, new ModuleTitleContent(this.label, address, 2), true));
        } else if (layout != null) {
            brutalSection.addContent(new Y.a_2(907447652, new ModuleScreenContent(layout, 7, false), true));
        }
        final ModuleManifest viewModel = this.manifest;
        brutalSection.addContent(new Y.a_2(843470568, new ModuleDetailsContent(viewModel, 7), true));
        LibraryStore store = LibraryStore.INSTANCE;
        String key = viewModel.publicID;
        Q.X_2 description = this.descriptionState;
        // A manifest that already has a public id gets an editing block bound to the title and
        // description states.
        if (key != null) {
            brutalSection.addContent(new Y.a_2(1618669142, new ScreenLambda(this.coroutineScope, this.titleState, description, viewModel), true));
        }
        // Example: showWarning true, no public id and no forked module adds both the navigator
        // footer and the variant-9 details; with a forked module present, neither is added.
        if (this.showWarning && key == null && layout == null) {
            brutalSection.addContent(new Y.a_2(-1010424459, new CategoryFooter(8, this.navigator), true));
        }
        if (this.showWarning && layout == null) {
            brutalSection.addContent(new Y.a_2(655449236, new ModuleDetailsContent(viewModel, 9), true));
        }
        final ScreenStack section = ModuleScreens.actions;
        String descriptionValue = (String) description.getValue();
        // The description text is added as a page block whenever the state holds a value, whatever
        // the other flags are.
        if (descriptionValue != null) {
            brutalSection.addContent(new Y.a_2(2105625636, new PageContent(descriptionValue, false, 26), true));
        }
        // The last block is the status editor when a module exists, and otherwise the manifest's
        // screen content with sectionTheme.
        if (address != null) {
            brutalSection.addContent(new Y.a_2(-1973644365, new EditorContentLambda(22, this.statusState), true));
        } else {
            brutalSection.addContent(new Y.a_2(254922058, new ModuleScreenLambda(viewModel, this.sectionTheme), true));
        }
        return X5.z_2.a;
    }
}
