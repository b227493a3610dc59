/*
 * A one-argument callback that receives an Integer index and forwards it to
 * CreatorActions.selectIndex, together with the captured scope, three states, flag and onSelect.
 * The fifth argument is always false and the store is always LibraryStore.INSTANCE. Each of the
 * three switch branches makes this same call, so the variant value does not change the outcome.
 */
package app.screens;

import androidx.compose.runtime.MutableState;
import app.modul0.lib.store.LibraryStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class CreatorActionLambda implements Function1 {
    /**
     * Selects a switch branch, but every branch, including the default, runs the identical
     * selectIndex call.
     */
    public final int variant;
    public final CoroutineScope scope;
    public final MutableState firstState;
    public final MutableState secondState;
    public final boolean flag;
    public final Function1 onSelect;
    public final MutableState thirdState;

    /**
     * Keeps references to the three states rather than copies, so writes made through them are
     * seen by every other holder of the same state objects.
     */
    public CreatorActionLambda(CoroutineScope scope, MutableState firstState, MutableState secondState, boolean flag, Function1 onSelect, MutableState thirdState, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.firstState = firstState;
        this.secondState = secondState;
        this.flag = flag;
        this.onSelect = onSelect;
        this.thirdState = thirdState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                // The cast accepts a null argument, so null reaches selectIndex as num; a
                // non-Integer argument throws ClassCastException.
                Integer num = (Integer) obj;
                CreatorActions.selectIndex(this.scope, this.firstState, this.secondState, this.flag, false, LibraryStore.INSTANCE, this.onSelect, this.thirdState, num);
                return Unit.INSTANCE;
            }
            case 1: {
                Integer num = (Integer) obj;
                CreatorActions.selectIndex(this.scope, this.firstState, this.secondState, this.flag, false, LibraryStore.INSTANCE, this.onSelect, this.thirdState, num);
                return Unit.INSTANCE;
            }
            default: {
                Integer num = (Integer) obj;
                CreatorActions.selectIndex(this.scope, this.firstState, this.secondState, this.flag, false, LibraryStore.INSTANCE, this.onSelect, this.thirdState, num);
                return Unit.INSTANCE;
            }
        }
    }
}
