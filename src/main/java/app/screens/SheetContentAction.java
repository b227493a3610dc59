/*
 * No-argument action that pushes a sheet onto the ScreenStack. It builds a SectionLambda from
 * userId, name and a variant number picked by kind, and wraps it in a Y.a_2 with a fixed key per
 * kind and the flag true.
 */
package app.screens;

import app.mascot.ScreenStack;

public final class SheetContentAction implements l6.a_2 {
    public final int kind;
    public final ScreenStack stack;
    public final String userId;
    public final String name;

    /**
     * kind comes last in the parameter list but is stored first; callers must pass it in fourth
     * position.
     */
    public SheetContentAction(ScreenStack stack, String userId, String name, int kind) {
        this.kind = kind;
        this.stack = stack;
        this.userId = userId;
        this.name = name;
    }

    @Override
    public final Object a() {
        // Kind maps to SectionLambda variant as 0→0, 1→3 and 2→1; any other kind, negative ones
        // included, gives variant 2.
        switch (this.kind) {
            case 0: {
                SectionLambda sectionLambda = new SectionLambda(0, this.userId, this.name);
                Y.a_2 sheetComposable = new Y.a_2(-761795557, sectionLambda, true);
                this.stack.pushScreen(sheetComposable);
                return X5.z_2.a;
            }
            case 1: {
                SectionLambda sectionLambda = new SectionLambda(3, this.userId, this.name);
                Y.a_2 sheetComposable = new Y.a_2(541660610, sectionLambda, true);
                this.stack.pushScreen(sheetComposable);
                return X5.z_2.a;
            }
            case 2: {
                SectionLambda sectionLambda = new SectionLambda(1, this.userId, this.name);
                Y.a_2 sheetComposable = new Y.a_2(-1829274885, sectionLambda, true);
                this.stack.pushScreen(sheetComposable);
                return X5.z_2.a;
            }
            default: {
                SectionLambda sectionLambda = new SectionLambda(2, this.userId, this.name);
                Y.a_2 sheetComposable = new Y.a_2(-1590408452, sectionLambda, true);
                this.stack.pushScreen(sheetComposable);
                return X5.z_2.a;
            }
        }
    }
}
