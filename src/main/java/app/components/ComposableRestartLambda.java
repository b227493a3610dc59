/*
 * Stores the arguments and flags of one BitmapLoader2.profileEditor call so that a recompose scope
 * can run that editor again with the same inputs, passing the name, callbacks and person through
 * unchanged and only refreshing the change flags on each call.
 */
package app.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.api.ModulePerson;
import app.screens.BitmapLoader2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of BitmapLoader2.profileEditor (kind 11): holds its arguments and flags so the
 * scope can call it again with the same inputs.
 */
public final class ComposableRestartLambda implements Function2<Composer, Integer, Unit> {
    public final String name;
    public final Function1 onSaved;
    public final Function0 onCancel;
    public final ModulePerson person;
    public final int changed;
    public final int defaults;
    public final int kind;

    public ComposableRestartLambda(String name, Function1 onSaved, Function0 onCancel, ModulePerson person, int changed, int defaults, int kind) {
        this.name = name;
        this.onSaved = onSaved;
        this.onCancel = onCancel;
        this.person = person;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is ignored, and the composer must be a ComposerImpl or the cast
        // throws ClassCastException; changed is ORed with 1, setting its lowest bit, before
        // updateChangedFlags, while defaults goes through as stored.
        BitmapLoader2.profileEditor(this.name, this.onSaved, this.onCancel, this.person, (ComposerImpl) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
