/*
 * Each call derives one of three values from the captured x.t_2, chosen by $elementType.
 */
package app.screens;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class CounterValue implements Function0 {
    public final int $elementType;
    public final x.t_2 $element;

    public CounterValue(x.t_2 $element, int $elementType) {
        this.$elementType = $elementType;
        this.$element = $element;
    }

    @Override
    public final Object invoke() {
        switch ($elementType) {
            case 0:
                {
                    x.t_2 listState = this.$element;
                    // True once d.b.k() is above 0 or d.c.k() is above 40. For example, 0 and 41
                    // give true, while 0 and 40 give false.
                    return listState.d.b.k() > 0 || listState.d.c.k() > 40;
                }
            case 1:
                {
                    x.t_2 listState = this.$element;
                    // combines index and offset into one comparable key
                    int base = listState.d.b.k() * 10000;
                    return listState.d.c.k() + base;
                }
            default:
                {
                    x.t_2 listState = this.$element;
                    Boolean b = listState.i.c();
                    // A Pair of i.c() and d.b.k(), so the result compares unequal as soon as
                    // either part changes.
                    Integer integer = listState.d.b.k();
                    return new Pair(b, integer);
                }
        }
    }
}
