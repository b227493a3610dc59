package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Writes the held Campaign into valueState when invoked. caseIndex 0 and every other value take
 * the same action.
 */
public final class StateSetterAction implements Function0 {
    public final int caseIndex;
    public final Campaign value;
    public final Q.X_2 valueState;

    public StateSetterAction(Campaign campaign, Q.X_2 valueState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.value = campaign;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Campaign campaign = this.value;
        Q.X_2 valueState = this.valueState;
        switch (this.caseIndex) {
            case 0: {
                // was CampaignsScreenKt.emptyMarker: R8's class-init read of the facade; the value is unused
                valueState.setValue(campaign);
                return unit;
            }
            default: {
                // was CampaignsScreenKt.emptyMarker: R8's class-init read of the facade; the value is unused
                valueState.setValue(campaign);
                return unit;
            }
        }
    }
}
