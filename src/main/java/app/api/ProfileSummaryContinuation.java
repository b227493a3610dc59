/*
 * Re-enters translateEach on the stored Translator: besides object slots L$0 to L$8 it declares
 * int slots I$0 and I$1, and o records the incoming value, marks label and passes four nulls and
 * itself.
 */
package app.api;

import java.util.List;

public final class ProfileSummaryContinuation extends d6.c_2 {
    public final Translator translator;

    public ProfileSummaryContinuation(Translator translator, d6.c_2 continuation) {
        super(continuation);
        this.translator = translator;
    }

    public Translator L$0;
    public List L$1;
    public String L$2;
    public String L$3;
    public l6.e_2 L$4;
    public m6.t_2 L$5;
    public List L$6;
    public l6.e_2 L$7;
    public Integer L$8;
    public int I$0;
    public int I$1;
    public int label;
    public Object result;

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // A label of 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return translator.translateEach(null, null, null, null, this);
    }
}
