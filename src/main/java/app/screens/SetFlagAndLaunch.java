package app.screens;

public final class SetFlagAndLaunch implements l6.a_2 {
    public final int variant;
    public final Q.X_2 $acceptedPayment$delegate;
    public final Q.X_2 $flowInProgress$delegate;
    public final Q.X_2 $gateDismissed$delegate;
    public final Campaign $onResult;
    public final Q.X_2 $scanMessage$delegate;
    public final Q.X_2 $scanning$delegate;
    public final C6.c_2 $tag;

    /**
     * States two to five become scanning, scanMessage, flowInProgress and gateDismissed, and $tag
     * keeps the coroutine scope handed to x6.A_2.v.
     */
    public SetFlagAndLaunch(C6.c_2 coroutineScope, Q.X_2 mutableState, Campaign campaignHolder, Q.X_2 mutableState2, Q.X_2 mutableState3, Q.X_2 mutableState4, Q.X_2 mutableState5, int i) {
        this.variant = i;
        this.$tag = coroutineScope;
        this.$acceptedPayment$delegate = mutableState;
        this.$onResult = campaignHolder;
        this.$scanning$delegate = mutableState2;
        this.$scanMessage$delegate = mutableState3;
        this.$flowInProgress$delegate = mutableState4;
        this.$gateDismissed$delegate = mutableState5;
    }

    @Override
    public final Object a() {
        X5.z_2 unit = X5.z_2.a;
        C6.c_2 coroutineScope = this.$tag;
        switch (this.variant) {
            case 0:
                // was EmptyResult.VALUE: R8's class-init read of a facade; the value is unused
                // The flag is set before x6.A_2.v receives the job, so it already reads true
                // whatever the job does first.
                this.$acceptedPayment$delegate.setValue(Boolean.TRUE);
                x6.A_2.v(coroutineScope, null, null, new InvitePreviewCoroutine(this.$onResult, this.$scanning$delegate, this.$scanMessage$delegate, this.$flowInProgress$delegate, this.$gateDismissed$delegate, this.$acceptedPayment$delegate, null), 3);
                return unit;
            // Any variant other than 0 builds InviteFamiliesJob with the same states in the same
            // order as variant 0.
            default:
                // was EmptyResult.VALUE: R8's class-init read of a facade; the value is unused
                this.$acceptedPayment$delegate.setValue(Boolean.TRUE);
                x6.A_2.v(coroutineScope, null, null, new InviteFamiliesJob(this.$onResult, this.$scanning$delegate, this.$scanMessage$delegate, this.$flowInProgress$delegate, this.$gateDismissed$delegate, this.$acceptedPayment$delegate, null), 3);
                return unit;
        }
    }
}
