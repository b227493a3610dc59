/*
 * A three-argument callback that receives a symbol, an index and a label. It stores them into
 * symbolState, indexState and labelState and then sets visibleState to false. All three modes make
 * the same writes; they differ only in the parameter name reported when the symbol is null.
 */
package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SymbolSetter implements Function3 {

    public final Q.X_2 symbolState;
    public final int mode;
    public final Q.c0_2 indexState;
    public final Q.X_2 labelState;
    public final Q.X_2 visibleState;

    public SymbolSetter(Q.X_2 mutableState, Q.c0_2 intState, Q.X_2 mutableState2, Q.X_2 mutableState3, int mode) {
        this.mode = mode;
        this.symbolState = mutableState;
        this.indexState = intState;
        this.labelState = mutableState2;
        this.visibleState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int mode;
        mode = this.mode;
        String symbol = (String) obj;
        // The index is unboxed from Integer, so a null index throws before any state is written. A
        // null label passes through and is stored as is.
        int index = (Integer) obj2;
        String label = (String) obj3;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(symbol, "newSymbol");
                // checkNotNullParameter throws on a null symbol before the first write, so that
                // case leaves all four states unchanged.
                this.symbolState.setValue(symbol);
                this.indexState.l(index);
                this.labelState.setValue(label);
                this.visibleState.setValue(false);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(symbol, "newSymbol");
                this.symbolState.setValue(symbol);
                this.indexState.l(index);
                this.labelState.setValue(label);
                this.visibleState.setValue(false);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(symbol, "symbol");
                this.symbolState.setValue(symbol);
                this.indexState.l(index);
                this.labelState.setValue(label);
                this.visibleState.setValue(false);
                return Unit.INSTANCE;
        }
    }
}
