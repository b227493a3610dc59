/*
 * Re-invokes one of two screen functions with stored arguments: kind 0 calls
 * ModuleScreens.showOptionSelector, and any other kind calls SettingsScreens.actionCard. Each
 * passes flags | 1 through Q.d_2.d0 and modifierFlags unchanged.
 */
package app.screens;

import java.util.List;
import java.util.Map;

public final class RetryLambda implements l6.e_2 {

    public final int kind;
    public final String label;
    public final Object items;
    public final int count;
    public final Object extra;
    public final X5.e_2 onClick;
    public final int flags;
    public final int modifierFlags;

    /**
     * kind comes last. items, extra and onClick are untyped here and must match the chosen branch.
     */
    public RetryLambda(String label, Object items, int count, Object extra, X5.e_2 onClick, int flags, int modifierFlags, int kind) {
        this.kind = kind;
        this.label = label;
        this.items = items;
        this.count = count;
        this.extra = extra;
        this.onClick = onClick;
        this.flags = flags;
        this.modifierFlags = modifierFlags;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        // Kind 0 casts items to List, extra to Map and onClick to l6.c_2; the other branch casts
        // items and extra to String and onClick to l6.a_2.
        switch (this.kind) {
            case 0:
                ((Integer) changed).getClass();
                ModuleScreens.showOptionSelector(this.label, (List) this.items, this.count, (Map) this.extra, (l6.c_2) this.onClick, (Q.p_2) composer, Q.d_2.d0(this.flags | 1), this.modifierFlags);
                return X5.z_2.a;
            default:
                ((Integer) changed).getClass();
                SettingsScreens.actionCard(this.label, (String) this.items, this.count, (String) this.extra, (l6.a_2) this.onClick, (Q.p_2) composer, Q.d_2.d0(this.flags | 1), this.modifierFlags);
                return X5.z_2.a;
        }
    }
}
