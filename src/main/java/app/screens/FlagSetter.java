package app.screens;

import app.api.VideoDetails;
import app.mascot.DebugLogger;

// State-setter callbacks selected by kind.
public final class FlagSetter implements l6.a_2 {
    /**
     * Each kind is one fixed write to the state. Kinds 0, 18 and 19 toggle and need a non-null
     * Boolean already stored.
     */
    public final int kind;
    public final Q.X_2 state;

    public FlagSetter(int i, Q.X_2 mutableState) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object a() {
        X5.z_2 unit = X5.z_2.a;
        Q.X_2 state = this.state;
        switch (kind) {
            case 0 -> {
                // was CampaignsScreenKt.emptyMarker: R8's class-init read of the facade; the value is unused
                // Toggle; a null state value throws here.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
            }
            case 1 -> {
                // was CampaignsScreenKt.emptyMarker: R8's class-init read of the facade; the value is unused
                state.setValue(Boolean.TRUE);
                return unit;
            }
            case 2 -> {
                // was CampaignsScreenKt.emptyMarker: R8's class-init read of the facade; the value is unused
                state.setValue(Boolean.TRUE);
                return unit;
            }
            case 3 -> {
                // was CampaignsScreenKt.emptyMarker: R8's class-init read of the facade; the value is unused
                state.setValue(Boolean.FALSE);
                return unit;
            }
            case 4 -> {
                // Kinds 4 and 5 go through setBooleanState rather than writing the value directly.
                CampaignsScreenKt.setBooleanState(state, false);
                return unit;
            }
            case 5 -> {
                CampaignsScreenKt.setBooleanState(state, false);
                return unit;
            }
            case 6 -> {
                // was CampaignsScreenKt.emptyMarker: R8's class-init read of the facade; the value is unused
                // For kinds 6 to 11 the state holds a section name. Kinds 6, 10 and 11 all select
                // "support".
                state.setValue("support");
                return unit;
            }
            case 7 -> {
                // was CampaignsScreenKt.emptyMarker: R8's class-init read of the facade; the value is unused
                state.setValue("celebrate");
                return unit;
            }
            case 8 -> {
                // was CampaignsScreenKt.emptyMarker: R8's class-init read of the facade; the value is unused
                state.setValue("credits");
                return unit;
            }
            case 9 -> {
                // was CampaignsScreenKt.emptyMarker: R8's class-init read of the facade; the value is unused
                state.setValue("campaign");
                return unit;
            }
            case 10 -> {
                // was CampaignsScreenKt.emptyMarker: R8's class-init read of the facade; the value is unused
                state.setValue("support");
                return unit;
            }
            case 11 -> {
                // was CampaignsScreenKt.emptyMarker: R8's class-init read of the facade; the value is unused
                state.setValue("support");
                return unit;
            }
            case 12 -> {
                // was CampaignsScreenKt.emptyMarker: R8's class-init read of the facade; the value is unused
                state.setValue(null);
                return unit;
            }
            case 13 -> {
                // Kinds 13 and 14 use the same copy mask, so they replace the same single field
                // with "youtube" or "film". The state must hold non-null VideoDetails.
                state.setValue(VideoDetails.copy$default(((VideoDetails) state.getValue()), null, null, "youtube", null, 0, 0, null, null, null, null, null, false, 262139));
                return unit;
            }
            case 14 -> {
                state.setValue(VideoDetails.copy$default(((VideoDetails) state.getValue()), null, null, "film", null, 0, 0, null, null, null, null, null, false, 262139));
                return unit;
            }
            case 15 -> {
                state.setValue(Boolean.FALSE);
                return unit;
            }
            case 16 -> {
                state.setValue(Boolean.TRUE);
                return unit;
            }
            case 17 -> {
                state.setValue(null);
                return unit;
            }
            case 18 -> {
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
            }
            case 19 -> {
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
            }
            case 20 -> {
                // Kind 20 sets the flag before logging "support.opened".
                state.setValue(Boolean.TRUE);
                DebugLogger logger = DebugLogger.INSTANCE;
                DebugLogger.log("support.opened");
                return unit;
            }
            case 21 -> {
                state.setValue(null);
                return unit;
            }
            case 22 -> {
                state.setValue(Boolean.FALSE);
                return unit;
            }
            // Any kind above 22 sets false, the same as 22.
            default -> {
                state.setValue(Boolean.FALSE);
                return unit;
            }
        }
    }
}
