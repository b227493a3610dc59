/*
 * A composable body that lays out the wizard's module list. It tags a modifier `flex.center`,
 * reuses or rebuilds a `ListContentLambda` for the modules, and passes both to `X6.d_2.c`. The
 * content it passes there is a `SelectorContent` carrying the list state, modules, callbacks and
 * label flag.
 */
package app.screens;

import app.mascot.ListContentLambda;
import app.mascot.MascotShareHelpers;
import java.util.List;

public final class WizardScaffoldContent implements l6.e_2 {
    public final A.e_2 listState;
    public final List $modules;
    public final boolean $showLabels;
    public final l6.c_2 onSelect;
    public final l6.e_2 content;
    public final l6.c_2 onBack;
    public final l6.c_2 onNext;
    public final l6.c_2 onDismiss;

    public WizardScaffoldContent(A.e_2 listState, List list, l6.c_2 function1, l6.c_2 function12, l6.c_2 function13, l6.c_2 function14, l6.e_2 function2, boolean z) {
        this.listState = listState;
        this.$modules = list;
        this.$showLabels = z;
        this.onSelect = function1;
        this.content = function2;
        this.onBack = function12;
        this.onNext = function13;
        this.onDismiss = function14;
    }

    @Override
    public final Object f(Object composerObj, Object flags) {
        Q.p_2 composer = (Q.p_2) composerObj;
        // When the low two flag bits equal 2 and `composer.D()` returns true, only `composer.Q()`
        // runs and nothing is laid out.
        if ((((Number) flags).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            c0.o_2 modifier = MascotShareHelpers.testTag(androidx.compose.foundation.layout.c_2.d(c0.l_2.t, 1.0f), "flex.center");
            // The group opened with key 379310424 is closed by `composer.q(false)` once the cached
            // lambda has been settled.
            composer.W(379310424);
            boolean changed = composer.i(this.$modules);
            Object cached = composer.M();
            // A new `ListContentLambda` is built and stored only when `composer.i` reports that
            // `$modules` changed, or when the slot holds the `Q.l_2.a` marker. Otherwise the
            // instance read from `composer.M()` is reused.
            if (changed || cached == Q.l_2.a) {
                cached = new ListContentLambda(2, this.$modules);
                composer.g0(cached);
            }
            composer.q(false);
            // The same `listState` goes both to the list and to `SelectorContent`, so both read
            // one shared scroll state. The content is created under key -322604830.
            X6.d_2.c(this.listState, modifier, null, null, 1, 0.0f, null, null, false, false, (l6.c_2) cached, null, null, Y.b_2.b(-322604830, new SelectorContent(this.listState, this.$modules, this.onSelect, this.onBack, this.onNext, this.onDismiss, this.content, this.$showLabels), composer), composer, 24576, 3072);
        }
        return X5.z_2.a;
    }
}
