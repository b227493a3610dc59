/*
 * Holds the arguments for one ComposeSections.NoteField call and replays them each time it is
 * invoked with a Composer and a changed value. It returns Unit. Every call reads the same captured
 * fields, so repeated invocations render with identical inputs.
 */
package app.screens;

import Q.Composer;
import X5.Unit;
import l6.Function1;
import l6.Function2;

public final class ActionHandler implements Function2 {
    public final String text;
    public final Function1 client;

    public final int count;

    public final int height;
    public final String label;
    public final boolean enabled;
    public final boolean visible;
    public final int width;

    public ActionHandler(String text, Function1 client, String label, boolean enabled, boolean visible, int width, int height, int count) {
        this.text = text;
        this.client = client;
        this.label = label;
        this.enabled = enabled;
        this.visible = visible;
        this.width = width;
        this.height = height;
        this.count = count;
    }

    @Override
    public final Object invoke(Object o, Object changed) {
        Composer composer = (Composer) o;
        String text = this.text;
        Function1 client = this.client;
        String label = this.label;
        boolean enabled = this.enabled;
        boolean visible = this.visible;
        int width = this.width;
        int height = this.height;
        int count = this.count;
        ((Integer) changed).getClass();
        // height, with its low bit forced on by | 1, goes through updateChangedFlags into the slot
        // right after the composer, and count goes last. For example, a height of 4 is passed in
        // as 5.
        ComposeSections.NoteField(text, client, label, enabled, visible, width, composer, Q.d_2.updateChangedFlags(height | 1), count);
        return Unit.INSTANCE;
    }
}
