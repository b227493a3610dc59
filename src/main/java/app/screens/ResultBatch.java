/*
 * Click action that writes value into state and then launches a SourceLoader built from value, tag
 * and label in the given scope through x6.A_2.v.
 */
package app.screens;

public final class ResultBatch implements l6.a_2 {
    public final int value;
    public final C6.c_2 scope;
    public final Q.X_2 state;
    public final String tag;
    public final String label;

    public ResultBatch(int i, C6.c_2 coroutineScope, Q.X_2 mutableState, String str, String str2) {
        this.value = i;
        this.scope = coroutineScope;
        this.state = mutableState;
        this.tag = str;
        this.label = str2;
    }

    @Override
    public final Object a() {
        Integer valueOf = this.value;
        // The state is updated before the loader is created, so it already holds the new value
        // when the launch call is made.
        this.state.setValue(valueOf);
        SourceLoader sourceLoader = new SourceLoader(this.value, null, this.tag, this.label);
        x6.A_2.v(this.scope, null, null, sourceLoader, 3);
        return X5.z_2.a;
    }

}
