/*
 * Tied to one Translator: o stores the incoming value in result, sets the sign bit of label, and
 * re-enters translateText with three null arguments and itself.
 */
package app.api;

public final class ProfileFetchContinuation extends d6.c_2 {
    public final Translator translator;

    public ProfileFetchContinuation(Translator translator, d6.c_2 continuation) {
        super(continuation);
        this.translator = translator;
    }

    public Translator L$0;
    public String L$1;
    public String L$2;
    public String L$3;
    public Object L$4;
    public String L$5;
    public int label;
    public Object result;

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Low bits survive, so a label of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return translator.translateText(null, null, null, this);
    }
}
