/*
 * Holds two-argument callbacks chosen by kind, both using the object given at construction: kind 0
 * orders scored items for a LibraryStore, and any other kind folds context elements, checking that
 * each emission comes from the collecting context.
 */
package app.sync;

import app.modul0.lib.store.LibraryStore;

public final class SortAndFocusCombiner implements l6.e_2 {
    public final Object owner;
    public final int kind;

    public SortAndFocusCombiner(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ScoredItem a = (ScoredItem) obj;
                ScoredItem b = (ScoredItem) obj2;
                // Higher score first; on equal scores AppRepository.comesBefore is asked both
                // ways, and items where neither comes before the other compare as 0.
                return (a.score > b.score ? 1 : (a.score == b.score ? 0 : -1)) == 0 ? AppRepository.comesBefore((LibraryStore) this.owner, a.item, b.item) ? -1 : AppRepository.comesBefore((LibraryStore) this.owner, b.item, a.item) ? 1 : 0 : Double.compare(b.score, a.score);
            default:
                int intValue = ((Number) obj).intValue();
                b6.g element = (b6.g) obj2;
                b6.h_2 key = element.getKey();
                b6.g collectElement = ((B6.z_2) this.owner).x.F(key);
                // For every key except x6.v_2.u the element must be the very instance that owner.x
                // holds; any mismatch yields Integer.MIN_VALUE instead of a count.
                if (key != x6.v_2.u) {
                    return collectElement != element ? Integer.MIN_VALUE : Integer.valueOf(intValue + 1);
                }
                x6.c0_2 collectJob = (x6.c0_2) collectElement;
                x6.c0_2 emitJob = (x6.c0_2) element;
                // Walk up the emitting job's parents until the collecting job is reached.
                while (true) {
                    if (emitJob == null) {
                        emitJob = null;
                        break;
                    }
                    // The walk stops at collectJob or at the first ancestor that is not a C6.q_2,
                    // so reaching any other such ancestor ends the walk and leads to the exception
                    // below.
                    if (emitJob == collectJob || !(emitJob instanceof C6.q_2)) {
                        break;
                    }
                    x6.n_2 parentHandle = (x6.n_2) x6.j0_2.u.get((C6.q_2) emitJob);
                    emitJob = parentHandle != null ? parentHandle.getParent() : null;
                }
                if (emitJob == collectJob) {
                    // When both jobs are null the count is kept as is; a matching non-null job
                    // adds 1.
                    if (collectJob == null) {
                        return Integer.valueOf(intValue);
                    }
                    return Integer.valueOf(intValue + 1);
                }
                throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emitJob + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
        }
    }
}
