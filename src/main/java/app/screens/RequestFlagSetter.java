/*
 * Raises one of two ReactionStore flags on each call, and only while requested is false.
 */
package app.screens;

public final class RequestFlagSetter implements l6.a_2 {
    public final boolean requested;

    public RequestFlagSetter(boolean z) {
        this.requested = z;
    }

    @Override
    public final Object a() {
        if (!this.requested) {
            Q.f0_2 primaryFlag = ReactionStore.showSpoiler;
            // The first call sets showSpoiler. Once showSpoiler is already true, later calls set
            // hasReacted instead.
            if (!((Boolean) primaryFlag.getValue()).booleanValue()) {
                primaryFlag.setValue(Boolean.TRUE);
            } else {
                Boolean bool = Boolean.TRUE;
                ReactionStore.hasReacted.setValue(bool);
            }
        }
        return X5.z_2.a;
    }
}
