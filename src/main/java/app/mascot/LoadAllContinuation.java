/*
 * Coroutine body that starts four child coroutines in the scope it receives. The children run
 * applyStartValue on episodes, applyEndValue on sourceA, animateScale on sourceB and sampleScale
 * on sourceC, each with the rectangle in progress.t and the shared controller. f builds a fresh
 * instance bound to the scope through k and runs o at once. o returns as soon as the four launches
 * are made and does not wait for them.
 */
package app.mascot;

public final class LoadAllContinuation extends d6.i_2 implements l6.e_2 {
    public final q.B_2 controller;
    public final m6.v_2 progress;
    public final q.c_2 episodes;
    public final q.c_2 sourceA;
    public final q.c_2 sourceB;
    public final q.c_2 sourceC;
    /**
     * Set only in k; o casts it to x6.y_2, so o on an instance not built by k sees null.
     */
    public Object scope;

    public LoadAllContinuation(q.c_2 episodes, m6.v_2 progress, q.B_2 controller, q.c_2 sourceA, q.c_2 sourceB, q.c_2 sourceC, b6.d_2 continuation) {
        super(2, continuation);
        this.episodes = episodes;
        this.progress = progress;
        this.controller = controller;
        this.sourceA = sourceA;
        this.sourceB = sourceB;
        this.sourceC = sourceC;
    }

    @Override
    public final Object f(Object scopeObject, Object continuationObject) {
        x6.y_2 coroutineScope = (x6.y_2) scopeObject;
        // Note the argument order of k: continuation first, then scope.
        LoadAllContinuation loadAllContinuation = (LoadAllContinuation) k((b6.d_2) continuationObject, coroutineScope);
        X5.z_2 unit = X5.z_2.a;
        loadAllContinuation.o(unit);
        return unit;
    }

    @Override
    public final b6.d_2 k(b6.d_2 continuation, Object scope) {
        // Each call gets a new instance that shares the same sources, progress and controller.
        LoadAllContinuation loadAllContinuation = new LoadAllContinuation(this.episodes, this.progress, this.controller, this.sourceA, this.sourceB, this.sourceC, continuation);
        loadAllContinuation.scope = scope;
        return loadAllContinuation;
    }

    @Override
    public final Object o(Object result) {
        X5.a_2.e(result);
        x6.y_2 coroutineScope = (x6.y_2) this.scope;
        m6.v_2 progress = this.progress;
        q.B_2 controller = this.controller;
        // Launches one child coroutine per animated value.
        x6.A_2.v(coroutineScope, null, null, new l6.e_2() { public Object invoke(Object s, Object k) { return ApplyStartValueKt.applyStartValue(episodes, (androidx.compose.ui.geometry.Rect) progress.t, controller, (kotlin.coroutines.Continuation) k); } }, 3);
        x6.A_2.v(coroutineScope, null, null, new l6.e_2() { public Object invoke(Object s, Object k) { return ApplyEndValueKt.applyEndValue(sourceA, (androidx.compose.ui.geometry.Rect) progress.t, controller, (kotlin.coroutines.Continuation) k); } }, 3);
        x6.A_2.v(coroutineScope, null, null, new l6.e_2() { public Object invoke(Object s, Object k) { return Mascot50PartsKt.animateScale(sourceB, (androidx.compose.ui.geometry.Rect) progress.t, controller, (kotlin.coroutines.Continuation) k); } }, 3);
        x6.A_2.v(coroutineScope, null, null, new l6.e_2() { public Object invoke(Object s, Object k) { return Mascot50PartsKt.sampleScale(sourceC, (androidx.compose.ui.geometry.Rect) progress.t, controller, (kotlin.coroutines.Continuation) k); } }, 3);
        return X5.z_2.a;
    }
}
