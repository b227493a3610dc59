/*
 * Runs as a suspend task in one of two modes, fixed by the constructor. Mode 0 holds a
 * ModuleManifest and, when o runs, installs it through LibraryStore.installModule and yields
 * Boolean.TRUE. Mode 1 holds a SliderState and runs its gestureEndAction. d is the three-argument
 * entry: it builds a new task with the same payload and the continuation it is given, then calls o
 * on that task straight away with unit.
 */
package app.screens;

import app.mascot.ReportReason;
import app.modul0.lib.ModuleManifest;
import app.modul0.lib.store.LibraryStore;

public final class ModuleRegistrationTask extends d6.i_2 implements l6.f_2 {
    /**
     * 0 means payload is a ModuleManifest; any other value means it is a SliderState. Both o and d
     * switch on this value, so it must match the constructor that set payload, or the casts fail.
     */
    public final int mode;
    public final Object payload;

    public ModuleRegistrationTask(androidx.compose.material3.SliderState sheetState, b6.d_2 continuation) {
        super(3, continuation);
        this.mode = 1;
        this.payload = sheetState;
    }

    public ModuleRegistrationTask(ModuleManifest moduleManifest, b6.d_2 continuation) {
        super(3, continuation);
        this.mode = 0;
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.payload = moduleManifest;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        X5.z_2 unit = X5.z_2.a;
        switch (this.mode) {
            case 0: {
                ReportReason reportReason = (ReportReason) obj;
                String reason = (String) obj2;
                b6.d_2 continuation = (b6.d_2) obj3;
                LibraryStore libraryStore = LibraryStore.INSTANCE;
                // The copy is bound to the continuation passed in, and o runs on it synchronously.
                // The module is therefore installed before d returns TRUE. The report reason and
                // reason string are read but not used.
                new ModuleRegistrationTask((ModuleManifest) this.payload, continuation).o(unit);
                return Boolean.TRUE;
            }
            default: {
                // The scope is not used and the float argument is only unboxed. Only the
                // continuation is carried into the new task.
                x6.y_2 scope = (x6.y_2) obj;
                ((Number) obj2).floatValue();
                b6.d_2 continuation = (b6.d_2) obj3;
                new ModuleRegistrationTask((androidx.compose.material3.SliderState) this.payload, continuation).o(unit);
                return unit;
            }
        }
    }

    private Object invokeSuspend$1(Object obj) {
        X5.a_2.e(obj);
        ((androidx.compose.material3.SliderState) this.payload).gestureEndAction.invoke();
        return X5.z_2.a;
    }

    @Override
    public final Object o(Object obj) {
        switch (this.mode) {
            case 0:
                X5.a_2.e(obj);
                LibraryStore libraryStore = LibraryStore.INSTANCE;
                // Installs the manifest given to the mode-0 constructor. The TRUE result is the
                // value o hands back to its caller.
                LibraryStore.installModule((ModuleManifest) this.payload);
                return Boolean.TRUE;
            default:
                return invokeSuspend$1(obj);
        }
    }
}
