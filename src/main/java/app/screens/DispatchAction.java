/*
 * Adapts a two-argument callback into a call of StoryEditorUi.photoStoryScreen. The call gets the
 * stored back and action callbacks, the composer from the first argument, and the stored flags
 * with bit 0 set, passed through Q.d_2.d0.
 */
package app.screens;

public final class DispatchAction implements l6.Function2 {
    public final int kind;
    public final l6.Function0 $onAction;
    public final l6.Function0 $onBack;
    public final int $$default;

    public DispatchAction(l6.Function0 onBack, l6.Function0 onAction, int flags, int kind) {
        this.kind = kind;
        this.$onBack = onBack;
        this.$onAction = onAction;
        this.$$default = flags;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int classId = this.kind;
        Q.Composer composer = (Q.Composer) obj;
        ((Integer) obj2).intValue();
        switch (classId) {
            case 0:
                StoryEditorUi.photoStoryScreen(this.$onBack, this.$onAction, composer, Q.d_2.d0(this.$$default | 1));
                return X5.Unit.a;
            default:
                StoryEditorUi.photoStoryScreen(this.$onBack, this.$onAction, composer, Q.d_2.d0(this.$$default | 1));
                return X5.Unit.a;
        }
    }
}
