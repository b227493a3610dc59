/*
 * Captures a title, an item list, a callback and a flags int, and on f forwards them to one of two
 * ComposeSections functions picked by kind. The first constructor sets kind 0, which routes to
 * OptionList. The second constructor takes items before title, sets kind 1 and routes to
 * choiceGroup. Both routes pass Q.d_2.d0(changed | 1) as the flags, and the second argument of f
 * is unboxed and discarded.
 */
package app.screens;

import java.util.List;

public final class ContentComposable implements l6.e_2 {
    public final int kind;

    public final String title;

    public final List items;

    public final l6.c_2 onChange;

    public final int changed;

    public ContentComposable(String title, List items, l6.c_2 onChange, int changed) {
        this.kind = 0;
        this.title = title;
        this.items = items;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int kind = this.kind;
        Q.p_2 composer = (Q.p_2) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                int flags = Q.d_2.d0(this.changed | 1);
                ComposeSections.OptionList(flags, composer, this.title, this.items, this.onChange);
                return X5.z_2.a;
            default:
                int flags2 = Q.d_2.d0(this.changed | 1);
                List list = this.items;
                ComposeSections.choiceGroup(flags2, composer, this.title, list, this.onChange);
                return X5.z_2.a;
        }
    }

    public ContentComposable(List items, String title, l6.c_2 onChange, int changed) {
        this.kind = 1;
        this.items = items;
        this.title = title;
        this.onChange = onChange;
        this.changed = changed;
    }
}
