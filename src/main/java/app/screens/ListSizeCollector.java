/*
 * Suspend block that reads the list held in state when it runs and passes its size, boxed as an
 * Integer, to onSize. f gets a new instance with the same state and onSize through k and runs its
 * body immediately.
 */
package app.screens;

import java.util.List;

// Rapporte la taille de la liste courante, si elle existe.
public final class ListSizeCollector extends d6.i_2 implements l6.e_2 {
    public final Q.X_2 state;
    public final l6.c_2 onSize;

    public ListSizeCollector(Q.X_2 mutableState, b6.d_2 continuation, l6.c_2 function1) {
        super(2, continuation);
        this.state = mutableState;
        this.onSize = function1;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        x6.y_2 coroutineScope = (x6.y_2) obj;
        ListSizeCollector listSizeCollector = (ListSizeCollector) k((b6.d_2) obj2, coroutineScope);
        X5.z_2 unit = X5.z_2.a;
        listSizeCollector.o(unit);
        return unit;
    }

    @Override
    public final b6.d_2 k(b6.d_2 continuation, Object obj) {
        return new ListSizeCollector(this.state, continuation, this.onSize);
    }

    @Override
    public final Object o(Object obj) {
        X5.a_2.e(obj);
        List list = (List) this.state.getValue();
        // A null list leads to no call at all, while an empty list reports 0, so a missing list
        // and an empty list can be told apart.
        if (list != null) {
            int size = list.size();
            Integer num = new Integer(size);
            this.onSize.b(num);
        }
        return X5.z_2.a;
    }
}
