/*
 * Two-argument composable lambda that re-invokes one manifest section with the stored manifest,
 * chosen by kind: 0 gives the header, 1 the body, and any other value the footer.
 */
package app.screens;

import app.modul0.lib.ModuleManifest;

public final class ModuleManifestContent2 implements l6.e_2 {
    public final int changed;
    public final int kind;
    public final ModuleManifest manifest;

    public ModuleManifestContent2(ModuleManifest moduleManifest, int i, int i2) {
        this.kind = i2;
        this.manifest = moduleManifest;
        this.changed = i;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // Bit 1 is ORed into the saved flags and the result is passed through Q.d_2.d0 to form the
        // flags handed to the section. The composer's own integer argument is unboxed but not
        // used.
        int updatedChanged = Q.d_2.d0(this.changed | 1);
        ModuleManifest moduleManifest = this.manifest;
        Q.p_2 composer = (Q.p_2) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                ModuleManifestScreenKt.ManifestHeader(moduleManifest, composer, updatedChanged);
                break;
            case 1:
                ModuleManifestScreenKt.ManifestBody(moduleManifest, composer, updatedChanged);
                break;
            default:
                ModuleManifestScreenKt.ManifestFooter(moduleManifest, composer, updatedChanged);
                break;
        }
        return X5.z_2.a;
    }
}
