/*
 * Deferred action holding everything one share operation needs. a() copies the fields into locals,
 * hands a block that uses them to x6.A_2.v with scope, and returns X5.z_2.a. Unlike PageLoadTask,
 * every field keeps its real type, so no casts are needed.
 */
package app.mascot;

import android.content.Context;

// Launches the share-chooser coroutine (kind 0) or the copy-to-clipboard coroutine (kind 1) on the given scope.
public final class ScreenLaunchTask implements l6.a_2 {
    public final int kind;
    public final C6.c_2 scope;
    public final ShareRequest config;
    public final Q.X_2 loader;
    public final Context context;
    public final boolean enabled;
    public final q.c_2 secondary;
    public final q.c_2 tertiary;

    // Variant 0 (share chooser)
    public ScreenLaunchTask(C6.c_2 scope, Context context, ShareRequest config,
                            Q.X_2 loader, boolean enabled,
                            q.c_2 secondary, q.c_2 tertiary) {
        this.kind = 0;
        this.scope = scope;
        this.context = context;
        this.config = config;
        this.loader = loader;
        this.enabled = enabled;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    // Variant 1 (copy to clipboard)
    public ScreenLaunchTask(C6.c_2 scope, ShareRequest config,
                            Q.X_2 loader, Context context,
                            boolean enabled, q.c_2 secondary,
                            q.c_2 tertiary) {
        this.kind = 1;
        this.scope = scope;
        this.config = config;
        this.loader = loader;
        this.context = context;
        this.enabled = enabled;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public Object a() {
        // Only kind 0 reaches the chooser; any other value copies to the clipboard instead.
        switch (kind) {
            case 0: {
                ShareRequest config2 = config;
                C6.c_2 s2 = scope;
                q.c_2 sec2 = secondary;
                q.c_2 ter2 = tertiary;
                Context c2 = context;
                Q.X_2 l2 = loader;
                boolean enabled2 = enabled;
                // x6.A_2.v gets the field scope, while the block captures the same reference as
                // s2. A new ShareChooserCoroutine is built on each call of the block, and its run
                // receives the block's second argument as a Continuation.
                x6.A_2.v(scope, null, null,
                    new l6.e_2() { public Object invoke(Object s, Object k) { return new ShareChooserCoroutine(config2, s2, l2,
                        c2, sec2, ter2, enabled2).run((kotlin.coroutines.Continuation) k); } }, 3);
                return X5.z_2.a;
            }
            default: {
                ShareRequest config2 = config;
                C6.c_2 s2 = scope;
                q.c_2 sec2 = secondary;
                q.c_2 ter2 = tertiary;
                Q.X_2 l2 = loader;
                Context c2 = context;
                boolean enabled2 = enabled;
                // The clipboard block calls CopyToClipboardJob directly, with no intermediate
                // object. Its argument order differs from the chooser's: loader comes before
                // context, scope after it, and enabled before the two q.c_2 values.
                x6.A_2.v(scope, null, null,
                    new l6.e_2() { public Object invoke(Object s, Object k) { return CopyToClipboardJobKt.CopyToClipboardJob(config2, l2,
                        c2, s2, enabled2, sec2, ter2, (kotlin.coroutines.Continuation) k); } }, 3);
                return X5.z_2.a;
            }
        }
    }
}
