/*
 * Zero-argument action that calls StoryEditorUi.updateElement with the stored scheduler,
 * delayMillis and a new PaintFunction made from id and 20.
 */
package app.screens;

import app.mascot.PaintFunction;

public final class ScheduledAction implements l6.a_2 {
    public final long delayMillis, id;
    public final a0.s_2 scheduler;

    public ScheduledAction(long delayMillis, long id, a0.s_2 scheduler) {
        this.delayMillis = delayMillis;
        this.id = id;
        this.scheduler = scheduler;
    }

    @Override
    public final Object a() {
        StoryEditorUi.updateElement(this.scheduler, this.delayMillis, new PaintFunction(this.id, 20));
        return X5.z_2.a;
    }
}
