/*
 * Stores ModuleEditor's five arguments and its flags; each invoke renders ModuleEditor again with
 * exactly those values and the composer it is given, then returns Unit.
 */
package app.mascot;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Restarts ModuleIconComposables.ModuleEditor with its arguments (the icon editor's recompose scope). */
public final class EditorRecomposeLambda implements Function2 {
    public final String symbol;
    public final int colorIndex;
    public final String appearance;
    public final Function3 onSave;
    public final Function0 onClose;
    /**
     * Flags from the first call, reused on every invoke.
     */
    public final int changed;

    public EditorRecomposeLambda(String symbol, int colorIndex, String appearance, Function3 onSave, Function0 onClose, int changed) {
        this.symbol = symbol;
        this.colorIndex = colorIndex;
        this.appearance = appearance;
        this.onSave = onSave;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Bit 0 is set before Q.d_2.d0 sees the flags (changed = 6 goes in as 7); changedArg is
        // unread.
        ModuleIconComposables.ModuleEditor(symbol, colorIndex, appearance, onSave, onClose, (Q.p_2) composer,
                Q.d_2.d0(changed | 1));
        return Unit.INSTANCE;
    }
}
