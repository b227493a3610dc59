/*
 * Coroutine body that sets the stored look as the renderer's costume through setCostume. f builds
 * a fresh instance bound to the given continuation through k, then runs that instance's o with
 * Unit. The scope argument reaches k but is not stored. o passes its argument to X5.a_2.e before
 * setting the costume.
 */
package app.screens;

import app.mascot.MascotLook;
import app.mascot.MascotRenderer;

public final class SuspendTask extends d6.SuspendLambda implements l6.Function2 {
    public final MascotRenderer $controller;
    public final MascotLook $look;

    public SuspendTask(MascotRenderer controller, MascotLook look, b6.Continuation continuation) {
        super(2, continuation);
        this.$controller = controller;
        this.$look = look;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        x6.CoroutineScope scope = (x6.CoroutineScope) obj;
        SuspendTask suspendTask = (SuspendTask) k((b6.Continuation) obj2, scope);
        X5.Unit unit = X5.Unit.a;
        suspendTask.o(unit);
        return unit;
    }

    @Override
    public final b6.Continuation k(b6.Continuation continuation, Object obj) {
        // Each call creates a new instance carrying the same renderer and look, so an instance can
        // be restarted with another continuation.
        return new SuspendTask(this.$controller, this.$look, continuation);
    }

    @Override
    public final Object o(Object obj) {
        X5.a_2.e(obj);
        this.$controller.setCostume(this.$look);
        return X5.Unit.a;
    }
}
