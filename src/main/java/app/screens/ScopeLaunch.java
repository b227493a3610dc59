/*
 * Each call builds a new AnimateOffset2 from the captured value, name, density and spin callback,
 * hands it to x6.A_2.v together with argScope, and returns Unit right after that call.
 */
package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScopeLaunch implements Function0 {
    public final x6.y_2 argScope;
    public final app.modul0.helpers.H0_2 argSpinCallback;
    public final int getName;
    public final W0.b_2 argDensity;
    public final float argValue;

    public ScopeLaunch(x6.y_2 argScope, app.modul0.helpers.H0_2 argSpinCallback, int getName, W0.b_2 argDensity, float argValue) {
        this.argScope = argScope;
        this.argSpinCallback = argSpinCallback;
        this.getName = getName;
        this.argDensity = argDensity;
        this.argValue = argValue;
    }

    @Override
    public final Object invoke() {
        W0.b_2 density = this.argDensity;
        float value = this.argValue;
        app.modul0.helpers.H0_2 spinCallback = this.argSpinCallback;
        int name = this.getName;
        AnimateOffset2 animation = new AnimateOffset2(value, name, density, null, spinCallback);
        // The two nulls and the 3 are fixed; only the scope and the newly built AnimateOffset2
        // vary from call to call.
        x6.A_2.v(argScope, null, null, animation, 3);
        return Unit.INSTANCE;
    }
}
