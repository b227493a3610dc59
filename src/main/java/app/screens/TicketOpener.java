/*
 * Callback object for a local openTicket function: a() reads only its own fields and passes the
 * six states and the flag to AtelierCoachHelper.resetState, then returns the unit value. All
 * fields are set once in the constructor, so every call passes the same state objects.
 */
package app.screens;

// Reference to AtelierPlace's local openTicket function.
public final class TicketOpener extends m6.h_2 implements l6.a_2 {
    public final Q.X_2 ticketState;
    public final boolean flag;
    public final Q.X_2 amountState;
    public final Q.X_2 nameState;
    public final Q.X_2 messageState;
    public final Q.X_2 sendingState;
    public final Q.X_2 errorState;

    public TicketOpener(Q.X_2 ticketState, Q.X_2 amountState, Q.X_2 nameState, Q.X_2 messageState, Q.X_2 sendingState, Q.X_2 errorState, boolean flag) {
        // The descriptor lists a state, a boolean, then five more states, matching ticketState,
        // flag and the rest, while this constructor takes flag last.
        super(0, m6.i_2.class, "openTicket", "AtelierPlace$openTicket(Landroidx/compose/runtime/MutableState;ZLandroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.ticketState = ticketState;
        this.flag = flag;
        this.amountState = amountState;
        this.nameState = nameState;
        this.messageState = messageState;
        this.sendingState = sendingState;
        this.errorState = errorState;
    }

    @Override
    public final Object a() {
        Q.X_2 nameState = this.nameState;
        Q.X_2 messageState = this.messageState;
        Q.X_2 ticketState = this.ticketState;
        boolean flag = this.flag;
        // resetState also takes flag last, after the six states, in the same order as the
        // constructor.
        AtelierCoachHelper.resetState(ticketState, this.amountState, nameState, messageState, this.sendingState, this.errorState, flag);
        return X5.z_2.a;
    }
}
