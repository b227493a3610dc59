/*
 * Holds a clip draft, a back callback and flags for a later call. When invoked with the composer,
 * it draws the comment dialog for kind 0 or the story editor screen for any other kind. The second
 * argument is converted but not used.
 */
package app.screens;

import app.modul0.player.ClipDraft;

public final class ScreenAction implements l6.e_2 {
    public final int kind;
    public final ClipDraft content;
    public final l6.a_2 onBack;
    public final int flags;

    public ScreenAction(ClipDraft content, l6.a_2 onBack, int flags, int kind) {
        this.kind = kind;
        this.content = content;
        this.onBack = onBack;
        this.flags = flags;
    }

    @Override
    public final Object f(Object obj, Object obj1) {
        int kind = this.kind;
        Q.p_2 composer = (Q.p_2) obj;
        ((Integer) obj1).intValue();
        switch (kind) {
            case 0:
                {
                    // flags | 1 always sets the lowest bit before Q.d_2.d0; for example 6 becomes
                    // 7.
                    int changed = Q.d_2.d0(flags | 1);
                    ClipComposables.showCommentDialog(content, onBack, composer, changed);
                    return X5.z_2.a;
                }
            default:
                {
                    int changed = Q.d_2.d0(flags | 1);
                    StoryUiKt.storyEditorScreen(content, onBack, composer, changed);
                    return X5.z_2.a;
                }
        }
    }
}
