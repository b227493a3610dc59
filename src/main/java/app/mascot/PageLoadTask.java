/*
 * Deferred action that, when invoked, hands one of two coroutine blocks to x6.A_2.v with its scope
 * and returns X5.z_2.a. Several fields are typed Object so both variants can share storage. Each
 * constructor fixes kind, and a() casts those fields back according to kind, so kind and field
 * contents must always agree.
 */
package app.mascot;

import android.content.Context;
import app.screens.WinnersBadgeAction;

// Launches either the destination-share coroutine (kind 0) or the winners-badge coroutine (kind 1) on the given scope.
public final class PageLoadTask implements l6.a_2 {
    public final int kind;
    public final Object source;
    public final Object config;
    public final Object context;
    public final Object secondary;
    public final Object tertiary;
    /**
     * loader, enabled and scope have the same type in both variants; source, config, context,
     * secondary and tertiary hold different types per kind.
     */
    public final Q.X_2 loader;
    public final boolean enabled;
    public final C6.c_2 scope;

    // Destination-share variant (kind=0):
    public PageLoadTask(Destination destination, C6.c_2 scope,
                        ShareRequest config, Q.X_2 loader,
                        Context context, boolean enabled,
                        q.c_2 secondary, q.c_2 tertiary) {
        this.kind = 0;
        this.source = destination;
        this.scope = scope;
        this.config = config;
        this.loader = loader;
        this.context = context;
        this.enabled = enabled;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    // Winners-badge variant (kind=1):
    public PageLoadTask(C6.c_2 scope, String url,
                        Q.X_2 loader, boolean enabled,
                        Q.X_2 config, Q.X_2 context,
                        Q.X_2 secondary, Q.X_2 tertiary) {
        this.kind = 1;
        this.scope = scope;
        this.source = url;
        this.loader = loader;
        this.enabled = enabled;
        this.config = config;
        this.context = context;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public Object a() {
        // The constructors only set kind to 0 or 1; any value but 0 takes the winners-badge
        // branch.
        switch (kind) {
            case 0: {
                // The destination id is read when a() runs, not at construction. It is then
                // captured with the other fields as locals for the block.
                String destId = ((Destination) source).id;
                ShareRequest config2 = (ShareRequest) config;
                C6.c_2 scope2 = scope;
                q.c_2 sec2 = (q.c_2) secondary;
                q.c_2 ter2 = (q.c_2) tertiary;
                Q.X_2 loader2 = loader;
                Context context2 = (Context) context;
                boolean enabled2 = enabled;
                // The block builds a fresh ShareToAppCoroutine on every invocation and passes its
                // second argument to run as a Continuation; the block's first argument is ignored.
                x6.A_2.v(scope2, null, null,
                    new l6.e_2() { public Object invoke(Object s, Object k) { return new ShareToAppCoroutine(
                        destId, config2, loader2,
                        context2, scope2, enabled2,
                        sec2, ter2).run((kotlin.coroutines.Continuation) k); } }, 3);
                return X5.z_2.a;
            }
            default: {
                // In this variant config, context, secondary and tertiary all hold Q.X_2 values,
                // so these casts differ from kind 0 even though the fields are the same.
                String url = (String) source;
                Q.X_2 c2 = (Q.X_2) config;
                Q.X_2 c3 = (Q.X_2) context;
                Q.X_2 c4 = (Q.X_2) secondary;
                Q.X_2 c5 = (Q.X_2) tertiary;
                C6.c_2 scope2 = scope;
                Q.X_2 loader2 = loader;
                boolean enabled2 = enabled;
                // WinnersBadgeAction is built once, here, and passed directly as the block, with
                // null as its last argument.
                x6.A_2.v(scope2, null, null,
                    new WinnersBadgeAction(
                        url, loader2, scope2, enabled2,
                        c2,
                        c3,
                        c4,
                        c5, null), 3);
                return X5.z_2.a;
            }
        }
    }
}
