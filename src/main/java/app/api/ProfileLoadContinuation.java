/*
 * Re-enters translateBatch on the stored Translator: o saves the value it receives, sets the sign
 * bit of label, and passes two nulls and itself.
 */
package app.api;

import java.util.ArrayList;
import java.util.List;

public final class ProfileLoadContinuation extends d6.c_2 {
    public Translator L$0;
    public List L$1;
    public final Translator translator;

    public ProfileLoadContinuation(Translator translator, d6.c_2 continuation) {
        super(continuation);
        this.translator = translator;
    }

    public String L$2;
    public List L$3;
    public List L$4;
    public m6.t_2 L$5;
    public ArrayList L$6;
    public int label;
    public Object result;

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // The low bits of label are kept, so 0 turns into Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return translator.translateBatch(null, null, this);
    }
}
