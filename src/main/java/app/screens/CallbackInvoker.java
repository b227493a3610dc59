/*
 * Passes a comment's authorId to an optional callback when invoked. The kind field selects a
 * switch branch, but both branches make the same call and return X5.z_2.a.
 */
package app.screens;

import app.api.ClipComment;

public final class CallbackInvoker implements l6.a_2 {
    public final int kind;
    public final l6.c_2 callback;
    public final ClipComment comment;

    public CallbackInvoker(l6.c_2 callback, ClipComment comment, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.comment = comment;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                l6.c_2 callback = this.callback;
                // A null callback turns the call into a no-op, and comment is only read after this
                // check, so comment may be null only when callback is.
                if (callback != null) {
                    callback.b(this.comment.authorId);
                }
                return X5.z_2.a;
            }
            default: {
                l6.c_2 callback = this.callback;
                if (callback != null) {
                    callback.b(this.comment.authorId);
                }
                return X5.z_2.a;
            }
        }
    }
}
