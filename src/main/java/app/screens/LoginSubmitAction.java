/*
 * Handles a login submit given an integer, an adult value and a password. It sets the username
 * state to TRUE and clears the password and error states. It then hands a WalletLimitsSaver,
 * carrying all the states and the captured $adultFlag, to x6.A_2.v on $repository.
 */
package app.screens;

public final class LoginSubmitAction implements l6.f_2 {
    public final String $adultFlag;
    public final Q.X_2 $errorState;
    public final Q.X_2 $passwordState;
    public final C6.c_2 $repository;
    public final Q.X_2 $tokenState;
    public final Q.X_2 $userState;
    public final Q.X_2 $usernameState;

    public LoginSubmitAction(C6.c_2 coroutineScope, Q.X_2 mutableState, Q.X_2 mutableState2,
            Q.X_2 mutableState3, Q.X_2 mutableState4, Q.X_2 mutableState5,
            String str) {
        this.$repository = coroutineScope;
        this.$usernameState = mutableState;
        this.$passwordState = mutableState2;
        this.$errorState = mutableState3;
        this.$adultFlag = str;
        this.$tokenState = mutableState4;
        this.$userState = mutableState5;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        // integer is passed through without a check and may be null; only adult and password are
        // given to m6.j_2.e.
        Integer integer = (Integer) obj;
        String adult = (String) obj2;
        String str = (String) obj3;
        m6.j_2.e(adult, "adult");
        m6.j_2.e(str, "password");
        // The resets come before the saver is created, so the saver's own later writes to these
        // states are not overwritten by them.
        this.$usernameState.setValue(Boolean.TRUE);
        this.$passwordState.setValue(null);
        this.$errorState.setValue(null);
        x6.A_2.v(this.$repository, null, null, new WalletLimitsSaver(this.$adultFlag, integer, adult, str, this.$tokenState, this.$errorState, this.$userState, this.$passwordState, this.$usernameState, null), 3);
        return X5.z_2.a;
    }
}
