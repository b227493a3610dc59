/*
 * Replays a call to `CountsSummary` with the category map, summary string, focus flag and result
 * callback captured at construction. The first argument of `invoke` is the `Composer`. The second
 * must be an `Integer` and is only type-checked. Both `kind` branches make the identical call.
 */
package app.screens;

import core.Unit;
import functions.Function1;
import functions.Function2;
import runtime.ComposeUtils;
import runtime.Composer;

import java.util.Map;

public final class MapInputLambda implements Function2 {
    public final int kind;
    public final Map $bulkCategories;
    public final String $summaries;
    public final boolean $isFocused2;
    public final Function1 $onResult;
    /**
     * Changed flags saved from the original call. Before each replay, 1 is ORed into them and the
     * result is passed through `updateChangedFlags`. For example, saved flags of 6 are sent as 7.
     */
    public final int $$changed;

    public MapInputLambda(Map $bulkCategories, String $summaries, boolean $isFocused2, Function1 $onResult, int $$changed, int kind) {
        this.kind = kind;
        this.$bulkCategories = $bulkCategories;
        this.$summaries = $summaries;
        this.$isFocused2 = $isFocused2;
        this.$onResult = $onResult;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // `kind` only picks a branch; both branches cast the same way and pass the same arguments.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                HomeScreenKt.CountsSummary(this.$bulkCategories, this.$summaries, this.$isFocused2, this.$onResult, composer, ComposeUtils.updateChangedFlags(1 | this.$$changed));
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                HomeScreenKt.CountsSummary(this.$bulkCategories, this.$summaries, this.$isFocused2, this.$onResult, composer2, ComposeUtils.updateChangedFlags(1 | this.$$changed));
                break;
        }
        return Unit.INSTANCE;
    }
}
