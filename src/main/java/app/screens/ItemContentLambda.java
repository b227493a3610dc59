/*
 * Re-invokes HomeScreenKt.ContentRow with the captured section, position, content and more-click
 * callback. The stored changed value has bit 1 set and goes through Q.d_2.d0, and the dirty flags
 * are passed unchanged. The changed argument handed to f is only cast, never used.
 */
package app.screens;

import app.sync.HomeSection;

public final class ItemContentLambda implements l6.e_2 {
    public final int $$changed;
    public final int $$dirty;
    public final l6.e_2 $content;
    public final int $position;
    public final l6.c_2 $onClickMore$inlined;
    public final HomeSection $section;

    public ItemContentLambda(HomeSection section, int position, l6.e_2 content, l6.c_2 onClickMore, int changed, int dirty) {
        this.$section = section;
        this.$position = position;
        this.$content = content;
        this.$onClickMore$inlined = onClickMore;
        this.$$changed = changed;
        this.$$dirty = dirty;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        Q.p_2 composer = (Q.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // Only the stored changed value, never the argument, feeds the frame flags given to
        // ContentRow.
        int changedFrame = Q.d_2.d0(this.$$changed | 1);
        HomeSection homeSection = this.$section;
        l6.c_2 onClickMore = this.$onClickMore$inlined;
        int dirty = this.$$dirty;
        HomeScreenKt.ContentRow(homeSection, this.$position, this.$content, onClickMore, composer, changedFrame, dirty);
        return X5.z_2.a;
    }
}
