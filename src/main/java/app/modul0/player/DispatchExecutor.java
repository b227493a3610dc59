/*
 * Executor whose behaviour is fixed by kind. Kinds 0 and 1 run the task at once on the calling
 * thread, kind 2 does not run it, and any other kind forwards it to the executor reached through
 * k.a_2.Y().p.q.
 */
package app.modul0.player;

import java.util.concurrent.Executor;

public final class DispatchExecutor implements Executor {
    public final int kind;

    public DispatchExecutor(int i3) {
        this.kind = i3;
    }

    private final void post(Runnable runnable) {
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                runnable.run();
                return;
            case 1:
                runnable.run();
                return;
            case 2:
                // this mode drops the runnable
                break;
            default:
                k.a_2.Y().p.q.execute(runnable);
                break;
        }
    }
}
