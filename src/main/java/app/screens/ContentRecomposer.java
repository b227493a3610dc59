/*
 * Two-argument callback that casts its first argument to the composer and calls
 * ComposeSections.showModuleDetails with the stored instance, key and content, passing flags with
 * its lowest bit set through Q.d_2.d0.
 */
package app.screens;

import app.modul0.lib.ModuleInstance;

public final class ContentRecomposer implements l6.e_2 {
    public final int kind;
    public final ModuleInstance instance;
    public final String key;
    public final l6.a_2 content;
    public final int flags;

    public ContentRecomposer(ModuleInstance moduleInstance, String str, l6.a_2 content, int i, int i4) {
        this.kind = i4;
        this.instance = moduleInstance;
        this.key = str;
        this.content = content;
        this.flags = i;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        Q.p_2 composer = (Q.p_2) obj;
        ((Integer) obj2).intValue();
        // Both branches make the same call, so kind does not change what is shown; flags 6 become
        // 7 before d0.
        switch (this.kind) {
            case 0:
                ComposeSections.showModuleDetails(this.instance, this.key, this.content, composer, Q.d_2.d0(this.flags | 1));
                return X5.z_2.a;
            default:
                ComposeSections.showModuleDetails(this.instance, this.key, this.content, composer, Q.d_2.d0(this.flags | 1));
                return X5.z_2.a;
        }
    }
}
