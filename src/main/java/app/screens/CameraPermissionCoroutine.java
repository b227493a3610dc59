/*
 * A restartable coroutine body that hands the camera permission name to $store when the permission
 * is not yet granted, guarded by the $requested flag. invoke builds a fresh copy through k and
 * runs o on it with Unit.
 */
package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CameraPermissionCoroutine extends d6.i_2 implements Function2 {
    public final f.i_2 $store;
    public final Q.X_2 $granted;
    public final Q.X_2 $requested;

    public CameraPermissionCoroutine(f.i_2 store, Q.X_2 granted, Q.X_2 requested, b6.d_2 completion) {
        super(2, completion);
        $store = store;
        $granted = granted;
        $requested = requested;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        x6.y_2 coroutineScope = (x6.y_2) scope;
        CameraPermissionCoroutine coroutine = (CameraPermissionCoroutine) k((b6.d_2) completion, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.o(unit);
        return unit;
    }

    @Override
    public final b6.d_2 k(b6.d_2 completion, Object scope) {
        Q.X_2 granted = this.$granted;
        Q.X_2 requested = $requested;
        return new CameraPermissionCoroutine($store, granted, requested, completion);
    }

    @Override
    public final Object o(Object result) {
        X5.a_2.e(result);
        // asks for the camera permission once if it is not granted yet
        if (!ComposeSections.isCameraGranted($granted)) {
            Q.X_2 requested = $requested;
            if (!(Boolean) requested.getValue()) {
                // The flag is set before the call to P, so a rerun of o finds it true and does not
                // call P a second time.
                requested.setValue(Boolean.TRUE);
                $store.P("android.permission.CAMERA");
            }
        }
        return Unit.INSTANCE;
    }
}
