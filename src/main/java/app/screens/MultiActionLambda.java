/*
 * One callback class whose invoke picks one of five actions by kind, reading the untyped instance,
 * index and value fields differently for each. Kind 0 stores a non-negative index into a state and
 * otherwise calls instance. Kind 1 passes index to a listener when it differs from the current
 * one. Kind 2 hands index to instance and clears a state. Kind 3 adds a module and marks it added.
 * Any other kind adds or removes a tag in a collection.
 */
package app.screens;

import app.modul0.lib.ModuleManifest;
import app.modul0.lib.store.LibraryStore;

import java.util.List;

public final class MultiActionLambda implements l6.Function0 {
    public final int kind;
    public final Object instance;
    public final int index;
    public final Object value;

    /**
     * This constructor always sets kind to 3, the module-adding branch, with the manifest as
     * instance and the flag state as value.
     */
    public MultiActionLambda(ModuleManifest manifest, int index, Q.MutableState flag) {
        kind = 3;
        this.instance = manifest;
        this.index = index;
        this.value = flag;
    }

    public MultiActionLambda(Object instance, int index, Object value, int kind) {
        this.kind = kind;
        this.index = index;
        this.instance = instance;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        X5.Unit unit = X5.Unit.INSTANCE;
        Object value = this.value;
        Object instance = this.instance;
        int index = this.index;
        switch (kind) {
            case 0:
                if (index >= 0) {
                    Integer boxed = index;
                    r6.a_2 iconSet = ActionBar.IconSet;
                    ((Q.MutableState) value).setValue(boxed);
                } else {
                    ((l6.Function0) instance).invoke();
                }
                return unit;
            case 1: {
                Integer current = (Integer) instance;
                // A null current value counts as different, so the listener still fires. For
                // example, current 2 and index 2 do nothing, while index 3 calls the listener with
                // 3.
                if (current == null || index != current.intValue()) {
                    Integer boxed = index;
                    ((l6.Function1) value).invoke(boxed);
                }
                return unit;
            }
            case 2: {
                List primarySources = ModuleWizardKt.primarySources;
                ((Q.c0_2) instance).l(index);
                ((Q.MutableState) value).setValue(null);
                return unit;
            }
            case 3: {
                LibraryStore store = LibraryStore.INSTANCE;
                // The second argument is twice the index, so index 0 passes 0 and index 3 passes
                // 6. The flag state is set to true only after this call returns.
                LibraryStore.addModule((ModuleManifest) instance, index * 2);
                Boolean added = Boolean.TRUE;
                ((Q.MutableState) value).setValue(added);
                return unit;
            }
            default: {
                a0.s_2 it = (a0.s_2) instance;
                String tag = (String) value;
                // Toggle the tag: remove it when already selected, otherwise add it while fewer than 10 are selected
                if (index >= 0) {
                    it.remove(tag);
                } else if (it.size() < 10) {
                    it.add(tag);
                }
                return unit;
            }
        }
    }
}
