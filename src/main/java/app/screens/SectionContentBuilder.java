/*
 * Pushes a new screen onto the host stack that shows CategoryContent for the stored category.
 */
package app.screens;

import app.api.Category;
import app.mascot.ScreenStack;

public final class SectionContentBuilder implements l6.a_2 {
    public final int mode;
    public final ScreenStack host;
    public final Category state;

    public SectionContentBuilder(ScreenStack screenStack, Category category, int i) {
        this.mode = i;
        this.host = screenStack;
        this.state = category;
    }

    @Override
    public final Object a() {
        // Mode 0 builds CategoryContent with variant 0. Any other mode, not just 1, uses variant 4
        // and a different first Y.a_2 argument. A fresh Y.a_2 is built on every call, so each call
        // pushes another screen.
        switch (this.mode) {
            case 0: {
                CategoryContent content = new CategoryContent(this.state, 0);
                Y.a_2 lambda = new Y.a_2(-896203148, content, true);
                this.host.pushScreen(lambda);
                return X5.z_2.a;
            }
            default: {
                CategoryContent content = new CategoryContent(this.state, 4);
                Y.a_2 lambda = new Y.a_2(-1570642592, content, true);
                this.host.pushScreen(lambda);
                return X5.z_2.a;
            }
        }
    }
}
