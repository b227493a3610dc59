/*
 * Provides two single-argument callbacks, chosen by constructor. The float-state constructor makes
 * a text-layout callback that shrinks a shared scale until the text fits or the minimum is
 * reached, and then marks the work done. The list constructor fills a LazyColumn with one header
 * item followed by one item per list entry.
 */
package app.mascot;

import screens.HomeItemContent;
import app.screens.ListItemContent;

import composable.ComposableLambda;
import core.Unit;
import functions.Function1;
import intrinsics.Intrinsics;
import lazy.LazyListScope;
import ranges.MathUtils;
import runtime.FloatState;
import runtime.MutableState;
import text.Result;

import java.util.List;

public final class ListBuilder implements Function1 {

    public final int kind;

    /**
     * In kind 0 this is the smallest allowed scale; in kind 1 it is passed to both the header and
     * each list item.
     */
    public final float scale;

    public final Object first;

    public final Object second;

    public ListBuilder(float f, FloatState floatState, MutableState mutableState) {
        this.kind = 0;
        this.scale = f;
        this.first = floatState;
        this.second = mutableState;
    }

    public ListBuilder(float f, List list, Function1 function1) {
        this.kind = 1;
        this.first = list;
        this.scale = f;
        this.second = function1;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((Result) obj, "result");
                // While the layout overflows, shrink the value step by step down to the minimum.
                if (!((Result) obj).hasOverflow()) {
                    ((MutableState) this.second).setValue(Boolean.valueOf(true));
                } else {
                    // Example: with a minimum of 0.82 and a current value of 0.85, one step gives
                    // 0.80, which is clamped to 0.82. The next overflowing pass finds the value
                    // not above 0.82 and sets the done flag.
                    FloatState floatState = (FloatState) this.first;
                    if (floatState.getFloatValue() > this.scale) {
                        floatState.setFloatValue(MathUtils.clamp(floatState.getFloatValue() - 0.05f, this.scale));
                    } else {
                        ((MutableState) this.second).setValue(Boolean.valueOf(true));
                    }
                }
                return Unit.INSTANCE;
            default:
                LazyListScope scope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                LazyListScope.item(scope, null, new Y.a_2(1505249194, new HomeItemContent(this.scale, 2), true), 3);
                // The item count is taken from the list size at the moment this scope block runs.
                List list = (List) this.first;
                int size = list.size();
                LazyListScope.items(scope, size, null, new Y.a_2(1060432883, new ListItemContent(this.scale, list, (Function1) this.second), true), 6);
                return Unit.INSTANCE;
        }
    }
}
