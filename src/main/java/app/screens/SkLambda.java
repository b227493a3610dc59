/*
 * Replays one of two story editor composables, text or link, with a stored block, callback and
 * flag bits. Which one runs is fixed by the constructor used, and the two constructors differ only
 * in the order of their Function0 and Function1 parameters.
 */
package app.screens;

import Q.Composer;
import Q.d_2;
import X5.Unit;
import l6.Function0;
import l6.Function1;
import l6.Function2;

public final class SkLambda implements Function2 {
    public final int kind;
    public final Function1 callback;
    public final Function0 block;
    public final int flags;

    /**
     * Passing block first selects kind 0, the text story. Passing callback first selects kind 1,
     * the link story.
     */
    public SkLambda(Function0 block, Function1 callback, int flags) {
        this.kind = 0;
        this.block = block;
        this.callback = callback;
        this.flags = flags;
    }

    public SkLambda(Function1 callback, Function0 block, int flags) {
        this.kind = 1;
        this.callback = callback;
        this.block = block;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0: {
                int changed = d_2.d0(this.flags | 1);
                StoryEditorUi.composeTextStory(changed, composer, this.block, this.callback);
                // Without this break, kind 0 would fall through and also run the link story call.
                break;
            }
            default: {
                int changed = d_2.d0(this.flags | 1);
                Function1 callback = this.callback;
                // Both calls take the changed value first and the callback last, which is not the
                // order the fields are declared in.
                StoryEditorUi.composeLinkStory(changed, composer, this.block, callback);
            }
        }
        return Unit.INSTANCE;
    }
}
