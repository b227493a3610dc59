/*
 * Function object that re-runs the labeledToggle composable with the captured label, selected and
 * enabled values whenever it is invoked with a composer and an integer, which it ignores.
 */
package app.mascot;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeFlags;
import runtime.UiComposer;

public final class ComposeInvoker implements Function2 {
    public final String label;
    public final boolean selected;
    public final boolean enabled;
    public final int flags;

    public ComposeInvoker(int flags, String label, boolean selected, boolean enabled) {
        this.label = label;
        this.selected = selected;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        // Sets bit 0 of the stored flags before updateChangedFlags sees them; for example, flags 6
        // become 7 first.
        int changed = ComposeFlags.updateChangedFlags(this.flags | 1);
        LabeledToggles.labeledToggle(this.label, this.selected, this.enabled, composer, changed);
        return Unit.INSTANCE;
    }
}
