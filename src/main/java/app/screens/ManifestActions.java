/*
 * Click-style callback that acts on one module manifest inside a ScreenStack. Depending on
 * classId, it either pushes a ModuleDetailsContent screen of a fixed kind or removes the module
 * and pops the current screen. Each push wraps the content in a Y.a_2 with its own integer key and
 * true. Every branch returns X5.z_2.a.
 */
package app.screens;

import app.mascot.ScreenStack;
import app.modul0.lib.ModuleManifest;
import app.modul0.lib.store.LibraryStore;

public final class ManifestActions implements l6.a_2 {
    public final int classId;
    public final ScreenStack $sectionScope;
    public final ModuleManifest $manifest;

    /**
     * Accepts any classId; values other than 0 to 3 fall to the default branch.
     */
    public ManifestActions(final ScreenStack $sectionScope, final ModuleManifest $manifest, final int classId) {
        this.classId = classId;
        this.$sectionScope = $sectionScope;
        this.$manifest = $manifest;
    }

    /**
     * This constructor always uses classId 3, which removes the manifest's module and pops a screen
     * instead of pushing one.
     */
    public ManifestActions(final ModuleManifest $manifest, final ScreenStack $sectionScope) {
        this.classId = 3;
        final LibraryStore instance = LibraryStore.INSTANCE;
        this.$manifest = $manifest;
        this.$sectionScope = $sectionScope;
    }

    @Override
    public final Object a() {
        final X5.z_2 unit = X5.z_2.a;
        final ScreenStack $sectionScope = this.$sectionScope;
        final ModuleManifest $manifest = this.$manifest;
        switch (this.classId) {
            case 0: {
                // The content kind does not follow classId: 0 maps to kind 4, 1 to 5, 2 to 2 and
                // the default to 16.
                final ModuleDetailsContent content = new ModuleDetailsContent($manifest, 4);
                $sectionScope.pushScreen(new Y.a_2(1020380173, content, true));
                return unit;
            }
            case 1: {
                final ModuleDetailsContent content2 = new ModuleDetailsContent($manifest, 5);
                $sectionScope.pushScreen(new Y.a_2(578556406, content2, true));
                return unit;
            }
            case 2: {
                final ModuleDetailsContent content3 = new ModuleDetailsContent($manifest, 2);
                $sectionScope.pushScreen(new Y.a_2(-574621977, content3, true));
                return unit;
            }
            case 3: {
                final LibraryStore instance = LibraryStore.INSTANCE;
                // The module is removed first, and the current screen is popped afterwards.
                LibraryStore.removeModuleInstance($manifest);
                $sectionScope.popScreen();
                return unit;
            }
            default: {
                // Any classId outside 0 to 3, such as 7 or -1, opens this kind-16 screen.
                final ModuleDetailsContent content4 = new ModuleDetailsContent($manifest, 16);
                $sectionScope.pushScreen(new Y.a_2(-1647697701, content4, true));
                return unit;
            }
        }
    }
}
