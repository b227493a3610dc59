/*
 * Returns the Boolean held by a state holder each time a() runs; both mode branches do the same
 * read, so mode does not change the result.
 */
package app.screens;

public final class BooleanGetter implements l6.a_2 {
    public final int mode;
    public final Q.T0_2 state;

    public BooleanGetter(Q.T0_2 holder, int mode) {
        this.mode = mode;
        this.state = holder;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0: {
                // A null value throws on booleanValue().
                Boolean value = (Boolean) this.state.getValue();
                value.booleanValue();
                return value;
            }
            default: {
                Boolean value = (Boolean) this.state.getValue();
                value.booleanValue();
                return value;
            }
        }
    }
}
