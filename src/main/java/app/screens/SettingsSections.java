/*
 * Fills a ContentCollector with two SettingsSection entries built from the same settings and
 * manifest. classId 0 adds kinds 0 and 1, and any other classId adds kinds 2 and 3. Each entry is
 * wrapped in a Y.a_2 with its own integer key and true, and entries are added lower kind first.
 */
package app.screens;

import app.mascot.ContentCollector;
import app.modul0.lib.ModuleManifest;
import app.modul0.lib.ModuleSettings;
import app.modul0.lib.store.LibraryStore;

public final class SettingsSections implements l6.c_2 {
    public final int classId;
    public final ModuleSettings $settings;
    public final ModuleManifest $manifest;

    public SettingsSections(final ModuleSettings $settings, final ModuleManifest $manifest, final int classId) {
        this.classId = classId;
        // Both branches do the same work. Because each one returns early, every branch must assign
        // both final fields or the class will not compile, so a new case needs the same two
        // assignments.
        switch (classId) {
            default: {
                final LibraryStore instance = LibraryStore.INSTANCE;
                this.$settings = $settings;
                this.$manifest = $manifest;
                return;
            }
            case 1: {
                final LibraryStore instance2 = LibraryStore.INSTANCE;
                this.$settings = $settings;
                this.$manifest = $manifest;
                return;
            }
        }
    }

    @Override
    public final Object b(final Object o) {
        final X5.z_2 a = X5.z_2.a;
        // The cast happens before the switch, so an argument that is not a ContentCollector throws
        // ClassCastException in every branch.
        final ContentCollector contentCollector = (ContentCollector)o;
        switch (this.classId) {
            case 0: {
                m6.j_2.e(contentCollector, "$this$BrutalSection");
                final LibraryStore instance = LibraryStore.INSTANCE;
                final SettingsSection content = new SettingsSection(this.$settings, this.$manifest, 0);
                final boolean b = true;
                final Y.a_2 composableLambda = new Y.a_2(1187149379, content, b);
                contentCollector.addContent(composableLambda);
                final SettingsSection content2 = new SettingsSection(this.$settings, this.$manifest, 1);
                final Y.a_2 composableLambda2 = new Y.a_2(-1068576390, content2, b);
                contentCollector.addContent(composableLambda2);
                return a;
            }
            // Any classId other than 0, including negatives, lands here and adds kinds 2 and 3.
            default: {
                m6.j_2.e(contentCollector, "$this$BrutalSection");
                final LibraryStore instance2 = LibraryStore.INSTANCE;
                final SettingsSection content3 = new SettingsSection(this.$settings, this.$manifest, 2);
                final boolean b2 = true;
                final Y.a_2 composableLambda3 = new Y.a_2(53425530, content3, b2);
                contentCollector.addContent(composableLambda3);
                final SettingsSection content4 = new SettingsSection(this.$settings, this.$manifest, 3);
                final Y.a_2 composableLambda4 = new Y.a_2(1259446001, content4, b2);
                contentCollector.addContent(composableLambda4);
                return a;
            }
        }
    }
}
