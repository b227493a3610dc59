/*
 * Copies the current value of a title state into the static ComposeSections.authTag. f rebuilds a
 * copy through k with the passed continuation and runs o, which performs the copy each time it
 * runs.
 */
package app.screens;

public final class TitleSyncEffect extends d6.i_2 implements l6.e_2 {
    public final Q.X_2 titleState;

    public TitleSyncEffect(Q.X_2 titleState, b6.d_2 continuation) {
        super(2, continuation);
        this.titleState = titleState;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        TitleSyncEffect titleSyncEffect = (TitleSyncEffect) k((b6.d_2) continuation, (x6.y_2) scope);
        X5.z_2 unit = X5.z_2.a;
        titleSyncEffect.o(unit);
        return unit;
    }

    @Override
    public final b6.d_2 k(b6.d_2 continuation, Object value) {
        return new TitleSyncEffect(this.titleState, continuation);
    }

    @Override
    public final Object o(Object result) {
        X5.a_2.e(result);
        q.v_2 animationSpecDefaults = AtelierCoachHelper.defaultState;
        // The cast requires the state to hold a String or null; any other value throws
        // ClassCastException.
        ComposeSections.authTag = (String) this.titleState.getValue();
        return X5.z_2.a;
    }
}
