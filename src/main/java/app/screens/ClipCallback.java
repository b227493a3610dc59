/*
 * When run with no arguments, calls a stored callback for a stored clip, and kind selects whether
 * it receives the clip or its authorId.
 */
package app.screens;

import app.modul0.lib.Clip;

// Action sur un clip : transmet l'identifiant d'auteur (type 0) ou le clip lui-même.
public final class ClipCallback implements l6.a_2 {
    public final int kind;
    public final l6.c_2 callback;
    public final Clip clip;

    public ClipCallback(l6.c_2 function1, Clip clip, int kind) {
        this.kind = kind;
        this.callback = function1;
        this.clip = clip;
    }

    @Override
    public final Object a() {
        // Any nonzero kind passes the whole clip and calls the callback without a null check; only
        // kind 0 tolerates a null callback.
        if (this.kind != 0) {
            this.callback.b(this.clip);
            return X5.z_2.a;
        }
        l6.c_2 function1 = this.callback;
        if (function1 != null) {
            function1.b(this.clip.authorId);
        }
        return X5.z_2.a;
    }
}
