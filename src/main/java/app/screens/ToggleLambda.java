/*
 * Replays one of two `ComposeSections` calls with a captured `CartridgeLook`, a color and a
 * boolean. Kind 0 calls `showModuleBody` and any other kind calls `CoverImage`, with identical
 * arguments. Saved changed flags get 1 ORed in before going through `updateChangedFlags`.
 */
package app.screens;

import core.Unit;
import functions.Function2;
import runtime.ComposeUtils;
import runtime.Composer;

public final class ToggleLambda implements Function2 {
    public final int kind;
    public final CartridgeLook $shape;
    public final long $primaryColor;
    public final boolean $leadingContent;
    public final int $$changed;

    public ToggleLambda(CartridgeLook $shape, long $primaryColor, boolean $leadingContent, int $$changed, int kind) {
        this.kind = kind;
        this.$shape = $shape;
        this.$primaryColor = $primaryColor;
        this.$leadingContent = $leadingContent;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second `invoke` argument must be an `Integer`; its value is never used by either
        // branch.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeSections.showModuleBody(this.$shape, this.$primaryColor, this.$leadingContent, composer, ComposeUtils.updateChangedFlags(1 | this.$$changed));
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeSections.CoverImage(this.$shape, this.$primaryColor, this.$leadingContent, composer2, ComposeUtils.updateChangedFlags(1 | this.$$changed));
                break;
        }
        return Unit.INSTANCE;
    }
}
