/*
 * Pushes one new screen onto the stored ScreenStack when invoked, building its content from a
 * FundingSectionLambda over the stored SchoolModule; mode picks which variant is pushed.
 */
package app.screens;

import app.api.SchoolModule;
import app.mascot.ScreenStack;

public final class ContentSlot2 implements l6.a_2 {

    public final int mode;

    public final ScreenStack content;

    public final SchoolModule scope;

    public ContentSlot2(ScreenStack stackHandler, SchoolModule module, int mode) {
        this.mode = mode;
        this.content = stackHandler;
        this.scope = module;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                this.content.pushScreen(new Y.a_2(-614826657, new FundingSectionLambda(this.scope, 0), true));
                return X5.z_2.a;
            case 1:
                this.content.pushScreen(new Y.a_2(1413775415, new FundingSectionLambda(this.scope, 1), true));
                return X5.z_2.a;
            default:
                // Any mode other than 0 or 1 lands here and builds the lambda with variant 7, so
                // modes 2 and 99 push the same screen.
                this.content.pushScreen(new Y.a_2(-1313706150, new FundingSectionLambda(this.scope, 7), true));
                return X5.z_2.a;
        }
    }
}
