/*
 * Stores the arguments of one of two composable calls and replays it from f: kind 0 calls
 * ClipComposables.ClipList and kind 1 calls ModuleScreens.moduleCard. The fields are shared by
 * both shapes and typed loosely. Each constructor fills them in its own order and f casts them
 * back, so a field's name says little about which argument it carries.
 */
package app.screens;

import java.util.List;

public final class DeferredCall implements l6.e_2 {
    public final X5.e_2 onTertiary;
    public final Object title;
    public final X5.e_2 onSecondary;
    public final X5.e_2 onPrimary;
    public final Object items;
    public final int changedBits;
    public final Object tag;
    public final Object subtitle;
    public final int kind;
    public final boolean selected;
    public final int flagBits;

    /**
     * Kind 1 layout. f reads title (str) into its local subtitle and subtitle (str2) into title,
     * and passes them in that order, so str reaches moduleCard second and str2 third. i10 becomes
     * the change flags and i11 goes last.
     */
    public DeferredCall(CartridgeLook cartridgeLook, String str, String str2, boolean z10, String str3, l6.a_2 function0, l6.a_2 function02, l6.a_2 function03, int i10, int i11) {
        this.kind = 1;
        this.items = cartridgeLook;
        this.title = str;
        this.subtitle = str2;
        this.selected = z10;
        this.tag = str3;
        this.onPrimary = function0;
        this.onSecondary = function02;
        this.onTertiary = function03;
        this.changedBits = i10;
        this.flagBits = i11;
    }

    /**
     * Kind 0 layout: function1 goes to title, function2 to onSecondary, function12 to subtitle,
     * function13 to tag, function14 to onPrimary and function22 to onTertiary. i10 is an ordinary
     * argument and i11 becomes the change flags.
     */
    public DeferredCall(List list, boolean z10, l6.c_2 function1, l6.e_2 function2, l6.c_2 function12, l6.c_2 function13, int i10, l6.c_2 function14, l6.e_2 function22, int i11) {
        this.kind = 0;
        this.items = list;
        this.selected = z10;
        this.title = function1;
        this.onSecondary = function2;
        this.subtitle = function12;
        this.tag = function13;
        this.changedBits = i10;
        this.onPrimary = function14;
        this.onTertiary = function22;
        this.flagBits = i11;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int i10 = this.kind;
        Q.p_2 composer = (Q.p_2) obj;
        ((Integer) obj2).getClass();
        switch (i10) {
            case 0:
                // In kind 0, flagBits supplies the change flags and changedBits is passed as a
                // plain argument. In kind 1 the roles swap: changedBits feeds Q.d_2.d0 and
                // flagBits is passed last.
                int updateChangedFlags = Q.d_2.d0(this.flagBits | 1);
                l6.c_2 onPrimary = (l6.c_2) this.onPrimary;
                l6.e_2 onTertiary = (l6.e_2) this.onTertiary;
                ClipComposables.INSTANCE.ClipList((List) this.items, this.selected, (l6.c_2) this.title, (l6.e_2) this.onSecondary, (l6.c_2) this.subtitle, (l6.c_2) this.tag, this.changedBits, onPrimary, onTertiary, composer, updateChangedFlags, 0);
                return X5.z_2.a;
            default:
                int changedFlags = Q.d_2.d0(this.changedBits | 1);
                CartridgeLook look = (CartridgeLook) this.items;
                String subtitle = (String) this.title;
                String title = (String) this.subtitle;
                boolean selected = this.selected;
                String icon = (String) this.tag;
                l6.a_2 function0 = (l6.a_2) this.onPrimary;
                l6.a_2 function02 = (l6.a_2) this.onSecondary;
                l6.a_2 action = (l6.a_2) this.onTertiary;
                int flags = this.flagBits;
                ModuleScreens.moduleCard(look, subtitle, title, selected, icon, function0, function02, action, composer, changedFlags, flags);
                return X5.z_2.a;
        }
    }
}
