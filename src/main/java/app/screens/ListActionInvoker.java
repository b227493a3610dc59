/*
 * A no-argument callback that calls the captured two-argument action with a HomeSection's clips
 * list and a fixed index.
 */
package app.screens;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListActionInvoker implements Function0 {

    public final Function2 action;
    public final app.sync.HomeSection source;
    public final int index;

    public ListActionInvoker(Function2 function2, app.sync.HomeSection homeSection, int i) {
        this.action = function2;
        this.source = homeSection;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // clips is read when invoke runs, not at construction, so the action gets whatever list
        // the section holds at that moment. The index is boxed to Integer for the call.
        List clips = this.source.clips;
        Integer num = this.index;
        this.action.invoke(clips, num);
        return Unit.INSTANCE;
    }
}
