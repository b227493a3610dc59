/*
 * Holds one deferred no-argument action, chosen by the constructor that built it. Kind 0 removes
 * the element at index number from an a0.s_2 list. Kind 1 adds a module manifest to LibraryStore,
 * with number as the second argument. Kind 2 builds number serial descriptors from the names of an
 * enum source. Only kind 2 returns something other than the unit value.
 */
package app.screens;

import app.modul0.lib.ModuleManifest;
import app.modul0.lib.store.LibraryStore;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DeferredModuleAction implements l6.a_2 {
    public final int kind;
    public final int number;
    public final Object payload;

    public DeferredModuleAction(a0.s_2 list, int number) {
        this.kind = 0;
        this.payload = list;
        this.number = number;
    }

    public DeferredModuleAction(ModuleManifest manifest, int number) {
        this.kind = 1;
        this.payload = manifest;
        this.number = number;
    }

    public DeferredModuleAction(int number, K6.t_2 enumSource) {
        this.kind = 2;
        this.number = number;
        this.payload = enumSource;
    }

    @Override
    public final Object a() {
        X5.z_2 unit = X5.z_2.a;
        Object payload = this.payload;
        int number = this.number;
        switch (this.kind) {
            case 0:
                ((a0.s_2) payload).remove(number);
                break;
            case 1:
                LibraryStore libraryStore = LibraryStore.INSTANCE;
                LibraryStore.addModule((ModuleManifest) payload, number);
                break;
            default:
                // Names are read from payload.e at positions 0 to number-1, so number must not
                // exceed that array's length. Each descriptor is named with the prefix
                // app.modul0.lib.MediaKind., so a name X becomes app.modul0.lib.MediaKind.X.
                SerialDescriptor[] descriptors = new SerialDescriptor[number];
                for (int index = 0; index < number; index++) {
                    String name = ((K6.t_2) payload).e[index];
                    descriptors[index] = e7.b_2.p("app.modul0.lib.MediaKind." + name, I6.i_2.p, new SerialDescriptor[0], new ScreenCallback(25));
                }
                return descriptors;
        }
        return unit;
    }
}
