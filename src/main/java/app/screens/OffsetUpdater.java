/*
 * A no-argument callback that turns the captured x and y into a long through t3.f_2.F. It wraps
 * that long in i0.f_2 and stores it in offsetState, so each call writes the same fixed pair.
 */
package app.screens;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OffsetUpdater implements Function0 {

    public final float offsetX;
    public final float offsetY;
    public final Q.X_2 offsetState;

    public OffsetUpdater(float offsetX, float offsetY, Q.X_2 mutableState) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetState = mutableState;
    }

    @Override
    public final Object invoke() {
        long jPackOffset = t3.f_2.F(this.offsetX, this.offsetY);
        List list = StoryEditorUi.textStyles;
        this.offsetState.setValue(new i0.f_2(jPackOffset));
        return Unit.INSTANCE;
    }
}
