/*
 * A Runnable whose kind picks its action. Kind 0 writes one more than AccessoryCatalog2.selected's
 * k() back through l on that same object. Every other kind returns without doing anything.
 */
package app.mascot;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class CounterRunnable implements Runnable {
    public final int kind;

    public CounterRunnable(int kind) {
        this.kind = kind;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        switch (i) {
            case 0:
                Q.c0_2 counter = AccessoryCatalog2.selected;
                counter.l(counter.k() + 1);
                return;
            case 1:
                return;
            default:
                // R8 read a class-init field here that the real AlarmManagerSchedulerBroadcastReceiver lacks (empty lambda).
                return;
        }
    }
}
