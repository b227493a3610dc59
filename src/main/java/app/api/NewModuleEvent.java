/*
 * AppDestination subclass holding one ModuleManifest; two events are equal exactly when m6.j_2.a
 * accepts their module fields, and hashCode and toString use that field only.
 */
package app.api;

import app.modul0.helpers.AppDestination;
import app.modul0.lib.ModuleManifest;

public final class NewModuleEvent extends AppDestination {
    public final ModuleManifest module;

    public NewModuleEvent(ModuleManifest moduleManifest) {
        this.module = moduleManifest;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewModuleEvent)) {
            return false;
        }
        if (!m6.j_2.a(this.module, ((NewModuleEvent) obj).module)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A null module passes the constructor but makes this throw NullPointerException.
        return this.module.hashCode();
    }

    public final String toString() {
        return "NewModule(module=" + this.module + ")";
    }
}
